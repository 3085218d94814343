package com.dravarex.ads.kuaishou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.SdkConfig
import com.tz.gg.appproxy.config.OnlineConfig

/**
 * The video tab's page (/kuaishouv/video): Kuaishou's content page for the online tab 3's
 * Kuaishou app id and position, shown inside this page.
 */
@Route(path = "/kuaishouv/video")
class KsVideoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without online config for tab 3, the page stays an empty frame.
        val tab = OnlineConfig.olData?.tabCtl?.tab3 ?: return
        KsAdSDK.init(requireContext().applicationContext, SdkConfig.Builder().appId(tab.appId).build())
        // A code that does not parse as a long is passed as 0.
        val page = KsAdSDK.getLoadManager()?.loadContentPage(KsScene.Builder(tab.code.toLongOrNull() ?: 0).build()) ?: return
        childFragmentManager.beginTransaction().replace(view.id, page.fragment).commit()
    }
}
