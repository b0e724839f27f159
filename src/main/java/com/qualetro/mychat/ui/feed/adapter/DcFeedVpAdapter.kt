/*
 * Feeds a ViewPager2 with `pages` pages, each a DCFragmentFeedDetail set up with a feed id and
 * sourceScreenName. `data` holds either one Int id or an ArrayList of Int ids indexed by page
 * position. createFragment picks the case from `pages` and the runtime type of `data`, and falls
 * back to a fragment built directly from `data` when neither case matches.
 */
package com.qualetro.mychat.ui.feed.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetail

class DcFeedVpAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    var data: Any,
    var pages: Int,

    private var sourceScreenName: String? =null
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val TAG: String = "DcFeedVpAdapter"

    /**
     * A zero id skips initData entirely, so such a fragment gets no sourceScreenName either.
     */
    private fun createFragmentByData(data: Int): Fragment {
        val fragment = DCFragmentFeedDetail()
        if (data != 0) {
            fragment.initData(feedId = data, sourceScreenName = sourceScreenName)
        }
        return fragment
    }

    /**
     * List elements are cast to Int, and the position must be within the list, so the list needs
     * at least `pages` entries.
     */
    override fun createFragment(position: Int): Fragment {
        if (pages == 1) {
            if (data is Int) {
                return createFragmentByData((data as? Int) ?: 0)
            } else if (data is ArrayList<*>) {
                return createFragmentByData((data as ArrayList<*>)[position] as Int)
            }
        } else {

            if(data is ArrayList<*>){
                return createFragmentByData((data as ArrayList<*>)[position] as Int)
            }
        }

        // Reached when `pages` is not 1 and `data` is not an ArrayList, or when `pages` is 1 and
        // `data` is neither. With pages 3 and data 7, all three pages get feedId 7.
        val fragment = DCFragmentFeedDetail()
        if (data is Int && data != 0) {
            fragment.initData(feedId = (data as? Int) ?:0, sourceScreenName = sourceScreenName)
        } else{
            fragment.initData(sourceScreenName = sourceScreenName)
        }
        return fragment
    }

    override fun getItemCount(): Int {
        return pages
    }
}
