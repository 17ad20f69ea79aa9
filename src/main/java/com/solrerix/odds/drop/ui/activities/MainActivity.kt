/*
 * Shows dropping odds grouped by league for one day, with day and odds-format pickers. Start-up
 * fetches the config, fills the day list from its available dates, then loads the selected day;
 * the dates adapter's callback or a format choice reloads through fetchOddsForSelectedDate. Each
 * load rebuilds the league sections, hides the loader, then either requests new native ads or
 * re-inserts the ads already held.
 */
package com.solrerix.odds.drop.ui.activities

import android.os.Bundle
import com.solrerix.odds.drop.databinding.ActivityMainBinding
import com.solrerix.odds.drop.models.Match
import com.solrerix.odds.drop.models.OddsSection
import com.solrerix.odds.drop.network.odds.OddsAPIManager
import com.solrerix.odds.drop.ui.adapters.DatesAdapter
import com.solrerix.odds.drop.ui.adapters.OddsAdapter
import com.solrerix.odds.drop.utilities.DAAlert
import com.solrerix.odds.drop.utilities.OddsFormat
import com.solrerix.odds.drop.utilities.Storage
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate),
    OddsAdapter.OddsAdapterListener {

    override fun onMatchPressed(match: Match) { }

    private var availableDates: List<String> = emptyList()

    private var datesAdapter: DatesAdapter? = null
    private var oddsAdapter: OddsAdapter? = null

    private val nativeAds = arrayListOf<NativeAd>()
    private var adLoader: AdLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.application?.callOpenAd()

        this.oddsAdapter = OddsAdapter(emptyList(), this)
        this.datesAdapter =
            DatesAdapter(emptyList()) {
                showLoader()
                fetchOddsForSelectedDate()
            }

        this.binding.datesRecyclerView.adapter = datesAdapter
        this.binding.oddsRecyclerView.adapter = oddsAdapter

        showLoader()

        // The loader shown above stays up until fetchOddsForSelectedDate hides it, which also
        // happens when the config fails and the day list is empty.
        OddsAPIManager.getConfig {
            this.availableDates = it?.availableDates ?: emptyList()
            this.datesAdapter?.updateItems(availableDates)
            fetchOddsForSelectedDate()
        }

        val oddsFormats = OddsFormat.values()
        binding.oddsFormatBtn.text = Storage.getOddsFormat().title
        binding.oddsFormatBtn.setOnClickListener {
            // Preselects the stored format's value minus one, which is its position in values()
            // only if values count from one in declaration order.
            DAAlert.showAlert(
                this, "Select odds format", oddsFormats.map { it.title }.toTypedArray(),
                Storage.getOddsFormat().value - 1
            ) { index ->
                val selectedOddsFormat = oddsFormats[index]
                Storage.setOddsFormat(this, selectedOddsFormat)
                binding.oddsFormatBtn.text = selectedOddsFormat.title
                // After a day's first load this is served from the per-date cache without a
                // request.
                fetchOddsForSelectedDate()
            }
        }
    }

    fun fetchOddsForSelectedDate(loadAds: Boolean = true) {
        // An unset selection falls back to index 0; with no dates, or an index past the list, the
        // loader is hidden and nothing is fetched.
        val date = this.availableDates.getOrNull(this.datesAdapter?.selectedDate ?: 0) ?: run {
            hideLoader()
            return
        }
        OddsAPIManager.getDroppingOdds(date) {
            // One section per league, in order of first appearance
            val oddsSections = arrayListOf<OddsSection>()
            it?.forEach oddForEach@{ match ->
                val name = match.leagueName ?: return@oddForEach
                // Leagues already sectioned are skipped, so leagues A, B, A give sections A and B,
                // with both A matches in A; matches with no league are left out.
                if (oddsSections.firstOrNull { it.headerTitle == name } != null) return@oddForEach
                val matches = it.filter { it.leagueName == name }.toMutableList<Any>()
                if (matches.size == 0) { return@oddForEach }
                oddsSections.add(OddsSection(name, matches))
            }
            this.oddsAdapter?.updateItems(oddsSections)
            hideLoader()
            binding.oddsRecyclerView.scrollToPosition(0)
            if (loadAds) {
             loadNativeAds()
             } else {
                 presentNativeAds()
             }
        }
    }

    fun loadNativeAds() {
        nativeAds.forEach { it.destroy() }
        nativeAds.clear()
        val builder = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000").forNativeAd {
            nativeAds.add(it)
            // Ads arriving while the loader still reports loading are only collected; presentation
            // runs from a callback in which isLoading is false.
            if (adLoader?.isLoading == false) {
                presentNativeAds()
            }
        }.withNativeAdOptions(NativeAdOptions.Builder().build())
        adLoader = builder.build()
        val adCount =
             if ((oddsAdapter?.items?.size ?: 0) > 5) 2 else 1
        adLoader?.loadAds(AdRequest.Builder().build(), adCount)
    }

    fun presentNativeAds() {
    // The adapter's own list is changed in place. Ads of the latest batch are appended to
    // sections 0 and 4.
    var items = oddsAdapter?.items ?: arrayListOf()
        if (items.size >= 1 && nativeAds.size >= 1) {
            items[0].items.add(nativeAds[0])
        }
        if (items.size > 5 && nativeAds.size >= 2) {
            items[4].items.add(nativeAds[1])
        }
        this.oddsAdapter?.updateItems(items)
     }
 }
