/*
 * Number helpers: two-place rounding, scaling by the system display density, and converting
 * decimal odds into the decimal, American and fractional text that OddsFormat shows.
 */
package com.solrerix.odds.drop.utilities

import android.content.res.Resources
import java.math.RoundingMode

fun Double?.roundDecimalString(): String {
    // Null prints as "0.00".
    val finalValue = this?.roundDecimal() ?: return "0.00"
    return String.format("%.2f", finalValue)
}

/**
 * RoundingMode.UP rounds away from zero, so 1.231 becomes 1.24 and -1.231 becomes -1.24.
 */
fun Double.roundDecimal(scale: Int = 2): Double? = this.toBigDecimal().setScale(scale, RoundingMode.UP)?.toDouble()

/**
 * Divides by density, e.g. 300 at density 2.0 gives 150.
 */
val Int.dp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()
val Int.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Double.toUSOddsFormat: String
    get() {
        // Above 1.99 the result is the profit on a stake of 100: 2.5 gives "150". Otherwise it is
        // the negative stake needed to win 100: 1.5 gives -100 / 0.5 = "-200".
        if (this >  1.99) {
            return ((this - 1) * 100).roundDecimal()?.toInt().toString()
        }
        return (-100 / (this - 1)).roundDecimal()?.toInt().toString()
    }

val Double.toDecimalOddsFormat: String
    get() {
        return this.roundDecimalString()
    }

val Double.toFractionOddsFormat: String
    get() {
        return this.convertDecimalToFraction()
    }

fun Double.convertDecimalToFraction(): String {
    if (this < 0)
        return "N/A"

    var decVal = this

    var numerator = 1.0
    var preNumerator = 0.0
    var denominator = 0.0
    var preDenominator = 1.0
    var intPart: Double
    // Continued-fraction approximation until within a relative tolerance of 1e-6
    do {
        intPart = Math.floor(decVal)
        // Each pass builds the next convergent from the previous two, e.g. 1.5 gives 1/1, then
        // 3/2, which matches and ends the loop.
        val currentNumerator: Double = intPart * numerator + preNumerator
        val currentDenominator: Double = intPart * denominator + preDenominator
        preNumerator = numerator
        preDenominator = denominator
        numerator = currentNumerator
        denominator = currentDenominator


        decVal = 1 / (decVal - intPart)

    } while (Math.abs(this - (numerator / denominator)) > 0.000001 * this)

    // Simplifying also subtracts one whole, which turns decimal odds into profit-to-stake odds:
    // 3/2 becomes "1/2" and 3.0 (3/1) becomes "2/1".
    val simplified = toSimplifiedFraction(numerator.toInt(), denominator.toInt())

    return "${simplified.first}/${simplified.second}"
}

fun toSimplifiedFraction(numerator: Int, denominator: Int): Pair<Int, Int> {
    var num = numerator
    var denom = denominator
    var quotient = num / denom
    var remainder = num % denom

    if (remainder > 0) {
        num = if (denom % remainder == 0) {
            denom /= remainder
            remainder / remainder
        } else {
            remainder
        }
    } else {
        num = 0
    }
    if (quotient > 0) {
        quotient -= 1
    }

    num += quotient * denom

    return Pair(num, denom)
}
