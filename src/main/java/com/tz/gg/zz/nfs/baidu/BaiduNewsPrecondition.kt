package com.tz.gg.zz.nfs.baidu

object BaiduNewsPrecondition {
  // The Baidu SDK counts as present when its native CPU data interface can be loaded.
  private val baidu by lazy {
    try {
      Class.forName("com.baidu.mobads.nativecpu.IBasicCPUData")
    } catch (e: Exception) {
      null
    }.let { it != null }
  }

  /**
   * The class lookup runs once, on the first call; later calls reuse the cached result.
   */
  fun hasBaiduSDK(): Boolean {
    return baidu
  }
}
