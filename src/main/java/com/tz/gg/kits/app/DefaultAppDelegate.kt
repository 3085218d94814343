package com.tz.gg.kits.app

import android.app.Application
import com.tz.gg.pipe.kits.ThirdFuncSwitcher
import unnamed.BaseAppDelegate
import unnamed.ThirdFuncDelegate

/**
 * The app delegate of the kits layer, which the app's own delegate extends: the app supplies its
 * navigator; every third-party analytics is on unless the app switches it off.
 */
abstract class DefaultAppDelegate(app: Application) : BaseAppDelegate(app), ThirdFuncDelegate {

    /**
     * Every third-party function is on. A subclass overrides this to switch some off.
     */
    override fun getThirdFuncSwitcher(): ThirdFuncSwitcher = ThirdFuncSwitcher.enableAll
}
