/*
 * Binds a list of date strings to DateItemView rows and tracks one selected index. A tap stores
 * the tapped position as selected, redraws every row so only that row is highlighted, then passes
 * the position to itemPressed.
 */
package com.solrerix.odds.drop.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerix.odds.drop.databinding.ViewDateItemBinding
import com.solrerix.odds.drop.ui.views.DateItemView

class DatesAdapter(
    var items: List<String> = emptyList(),
    val itemPressed: (index: Int) -> Unit
) :
    RecyclerView.Adapter<DateItemView>() {

    /**
     * Index of the highlighted row. It starts at 0, so the first date is highlighted before any
     * tap, and updateItems leaves it unchanged.
     */
    var selectedDate = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateItemView {
        val binding =
            ViewDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return DateItemView(binding)
    }

    fun updateItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: DateItemView, position: Int) {
        holder.setDate(items[position], position == selectedDate)

        // The listener captures this bind's position; the full refresh rebinds each row so the
        // previous selection loses its highlight.
        holder.itemView.setOnClickListener {
            selectedDate = position
            notifyDataSetChanged()
            itemPressed.invoke(position)
        }
    }
}
