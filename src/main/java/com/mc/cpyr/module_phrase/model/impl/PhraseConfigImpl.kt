package com.mc.cpyr.module_phrase.model.impl

import com.mc.cpyr.lib_common.gen.AppSp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AppComponentHolder
import unnamed.ConfigStore
import unnamed.DayConfig
import unnamed.TotalConfig

/**
 * Keeps the idiom quiz counters as JSON in AppSp. The day's counters start over on a new day with
 * AppSp.appStepPhraseNum answers allowed.
 */
class PhraseConfigImpl : ConfigStore {

    /**
     * Read from the app component on every use; no copy is kept here.
     */
    private val gson
        get() = AppComponentHolder.appComponent.gson

    /**
     * A SimpleDateFormat keeps mutable state, so a new one is made on each call. The pattern gives
     * an eight-digit day in the default time zone, and days are compared as plain strings.
     */
    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())

    private fun newDayConfig() = DayConfig(today(), AppSp.instance.appStepPhraseNum)

    override fun getDayConfig(): DayConfig {
        val json = AppSp.instance.phraseDayConfig
        // Absent or empty JSON gives a fresh day that is not saved; checkConfig is what writes it.
        return if (json.isNullOrEmpty()) newDayConfig() else gson.fromJson(json, DayConfig::class.java)
    }

    override fun getTotalDayConfig(): TotalConfig {
        val json = AppSp.instance.phraseTotalConfig
        // Totals have no day key and are never reset here.
        return if (json.isNullOrEmpty()) TotalConfig() else gson.fromJson(json, TotalConfig::class.java)
    }

    override fun checkConfig() {
        // Any stored day other than today resets the counters, whether it is earlier or later (for
        // example after the clock was set back).
        if (getDayConfig().day != today()) {
            // The allowance is read from AppSp.appStepPhraseNum at the time of the reset, so
            // changing it affects only later days.
            saveConfig(newDayConfig())
        }
    }

    override fun saveConfig(config: DayConfig) {
        AppSp.instance.phraseDayConfig = gson.toJson(config)
    }

    override fun saveConfig(config: TotalConfig) {
        AppSp.instance.phraseTotalConfig = gson.toJson(config)
    }
}
