package com.tz.gg.zz.adsmodule.api

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.tz.gg.core.data.IXYXItem
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.databinding.AdsItemApiCoverBinding

/**
 * The api ad as a cover card: the ad's large image above its icon, title, description and the
 * action button; a click on the image, icon or button opens the ad.
 */
class ApiCoverRender(context: Context, adMeta: AdMeta) : ApiRender(context, adMeta) {

    private var binding: AdsItemApiCoverBinding? = null

    override fun renderAdUI(ad: IXYXItem): View? {
        val container = container ?: return null
        dispatchStatus(wrapStatus(AdState.ATTACH))
        // The container's view group is passed only so the root gets its layout params. The root
        // is added by container.addView below, so attaching here would add it twice.
        val binding = AdsItemApiCoverBinding.inflate(LayoutInflater.from(context), container.getContainer(), false)
        Glide.with(context).load(ad.image).into(binding.image)
        Glide.with(context).load(ad.icon).into(binding.icon)
        binding.title.text = ad.title
        binding.subTitle.text = ad.desc
        binding.btn.text = getActionText()
        container.addView(binding.root)
        this.binding = binding
        return binding.root
    }

    override fun handleLoadedAd(ad: IXYXItem) {
        // Renders at most once per instance: once a binding exists, a later loaded ad is ignored.
        if (binding != null) return
        // Without a container nothing is shown, so no click listeners are set and EXPOSED is never
        // sent.
        if (renderAdUI(ad) == null) return
        val binding = binding ?: return
        listOf(binding.image, binding.btn, binding.icon).forEach { it.setOnClickListener(getTrigger()) }
        // EXPOSED always follows the ATTACH sent by renderAdUI, and only after the views are added
        // and wired.
        dispatchStatus(wrapStatus(AdState.EXPOSED))
    }
}
