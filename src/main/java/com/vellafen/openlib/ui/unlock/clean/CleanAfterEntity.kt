package com.vellafen.openlib.ui.unlock.clean

import java.io.Serializable

/** What the clean-up result page shows: an icon and a text. */
data class CleanAfterEntity(
    val icon: String,
    val text: String
) : Serializable
