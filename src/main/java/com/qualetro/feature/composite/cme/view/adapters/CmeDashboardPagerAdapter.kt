package com.qualetro.feature.composite.cme.view.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CmeDashboardPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var fragments = emptyList<Fragment>()
    /**
     * Hands back the stored instance as is; a position at or beyond the list size throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    /**
     * Swaps in the whole list reference; the item count follows it on the next query.
     */
    fun updateList(fragmentList: List<Fragment>) {
        fragments = fragmentList
    }
}
