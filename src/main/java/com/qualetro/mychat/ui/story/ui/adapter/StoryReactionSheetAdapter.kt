package com.qualetro.mychat.ui.story.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.ItemStoryReactionBinding
import com.qualetro.mychat.ui.story.ui.models.StoryReaction
import com.qualetro.mychat.ui.story.utils.StoryReactionType

/**
 * The viewers who reacted to a story, each with the icon of their reaction, in the story's
 * reaction sheet. The list is the differ's, which the sheet pages into.
 */
class StoryReactionSheetAdapter : RecyclerView.Adapter<StoryReactionSheetAdapter.ReactionViewHolder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<StoryReaction>() {
        override fun areItemsTheSame(oldItem: StoryReaction, newItem: StoryReaction) = oldItem.udid == newItem.udid
        override fun areContentsTheSame(oldItem: StoryReaction, newItem: StoryReaction) = oldItem == newItem
    })

    class ReactionViewHolder(val binding: ItemStoryReactionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionViewHolder =
        ReactionViewHolder(ItemStoryReactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReactionViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.tvNameReactionSheet.text = item.name
        holder.binding.tvSpecialityReactionSheet.text = item.speciality
        Glide.with(holder.binding.ivProfileReactionSheet).load(item.profileUrl)
            .placeholder(R.drawable.ic_story_reaction_profile).into(holder.binding.ivProfileReactionSheet)
        val icon = reactionIcon(item.reaction)
        holder.binding.ivReactionStorySheet.visibility = if (icon == null) View.GONE else View.VISIBLE
        icon?.let { holder.binding.ivReactionStorySheet.setImageResource(it) }
        holder.binding.seperatorStorySheetItem.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    private fun reactionIcon(type: StoryReactionType): Int? = when (type) {
        StoryReactionType.Like -> R.drawable.ic_story_reaction_like
        StoryReactionType.Think -> R.drawable.ic_story_reaction_think
        StoryReactionType.Celebrate -> R.drawable.ic_story_reaction_celebrate
        StoryReactionType.Support -> R.drawable.ic_story_reaction_support
        StoryReactionType.Heart -> R.drawable.ic_story_reaction_heart
        StoryReactionType.None -> null
    }
}
