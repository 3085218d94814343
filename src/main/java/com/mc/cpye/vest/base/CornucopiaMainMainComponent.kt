/*
 * Drives a money-earning screen: it wires click listeners into an ICornucopiaView.Inner, watches
 * LiveData from CornucopiaViewModel and BankProxy, and shows chains of reward dialogs through
 * GameDialogControl. initService must run first, because it fills the lateinit view, fragment
 * manager, view model and lifecycle owner that every listener and the lazy dialog control read. A
 * make-money click ends in onResult, which picks one of three red packet flows, and each flow ends
 * in awardDialogResult, which credits the bonus, counts down lastNum and may show an activity
 * guide. Balance changes from BankProxy feed moneyChangeAnim, which animates the amount, updates
 * the stage tip and progress bar, and saves the main model.
 */
package com.mc.cpye.vest.base

import android.animation.ValueAnimator
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog
import com.mc.cpyr.lib_common.dialog.vest.AwardRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.AwardRedPacketDoubleDialog
import com.mc.cpyr.lib_common.dialog.vest.GameGuideDialog
import com.mc.cpyr.lib_common.dialog.vest.OpenRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.StageRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.UnRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.utils.Source
import com.mc.cpyr.lib_coremodel.vm.CornucopiaViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AdEventReporter
import unnamed.CornucopiaComponent
import com.dn.vi.app.cm.log.VLog
import unnamed.ModuleRoutes
import unnamed.UiEventTracker.INSTANCE as UiEventTracker
import unnamed.FloatDigitsKt.digits

class CornucopiaMainMainComponent : CornucopiaComponent {
    /**
     * The lateinit fields below are set only by initService, so reading any of them earlier
     * throws.
     */
    private lateinit var mView :ICornucopiaView.Inner
    private lateinit var fm: FragmentManager
    private lateinit var vm: CornucopiaViewModel
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Last amount shown on screen; each animation starts from it, and the withdraw and red packet
     * dialogs read it.
     */
    private var oldMoney = 66.01f

    /**
     * 表示剩余次数
     */
    private var lastNum = 50
    /**
     * Built on first use from lifecycleOwner, so it must not be touched before initService has set
     * that field.
     */
    private val dialogControl by lazy { GameDialogControl(lifecycleOwner) }

    companion object {
        private val logger get() = VLog.scoped("CornucopiaMainComponent")

        /**
         * Stage red packet targets step 70 -> 80 -> 88 -> 100 as each stage dialog closes;
         * STAGE_FULL has no next step.
         */
        const val STAGE_ONE = 70

        const val STAGE_TWO = 80

        const val STAGE_THREE = 88

        const val STAGE_FULL = 100
    }
    // 新人转盘活动
    private var isShowLotteryActivityDialog = true
    // 成语活动
    private var isShowPhraseActivityDialog = true

    override fun getView(): ICornucopiaView.Inner = mView

    override fun initService(
        view: ICornucopiaView.Inner,
        vm: BaseViewModel,
        lifecycleOwner: LifecycleOwner,
        fm: FragmentManager
    ) {
        this.mView = view
        this.fm = fm
        this.lifecycleOwner = lifecycleOwner
        // The view, fragment manager and owner are already stored when this throws, but no
        // listeners or observers have been registered.
        if(vm !is CornucopiaViewModel){
            throw Exception("vm need is CornucopiaViewModel!")
        }else{
            this.vm = vm
        }
        // Runs only after every field is set, because the listeners and observers read vm, mView
        // and fm.
        initData()
        subscribeToModel()
    }

    override fun onDestroy() {
        // Only the listener fields are cleared here; the LiveData observers are tied to
        // lifecycleOwner instead.
        stageAwardListener = null
        makeMoneyListener = null
        makeMoneyAnimListener = null
        withdrawListener = null
    }
    /**
     * 赚钱事件埋点
     */
    private var makeMoneyListener: View.OnClickListener? = View.OnClickListener {
        UiEventTracker.stHomeMakemoneyClick()
        // Only reports the click and starts the view's step; the payout itself runs from
        // makeMoneyAnimListener's onResult, which initData hands to the view.
        mView.makeMoneyClickStep()
    }

    /**
     * 提现按钮的事件埋点
     */
    private var withdrawListener:View.OnClickListener? = View.OnClickListener {
        UiEventTracker.stHomeCashoutClick()
        // Branches on what the home route returns: a Fragment leads to the main withdraw route,
        // anything else shows a cash-out dialog with the shown amount and BankProxy's total.
        val component = ARouter.getInstance().build("/withdraw/pages/home").navigation()
        if(component is Fragment){
            // 切换到提现fragment
            ARouter.getInstance().build("/withdraw/pages/main").navigation()
        }else{
            // 弹出直接提现的弹框
            dialogControl.showDialog(
                WithdrawCashDialog.getInstance(oldMoney,BankProxy.instance.totalMoney()),
                fm, "CornucopiaWithdrawCashDialog"){
            }
        }
    }

    /**
     * 注册阶段性红包的监听事件
     */
    private var stageAwardListener: View.OnClickListener? = View.OnClickListener { vm.OnStageAwardClickListener(it)}

