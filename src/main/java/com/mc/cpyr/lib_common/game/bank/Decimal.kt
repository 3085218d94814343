package com.mc.cpyr.lib_common.game.bank

/** How many decimals the bank's money has (and shows). */
enum class Decimal {
    /**
     * BankComponent maps each value to its decimal count by name, not by ordinal.
     */
    NONE_DECIMAL,
    ONE_DECIMAL,
    TWO_DECIMAL,
    THREE_DECIMAL
}
