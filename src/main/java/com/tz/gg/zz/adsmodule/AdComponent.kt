package com.tz.gg.zz.adsmodule

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.tz.gg.pipe.AdMeta
import io.reactivex.rxjava3.core.Observable

/**
 * One ad source (GDT, API, scheduled...), found by ARouter under "/adcomp/ads/<source>". init
 * comes from IProvider; loadAd turns a meta into renders of that source.
 */
interface AdComponent : IProvider {

    fun loadAd(context: Context, adMeta: AdMeta): Observable<AdRender<*>>

    /**
     * Names the source this component loads metas for.
     */
    fun source(): AdSp
}