    /**
     * 赚钱按钮点击结果：随机进入一种红包流程
     */
    private var makeMoneyAnimListener: ICornucopiaView.onMakeMoneyClickResultListener? = object : ICornucopiaView.onMakeMoneyClickResultListener {
        override fun onResult() {
            // Each of the three flows has equal chance; the bonus is drawn once before the choice
            // and passed to whichever flow runs.
            val random = (1..3).random()
            val bonus = BankProxy.instance.drawMoney()
            logger.d("random red step ->$random")
            when(random){
                1->{   // 红包奖励倍数福利
                    // The remaining count comes from the saved model, falling back to 0 when no
                    // model value is loaded.
                    openRedPacketStep(bonus,vm.mainModelLiveData.value?.lastNum?:0)
                }
                2->{  // 双倍奖励
                    openDoubleDialogStep(bonus)
                }
                3->{  // 点击开红包
                    openOpenRedPacketStep(bonus)
                }
            }
        }

    }

    /**
     * Called once from initService, before onDestroy can set the listener fields to null.
     */
    private fun initData(){
        // 阶段性红包点击事件
        mView.setStageAwardClickListener(stageAwardListener)
        mView.setMakeMoneyClickListener(makeMoneyListener)
        mView.setMakeMoneyClickResultListener(makeMoneyAnimListener)
        mView.setWithdrawClickListener(withdrawListener)
        addSuspenseMoney()
    }

    /**
     * 添加悬浮框
     */
    private fun addSuspenseMoney(){
        mView.limitSuspenseMoneyView(50)
    }

