/*
 * Shows cash progress toward a withdrawal goal as two progress bars, with a pop-up label that
 * slides along them, driven by data binding. Setting mMoney stores the amount, writes its
 * whole-yuan part into mProgress and animates the bars from zero to it, moving the label on each
 * frame. Setting mMax rebuilds the "remaining" text and the second bar's maximum from the current
 * mMoney, so mMoney should be set first. The layout reads these ObservableFields through the
 * binding variable set in initView.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.LibcommonLayoutCashProgressBinding
import unnamed.FloatDigitsKt.digits

/**
 * desc   : 进度布局，表示当前距离30元，还差多少元 开红包进度条，当前进度，多少金币领红包 未开启红包进度，当前进度还差多少元，爆分中
 */
class CashProgressLayout : RelativeLayout {
    private lateinit var mBinding: LibcommonLayoutCashProgressBinding

    var mMoney : Float = 0f // 当前所拥有的钱 单位：元
    get() = field
        set(value) {
            field = value
            // Truncates toward zero, so 12.9 yuan shows as progress 12.
            mProgress.set(value.toInt())
            startProgressAnim(value.toInt())
        }


    var mProgress: ObservableField<Int> = ObservableField(0)
    var sMAX: ObservableField<String> = ObservableField()
    var mMaxProgress: ObservableField<Int> = ObservableField(0)
    var mMax : Int = 100 // 最大进度条展示总额
    get() = field
        set(value) {
            // Uses the current mMoney, e.g. mMax 100 with mMoney 20 gives a remaining amount built
            // from 80.
            val sMax = digits(value - mMoney, 3)
            sMAX.set("还差${sMax}元提现") // 展示还差多少提现

            // The second bar covers progress past 30, so a target of 100 gives it a maximum of 70.
            mMaxProgress.set(value - 30)
        }

    var mMode : ObservableField<Int> = ObservableField(0) // 模式


    private var animator: ValueAnimator? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflates before reading attributes so the binding exists before any field is set.
        initView()

        var typeArray: TypedArray? = null
        try {
            typeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CashProgressLayout
            )
            // Reads the mode attribute, defaulting to MODE_WITHDRAW_CASH (0) when it is absent.
            mMode.set(
                typeArray.getInt(
                    R.styleable.CashProgressLayout_mode,
                    0
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typeArray?.recycle()
        }
    }

    private fun getOffsetX(progress: Int): Int {
        // Progress up to 30 falls on the first bar, e.g. width 300 and max 30 at progress 10 give
        // an offset of 100.
        return if (progress <= 30) {
            (mBinding.cashProgressPb1.width.toFloat() / mBinding.cashProgressPb1.max * progress).toInt()
        } else {
            // Beyond 30 the offset is the whole first bar plus the share of the second bar, e.g.
            // progress 40 adds 10 steps of the second bar.
            mBinding.cashProgressPb1.width + (mBinding.cashProgressPb2.width.toFloat() / mBinding.cashProgressPb2.max * (progress - 30)).toInt()
        }
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.libcommon_layout_cash_progress,
            this,
            true
        )
        mBinding.layout = this
    }

    private fun startProgressAnim(p: Int) {
        // Ending a running animation first makes it jump to its final value before a new one
        // replaces it.
        animator?.end()
        // Zero or negative amounts skip the animation and keep the value written by the mMoney
        // setter.
        if (p <= 0) {
            return
        }
        animator = ValueAnimator.ofInt(0, p)
        animator?.run {
            duration = 1000
            interpolator = DecelerateInterpolator()
            repeatCount = 0
            addUpdateListener {
                val progress = (it.animatedValue as Int)
                mProgress.set(progress)
                updatePopLocation(progress)
            }
            start()
        }
    }

    private fun updatePopLocation(progress: Int) {
        val locationX = IntArray(2)
        mBinding.cashProgressPb1.getLocationInWindow(locationX)

        val offsetX = getOffsetX(progress)
        val posX = locationX[0] + offsetX
        // Subtracts half the label width so the label is centred over the progress point.
        val marginStart = posX - mBinding.cashProgressPopTv.width / 2

        val lp = mBinding.cashProgressPopTv.layoutParams

        // The margin is only applied when the label sits in a ConstraintLayout.
        if (lp is ConstraintLayout.LayoutParams) {
            lp.marginStart = marginStart
            mBinding.cashProgressPopTv.layoutParams = lp
        }

    }

    /**
     * 清除动画资源
     */
    fun cleanAnim() {
        // Cancel stops without jumping to the end value, unlike the end call used before
        // restarting.
        animator?.cancel()
        animator = null
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

    }

    companion object {
        const val MODE_WITHDRAW_CASH = 0 // 提现成功，展示当前提现                      MW
        const val MODE_MONEY_TASK = 1 // 展示金币任务，消耗多少金币，获取多少元          MT
        const val MODE_RED_PACKET = 2 // 展示点击开启红包，当前金币数，消耗多少金币      RC
        const val MODE_UN_RED_PACKET = 3 // 展示未开启红包，当前金币数                   UC
        const val MODE_HOME = 4

        const val TAG = "CashProgressLayout"
    }
}
