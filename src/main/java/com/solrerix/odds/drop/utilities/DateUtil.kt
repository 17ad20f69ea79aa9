/*
 * Converts between Date and text with SimpleDateFormat and turns the gap between two dates into a
 * short countdown label. Null or unparseable input gives null when parsing and an empty string
 * when formatting, instead of throwing.
 */
package com.solrerix.odds.drop.utilities

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtil {

    fun getDateFromStringWithFormat(format: String?, dateStr: String?): Date?  {
        if (dateStr == null)
            return null

        // Uses the device default locale, while the formatting methods below fall back to English.
        val formatter = SimpleDateFormat(format)
        return try {
            formatter.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

    }

    fun getDateFromString(format: String?, dateStr: String?) : Date? {
        if (dateStr == null)
            return null
        val formatter = SimpleDateFormat(format)
        return try {
            formatter.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    fun getStringFromDateWithFormat(format: String?, date: Date?, locale: String? = null) : String {
        if (date == null)
            return ""
        // locale is a language tag; null falls back to "en".
        val formatter = SimpleDateFormat(format, Locale.forLanguageTag(locale ?: "en"))
        return formatter.format(date)
    }

    fun getTime(date: Date) : String {
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(date).toUpperCase()
    }

    fun getDateOnly(date: Date?, format: String?, locale: String?) : String {
        if (date == null) {
            return ""
        }
        val formatString = format ?: "yyyy-MM-dd"

        // Defaults to "yyyy-MM-dd" when no format is given, and to "en" when no locale is.
        val formatter = SimpleDateFormat(formatString, Locale.forLanguageTag(locale ?: "en"))
        return formatter.format(date)
    }

    fun getTimeAgo(startDate: Date, currentDate: Date): String{

        // Positive only when startDate lies after currentDate, so the labels count down to
        // startDate.
        val diff: Long = startDate.time - currentDate.time

        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(diff) // Get seconds
        val totalMinutes = totalSeconds / 60 // Total minutes
        val minutes: Long = totalMinutes % 60
        val totalHours = totalMinutes / 60 // Total hours
        val hours: Long = totalHours % 24
        val days = totalHours / 24
        // Minutes within the current day, e.g. 1 h 20 min gives 80.
        val totalMinutesLeft = hours * 60 + minutes

        // A whole day or more wins and the rest is dropped: 26 hours gives "1 day left".
        if (days > 0L) {
            if (days == 1L) {
                return "$days day left"
            } else {
                return "$days days left"
            }
        }

        // Under a day, up to 90 minutes reads as minutes: 80 minutes gives "80 minutes left"
        // rather than "1 hour left".
        if (totalMinutesLeft <= 90 && totalMinutesLeft > 0) {
            if (totalMinutesLeft == 1L) {
                return "$totalMinutesLeft minute left"
            } else {
                return "$totalMinutesLeft minutes left"
            }
        }

        // Past 90 minutes the leftover minutes are dropped, e.g. 2 h 30 min gives "2 hours left".
        if (hours > 0) {
            if (hours == 1L) {
                return "$hours hour left"
            } else {
                return "$hours hours left"
            }
        } else if (minutes > 0) {
            if (minutes == 1L) {
                return "$minutes minute left"
            } else {
                return "$minutes minutes left"
            }
        } else {
            // Reached for a zero or negative gap and for anything under one minute, e.g. 30
            // seconds.
            return "Expired"
        }
    }

}
