/*
 * A private KvEntity callback whose invoke ignores its argument and does nothing.
 */
package com.tz.gg.appproxy.config

import com.dn.vi.app.repo.kv.KvEntity

private object SaveUpdateStateCallback : (KvEntity) -> Unit {
    override fun invoke(kv: KvEntity) {
    }
}
