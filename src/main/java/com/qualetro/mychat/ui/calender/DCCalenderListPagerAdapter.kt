/*
 * Pager adapter whose pages are the tabItemFragment of each DCCalenderTabDataBModel in a held
 * list, titled by each model's label. add and clear queue every listed fragment into one
 * transaction on the held FragmentManager, commit it allowing state loss and empty the list, so
 * getCount drops to zero until updateList supplies a new list.
 */
package com.qualetro.mychat.ui.calender

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qualetro.mychat.ui.calender.fragment.DcNewCalenderSubListFragment
import com.qualetro.mychat.ui.calender.model.DCCalenderTabDataBModel

class DCCalenderListPagerAdapter(arrayList: MutableList<Any>?, fragmentManager: FragmentManager?) : FragmentStatePagerAdapter(fragmentManager!!) {
    private val TAG = "DCCalenderListPagerAdapter"
    var arrayList: MutableList<Any>? = arrayList
    var fragmentManager: FragmentManager? = fragmentManager
    var currentSelectedPosition = 0
        private set
    fun add() {
        val fragmentTransaction = fragmentManager!!.beginTransaction()
        for (fragmentModel in arrayList!!) {
            fragmentTransaction.add((fragmentModel as DCCalenderTabDataBModel).tabItemFragment!!, fragmentModel.tabItemFragment!!.tag)
        }
        // This empties the caller's list object itself, not a copy, before the commit; the
        // transaction already holds the fragments.
        arrayList?.clear()
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun clear() {
        val fragmentTransaction = fragmentManager!!.beginTransaction()
        for (fragmentModel in arrayList!!) {
            fragmentTransaction.remove((fragmentModel as DCCalenderTabDataBModel).tabItemFragment!!)
        }
        arrayList?.clear()
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun getCount(): Int {
        return if (arrayList != null) {
            arrayList!!.size
        } else {
            0
        }
    }

    fun getFragment(pos: Int): DcNewCalenderSubListFragment? {
        // Unlike getItem, this records the requested position as the current selection.
        currentSelectedPosition = pos
        val fragmentModel = arrayList?.get(pos) as DCCalenderTabDataBModel
        return fragmentModel.tabItemFragment
    }

    override fun getItem(pos: Int): Fragment {
        // The list must be non-null and every element a DCCalenderTabDataBModel with a non-null
        // fragment, or the cast or !! throws.
        val fragmentModel = arrayList?.get(pos) as DCCalenderTabDataBModel
        return fragmentModel.tabItemFragment!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return (arrayList?.get(position) as DCCalenderTabDataBModel).label
    }

    fun updateList(arrayList: MutableList<Any>?) {
        this.arrayList = arrayList
    }
}
