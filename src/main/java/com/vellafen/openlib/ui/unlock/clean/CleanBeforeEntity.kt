package com.vellafen.openlib.ui.unlock.clean

import java.io.Serializable

/** What the clean-up offer shows before cleaning: an icon, a text and the button's text. */
data class CleanBeforeEntity(
    val icon: String,
    val text: String,
    val btnText: String
) : Serializable
