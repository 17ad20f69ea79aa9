/*
 * Shows a list of OddsSection objects through the sectioned RecyclerView library: each section
 * becomes a league header followed by its items, which are Match or NativeAd rows. Layout resource
 * ids double as view types, so getItemViewType and getHeaderViewType pick a layout and
 * onCreateViewHolder inflates the matching binding and holder. Binding checks both the holder
 * class and the item class before drawing anything. updateItems swaps the whole list and redraws
 * every row.
 */
package com.solrerix.odds.drop.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter
import com.afollestad.sectionedrecyclerview.SectionedViewHolder
import com.solrerix.odds.drop.R
import com.solrerix.odds.drop.databinding.ViewLeagueItemBinding
import com.solrerix.odds.drop.databinding.ViewMatchItemBinding
import com.solrerix.odds.drop.databinding.ViewNativeAdBinding
import com.solrerix.odds.drop.models.Match
import com.solrerix.odds.drop.models.OddsSection
import com.solrerix.odds.drop.ui.views.LeagueItemView
import com.solrerix.odds.drop.ui.views.MatchItemView
import com.solrerix.odds.drop.ui.views.NativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class OddsAdapter(
    var items: List<OddsSection> = mutableListOf(),
    val listener: OddsAdapterListener? = null
) :
    SectionedRecyclerViewAdapter<SectionedViewHolder>() {

    interface OddsAdapterListener {
        fun onMatchPressed(match: Match)
    }

    /**
     * Any item that is not a NativeAd gets the match layout; for a section holding [Match,
     * NativeAd], relativePosition 0 gives view_match_item and 1 gives view_native_ad.
     */
    override fun getItemViewType(section: Int, relativePosition: Int, absolutePosition: Int): Int {
        return if (items[section].items[relativePosition] is NativeAd) {
            R.layout.view_native_ad
        } else {
            R.layout.view_match_item
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SectionedViewHolder {
        // The else branch takes view_match_item and any other id, so an unrecognised type still
        // gets a match row.
        return when (viewType) {
            R.layout.view_league_item -> {
                val binding =
                    ViewLeagueItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LeagueItemView(binding)
            }
            R.layout.view_native_ad -> {
                val binding =
                    ViewNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NativeAdView(binding)
            } else -> {
                val binding =
                    ViewMatchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MatchItemView(binding)
            }
        }

    }

    fun updateItems(items: List<OddsSection>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Counts one section's rows without its header.
     */
    override fun getItemCount(section: Int): Int {
        return this.items[section].items.size
    }

    override fun getSectionCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(
        holder: SectionedViewHolder,
        section: Int,
        relativePosition: Int,
        absolutePosition: Int
    ) {
        val item = this.items[section].items[relativePosition]
        // Both the holder and the item must have the expected types; a Match reaching a
        // NativeAdView, or the reverse, leaves the row as it was.
        if (holder is MatchItemView && item is Match) {
            holder.setItem(item)
        } else if (holder is NativeAdView && item is NativeAd) {
            holder.setItem(item)
        }
    }

    override fun onBindHeaderViewHolder(
        holder: SectionedViewHolder,
        section: Int,
        expanded: Boolean
    ) {
        if (holder is LeagueItemView) {
            holder.setLeagueName(this.items[section].headerTitle)
        }
    }

    /**
     * Every section uses the league header layout, which onCreateViewHolder turns into a
     * LeagueItemView.
     */
    override fun getHeaderViewType(section: Int): Int {
        return R.layout.view_league_item
    }

    /**
     * Footers get no data bound.
     */
    override fun onBindFooterViewHolder(holder: SectionedViewHolder, section: Int) {

    }
}
