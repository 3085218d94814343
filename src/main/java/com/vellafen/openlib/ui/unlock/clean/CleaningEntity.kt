package com.vellafen.openlib.ui.unlock.clean

import java.io.Serializable

/** Texts of the cleaning page: while cleaning, and once cleaning is done. */
data class CleaningEntity(
    val cleaningText: String,
    val cleanAfterText: String
) : Serializable
