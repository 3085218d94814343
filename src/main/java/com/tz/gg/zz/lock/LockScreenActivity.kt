package com.tz.gg.zz.lock

import android.os.Build
import com.dn.vi.app.base.app.ViActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.Analytics
import unnamed.CloseLockScreenAdsEvent
import unnamed.NewsFeedRegistry

/**
 * The lock-screen page: the manifest names it to the page SDK (Soc) as both "A" (over the system
 * lock) and "B" (after unlock), which [LockScreenReceiver] opens. It shows, over the keyguard, the
 * lock-screen news feed that [LockEnvManager.init] registered, and closes when a call starts or
 * the phone is unlocked ([CloseLockScreenAdsEvent]).
 */
class LockScreenActivity : ViActivity() {

    override fun initLayout() {
        // setShowWhenLocked exists only from API 27 (O_MR1). Older versions skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) setShowWhenLocked(true)
        // Asks for page 0 with the default message config. With no creator registered there is
        // nothing to show, so the page closes at once.
        val feed = NewsFeedRegistry.normalFeedFragmentCreator?.apply(0, Analytics.defaultMsgCfg)
        if (feed == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, feed).commit()
        // Registered only after the feed is placed, so the early finish above never subscribes.
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onCloseAds(event: CloseLockScreenAdsEvent) {
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
