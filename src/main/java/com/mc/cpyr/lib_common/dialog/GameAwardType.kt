package com.mc.cpyr.lib_common.dialog

/**
 * What a game round awards: a red packet, a gift bag or gold.
 */
enum class GameAwardType {
    /**
     * Declaration order fixes ordinal() and the order of values(), so reordering changes both.
     */
    REDPACKET,
    GIFTBAG,
    GOLD
}
