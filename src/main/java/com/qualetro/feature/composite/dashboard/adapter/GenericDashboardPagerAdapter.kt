package com.qualetro.feature.composite.dashboard.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qualetro.feature.composite.dashboard.model.ProductTabConfig

/**
 * Generic ViewPager2 adapter that works with any list of [ProductTabConfig].
 *
 * Uses [FragmentStateAdapter]; each tab's fragment is built by its config's fragment factory.
 *
 * @param tabs    The tab configs this pager should render, in order.
 * @param fragment The parent fragment.
 */
internal class GenericDashboardPagerAdapter(
    private val tabs: List<ProductTabConfig>,
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // An out-of-range position fails loudly instead of yielding a blank page.
        val config = tabs.getOrNull(position)
            ?: throw IndexOutOfBoundsException("No ProductTabConfig at position $position")
        return config.fragmentFactory()
    }

    override fun getItemId(position: Int): Long {
        // Stable id from the hashed tabId, or the hashed position when the tab has no id.
        val config = tabs.getOrNull(position) ?: return position.toLong()
        return (config.tabId ?: position.toString()).hashCode().toLong()
    }

    /**
     * Must hash exactly like getItemId, or FragmentStateAdapter drops fragments for ids it thinks
     * are gone. Tabs without a tabId are keyed by index, so moving them changes their id.
     */
    override fun containsItem(itemId: Long): Boolean =
        tabs.withIndex().any { (index, tab) -> (tab.tabId ?: index.toString()).hashCode().toLong() == itemId }
}
