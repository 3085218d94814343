package com.mc.cpye.vest.base.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.mc.cpye.vest.base.ICornucopiaView
import com.mc.cpye.vest.base.R

/**
 * The cornucopia main card: balance and withdraw, the stage red packet with its progress, the
 * make-money button, the floating award counter and the lottery entry.
 */
class CornucopiaMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ICornucopiaView.Inner {

    private val moneyTv: TextView
    private val withdrawBtn: View
    private val stageTipsTv: TextView
    private val stageProgress: ProgressBar
    private val stageAwardBtn: View
    private val makeMoneyBtn: View
    private val suspenseMoneyTv: TextView

    private var makeMoneyResultListener: ICornucopiaView.onMakeMoneyClickResultListener? = null

    /** Runs when a make-money click starts, before its animation. */
    private val beforeAnim: () -> Unit = StartClickBeforeAnimCallback

    init {
        // With attachToRoot true, the layout's children go under this FrameLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.cornucopia_view_main, this, true)
        moneyTv = findViewById(R.id.cornucopiaMoneyTv)
        withdrawBtn = findViewById(R.id.cornucopiaWithdrawBtn)
        stageTipsTv = findViewById(R.id.cornucopiaStageTipsTv)
        stageProgress = findViewById(R.id.cornucopiaStageProgress)
        stageAwardBtn = findViewById(R.id.cornucopiaStageAwardBtn)
        makeMoneyBtn = findViewById(R.id.cornucopiaMakeMoneyBtn)
        suspenseMoneyTv = findViewById(R.id.cornucopiaSuspenseMoneyTv)
        // The lottery click is fixed here and is not exposed through ICornucopiaView.Inner.
        findViewById<View>(R.id.cornucopiaLotteryIv).setOnClickListener(HomeLotteryClickListener)
    }

    override fun getView(): ViewGroup = this

    override fun setStageTips(tips: String) {
        stageTipsTv.text = tips
    }

    override fun setMoney(money: CharSequence) {
        moneyTv.text = money
    }

    override fun setRedPacketProgress(progress: Int, max: Int) {
        // The new max is set before the animation starts, so every animated value is measured
        // against it.
        stageProgress.max = max
        // The animation starts from the bar's current progress, not from 0. For example, it runs
        // from 3 to 7 over 500 ms.
        val animator = ValueAnimator.ofInt(stageProgress.progress, progress)
        animator.duration = 500
        animator.addUpdateListener(ProgressAnimatorUpdateListener(animator, stageProgress, progress))
        animator.start()
    }

    override fun setStageAwardClickListener(listener: OnClickListener?) {
        stageAwardBtn.setOnClickListener(listener)
    }

    override fun setMakeMoneyClickListener(listener: OnClickListener?) {
        makeMoneyBtn.setOnClickListener(listener)
    }

    override fun setMakeMoneyClickResultListener(listener: ICornucopiaView.onMakeMoneyClickResultListener?) {
        makeMoneyResultListener = listener
    }

    override fun setWithdrawClickListener(listener: OnClickListener?) {
        withdrawBtn.setOnClickListener(listener)
    }

    override fun makeMoneyClickStep() {
        // beforeAnim runs on every call, even when a previous animation is still playing.
        beforeAnim()
        // The button shrinks to 85% around its centre for 150 ms, then reverses once. That makes
        // 300 ms in total before the result listener runs.
        val anim = ScaleAnimation(
            1f, 0.85f, 1f, 0.85f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        anim.duration = 150
        anim.repeatCount = 1
        anim.repeatMode = Animation.REVERSE
        // makeMoneyResultListener is read when the animation ends, so a listener set or cleared
        // during the animation is the one that gets told.
        anim.setAnimationListener(AnimationEndListener { makeMoneyResultListener?.onResult() })
        makeMoneyBtn.startAnimation(anim)
    }

    override fun limitSuspenseMoneyView(num: Int) {
        // Only this method makes the counter visible. refreshSuspenseMoneyAwardNum leaves
        // visibility unchanged.
        suspenseMoneyTv.visibility = View.VISIBLE
        refreshSuspenseMoneyAwardNum(num)
    }

    override fun refreshSuspenseMoneyAwardNum(num: Int) {
        // num is shown as given, so 3 shows as "剩余3次". Negative values are not checked.
        suspenseMoneyTv.text = "剩余${num}次"
    }
}
