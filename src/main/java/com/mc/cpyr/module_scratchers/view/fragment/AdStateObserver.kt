/*
 * Reacts to state changes of the ad watched by AdRenderCallback: a closed ad opens the award
 * dialog for the stored type, an error shows a snackbar, and other states do nothing.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import androidx.lifecycle.Observer
import com.mc.cpyr.module_scratchers.R
import com.tz.gg.zz.adsmodule.AdState
import unnamed.SnackbarHelper

class AdStateObserver(
    private val callback: AdRenderCallback,
) : Observer<AdState> {
    // 监听广告状态 关闭时弹出弹窗
    override fun onChanged(state: AdState?) {
        // Null states are dropped.
        when (state ?: return) {
            AdState.CLOSED -> {
                // 弹出奖励弹窗
                callback.observer.fragment.vm.showDialog(callback.type!!)
            }

            AdState.ERROR -> {
                // 广告出错提示
                SnackbarHelper.showSnackbar(callback.observer.fragment.getString(R.string.get_award_err))
            }
            else -> {

            }
        }
    }
}
