/*
 * Runs once the scratch Lottie composition has loaded: it records the click, clears the cache,
 * picks an image folder from the view model's style number and then plays the animation.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import com.airbnb.lottie.LottieComposition
import unnamed.CacheUtil
import unnamed.UiEventTracker.INSTANCE as UiEventTracker

class LottieCompositionCallback(private val handler: ScratchClickHandler) : Function1<LottieComposition, Unit> {
    override fun invoke(composition: LottieComposition) {
        UiEventTracker.stScratchcardClick()
        // 清理缓存
        CacheUtil.clearCache(handler.fragment.requireContext())
        //根据刮刮卡样式随机数来进行选择贴图加载显示
        when (handler.fragment.vm.getStyleRandom()) {
            //随机出了第0份贴图
            0 -> handler.fragment.binding.scratchInc.scratchLottieAnim.setImageAssetsFolder("scratch_images")
            //  第1份贴图
            1 -> handler.fragment.binding.scratchInc.scratchLottieAnim.setImageAssetsFolder("scratch_images_1")
            2 -> handler.fragment.binding.scratchInc.scratchLottieAnim.setImageAssetsFolder("scratch_images_2")
            3 -> handler.fragment.binding.scratchInc.scratchLottieAnim.setImageAssetsFolder("scratch_images_3")
            4 -> handler.fragment.binding.scratchInc.scratchLottieAnim.setImageAssetsFolder("scratch_images_4")
        }

        // The folder is set first, so the composition's images are looked up in the chosen folder.
        handler.fragment.binding.scratchInc.scratchLottieAnim.setComposition(composition)
        handler.fragment.binding.scratchInc.scratchLottieAnim.playAnimation()
    }
}
