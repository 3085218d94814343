/*
 * Fills MainActivity's route extras by first fetching ARouter's SerializationService and then
 * copying the isUnlock boolean from the launching Intent onto the activity.
 */
package com.mc.cpyr.cssl.main.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<Activity>$$ARouter$$Autowired".
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instance = target as MainActivity
        // The field's current value is the default, so it stays unchanged when the Intent has no
        // isUnlock extra.
        instance.isUnlock = instance.intent.getBooleanExtra("isUnlock", instance.isUnlock)
    }
}
