/*
 * Shows a checkable list in a RecyclerView and writes each checkbox change back into the matching
 * DropdownUiModel. A row's title turns bold while it is checked. setItems copies the given model
 * references into an internal list and redraws, and getCheckedItems later reads the isChecked
 * flags off those same objects, so the caller's models carry the selection too. Tapping anywhere
 * on a row toggles its checkbox, which goes through the same listener as a direct tap.
 */
package com.qualetro.mychat.ui.profile_nudge.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.TextView
import com.qualetro.mychat.databinding.MultiselectDropdownItemLayoutBinding
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel

/**
 * Adapter for multi select dropdown popup
 * */

class MultiSelectDropdownAdapter : RecyclerView.Adapter<MultiSelectDropdownAdapter.ViewHolder>() {

    /**
     * The list is owned here. setItems replaces its contents while the list object stays the same.
     */
    private val items = mutableListOf<DropdownUiModel>()

    class ViewHolder(val binding: MultiselectDropdownItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.multiselectDropdownItemTv
        val checkbox: CheckBox = binding.multiselectDropdownItemCb
        val mainLayout: LinearLayout = binding.multiselectDropdownItemLlMain
    }

    /**
     * Passing a null typeface keeps the view's default family and changes only the style.
     */
    private fun setTextTypeFace(holder: ViewHolder, checked: Boolean) {
        if (checked) {
            holder.title.setTypeface(null, Typeface.BOLD)
        } else {
            holder.title.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Method to get the list of items that have been checked.
     * */
    fun getCheckedItems(): List<DropdownUiModel> {
        // Returns the items in list order, or an empty list when none are checked.
        return this.items.filter { it.isChecked }
    }

    override fun getItemCount(): Int  = this.items.size

    // Update the main list with new items
    fun setItems(newItems:List<DropdownUiModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The old listener is removed first, so setting isChecked on a recycled holder can't run
        // the previous row's listener and write that state into a model.
        holder.checkbox.setOnCheckedChangeListener(null)
        val model = this.items[position]

        holder.title.text = model.value
        // The model's flag sets both the checkbox and the bold or normal title, so the two always
        // agree after binding.
        holder.checkbox.isChecked = model.isChecked
        setTextTypeFace(holder, model.isChecked)

        // set listeners on views
        holder.checkbox.setOnCheckedChangeListener { compoundButton, checked ->
            items[position].isChecked = checked
            setTextTypeFace(holder, checked)
        }
        // A row click only flips the checkbox, and the checked listener then updates both the
        // model and the typeface.
        holder.mainLayout.setOnClickListener {
            holder.checkbox.isChecked = !holder.checkbox.isChecked
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = MultiselectDropdownItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
