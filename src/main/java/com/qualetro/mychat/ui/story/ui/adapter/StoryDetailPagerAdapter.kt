package com.qualetro.mychat.ui.story.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.ui.story.ui.StoryFragment
import com.qualetro.mychat.ui.story.ui.models.StoryGR

/**
 * One StoryFragment page per user of the story row. The pages are the differ's current list, and
 * the fragments made for them are kept by item id so the host can reach the page on screen.
 */
class StoryDetailPagerAdapter(
    activity: FragmentActivity,
    private val isEndStory: Boolean,
    private val analyticsUIInfo: AnalyticsUIInfo?,
) : FragmentStateAdapter(activity) {

    private val fragments = HashMap<Long, Fragment>()

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<StoryGR>() {
        override fun areItemsTheSame(oldItem: StoryGR, newItem: StoryGR) = oldItem.uuid == newItem.uuid && oldItem.type == newItem.type
        override fun areContentsTheSame(oldItem: StoryGR, newItem: StoryGR) = oldItem == newItem
    })

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemId(position: Int): Long = itemIdOf(differ.currentList[position])

    override fun containsItem(itemId: Long): Boolean = differ.currentList.any { itemIdOf(it) == itemId }

    private fun itemIdOf(item: StoryGR): Long = (item.uuid to item.type).hashCode().toLong()

    override fun createFragment(position: Int): Fragment {
        val item = differ.currentList[position]
        val fragment = StoryFragment.newInstance(
            userCode = item.uuid,
            userType = item.type,
            userName = item.fullName,
            userProfile = item.fileCode,
            channelId = item.channelId?.toString() ?: "",
            isToShowLastStory = item.isToShowLastStory ?: isEndStory,
        )
        fragment.initAnalyticsUIInfo(analyticsUIInfo)
        fragments[itemIdOf(item)] = fragment
        return fragment
    }

    fun findFragmentByPosition(position: Int): Fragment? =
        differ.currentList.getOrNull(position)?.let { fragments[itemIdOf(it)] }

    fun clearFragments() {
        fragments.clear()
    }
}
