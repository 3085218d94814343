/*
 * A reward dialog that shows a gold amount, fills an ad slot from a cache, and runs a short
 * countdown before the close icon appears. getInstance puts the amount in the arguments and keeps
 * the strategy in a plain field. onActivityCreated then fills the views, starts the ad and the
 * countdown, wires both buttons and calls the strategy's onShow. Ad exposure and clicks, plus
 * button clicks, are passed to the optional strategy. The countdown subscription is shared state
 * that is replaced on each start and disposed with the view.
 */
package com.mc.cpyr.lib_common.dialog.moreGold

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.dn.vi.app.base.app.UI
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.databinding.LibcommonDialogMoreGoldBinding
import com.tz.gg.pipe.R
import com.tz.gg.zz.adsmodule.AdState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.AdContainer
import com.tz.gg.zz.adsmodule.AdStatus
import unnamed.ActivityUtils
import unnamed.AppComponentHolder
import unnamed.ScreenUtils
import unnamed.GoldAnimContract
import unnamed.IMoreGoldStrategy
import unnamed.LiveDataUtil

class MoreGoldDialogFragment : LightDialogBindingFragment(), GoldAnimContract.GoldView {

    private lateinit var binding: LibcommonDialogMoreGoldBinding

    /**
     * The single live countdown subscription, reassigned by startCountDown and disposed by
     * cancelCountDown.
     */
    private var mDisposable: Disposable? = null

    /**
     * Every call on it goes through a safe call, so a null strategy just drops the events.
     */
    var mIMoreGoldStrategy: IMoreGoldStrategy? = null

    companion object {
        const val TAG = "MoreGoldDialogFragment"

        fun getInstance(
            gold: Int,
            strategy: IMoreGoldStrategy? = null
        ): MoreGoldDialogFragment {
            return MoreGoldDialogFragment().apply {
                this.arguments = Bundle().apply {
                    // initData reads this key back and falls back to 0 when it is absent.
                    putInt("gold", gold)
                }
                this.mIMoreGoldStrategy = strategy
            }
        }
    }


    /**
     * Both buttons end here, so observers get -2 whichever button was pressed.
     */
    override fun finish() {
        Log.i(TAG, "finish: ")
        dispatchButtonClickObserver(-2)
        dismiss()
    }

    override fun onCreateRootBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding? {
        binding = LibcommonDialogMoreGoldBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticks, which would otherwise write to binding views after the view is gone.
        cancelCountDown();
    }

    private fun cancelCountDown() {
        mDisposable?.dispose()
    }

    private fun initData() {
        val gold = arguments?.getInt("gold") ?: 0
        binding.dialogMoreGoldTv.text = gold.toString()
        setAddGoldAnim(gold)

        val context = requireContext()
        val dialogMoreAdLayout = binding.dialogMoreAdLayout
        // The container is also stored as a tag on the layout under R.id.itemContainer.
        AdContainer(dialogMoreAdLayout).apply { dialogMoreAdLayout.setTag(R.id.itemContainer, this) }.let { adContainer ->
            AdCacheLoader.showAd("load_msg", context, adContainer, this) { render ->
                LiveDataUtil.observeForeverSafe(render.liveStatus, viewLifecycleOwner, object : Observer<AdStatus> {
                    // Status updates are observed against viewLifecycleOwner, and each one goes to
                    // recordShowAd.
                    override fun onChanged(state: AdStatus) {
                        recordShowAd(state)
                    }
                })
            }
        }
        // This converts seconds to seconds, so the count is just 3.
        startCountDown(TimeUnit.SECONDS.toSeconds(3))
    }

    private fun initView() {
        with(binding) {

            dialogMoreBtn.setOnClickListener {
                mIMoreGoldStrategy?.onClickMore()
                finish()
            }

            dialogMoreCloseIv.setOnClickListener {
                mIMoreGoldStrategy?.onClickClose()
                finish()
            }
        }
    }

    private fun recordShowAd(status: AdStatus) {
        // Only EXPOSED and CLICKED reach the strategy; every other state is ignored.
        when (status.state) {
            AdState.EXPOSED -> {
                mIMoreGoldStrategy?.onShowAd()
            }

            AdState.CLICKED -> {
                mIMoreGoldStrategy?.onClickAd()
            }
            else -> {}
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs before initData, so the gold number view has a lifecycle owner before
        // setAddGoldAnim drives it.
        ViewTreeLifecycleOwner.set(binding.dialogMoreGoldNumTv, this)
        initData()
        initView()

        mIMoreGoldStrategy?.onShow()
    }

    // Shows a seconds countdown, then swaps it for the close button
    private fun startCountDown(count: Long) {
        // Disposing any earlier run first keeps one interval from racing another over the same
        // views.
        cancelCountDown()
        with(binding) {
            dialogMoreCountdownTv.visibility = View.VISIBLE
            dialogMoreCloseIv.visibility = View.GONE
        }

        // With count 3, the interval emits 0 at once, then 1 and 2 a second apart. Ticks 0 and 1
        // show "2s" and "1s", and tick 2 meets count - 1, so the close icon shows after about two
        // seconds. With count 0, nothing is emitted and the close icon stays hidden.
        mDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(count)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { t ->
                Log.i(TAG, "startCountDown: t:${t}")
                if (t >= count - 1) {
                    binding.dialogMoreCountdownTv.visibility = View.GONE
                    binding.dialogMoreCloseIv.visibility = View.VISIBLE
                } else {
                    binding.dialogMoreCountdownTv.text = (count - t -1 ).toString() + "s"
                }
            })
    }


    override val dialogWindowWidth: Int get() {
        // The dialog is the full screen width minus 24 dp, converted to pixels.
        return UI.screenWidth - ScreenUtils.dip(AppComponentHolder.app, 24)
    }

    override val dialogBackgroundDrawable: Drawable get() {
        // A transparent window background leaves only the layout's own drawing visible.
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun showLoading() {
        // All three loading methods hand this fragment to LoadingViewHelper.
        GoldAnimContract.GoldView.LoadingViewHelper.showLoading(this)
    }

    override fun hideLoading() {
        GoldAnimContract.GoldView.LoadingViewHelper.hideLoading(this)
    }

    override fun killMyself() {
        GoldAnimContract.GoldView.LoadingViewHelper.killMyself(this)
    }

    override fun showMessage(s: String?) {
        // A null message shows no tip.
        s?.let { ActivityUtils.tip(this, it) }

    }

    override fun setAddGoldAnim(gold: Int) {
        Log.i(TAG, "setAddGoldAnim: gold:${gold}")
        binding.dialogMoreGoldNumTv.setGoldNum(gold)
    }

    override fun setGoldCount(gold: Int) {
        // Unlike setAddGoldAnim, this only sets the text and does not update the number view.
        binding.dialogMoreGoldTv.text = gold.toString()
    }

}
