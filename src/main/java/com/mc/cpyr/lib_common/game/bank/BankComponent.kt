package com.mc.cpyr.lib_common.game.bank

import com.dn.vi.app.repo.kv.KvLite
import com.mc.cpyr.lib_common.utils.Model
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.AdEventReporter
import unnamed.AwardPolicy

/**
 * The money bank: the user's balance, kept in KvLite in the smallest unit the configured decimals
 * show (e.g. thousandths with THREE_DECIMAL), and the awards drawn by the current game's rule.
 * The balance starts at the default money; [hasMoney] holds while it is below the limit.
 */
class BankComponent private constructor(
    private val defaultMoney: Float,
    private val decimal: Decimal,
    val totalMoney: Float,
    private val limitMoney: Float,
    private val cornucopiaAwardRule: AwardPolicy,
    private val lotteryAwardRule: AwardPolicy
) {

    private val decimals: Int
        get() = when (decimal) {
            Decimal.NONE_DECIMAL -> 0
            Decimal.ONE_DECIMAL -> 1
            Decimal.TWO_DECIMAL -> 2
            Decimal.THREE_DECIMAL -> 3
        }

    /** Units in one of money. */
    private val unit: Int
        get() = BigDecimal.TEN.pow(decimals).toInt()

    /** The balance in units, as last read or saved. */
    @Volatile
    private var balance: Int = toUnits(defaultMoney)

    /**
     * Rounds to the nearest unit. For example, 0.125 with two decimals is 12.5 units, which rounds
     * to 13.
     */
    private fun toUnits(money: Float): Int = Math.round(money * unit)

    /** Reads the stored balance (the default money when none is stored); answers on the main thread. */
    fun queryAccountMoney(callback: (Float) -> Unit) {
        // Stored units carry no scale, so changing the decimal setting rescales an existing
        // balance. The default is converted with the current decimals.
        KvLite.async.getInt(KEY_BALANCE, toUnits(defaultMoney))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { units ->
                balance = units
                // For example, 1234 units with three decimals give 1.234.
                callback(units.toFloat() / unit)
            }
    }

    fun saveAccountMoney(money: Float) {
        updateBalance(toUnits(money))
    }

    /** Sets and stores the balance, given in units. */
    fun updateBalance(balance: Int) {
        this.balance = balance
        // The in-memory balance changes at once, while the write runs async and its errors are
        // dropped. hasMoney and drawMoney therefore see the new value before it is stored.
        KvLite.async.putInt(KEY_BALANCE, balance).subscribe({ }, { })
    }

    /** True while the balance is below the limit money. */
    fun hasMoney(): Boolean = balance < toUnits(limitMoney)

    /** [money] with the configured decimals, the rest cut off. */
    fun checkMoneyLegal(money: Float): String {
        // Going through the float's string passes 0.1 to BigDecimal rather than its binary
        // expansion. DOWN cuts toward zero, so 1.239 with two decimals gives "1.23".
        return BigDecimal(money.toString()).setScale(decimals, RoundingMode.DOWN).toPlainString()
    }

    /**
     * An award: the rule of the current game (the cornucopia's own, the lottery's for the other
     * games) picks the bracket of the progress, the balance in percent of the total, and the award
     * is a random amount of that bracket's range.
     */
    fun drawMoney(): Float {
        // The when covers every Model, so a new Model needs a branch here.
        val rule = when (AdEventReporter.INSTANCE.model) {
            Model.CORNUCOPIA -> cornucopiaAwardRule
            Model.LOTTERY, Model.PHRASE, Model.MINE, Model.SCRATCH -> lotteryAwardRule
        }
        // Progress in percent. For example, 1500 units / 100 / total 30 * 100 = 50. A total of 0
        // gives infinity, or NaN at a zero balance.
        val progress = balance.toFloat() / unit / totalMoney * 100f
        // The index must lie within interests(), or this throws.
        val range = rule.interests()[rule.defaultAwardMoneyIndex(progress)]
        // The range is in units, so 25 with two decimals is 0.25.
        return range.random().toFloat() / unit
    }

    class Builder {
        private var defaultMoney = 0f
        private var decimal = Decimal.TWO_DECIMAL
        private var totalMoney = 0f
        private var limitMoney = 0f
        private var cornucopiaAwardRule: AwardPolicy? = null
        private var lotteryAwardRule: AwardPolicy? = null

        fun setDefaultMoney(money: Float): Builder {
            defaultMoney = money
            return this
        }

        fun setDecimal(decimal: Decimal): Builder {
            this.decimal = decimal
            return this
        }

        fun setTotalMoney(money: Float): Builder {
            totalMoney = money
            return this
        }

        fun setLimitMoney(money: Float): Builder {
            limitMoney = money
            return this
        }

        fun setCornucopiaAwardRule(rule: AwardPolicy): Builder {
            cornucopiaAwardRule = rule
            return this
        }

        fun setLotteryAwardRule(rule: AwardPolicy): Builder {
            lotteryAwardRule = rule
            return this
        }

        /**
         * Both rules are required; a missing one makes build throw IllegalArgumentException. The
         * other values default to 0 money and two decimals.
         */
        fun build(): BankComponent = BankComponent(
            defaultMoney,
            decimal,
            totalMoney,
            limitMoney,
            requireNotNull(cornucopiaAwardRule) { "no cornucopia award rule" },
            requireNotNull(lotteryAwardRule) { "no lottery award rule" }
        )
    }

    private companion object {
        const val KEY_BALANCE = "bank:money"
    }
}
