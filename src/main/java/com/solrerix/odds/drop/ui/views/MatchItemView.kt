/*
 * Fills one match row with team names, start time, and old and new home, draw and away odds
 * formatted by the odds format read from Storage. Each outcome's drop status may supply an arrow
 * image and a tint color. When both are present the arrow is shown with that image and tint;
 * otherwise it is hidden but keeps its space. The three outcomes go through the same steps in the
 * order away, home, draw.
 */
package com.solrerix.odds.drop.ui.views

import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.afollestad.sectionedrecyclerview.SectionedViewHolder
import com.solrerix.odds.drop.databinding.ViewMatchItemBinding
import com.solrerix.odds.drop.models.Match
import com.solrerix.odds.drop.utilities.Storage

open class MatchItemView(val binding: ViewMatchItemBinding) : SectionedViewHolder(binding.root) {

    fun setItem(item: Match) {

        binding.homeTeam.text = item.homeTeam
        binding.awayTeam.text = item.awayTeam
        binding.startDate.text = item.startDateDescription

        // Read on every bind, so a changed format shows on a row once that row is rebound.
        val oddsFormat = Storage.getOddsFormat()
        binding.homeNewOdd.text = oddsFormat.formatNumber(item.homeOddNew)
        binding.homeOldOdd.text = oddsFormat.formatNumber(item.homeOddOld)
        binding.awayNewOdd.text = oddsFormat.formatNumber(item.awayOddNew)
        binding.awayOldOdd.text = oddsFormat.formatNumber(item.awayOddOld)
        binding.drawNewOdd.text = oddsFormat.formatNumber(item.drawOddNew)
        binding.drawOldOdd.text = oddsFormat.formatNumber(item.drawOddOld)

        val homeImg = item.homeDropStatus.image
        val awayImg = item.awayDropStatus.image
        val drawImg = item.drawDropStatus.image

        val homeColor = item.homeDropStatus.color
        val awayColor = item.awayDropStatus.color
        val drawColor = item.drawDropStatus.color

        // Both image and color must be non-null; if only one is set, the arrow is hidden.
        if (awayImg != null && awayColor != null) {
            binding.awayArrowImg.visibility = View.VISIBLE
            binding.awayArrowImg.setImageDrawable(
                ResourcesCompat.getDrawable(
                    itemView.resources,
                    awayImg,
                    null
                )
            )

            // Tinting reads the drawable just set on the view, so it has to follow
            // setImageDrawable; done earlier, it would tint the previous drawable.
            DrawableCompat.setTint(binding.awayArrowImg.drawable, awayColor)
        } else {
            // INVISIBLE rather than GONE keeps the space the arrow takes in the layout.
            binding.awayArrowImg.visibility = View.INVISIBLE
        }

        if (homeImg != null && homeColor != null) {
            binding.homeArrowImg.visibility = View.VISIBLE
            binding.homeArrowImg.setImageDrawable(
                ResourcesCompat.getDrawable(
                    itemView.resources,
                    homeImg,
                    null
                )
            )
            DrawableCompat.setTint(binding.homeArrowImg.drawable, homeColor)
        } else {
            binding.homeArrowImg.visibility = View.INVISIBLE
        }

        if (drawImg != null && drawColor != null) {
            binding.drawArrowImg.visibility = View.VISIBLE
            binding.drawArrowImg.setImageDrawable(
                ResourcesCompat.getDrawable(
                    itemView.resources,
                    drawImg,
                    null
                )
            )
            DrawableCompat.setTint(binding.drawArrowImg.drawable, drawColor)
            // Only the draw arrow asks for a new layout pass after it changes.
            binding.drawArrowImg.requestLayout()
        } else {
            binding.drawArrowImg.visibility = View.INVISIBLE
        }
    }
}
