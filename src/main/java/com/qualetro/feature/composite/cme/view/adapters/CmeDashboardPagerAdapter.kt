package com.qualetro.feature.composite.cme.view.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CmeDashboardPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var fragments = emptyList<Fragment>()
    private val handedOut = mutableSetOf<Fragment>()
    /**
     * Hands back the stored instance the first time, then a fresh instance of the same class with
     * copied arguments; a position at or beyond the list size throws.
     */
    override fun createFragment(position: Int): Fragment {
        val stored = fragments[position]
        if (handedOut.add(stored)) return stored
        return stored.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = stored.arguments?.let { Bundle(it) }
        }
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Swaps in the whole list reference; the item count follows it on the next query.
     */
    fun updateList(fragmentList: List<Fragment>) {
        fragments = fragmentList
    }
}
