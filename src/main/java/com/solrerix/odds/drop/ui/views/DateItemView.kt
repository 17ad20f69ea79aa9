/*
 * Turns a yyyy-MM-dd string into one row's date label and styles it by selection state.
 */
package com.solrerix.odds.drop.ui.views

import android.text.format.DateUtils
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerix.odds.drop.R
import com.solrerix.odds.drop.databinding.ViewDateItemBinding
import com.solrerix.odds.drop.utilities.DateUtil

class DateItemView(val binding: ViewDateItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setDate(date: String, selected: Boolean) {
        // Input that does not parse returns early, leaving the recycled row's earlier text and
        // style in place.
        val fromString = DateUtil.getDateFromString("yyyy-MM-dd", date) ?: return

        var dateDescription = DateUtil.getStringFromDateWithFormat("EEE dd MMM", fromString)

        // Today and Tomorrow replace the formatted label; if today is the 10th, the 11th minus one
        // day is today, so the 11th reads Tomorrow.
        if (DateUtils.isToday(fromString.time)) {
            dateDescription = "Today"
        } else if (DateUtils.isToday(fromString.time - DateUtils.DAY_IN_MILLIS)) {
            dateDescription = "Tomorrow"
        }

        // Selected rows show the separator and green text; other rows hide the separator and use
        // white.
        binding.separator.visibility = if (selected) View.VISIBLE else View.GONE
        binding.titleTxt.text = dateDescription
        binding.titleTxt.setTextColor(ResourcesCompat.getColor(itemView.resources, if (selected) R.color.green else R.color.white, null))
    }
}
