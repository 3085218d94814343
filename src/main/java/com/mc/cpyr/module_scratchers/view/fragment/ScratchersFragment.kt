package com.mc.cpyr.module_scratchers.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.base.BaseDataBindVMFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.dialog.GameGiftBagAwardDialog
import com.mc.cpyr.lib_common.dialog.GameGoldAwardDialog
import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardDialog
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_coremodel.vm.ScratchersViewModel
import com.mc.cpyr.module_scratchers.databinding.ScratchFragmentScratchersBinding
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import unnamed.AdEventReporter
import unnamed.FingerUtil
import unnamed.GoldAnimator
import unnamed.HeaderViewController
import unnamed.NetworkUtil
import unnamed.UiEventTracker.INSTANCE as UiEventTracker

/**
 * The scratch card page: a tap on the button plays the scratch animation, and when it ends the
 * view model draws the award (dialogs, or a video first on every fourth card). With auto start on,
 * the next card starts by itself after an award.
 */
@Route(path = "/scratchers/pages/home")
class ScratchersFragment : BaseDataBindVMFragment<ScratchFragmentScratchersBinding>() {

    /** Scoped to the activity, like the other games' view models. */
    val vm: ScratchersViewModel by lazy {
        // NewInstanceFactory needs a public no-argument constructor. Because it is scoped to the
        // activity, the model outlives this view and is shared with the activity's other
        // fragments.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ScratchersViewModel::class.java)
    }

    /**
     * Created on the first dialog and bound to this fragment.
     */
    val dialogControl by lazy { GameDialogControl(this) }

    /** Follows the view model's auto switch. */
    var isAutoStart = false

    private val fingerUtil: FingerUtil by lazy(FingerUtilFactory)
    private var fingerView: View? = null
    private var headerViewController: HeaderViewController? = null

    override fun getViewModel(): BaseViewModel = vm

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): ScratchFragmentScratchersBinding =
        ScratchFragmentScratchersBinding.inflate(inflater, container, false)

    override fun initLayout() {
        UiEventTracker.stScratchcardShow()
        AdEventReporter.setModel(Model.SCRATCH)
        headerViewController = HeaderViewController()
        // Puts the shared header into the scratchHeader frame; the gold animation and balance
        // later go through it.
        headerViewController?.addCommonHeader(requireContext(), binding.scratchHeader)
    }

    override fun initData() {
        super.initData()
        val scratchInc = binding.scratchInc
        // Taps within 1 second of an accepted tap are dropped.
        scratchInc.scratchOnBtn.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = ScratchClickHandler(this))
        // The card is scratched when its animation ends.
        scratchInc.scratchLottieAnim.addAnimatorListener(object : AnimatorListenerAdapter() {
            // An Animator also ends after a cancel, so a cancelled animation still draws an award.
            override fun onAnimationEnd(animation: Animator?) {
                vm.onScratchOffClick(scratchInc.scratchLottieAnim)
            }
        })
        // Posted so that the button is laid out before the hint is placed. The view check covers a
        // view destroyed before the post runs, and a null start value counts as not started.
        scratchInc.scratchOnBtn.post {
            if (view != null && vm.startGameLiveData.value != true) {
                fingerView = fingerUtil.showFinger(binding.root as ViewGroup, scratchInc.scratchOnBtn)
            }
        }

        vm.isAutoSwitch.observe(viewLifecycleOwner, Observer { isAutoStart = it })
        vm.residueNumLiveData.observe(viewLifecycleOwner, Observer { binding.scratchResidueTv.text = it })
        // Any value, true or false, removes the hint.
        vm.startGameLiveData.observe(viewLifecycleOwner, Observer {
            fingerUtil.remove(fingerView)
            fingerView = null
        })
        vm.playVideoLiveData.observe(viewLifecycleOwner, AwardTypeObserver(this))
        vm.showRedPacketDialog.observe(viewLifecycleOwner, Observer { money ->
            dialogControl.showDialog(
                GameRedPacketAwardDialog.newInstance(5),
                parentFragmentManager,
                "GameRedPacketAwardDialog",
                RedPacketDialogCallback(this, money)
            )
        })
        vm.showGiftBagDialog.observe(viewLifecycleOwner, Observer { money ->
            dialogControl.showDialog(GameGiftBagAwardDialog.newInstance(money), parentFragmentManager, "GameGiftBagAwardDialog") {
                showAwardAnim()
                updateMoney()
            }
        })
        vm.showGoldDialog.observe(viewLifecycleOwner, Observer { money ->
            dialogControl.showDialog(GameGoldAwardDialog.newInstance(money), parentFragmentManager, "GameGoldAwardDialog") {
                showAwardAnim()
                updateMoney()
            }
        })
        // The emitted value is ignored; the header reads the formatted balance from BankProxy.
        BankProxy.instance.userMoneyLiveData.observe(viewLifecycleOwner, Observer { updateMoney() })
    }

    fun isNetwork(): Boolean = NetworkUtil.isNetwork()

    /** Gold flies from the card to the header's balance; with auto start on, the next card starts. */
    fun showAwardAnim() {
        // With no header, the target icon is null.
        GoldAnimator.startGoldAnim(
            binding.root as ViewGroup,
            binding.scratchInc.scratchLottieAnim,
            headerViewController?.getView()?.findIconView(),
            5,
            null
        )
        if (isAutoStart) {
            // performClick goes through clicks() and its one-second throttle, so an auto start
            // within a second of the last accepted tap is dropped.
            binding.scratchInc.scratchOnBtn.performClick()
        }
    }

    fun updateMoney() {
        // Does nothing before initLayout has made the header.
        headerViewController?.getView()?.setMoney(BankProxy.instance.getUserMoneyString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The hint was added to this view's root, so it is removed with the view, and the
        // reference is cleared so it is not reused.
        fingerUtil.remove(fingerView)
        fingerView = null
    }
}
