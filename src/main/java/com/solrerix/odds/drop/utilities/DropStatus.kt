/*
 * Direction of an odds change, mapped to an arrow drawable and a color; equal has neither and
 * gives null for both.
 */
package com.solrerix.odds.drop.utilities

import android.graphics.Color
import com.solrerix.odds.drop.R

enum class DropStatus {
    up,
    down,
    equal;

    val image : Int? get () = when (this) {
        up -> R.drawable.ic_up_arrow
        down -> R.drawable.ic_down_arrow
        else -> null
    }

    val color : Int? get () = when (this) {
        up -> Color.GREEN
        down -> Color.RED
        else -> null
    }

}
