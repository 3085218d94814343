package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.NewsFeed

/** The Toutiao news service (route `/toutiaonews/news`): inits the news SDK and makes its news feeds. */
interface ToutiaoNews : IProvider {

    /**
     * partner, secureKey and appId are passed to the SDK as given.
     */
    fun initSdk(context: Context, partner: String, secureKey: String, appId: String, debuggable: Boolean)

    fun getNews(
        adNewsListCodeId: String, adNewsFirstCodeId: String, adNewsSecondCodeId: String,
        adVideoFirstCodeId: String, adVideoSecondCodeId: String, adRelatedCodeId: String
    ): NewsFeed

    /**
     * Returns a fragment that wraps newFragment for inset handling.
     */
    fun wrapInsetCompatFragment(newFragment: Fragment): Fragment
}
