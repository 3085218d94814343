package com.mc.cpyr.lib_common.utils

/** Where the user started the rewarded ad from. */
enum class Source {
    /**
     * desp lowercases the name, so renaming a value changes the logged text.
     */
    SUSPENSE,
    TASK,
    MAKE_MONEY_TASK,
    MAKE_MONEY,
    ICON,
    DIALOG,
    UNLOCK,
    RED_PACKET,
    OPEN_RED_PACKET,
    LOOK_VIDEO,
    LOOK_VIDEO_NEW,
    RESTORE,
    BACK_UP;

    /** The name as the event log shows it. */
    val desp: String
        get() = name.lowercase()
}
