package com.qualetro.mychat.ui.profile_nudge.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.databinding.DropdownItemLayoutBinding
import com.qualetro.mychat.databinding.MultitextDropdownBinding
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel

/**
 * Adapter for displaying and managing a list of dropdown items in a multi-text search dropdown.
 * This adapter supports two types of views: standard dropdown items and entered dropdown items.
 *
 * @property items The list of dropdown items to be displayed.
 * @property selectItem A lambda function to handle item selection events.
 */
class MultiTextSearchDropdownAdapter (
    private val items: MutableList<DropdownUiModel>,
    private val selectItem: (DropdownUiModel) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Constants for view types
    private val VIEW_TYPE_DROPDOWN = 1
    // The two view-type values must differ. onCreateViewHolder throws for any other value.
    private val VIEW_TYPE_ENTERED_DROPDOWN = 2

    /**
     * Returns the number of items in the adapter.
     *
     * @return The count of items.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Determines the view type for the item at the specified position.
     *
     * @param position The position of the item in the adapter.
     * @return The view type (either VIEW_TYPE_DROPDOWN or VIEW_TYPE_ENTERED_DROPDOWN).
     */
    override fun getItemViewType(position: Int): Int {
        // Typed-text entries get the quoted layout, and every other entry gets the plain item
        // layout.
        return if (items[position].isTypedText) {
            VIEW_TYPE_ENTERED_DROPDOWN
        } else {
            VIEW_TYPE_DROPDOWN
        }
    }

    /**
     * Binds the data to the ViewHolder at the specified position.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Bind data to the ViewHolder based on the view type
        when (holder.itemViewType) {
            // holder.itemViewType is the value getItemViewType returned for this row, so each cast
            // matches the holder created for it.
            VIEW_TYPE_DROPDOWN -> {
                // Bind data to standard dropdown ViewHolder
                val itemModel = items[position] as DropdownUiModel
                (holder as DropdownViewHolder).bind(itemModel)
            }
            VIEW_TYPE_ENTERED_DROPDOWN -> {
                // Bind data to entered dropdown ViewHolder
                val itemModel = items[position] as DropdownUiModel
                (holder as EnteredViewHolder).bind(itemModel)
            }
        }
    }

    /**
     * Creates and returns a new ViewHolder based on the specified view type.
     *
     * @param parent The parent ViewGroup.
     * @param viewType The view type of the ViewHolder to be created.
     * @return The created ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DROPDOWN -> {
                // attachToRoot is false because RecyclerView adds the item view to parent itself.
                val binding = DropdownItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DropdownViewHolder(binding, selectItem)
            }
            VIEW_TYPE_ENTERED_DROPDOWN -> {
                val binding = MultitextDropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EnteredViewHolder(binding, selectItem)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Updates the items in the adapter with a new list.
     *
     * @param list The new list of dropdown items.
     */
    fun setItems(list: List<DropdownUiModel>) {
        // items is the list given to the constructor and is emptied before copying. Passing that
        // same list here would leave the adapter with no rows.
        items.clear()
        items.addAll(list)
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    /**
     * ViewHolder for displaying standard dropdown items.
     */
    class DropdownViewHolder(val binding: DropdownItemLayoutBinding, private val selectItem: (DropdownUiModel) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DropdownUiModel) {
            binding.dropdownItemText.text = item.value
            // The listener is set on each bind so a recycled holder reports the item it now shows,
            // not an earlier one.
            binding.dropdownItemText.setOnClickListener {
                selectItem(item)
            }
        }
    }

    /**
     * ViewHolder for displaying entered dropdown items.
     */
    class EnteredViewHolder(val binding: MultitextDropdownBinding, private val selectItem: (DropdownUiModel) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DropdownUiModel) {
            // A value of abc is shown as "abc", with the quote marks.
            binding.multitextDropdownTvTitle.text = "\"${item.value}\""
            // Here the whole row takes the tap, while plain items react only on their text view.
            binding.multitextDropdownMainlayout.setOnClickListener {
                selectItem(item)
            }
        }
    }
}
