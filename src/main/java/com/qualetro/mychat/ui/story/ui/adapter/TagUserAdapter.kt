/*
 * Shows tagged users in a RecyclerView, one row each with the user's name and an avatar loaded
 * through DCGlideHandler. Callers append rows with addItemInList and empty the list with clear or
 * clearList. A click listener set from outside receives the TagUser of the tapped row.
 */
package com.qualetro.mychat.ui.story.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.UserStoryTaggedUserItemBinding
import com.qualetro.mychat.ui.story.data.models.TagUser

class TagUserAdapter(
    val context: Context,
    private val items: MutableList<TagUser>
) : RecyclerView.Adapter<TagUserAdapter.TaggedUserViewHolder>() {

    /**
     * This is read when a row is tapped, so a listener set after rows are bound still fires; while
     * it is null, taps do nothing.
     */
    private var onTaggedUserClickListener: ((TagUser) -> Unit)? = null

    /**
     * Appending to a non-empty list reports only the new range: with 5 rows and 3 added, positions
     * 5 to 7 are reported as inserted. An empty list gets a full refresh instead.
     */
    fun addItemInList(itemsList: List<TagUser>) {
        if (items.isNotEmpty()) {
            val previousSize = items.size
            items.addAll(itemsList)
            notifyItemRangeInserted(previousSize, itemsList.size)
        } else {
            items.addAll(itemsList)
            notifyDataSetChanged()
        }
    }

    /**
     * Empties the backing list without notifying the adapter; clearList does the same and then
     * refreshes every row.
     */
    fun clear() {
        items.clear()
    }
    fun clearList() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaggedUserViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_story_tagged_user_item, parent, false)
        return TaggedUserViewHolder(view)
    }

    fun setOnTaggedUserClickListener(listener: (TagUser) -> Unit) {
        onTaggedUserClickListener = listener
    }

    override fun onBindViewHolder(holder: TaggedUserViewHolder, position: Int) {
        val data = items.get(position)
        holder.bind(data, position)

    }

    override fun getItemId(position: Int): Long = position.toLong()

    inner class TaggedUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // This binding is nullable, and bind does nothing to the row when it is null.
        var binding = DataBindingUtil.bind<UserStoryTaggedUserItemBinding>(itemView)

        fun bind(item: TagUser, position: Int) {
            binding?.apply {
                tvNameFirstName.text = item.fullName
                DCGlideHandler.displayBanner(ApplicationLifecycleManager.mActivity,item.fileCode,profileImage,R.drawable.default_avatar)
                mainLayout.setOnClickListener { onTaggedUserClickListener?.invoke(item) }
            }
        }
    }

}
