/*
 * Shows a single-choice list of posting options, holding one selected index that starts at 0.
 * Binding tells each row whether its position matches that index, and the row colours its title,
 * radio and fallback icon to match. A remote logo is loaded with Glide when the item has one.
 * Tapping a row or its radio moves the selection, redraws the old and new rows, and reports the
 * item to the callback. setItems replaces the list and clamps the default index it is given.
 */
package com.qualetro.mychat.ui.newpost.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.ItemPostingOptionBinding

class DQPostingOptionAdapter(
    private var items: List<DQPostingOptionUiModel>,
    private val onOptionSelected: (item: DQPostingOptionUiModel, isAlreadySelected: Boolean) -> Unit
) : RecyclerView.Adapter<DQPostingOptionAdapter.PostingOptionViewHolder>() {

    /**
     * Shared by binding, getSelectedItem and click handling; only setItems and onItemClick change
     * it.
     */
    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostingOptionViewHolder {
        val binding = ItemPostingOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PostingOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PostingOptionViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position == selectedPosition)
    }

    override fun getItemCount(): Int = items.size

    fun getSelectedItem(): DQPostingOptionUiModel? {
        // getOrNull yields null when the list is empty, where the clamped index 0 has no item.
        return items.getOrNull(selectedPosition)
    }

    fun setItems(newItems: List<DQPostingOptionUiModel>, defaultSelectedPosition: Int) {
        items = newItems
        // Keeps the index within the list; e.g. 5 with 3 items becomes 2, and an empty list gives
        // 0.
        selectedPosition = defaultSelectedPosition.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        // Every row is redrawn because both the contents and the selection may have changed.
        notifyDataSetChanged()
    }

    inner class PostingOptionViewHolder(
        private val binding: ItemPostingOptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DQPostingOptionUiModel, isSelected: Boolean) = binding.run {
            val context = root.context
            val standardColor = ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_700)
            val selectedColor = ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_seaweed_green)
            val color = if (isSelected) selectedColor else standardColor
            tvTitle.text = item.value
            // A non-empty subtitle from the model wins; otherwise a fixed text is chosen by key,
            // which is empty for unknown keys.
            tvSubtitle.text = item.subtitle.takeIf { it.isNotEmpty() } ?: getSubtitle(item.key)
            bindIcon(item, color)
            rbSelect.isChecked = isSelected
            rbSelect.buttonTintList = ColorStateList.valueOf(color)
            tvTitle.setTextColor(color)
            // Listeners are set again on each bind so a recycled row reports its current item.
            root.setOnClickListener { onItemClick(item, it) }
            // Radio taps are forwarded to the row so both go through onItemClick.
            rbSelect.setOnClickListener { onRadioClick(it) }
        }

        private fun ItemPostingOptionBinding.bindIcon(
            item: DQPostingOptionUiModel,
            color: Int
        ) {
            val context = root.context
            val logo = item.logo.trim()
            if (logo.isNotEmpty()) {
                // A recycled view may still carry the tinted fallback background; if the load
                // fails, Glide shows the key-based icon instead.
                ivIcon.background = null
                ivIcon.backgroundTintList = null
                Glide.with(context)
                    .load(logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(getIcon(item.key))
                    .into(ivIcon)
                return
            }

            // Cancels any pending logo load so it cannot later land on this recycled view.
            Glide.with(context).clear(ivIcon)
            ivIcon.setImageDrawable(null)
            ivIcon.setBackgroundResource(getIcon(item.key))
            ivIcon.backgroundTintList = ColorStateList.valueOf(color)
        }

        private fun getIcon(key: String): Int {
            // Any key other than FOR_ROLE_ONLY gets the globe icon.
            return if (key == "FOR_ROLE_ONLY") {
                R.drawable.ic_doctor_v3
            } else {
                R.drawable.ic_globe_v3
            }
        }

        private fun getSubtitle(key: String): String {
            return when (key) {
                "FOR_ROLE_ONLY" -> "Doctors Only"
                "FOR_EVERYONE" -> "HCPs on Quarero"
                else -> ""
            }
        }

        private fun onItemClick(
            item: DQPostingOptionUiModel,
            view: View
        ) {
            val adapterPosition = bindingAdapterPosition
            // The holder may be detached or waiting for layout, so no position can be trusted.
            if (adapterPosition == RecyclerView.NO_POSITION) return

            val isAlreadySelected = adapterPosition == selectedPosition
            val previousSelectedPosition = selectedPosition
            selectedPosition = adapterPosition

            if (previousSelectedPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(previousSelectedPosition)
            }
            // The old row rebinds grey and the new one green; on a repeat tap both calls refresh
            // the same row.
            notifyItemChanged(selectedPosition)
            // The callback fires even on a repeat tap, and isAlreadySelected lets the caller tell
            // that case apart.
            onOptionSelected(item, isAlreadySelected)
        }

        private fun onRadioClick(view: View) {
            binding.root.performClick()
        }
    }
}
