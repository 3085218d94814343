/*
 * Holds one shared configuration object, reached through the lazily created instance, whose values
 * all come from a DDParams passed to withParams. Until withParams runs, dk is "dk", mainActivity
 * and wallpaperRes are null and isUseDaemonActivity is false. The deprecated setters only log a
 * warning and return this, changing nothing.
 */
package com.tz.gg.pipe.d

import com.dn.vi.app.cm.log.VLog
import unnamed.DDParams
import unnamed.WallpaperRes

class DConfigManager {

  var dk: String = "dk"
    get() {
      // Calls params.dk again on every read, so the value can differ from the one stored by
      // withParams; the stored field is returned when params is unset or the call gives null.
      return params?.dk?.call() ?: field
    }
    private set;

  internal var params: DDParams? = null

  val mainActivity: Class<*>?
    get() {
      return params?.mainActivityEnterPointClass?.call()
    }

  val wallpaperRes: WallpaperRes?
    get() {
      return params?.wallpaperRes
    }
  val isUseDaemonActivity: Boolean
    get() {
      return params?.useDaemonActivity ?: false
    }

  @Deprecated("use withParams")
  fun setDk(k: String): DConfigManager {
    VLog.w("use withParams")
    return this
  }

  @Deprecated("use withParams")
  fun setMainActivity(activity: Class<*>): DConfigManager {
    VLog.w("use withParams")
    return this
  }

  @Deprecated("use withParams")
  fun setUseDaemonActivity(bool: Boolean): DConfigManager {
    VLog.w("use withParams")
    return this
  }

  @Deprecated("use withParams")
  fun setWallpaperRes(wallpaperRes: WallpaperRes): DConfigManager {
    VLog.w("use withParams")
    return this
  }

  fun withParams(params: DDParams): DConfigManager {
    this.params = params
    this.dk = params.dk.call()
    return this
  }

  companion object {

    const val TAG = "DaemonConfigManager"

    val instance: DConfigManager by lazy {
      DConfigManager()
    }
  }
}
