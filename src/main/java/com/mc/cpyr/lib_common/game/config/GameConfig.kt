package com.mc.cpyr.lib_common.game.config

/** Which games the online config's public control opens. */
data class GameConfig(
    val isPhoneOpen: Boolean,
    val isLotteryOpen: Boolean,
    val isPhraseOpen: Boolean,
    val isLotteryCardOpen: Boolean,
)
