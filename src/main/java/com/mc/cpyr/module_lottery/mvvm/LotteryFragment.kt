/*
 * Runs a lottery dial screen: it loads lottery info and a banner ad, then reacts to view model
 * LiveData to spin the dial, show award dialogs and animate the header money counter. A pointer
 * tap goes through a throttle and a network check to startGameOnClick; the view model's random
 * option drives a rotation to a sector angle, and the rotation's end picks a dialog by the
 * option's weight. On the fifth spin the dialog waits for a rewarded video to close. Closing a
 * dialog starts a coin-fly animation and a counter animation, and in auto mode clicks the pointer
 * again so spins chain. randomAward, oldAngle, oldMoney and videoAwardNum carry state between
 * these steps.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.animation.Animator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.base.BaseDataBindVMFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.dialog.GameGiftBagAwardDialog
import com.mc.cpyr.lib_common.dialog.GameGoldAwardDialog
import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardDialog
import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardSucDialog
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.mc.cpyr.lib_common.utils.AnimatorUtils
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AbstractAnim
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.LotteryFragmentDialBinding
import com.mc.cpyr.module_lottery.mvvm.model.LotteryViewModel
import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity
import com.mc.cpyr.module_lottery.mvvm.view.adapter.AwardAdapter
import com.tz.gg.appproxy.ProbabilityFinder
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import unnamed.ExtraAdRender as ActivityContainer
import unnamed.ActivityUtils
import unnamed.AdEventReporter
import unnamed.AnimFactory
import unnamed.HeaderViewController
import unnamed.LiveDataUtil
import unnamed.LotteryInfo
import unnamed.ModuleRoutes
import unnamed.NetworkUtil
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SnackbarHelper
import unnamed.SoundPlayer.INSTANCE as SoundPlayer
import unnamed.UiEventTracker.INSTANCE as UiEventTracker
import com.dn.vi.app.cm.log.VLog
import unnamed.AdContainer
import com.jakewharton.rxbinding4.view.clicks

@Route(path = "/lottery/dial")
class LotteryFragment : BaseDataBindVMFragment<LotteryFragmentDialBinding>() {

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance;
     * lazy, so it must first be read after the fragment is attached.
     */
    private val mViewViewModel: LotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel::class.java)
    }

    private var rotationAnimator: AbstractAnim? = null
    private var valueAnimator: AbstractAnim? = null
    private var headerViewController: HeaderViewController? = null
    /**
     * Last option from the view model; the rotation-end observer reads its weight to choose which
     * award dialog to show.
     */
    private var randomAward: ProbabilityFinder.Option<IntRange>? = null
    private var adapter: AwardAdapter? = null
    /**
     * Angle where the previous spin stopped, always one of the three sector angles, used as the
     * start of the next spin so the dial continues from its resting position.
     */
    private var oldAngle = 0F
    /**
     * Value the header counter last animated to; the next counter animation starts here, from 0 on
     * the first call.
     */
    private var oldMoney = 0F
    /**
     * Counts rotation starts; reset to 0 when it reaches SHOW_VIDEO at a rotation end.
     */
    private var videoAwardNum = 0
    /**
     * List the item-click handler indexes by adapter position; reassigned whenever mLotteryInfo or
     * awardItems emits.
     */
    private var data: MutableList<LotteryInfo.LotteryItem> = ArrayList()

    companion object {
        // Rotation duration in milliseconds, passed to doRotation.
        const val DELAY = 2000L
        // Number of extra full turns added to every spin's end angle.
        const val LoopSize = 4
        const val SHOW_VIDEO = 5
        // GOLD, REDPACKET and GIFTBAG are option weights; each selects both a stop angle in
        // startAnim and a dialog in showAwardDialog.
        const val GOLD = 60
        const val REDPACKET = 15
        const val GIFTBAG = 25

        const val CLICK_INTERVAL = 3L
    }

    private val dialogControl by lazy {
        GameDialogControl(this)
    }

    override fun getViewModel(): BaseViewModel {
        return mViewViewModel
    }

    /**
     * Header listeners below run only when headerViewController is non-null, that is once
     * initLayout has created it.
     */
    override fun initData() {
        super.initData()
        mViewViewModel.getLotteryInfo()
        initHomeAd() //加载广告

        rotationAnimator = AnimFactory().getAnim(this, AnimType.ROTATION) {
            it.observe(this, Observer { status ->
                if (status.isStart()) {
                    log.i("rotationAnimator start")
                    // Counted at start, so the check at rotation end sees the count including the
                    // spin that just finished.
                    videoAwardNum++
                } else if (status.isEnd()) {
                    log.i("rotationAnimator end")
                    // Example: spins one to four show the award dialog right away; on spin five
                    // the counter resets to 0 and the dialog appears only after the video ad
                    // reports CLOSED.
                    if (videoAwardNum == SHOW_VIDEO) {
                        videoAwardNum = 0
                        showAdVideo {
                            // Observer is tied to viewLifecycleOwner through LiveDataUtil, so ad
                            // status updates are handled only while the view exists.
                            LiveDataUtil.observeForeverSafe(it.liveStatus, viewLifecycleOwner, Observer { adStatus ->
                                when (adStatus.state) {
                                    AdState.EXPOSED -> {
                                        //上报曝光
                                        AdEventReporter.sendEvent()
                                    }
                                    AdState.CLOSED -> {
                                        randomAward?.run {
                                            // The amount returned by drawMoney() is passed as the
                                            // dialog's money argument.
                                            showAwardDialog(weight, BankProxy.instance.drawMoney())
                                        }
                                    }
                                    // On an ad error only a snackbar is shown and no award dialog
                                    // opens for that spin.
                                    AdState.ERROR -> {
                                        SnackbarHelper.showSnackbar(
                                            getString(R.string.get_award_err)
                                        )
                                    }
                                    else -> {}
                                }
                            })
                        }

                    } else {
                        randomAward?.run {
                            showAwardDialog(weight, BankProxy.instance.drawMoney())
                        }
                    }
                }
            })
        }
        valueAnimator = AnimFactory().getAnim(this, AnimType.VALUE) {
            it.observe(this, Observer { status ->
                if (status.isUpdating())
                    // Called on each animation frame; a null value is displayed as 0 with the yuan
                    // suffix.
                    headerViewController?.view?.setMoney(
                        "${status.value ?: 0}元"
                    )
            })
        }

        headerViewController?.view?.setGo2CornucopiaClickListener { v ->
            UiEventTracker.stLotteryTopbarBackhomeClick()
            // Inside LotteryActivity the screen is left by opening the main route and finishing;
            // when hosted elsewhere the module route switches screens.
            if (requireActivity() is LotteryActivity) {
                backCornucopia()
            } else {
                ModuleRoutes.switchCornucopia()
            }
        }

        headerViewController?.view?.setWithdrawClickListener { v ->
            val obj =
                ARouter.getInstance().build("/cornucopia/fmt/withdraw").navigation() as? DialogFragment
            obj?.apply {
                val bundle = Bundle()
                bundle.putFloat("key_cur_money", BankProxy.instance.getUserMoney())
                bundle.putFloat("key_fill_money", 100f)
                setArguments(bundle)
                show(
                    this@LotteryFragment.parentFragmentManager,
                    "CornucopiaWithdrawCashDialog"
                )
            }
        }

        (headerViewController?.view as? View)?.addZoomAnim(viewLifecycleOwner)

        // Each emission updates the auto-draw header and rebuilds the award list adapter from
        // scratch.
        mViewViewModel.mLotteryInfo.observe(this) {
            binding.lotteryInc.lotteryTipTitle.setAutoNum(it.exchangeNum)
            binding.lotteryInc.lotteryTipTitle.setAutoLottery(it.isAutoLottery)

            data = it.items
            initRecyclerview(it.items)
        }

        mViewViewModel.exchangeGameSize.observe(this) {
            binding.lotteryInc.lotteryTipTitle.setAutoNum(it)
        }

        // Replaces the index list and redraws the whole list without creating a new adapter.
        mViewViewModel.awardItems.observe(this) {
            data = it
            adapter?.notifyDataSetChanged()
        }

        // Each new random option starts a spin toward that option's sector.
        mViewViewModel.random.observe(this) {
            log.i("random weight ${it.weight}")
            randomAward = it
            startAnim(it.weight, binding.lotteryInc.lotteryDialIv)
        }

        // The toggle writes into the current info object and persists it; nothing changes if info
        // has not loaded.
        binding.lotteryInc.lotteryTipTitle.setSwitchListener { _, isChecked ->
            mViewViewModel.mLotteryInfo.value?.isAutoLottery = isChecked
            mViewViewModel.saveLocalDB()
        }

        // throttleFirst drops taps within one second of an accepted one; the programmatic
        // performClick calls of auto mode pass through this same path.
        binding.lotteryInc.lotteryPointerIv.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy {
                if (!isNetwork()) {
                    ActivityUtils.tip(requireContext(), getString(R.string.network_cnn_err))
                    return@subscribeBy
                }
                // The pointer hint animation is hidden on the first accepted tap and stays hidden.
                binding.lotteryInc.lotteryPointerAnim.run {
                    if (isVisible) {
                        visibility = View.GONE
                    }
                }
                mViewViewModel.startGameOnClick()
            }

        // Any change to the user's money animates the header counter and plays the sound.
        BankProxy.instance.userMoneyLiveData.observe(this) {
            updateAllGoldNum()
        }
    }

    override fun initLayout() {
        UiEventTracker.stLotteryShow()
        AdEventReporter.setModel(Model.LOTTERY)
        binding.vm = mViewViewModel
        binding.lotteryInc.vm = mViewViewModel
        headerViewController = HeaderViewController()
        headerViewController?.addCommonHeader(requireContext(), binding.lotteryToolbar)
    }

    /**
     * Weights other than the three constants show no dialog; giftbagNum is used only for the red
     * packet dialog.
     */
    private fun showAwardDialog(type: Int?, oldMoney: Float, giftbagNum: Int = 5) {
        when (type) {
            GIFTBAG -> {
                showGiftBagDialog(oldMoney)
            }
            GOLD -> {
                showGoldDialog(oldMoney)
            }
            REDPACKET -> {
                showRedPacketDialog(giftbagNum, oldMoney)
            }
        }
    }

    /**
     * The positive button opens a success dialog that ends in the coin animation, whose end
     * triggers the next auto spin; any other button skips the coin animation and clicks the
     * pointer at once in auto mode.
     */
    private fun showRedPacketDialog(giftBagNum: Int, oldMoney: Float) {
        val fragment = GameRedPacketAwardDialog.newInstance(giftBagNum)
        dialogControl.showDialog(fragment, parentFragmentManager, "GameRedPacketAwardDialog") {
            if (it == DialogInterface.BUTTON_POSITIVE) {
                val dialog = GameRedPacketAwardSucDialog.newInstance(oldMoney)
                dialogControl.showDialog(dialog, parentFragmentManager, "GameRedPacketAwardSucDialog") {
                    startGoldAnim()
                    updateAllGoldNum()
                }
            } else {
                if (isAutoLottery()){
                    binding.lotteryInc.lotteryPointerIv.performClick()
                }
                updateAllGoldNum()
            }
        }
    }

    /**
     * The next auto spin comes from the end of startGoldAnim, not from this callback.
     */
    private fun showGoldDialog(oldMoney: Float) {
        val fragment = GameGoldAwardDialog.newInstance(oldMoney)
        dialogControl.showDialog(fragment, parentFragmentManager, "GameGoldAwardDialog") {
            startGoldAnim()
            updateAllGoldNum()
        }
    }

    private fun showGiftBagDialog(oldMoney: Float) {
        val fragment = GameGiftBagAwardDialog.newInstance(oldMoney)
        dialogControl.showDialog(fragment, parentFragmentManager, "GameGiftBagAwardDialog") {
            startGoldAnim()
            updateAllGoldNum()
        }
    }

    private fun initHomeAd() {
        val lotteryAd = binding.lotteryInc.lotteryAd
        val adContainer = AdContainer(lotteryAd)
        // The container is stored on the ad view under the itemContainer id before the ad loader
        // receives it.
        lotteryAd.setTag(com.tz.gg.pipe.R.id.itemContainer, adContainer)
        AdCacheLoader.showAd(
            "load_msg",
            requireContext(),
            adContainer,
            this
        ) {
        }
    }

    private fun isNetwork(): Boolean{
        return NetworkUtil.isNetwork()
    }

    /**
     * Shows the rewarded video in an activity-wide container bound to the view lifecycle; block
     * receives the renderer so callers can observe its status.
     */
    private fun showAdVideo(block: (AdRender<*>) -> Unit) {
        AdCacheLoader.showAd(
            "extra_mfzs",
            requireActivity(),
            ActivityContainer(requireActivity()),
            viewLifecycleOwner,
            block
        )
    }

    //UI changer
    private fun startAnim(angle: Int, view: View) {
        // Example for GOLD from a previous stop at 315: rotates from 315 to 270 + 1440 = 1710
        // degrees, four full turns landing on 270, and stores 270 so the next start stays within
        // one turn. An unknown weight starts no rotation, so no dialog follows.
        when (angle) {
            GOLD -> {
                log.i("type is gold")
                doRotation(view, oldAngle, 270F + 360 * LoopSize)
                oldAngle = 270F
            }
            REDPACKET -> {
                log.i("type is red packet")
                doRotation(view, oldAngle, 315F + 360 * LoopSize)
                oldAngle = 315F
            }
            GIFTBAG -> {
                log.i("type is gift bag")
                doRotation(view, oldAngle, 180F + 360 * LoopSize)
                oldAngle = 180F
            }
        }
    }

    /**
     * The varargs are forwarded as the animator's keyframe angles: start angle, then end angle.
     */
    private fun doRotation(view: View, vararg float: Float) {
        rotationAnimator?.start(view, DELAY, *float)
    }

    private fun valueAnim(oldMoney: Float, newMoney: Float) {
        // Stored before starting, so a call made mid-animation begins from the new target instead
        // of the old one.
        this.oldMoney = newMoney
        valueAnimator?.start(binding.lotteryAnimIv, 1000L, oldMoney, newMoney)
    }

    fun startGoldAnim() {
        // Makes the coin image visible before it is animated toward the header icon.
        if (binding.lotteryAnimIv.visibility == View.VISIBLE) else binding.lotteryAnimIv.visibility = View.VISIBLE
        AnimatorUtils.startGoldAnim(
            binding.lotteryRootLyt,
            binding.lotteryAnimIv,
            headerViewController?.view?.findIconView(),
            4,
            object : AnimatorUtils.AnimatorUpdateCallback {
                override fun onStart(animator: Animator?) {
                }

                // Hides the coin image again and, in auto mode, starts the next spin through the
                // pointer's click path.
                override fun onEnd(animator: Animator?) {
                    binding.lotteryAnimIv.visibility = View.INVISIBLE
                    if (isAutoLottery()){
                        binding.lotteryInc.lotteryPointerIv.performClick()
                    }
                }

                override fun update(value: Float) {
                }
            })
    }

    /**
     * Animates from the last shown value to the bank's current balance and plays the sound effect.
     */
    fun updateAllGoldNum() {
        valueAnim(oldMoney, BankProxy.instance.getUserMoney())
        SoundPlayer.play(requireContext())
    }

    private fun backCornucopia() {

        ARouter.getInstance().build("/app/main").navigation()
        requireActivity().finish()
    }

    private fun initRecyclerview(items: MutableList<LotteryInfo.LotteryItem>) {
        adapter = AwardAdapter(items)
        // Three rows scrolling horizontally.
        binding.lotteryInc.lotteryListView.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
        binding.lotteryInc.lotteryListView.adapter = adapter
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.lottery_small_red_packet_btn -> {
                    // Positions 0, 1 and 2 each report their own click event; other positions
                    // report nothing.
                    when (position) {
                        0 -> {
                            UiEventTracker.stLotteryDraw5Click()
                        }
                        1 -> {
                            UiEventTracker.stLotteryDraw15Click()
                        }
                        2 -> {
                            UiEventTracker.stLotteryDraw30Click()
                        }
                    }
                    // The item is disabled in both the local list and the view model's info, and
                    // the info is then saved so the disabled state persists.
                    data[position].enable = false
                    adapter.notifyItemChanged(position)
                    // The item's awardMoney is passed as the red packet dialog's count argument.
                    showRedPacketDialog(data[position].awardMoney, BankProxy.instance.drawMoney())

                    mViewViewModel.mLotteryInfo.value?.items?.get(position)?.enable = false
                    mViewViewModel.saveLocalDB()
                }
            }
        }
    }

    fun isAutoLottery(): Boolean {
        // The non-null assertion throws if lottery info has not been loaded yet.
        return mViewViewModel.mLotteryInfo.value?.isAutoLottery!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the animators stops later calls such as doRotation or valueAnim from running on
        // a destroyed view.
        valueAnimator = null
        rotationAnimator = null
        SoundPlayer.clear()
    }

    /**
     * Builds a logger scoped to the class name on every read.
     */
    private val log: VLog.Logger
        get() = VLog.scoped(LotteryFragment::class.java.simpleName)

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LotteryFragmentDialBinding {
        // Not attached to the container; the fragment returns the root view itself.
        return LotteryFragmentDialBinding.inflate(inflater, container, false)
    }
}
