/*
 * Section header holder that writes a league name into its leagueName text view; OddsAdapter
 * creates it for every section header.
 */
package com.solrerix.odds.drop.ui.views

import com.afollestad.sectionedrecyclerview.SectionedViewHolder
import com.solrerix.odds.drop.databinding.ViewLeagueItemBinding

class LeagueItemView(val binding: ViewLeagueItemBinding) : SectionedViewHolder(binding.root) {

    fun setLeagueName(name: String) {
        binding.leagueName.text = name
    }
}
