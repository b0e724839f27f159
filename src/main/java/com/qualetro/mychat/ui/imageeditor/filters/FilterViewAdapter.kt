package com.qualetro.mychat.ui.imageeditor.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.databinding.PhotoeditorRowFilterViewBinding
import ja.burhanrashid52.photoeditor.PhotoFilter

/**
 * The row of photo filters; a tap hands the filter to [filterListener].
 */
class FilterViewAdapter(private val filterListener: FilterListener) :
    RecyclerView.Adapter<FilterViewAdapter.ViewHolder>() {

    private val filters = PhotoFilter.values().toList()

    inner class ViewHolder(val binding: PhotoeditorRowFilterViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) filterListener.onFilterSelected(filters[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PhotoeditorRowFilterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // AUTO_FIX is shown as "Auto fix".
        holder.binding.txtFilterName.text =
            filters[position].name.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() }
    }

    override fun getItemCount(): Int = filters.size
}
