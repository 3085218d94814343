/*
 * Keeps one process-wide copy of the user's money in a LiveData and forwards the other bank
 * queries to a BankComponent. init must run before any other call, because it stores the component
 * and seeds the LiveData through queryAccountMoney. plusMoney and minusMoney change the LiveData
 * first and then persist the new amount through saveAccountMoney.
 */
package com.mc.cpyr.lib_common.game.bank

import androidx.lifecycle.MutableLiveData
import kotlin.LazyThreadSafetyMode

class BankProxy private constructor() {
    companion object {
        val instance: BankProxy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BankProxy()
        }
    }

    private val userMoneyLiveDataLazy = lazy { MutableLiveData<Float>()}


    private lateinit var component: BankComponent

    val userMoneyLiveData: MutableLiveData<Float>
        get() = userMoneyLiveDataLazy.value


    fun init(component: BankComponent) {
        this.component = component
        component.queryAccountMoney {
            userMoneyLiveData.value = it
        }
    }

    fun checkMoneyLegal(money: Float): String {
        return component.checkMoneyLegal(money)
    }

    fun updateBalance(balance: Int) {
        component.updateBalance(balance)
    }

    fun drawMoney(): Float {
        return component.drawMoney()
    }

    /**
     * Returns 0 until init's query callback has set a value.
     */
    fun getUserMoney(): Float = userMoneyLiveData.value ?: 0f

    fun getUserMoneyString(): String {
        return checkMoneyLegal(getUserMoney())
    }


    fun hasMoney(): Boolean {
        return component.hasMoney()
    }

    fun totalMoney(): Float {
        return component.totalMoney
    }

    fun minusMoney(money: Float) {
        // While the LiveData is still empty, the change is dropped and nothing is saved.
        val value = userMoneyLiveData.value ?: return
        // For example, 10.5 minus 3 publishes 7.5 and saves 7.5.
        val newMoney = value - money
        userMoneyLiveData.value = newMoney
        component.saveAccountMoney(newMoney)
    }

    fun plusMoney(money: Float) {
        val value = userMoneyLiveData.value ?: return
        val newMoney = value + money
        userMoneyLiveData.value = newMoney
        component.saveAccountMoney(newMoney)
    }

}
