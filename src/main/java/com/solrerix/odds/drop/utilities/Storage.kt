/*
 * Keeps the chosen odds format in memory and saves its int code in a private SharedPreferences
 * file. Call syncLocalStorage at startup; until then getOddsFormat returns decimal.
 */
package com.solrerix.odds.drop.utilities

import android.content.Context
import android.content.SharedPreferences

object Storage {
    private val storageKey = "STORAGE"

    private val ODDS_FORMAT = "odds_format"
    private var oddsFormat = OddsFormat.decimal

    fun syncLocalStorage(context: Context) {
        loadOddsFormat(context)
    }

    fun loadOddsFormat(context: Context) {
        // A missing key reads as 1, which is decimal.
        this.oddsFormat = OddsFormat.fromInt(sharedPref(context).getInt(ODDS_FORMAT, 1))
    }

    fun getOddsFormat(): OddsFormat = oddsFormat

    fun setOddsFormat(context: Context, format: OddsFormat) {
        this.oddsFormat = format
        val sharedPref = sharedPref(context)
        val editor = sharedPref.edit()
        editor.putInt(ODDS_FORMAT, format.value)
        // apply writes in the background, and the in-memory value is already updated.
        editor.apply()
    }

    fun sharedPref(context: Context) : SharedPreferences {
        return context.getSharedPreferences(storageKey, Context.MODE_PRIVATE)
    }
}
