package com.dn.vi.app.repo.kv

/**
 * One stored key-value row of [KvLite]: a text value and an int value, with the times (ms) of its
 * first and last write. An entity that was never stored has createdAt 0.
 */
class KvEntity(val key: String) {
    var text: String = ""
    var int1: Int = 0
    /**
     * Kept on rewrites; only updatedAt moves with each write.
     */
    var createdAt: Long = 0L
    var updatedAt: Long = 0L
}
