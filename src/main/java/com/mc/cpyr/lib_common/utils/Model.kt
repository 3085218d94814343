package com.mc.cpyr.lib_common.utils

/** The game (or page) the user is in. */
enum class Model {
    /**
     * BankComponent.drawMoney matches every value; a new one must be added there.
     */
    CORNUCOPIA,
    LOTTERY,
    PHRASE,
    MINE,
    SCRATCH
}
