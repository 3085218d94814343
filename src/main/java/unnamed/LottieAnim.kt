/*
 * Pairs an animation name with the directory holding its images.
 */
package unnamed

data class LottieAnim(
    val name: String,
    val imageDir: String
)
