/*
 * Collects up to cacheCountLimit prepared ads for the card screen. load2 asks BigCardPreLoader for
 * one more ad and subscribes to its availableCount. Each emission pops at most one ad and appends
 * it to datas. The subscription uses observeForever, so it is removed in onCleared.
 */
package com.tz.gg.zz.cardscreen.adcards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.tz.gg.appproxy.ad.AdCaching
import com.tz.gg.zz.cardscreen.BigCardPreLoader
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AdCardsViewModel : ViewModel() {
    companion object {
        val adPosition = "news_landing"
    }

    val datas : MutableLiveData<List<AdCaching>> by lazy { MutableLiveData<List<AdCaching>>() }
    val adCountLimit = BigCardPreLoader.cacheCountLimit
    private val comp = CompositeDisposable()

    private val availableObserver = object : Observer<Int?> {
        override fun onChanged(it: Int?) {
            it ?: return
            // Once the list is full, emissions are ignored and the ads stay pooled for other
            // consumers.
            if (adCount >= adCountLimit) {
                return
            }

            val adc = BigCardPreLoader.popOneCachedAdOrNull()
            if (adc != null) {
                addData(adc)
            }
        }
    }

    private fun addData(adc: AdCaching) {
        if (adCount >= adCountLimit) {
            return
        }
        val ld = datas.value
        // Builds a new list instead of mutating the old one, so observers see a changed value. For
        // example, 2 ads give a capacity of 3.
        val dl = ArrayList<AdCaching>((ld?.size ?: 0) + 1)
        if (ld?.isNotEmpty() == true) {
            dl.addAll(ld)
        }
        dl.add(adc)
        datas.value = dl
    }

    val adCount : Int
        get() = datas.value?.size ?: 0

    fun load2() {
        if (adCount >= adCountLimit) {
            return
        }
        BigCardPreLoader.load2(adPosition)
        BigCardPreLoader.availableCount.observeForever(availableObserver)
    }

    override fun onCleared() {
        super.onCleared()
        comp.dispose()
        BigCardPreLoader.availableCount.removeObserver(availableObserver)
    }
}
