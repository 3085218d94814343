package com.tz.gg.appproxy.config

import unnamed.KvEntity

private object SaveUpdateStateCallback : (KvEntity) -> Unit {
    override fun invoke(kv: KvEntity) {
    }
}
