/*
 * Gson model of one match's teams, league, start time and old and new odds per outcome; derived
 * properties parse startDate as UTC and classify each odds change as a DropStatus.
 */
package com.solrerix.odds.drop.models

import android.text.format.DateUtils

import com.solrerix.odds.drop.utilities.DateUtil
import com.solrerix.odds.drop.utilities.DropStatus
import com.google.gson.annotations.SerializedName

import java.util.Date

data class Match(
    @SerializedName("home_team")
    var homeTeam: String? = null,
    @SerializedName("away_team")
    var awayTeam: String? = null,
    @SerializedName("start_date")
    var startDate: String? = null,
    @SerializedName("league_name")
    var leagueName: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("home_odd_old")
    var homeOddOld: Double? = null,
    @SerializedName("home_odd_new")
    var homeOddNew: Double? = null,
    @SerializedName("away_odd_old")
    var awayOddOld: Double? = null,
    @SerializedName("away_odd_new")
    var awayOddNew: Double? = null,
    @SerializedName("draw_odd_old")
    var drawOddOld: Double? = null,
    @SerializedName("draw_odd_new")
    var drawOddNew: Double? = null
){
    /**
     * Appending " +0000" fills the pattern's ZZZ part, so a zoneless startDate such as "18:30:00"
     * on a given day is read as UTC.
     */
    val startAt: Date?
        get() = DateUtil.getDateFromString("yyyy-MM-dd HH:mm:ss ZZZ", "${startDate} +0000")

    val startDateOnly: String
        get() = DateUtil.getStringFromDateWithFormat("yyyy-MM-dd", startAt)

    val startDateDescription: String
        get() {
            var description = DateUtil.getStringFromDateWithFormat("EEE HH:mm", startAt)
            // A null startAt falls back to epoch 0, so neither check matches and the weekday form
            // such as "Sat 18:30" remains.
            if(DateUtils.isToday(startAt?.time ?: 0)){
                description = "Today " + DateUtil.getStringFromDateWithFormat("HH:mm", startAt)
            }else if(DateUtils.isToday((startAt?.time ?: 0) - DateUtils.DAY_IN_MILLIS)){
                description = "Tomorrow " +  DateUtil.getStringFromDateWithFormat("HH:mm", startAt)
            }
            return description
        }

    val homeDropStatus: DropStatus
        get() = getDropStatus(homeOddNew, homeOddOld)

    val awayDropStatus: DropStatus
        get() = getDropStatus(awayOddNew, awayOddOld)

    val drawDropStatus: DropStatus
        get() = getDropStatus(drawOddNew, drawOddOld)

    /**
     * New odds below old mean a drop: new 1.8 against old 2.1 gives down; a missing value gives
     * equal.
     */
    fun getDropStatus(new: Double?, old: Double?): DropStatus{
        if(new == null || old == null) return DropStatus.equal;
        if (new < old) return DropStatus.down
        if (new > old) return DropStatus.up

        return DropStatus.equal
    }

}
