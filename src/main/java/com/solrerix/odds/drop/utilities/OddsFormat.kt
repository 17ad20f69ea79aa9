/*
 * Lists the three odds display styles, each with a stored int code, a menu title and a formatter
 * for a decimal price.
 */
package com.solrerix.odds.drop.utilities

enum class OddsFormat(val value: Int) {
    decimal(1),
    fractional(2),
    american(3);

    val title: String
        get() {
            return when (this) {
                decimal -> "EU (1.50)"
                fractional -> "UK (1/2)"
                american -> "US (-200)"
            }
        }

    fun formatNumber(num: Double?): String {
        if (num == null)
            return "N/A"

        return when (this) {
            decimal -> num.toDecimalOddsFormat
            fractional -> num.toFractionOddsFormat
            american -> num.toUSOddsFormat
        }
    }

    companion object{

        /**
         * first throws NoSuchElementException for any code other than 1, 2 or 3.
         */
        fun fromInt(value: Int): OddsFormat = values().first { it.value == value }
    }
}