    /**
     * 金币改变的时候的动画
     */
    private fun moneyChangeAnim(fromMoney:Float, toMoney:Float){
        // Counts from fromMoney to toMoney over 500 ms, slowing near the end; each frame shows the
        // currency sign plus digits(money, 3), with only the sign sized 20 dp.
        val valueAnim = ValueAnimator.ofFloat(fromMoney,toMoney)
        valueAnim?.addUpdateListener{
            val money = it.animatedValue as Float
            val sb = SpannableString("¥" + digits(money, 3))
            sb.setSpan(AbsoluteSizeSpan(20,true),0,1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            mView.setMoney(sb)
        }
        valueAnim.duration = 500
        valueAnim.interpolator = DecelerateInterpolator()
        valueAnim.start()
        // Set at once, before the animation finishes, so the next change starts from this target
        // rather than from a mid-animation value.
        oldMoney = toMoney
        vm.mainModelLiveData.value?.run {
            // 红包的进度改变
            if(this.stageRedPacket != null){
                this.stageRedPacket?.apply {
                    // Example: a target of 70 and a balance of 66.01 asks for 3.99 more (as digits
                    // formats it), while the bar gets 66 because toInt truncates.
                    if(toMoney >= this.money){
                        vm.stageTipsLiveData.value = "已赚${this.money}元,点击开红包"
                    }else{
                        vm.stageTipsLiveData.value = "再赚${digits(this.money-toMoney, 3)}元开红包"
                    }
                    logger.i("start progress anim")
                    mView.setRedPacketProgress(toMoney.toInt(),this.money)
                }
            }
        }
        // The model is saved on every balance change, which also stores any lastNum written by
        // awardDialogResult.
        vm.saveMainModel()
    }

    // 点击事件
    // 双倍奖励
    private fun openDoubleDialogStep(bouns:Float){
        AdEventReporter.source = Source.LOOK_VIDEO
        showAwardDialog(bouns,1)
    }

    // 红包奖励倍数福利
    private fun openRedPacketStep(bouns:Float,num:Int){
        AdEventReporter.source = Source.RED_PACKET
        // The callback after the three-dialog chain credits twice the drawn bonus, so a bonus of
        // 0.5 credits 1.0.
        val doubleMoney = bouns * 2
        dialogControl.showDialog(GameDialogControl.Builder()
            .addDialog(AwardRedPacketDialog.newInstance(num),"CornucopiaAwardRedPacketDialog")
            .addDialog(AwardRedPacketDoubleDialog.newInstance(bouns),"CornucopiaAwardRedPacketDoubleDialog")
            .addDialog(AwardDialog.newInstance(doubleMoney,2),"CornucopiaAwardDialog"),
            fm){
            awardDialogResult(doubleMoney)
        }
    }

    // 点击开红包
    private fun openOpenRedPacketStep(bouns:Float){
        AdEventReporter.source = Source.OPEN_RED_PACKET
        showOpenRedPacketDialog(bouns)
    }

    /**
     * 展示奖励弹框
     */
    private fun showAwardDialog(bouns:Float, style:Int){
        dialogControl.showDialog(AwardDialog.newInstance(bouns,style),fm, "CornucopiaAwardDialog"){
            awardDialogResult(bouns)
        }
    }

    /**
     * 奖励红包弹框之后的返回结果
     */
    private fun awardDialogResult(bouns:Float){
        // Counts down by one and wraps to 50 instead of staying at 0: 1 becomes 0 and is reset to
        // 50, while 30 becomes 29.
        lastNum = if(--lastNum <= 0) 50 else lastNum
        // Written into the live model value in place; it is stored only when saveMainModel next
        // runs.
        vm.mainModelLiveData.value?.lastNum = lastNum
        BankProxy.instance.plusMoney(bouns)
        mView.refreshSuspenseMoneyAwardNum(lastNum)
        showGameActivityDialog()
    }

    private fun showGameActivityDialog(){
        // num is the number of awards so far in the current cycle of 50. The lottery check runs
        // first, so 40 shows the lottery, the phrase guide appears only at 8, 16, 24, 32 or 48,
        // and a reset to 50 gives 0, which shows the lottery.
        val num = 50 - lastNum
        if(num % 5 == 0){
            showLotteryActivityDialog()
        }else if(num % 8 == 0){
            showPhraseActivityDialog()
        }
    }
    /**
     * 展示新人转盘活动框
     */
    private fun showLotteryActivityDialog(){
        if(isShowLotteryActivityDialog){
            UiEventTracker.stTurntableWindowShow()
            showGameGuideDialog(0)
        }
    }

    /**
     * 展示成语活动框
     */
    private fun showPhraseActivityDialog(){
        if(isShowPhraseActivityDialog){
            UiEventTracker.stIdiomWindowShow()
            showGameGuideDialog(1)
        }
    }

    /**
     * 展示游戏教程框
     */
    private fun showGameGuideDialog(type:Int){
        // In the dialog callback, type 0 routes to the lottery module and type 1 to the phrase
        // module.
        dialogControl.showDialog(GameGuideDialog.newInstance(type),fm, "GameGuideDialog"){
            if(type == 0) {
                ModuleRoutes.switchLottery()
            }else if(1 == type){
                ModuleRoutes.switchPhrase()
            }
        }
    }

    private fun showMoneyRedPacketDialog(curMoney:Float, fillMoney:Float,num:Int){
        dialogControl.showDialog(RedPacketDialog.getInstance(curMoney,fillMoney,num),
            fm, "CornucopiaRedPacketDialog"){
        }
    }

    private fun showOpenRedPacketDialog(bouns:Float){
        // The open dialog gets checkMoneyLegal(bouns), while its callback passes the raw bonus to
        // the style-2 award dialog, which credits it through awardDialogResult.
        dialogControl.showDialog(OpenRedPacketDialog.newInstance(BankProxy.instance.checkMoneyLegal(bouns)),
            fm, "CornucopiaOpenRedPacketDialog"){
            // open结束后的返回
            showAwardDialog(bouns,2)
        }
    }
    
    private fun subscribeToModel(){
        vm.stageTipsLiveData.observe(lifecycleOwner, Observer {
            mView.setStageTips(it)
        })
        // Each balance update animates from the last shown amount to the new one.
        BankProxy.instance.userMoneyLiveData.observe(lifecycleOwner, Observer {
            logger.d("myself money ->$it")
            moneyChangeAnim(oldMoney,it)
        })
        // A new model value animates to BankProxy's current money and replaces the local lastNum
        // with the model's count.
        vm.mainModelLiveData.observe(lifecycleOwner, Observer {
            moneyChangeAnim(oldMoney,BankProxy.instance.getUserMoney())
            lastNum = it.lastNum
            mView.refreshSuspenseMoneyAwardNum(lastNum)
        })
        vm.showSurprisedAwardDialogLiveData.observe(lifecycleOwner, Observer { stage ->
            dialogControl.showDialog(StageRedPacketDialog.newInstance("恭喜已赚${stage}元"), fm, "CornucopiaStageRedPacketDialog"){
                // Moves the stage target to the next threshold and redraws the bar; STAGE_FULL or
                // any other value leaves the target unchanged.
                when (stage) {
                    STAGE_ONE ->{
                        vm.mainModelLiveData.value?.stageRedPacket?.money = STAGE_TWO
                        mView.setRedPacketProgress(oldMoney.toInt(),STAGE_TWO)
                    }
                    STAGE_TWO ->{
                        vm.mainModelLiveData.value?.stageRedPacket?.money = STAGE_THREE
                        mView.setRedPacketProgress(oldMoney.toInt(), STAGE_THREE)
                    }
                    STAGE_THREE ->{
                        vm.mainModelLiveData.value?.stageRedPacket?.money = STAGE_FULL
                        mView.setRedPacketProgress(oldMoney.toInt(), STAGE_FULL)
                    }
                }
                // The dialog shows the drawn bonus with oldMoney plus that bonus, and only
                // afterwards is the bonus credited to BankProxy.
                val bouns = BankProxy.instance.drawMoney()
                showMoneyRedPacketDialog(bouns,oldMoney+bouns,100)
                BankProxy.instance.plusMoney(bouns)
            }
        })

        // Shows the not-yet-reached red packet dialog with the shown amount and the emitted value.
        vm.showUnStageDialogLiveData.observe(lifecycleOwner,Observer{
            dialogControl.showDialog(
                UnRedPacketDialog.getInstance(oldMoney,it),
                fm, "CornucopiaUnRedPacketDialog"){

            }
        })
    }

}
