/*
 * Immutable record pairing an ad's name with its type and strategy strings.
 */
package unnamed

data class AdData (
    val name: String,
    val type: String,
    val strategy: String
)
