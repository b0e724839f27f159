/*
 * Backs a single-choice dropdown that shows each DropdownUiModel's value as a line of text.
 * getCount, getItem and getView read filteredItems, which starts as the same list object as items.
 * Because addItems changes the contents of items in place, those methods see the new entries too.
 * The filter hands back the whole items list for any constraint and points filteredItems back at
 * it.
 */
package com.qualetro.mychat.ui.profile_nudge.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.qualetro.mychat.databinding.DropdownItemLayoutBinding
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel

class DropdownAdapter(private val items:MutableList<DropdownUiModel>): BaseAdapter(), Filterable {
    /**
     * Holds a reference to items, not a copy, so both names see every change made through
     * addItems.
     */
    private var filteredItems = items

    fun addItems(newItems:MutableList<DropdownUiModel>) {
        items.clear()
        items.addAll(newItems)
    }

    override fun getCount(): Int {
        return filteredItems.size
    }

    override fun getItem(position: Int): Any {
        return filteredItems[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A fresh row is inflated on every call, and convertView is never reused.
        val binding: DropdownItemLayoutBinding = DropdownItemLayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        val model = filteredItems[position]
        binding.dropdownItemText.text = model.value

        return binding.root
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            /**
             * The constraint is not read, so the results always hold the full items list.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = FilterResults()
                filterResults.values = items
                return filterResults
            }

            override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
                filteredItems = items
            }

        }
    }
}
