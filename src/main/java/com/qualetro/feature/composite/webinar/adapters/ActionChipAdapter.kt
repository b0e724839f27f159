/*
 * Displays action chips, each with a title, an icon chosen by type and an optional animated
 * indicator, and forwards taps to one listener. Items arrive through submitList or addItem and are
 * diffed by DIFF before the inner view holder binds them. The holder reads the adapter's listener
 * field only when a tap happens, so the listener may be set before or after items are submitted.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.WebinarDetailActionChipItemBinding
import com.qualetro.feature.composite.webinar.adapters.model.ActionChip

/**
 * Adapter for action chips displayed on webinar detail page.
 */
class ActionChipAdapter : ListAdapter<ActionChip, ActionChipAdapter.ActionChipViewHolder>(DIFF) {

    /**
     * Stays null until setOnStoryClickListener is called, so taps before that do nothing.
     */
    private var onClickListener: ((ActionChip) -> Unit)? = null

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ActionChip>() {
            override fun areItemsTheSame(oldItem: ActionChip, newItem: ActionChip): Boolean {
                // Identity is the pair of type and id, so two chips with the same id but different
                // types count as separate items.
                return oldItem.type == newItem.type && oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ActionChip, newItem: ActionChip): Boolean {
                // Uses ActionChip's equals, so a chip with the same identity but unequal contents
                // is rebound in place rather than removed and inserted.
                return oldItem == newItem
            }
        }
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setOnStoryClickListener(listener: (ActionChip) -> Unit) {
        this.onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionChipViewHolder {
        val binding = WebinarDetailActionChipItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ActionChipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActionChipViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun addItem(item: ActionChip) {
        // Builds a new list of the current items plus item, since ListAdapter diffs list
        // instances. The update is applied asynchronously, so currentList right after this call
        // may not contain item yet.
        submitList(currentList + item)
    }

    /**
     * Returns the last list the differ applied, not a submission that is still pending.
     */
    fun getCurrentItems(): List<ActionChip> = currentList

    inner class ActionChipViewHolder(val binding: WebinarDetailActionChipItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ActionChip) {
            binding.tvActionChipTitle.text = item.title

            // Because the when is used as a value and has no else, every ChipType must map to an
            // icon for the code to compile.
            val iconRes = when (item.type) {
                ActionChip.ChipType.POLL -> R.drawable.ic_action_chip_poll
                ActionChip.ChipType.SURVEY -> R.drawable.ic_action_chip_survey
                ActionChip.ChipType.WEBSITE,
                ActionChip.ChipType.MICROSITE -> R.drawable.ic_action_chip_external_link
                ActionChip.ChipType.CERTIFICATE,
                ActionChip.ChipType.CME -> R.drawable.ic_action_chip_certificate
            }
            binding.ivStart.setImageResource(iconRes)

            // Both branches set visibility because a recycled holder may still show the indicator
            // from an earlier chip.
            if (item.isIndicatorEnabled) {
                binding.ivEnd.visibility = android.view.View.VISIBLE
                Glide.with(binding.root.context)
                    .asGif()
                    .load(com.qualetro.atomdesign.component.R.drawable.red_dot_live_gif)
                    .into(binding.ivEnd)
            } else {
                binding.ivEnd.visibility = android.view.View.GONE
            }

            // Captures this binding's item, and the listener is looked up at tap time, so a later
            // setOnStoryClickListener also applies to rows already bound.
            binding.root.setOnClickListener { onClickListener?.invoke(item) }
        }
    }
}
