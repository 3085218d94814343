/*
 * Flags for turning four analytics integrations on or off, with two fixed implementations that
 * switch all of them off or all of them on.
 */
package com.tz.gg.pipe.kits

interface ThirdFuncSwitcher {
  /**
   * Toutiao
   */
  val analyseToutiao: Boolean

  /**
   * Gdt
   */
  val analyseGdt: Boolean

  /**
   * Umeng
   */
  val analyseUmeng: Boolean

  /**
   * Reyun
   */
  val analyseReyun: Boolean


  class DisableAll : ThirdFuncSwitcher {
    override val analyseToutiao = false
    override val analyseGdt = false
    override val analyseUmeng = false
    override val analyseReyun = false
  }

  class EnableAll : ThirdFuncSwitcher {
    override val analyseToutiao = true
    override val analyseGdt = true
    override val analyseUmeng = true
    override val analyseReyun = true
  }

  companion object {
    /**
     * Each lazy value is built on first access, and the same object is returned on every later
     * access.
     */
    val disableAll: ThirdFuncSwitcher by lazy {
      DisableAll()
    }

    val enableAll: ThirdFuncSwitcher by lazy {
      EnableAll()
    }
  }
}
