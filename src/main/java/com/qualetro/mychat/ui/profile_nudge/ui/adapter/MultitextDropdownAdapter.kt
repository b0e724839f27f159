package com.qualetro.mychat.ui.profile_nudge.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.qualetro.mychat.databinding.MultitextDropdownBinding

/**
 * Count, item and view all read filteredItems. The Filter below never narrows the list, so
 * filteredItems always ends up as the same object as items.
 */
class MultitextDropdownAdapter(private val items: MutableList<String>) : BaseAdapter(), Filterable {

    // Variable to store the filtered list of items
    private var filteredItems: List<String> = items

    /**
     * Function to add a single item to the list
     *
     * @param input The item to be added
     */
    fun addItem(input: String) {
        // Clear the list and add the new item
        items.clear()
        // Replaces the whole list with one entry. filteredItems shares this list, so getCount sees
        // the change at once, but no notify is sent until a filter result is published.
        items.add(input)
    }

    /**
     * Function to add a list of items to the list
     *
     * @param list The list of items to be added
     */
    fun addItems(list: List<String>) {
        // Clear the list and add the new items
        items.clear()
        items.addAll(list)
    }

    /**
     * Function to get the number of items in the filtered list
     *
     * @return The number of items in the filtered list
     */
    override fun getCount(): Int = filteredItems.size

    /**
     * Function to get the Filter object for this adapter
     *
     * @return The Filter object
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this on a worker thread. The constraint is ignored and the live items
             * list is returned, not a copy.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results = FilterResults()
                // No filtering is applied; the original items are returned
                results.values = items
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null or non-list results leave filteredItems and the views unchanged.
                if (results?.values is List<*>) {
                    // Update the filtered items with the filtered results
                    filteredItems = results.values as List<String>
                    // Notify the adapter to update the UI with the new data
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Function to get the item at the specified position in the filtered list
     *
     * @param position The position of the item to retrieve
     * @return The item at the specified position
     */
    override fun getItem(position: Int): Any = filteredItems[position]

    /**
     * Function to get the ID of the item at the specified position
     *
     * @param position The position of the item
     * @return The ID of the item
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Function to inflate and return the view for the item at the specified position in the filtered list
     *
     * @param position The position of the item
     * @param convertView The recycled view (not reused)
     * @param parent The parent ViewGroup
     * @return The view for the item
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflate the layout for the item view
        val binding = MultitextDropdownBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        // convertView is never reused, so each call inflates a fresh row.
        val item = filteredItems[position]
        // Display the item in the view
        binding.multitextDropdownTvTitle.text = "\"$item\""
        // Return the inflated view
        return binding.root
    }
}
