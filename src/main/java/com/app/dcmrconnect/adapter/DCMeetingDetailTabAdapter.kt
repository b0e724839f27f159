/*
 * Supplies the pages of a meeting detail view pager, taking tab titles from list. The fragment for
 * each position is fixed by index: a detail tab at 0, the group chat at 1, and meeting details for
 * any later index. Adding or removing a title changes the page count and refreshes the pager.
 */
package com.app.dcmrconnect.adapter

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.app.dcmrconnect.fragment.DCMRGroupChatFragment
import com.app.dcmrconnect.fragment.DCMRTabDetailFragment
import com.app.dcmrconnect.ui.main.DCMRMeetingDetailsFragment
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel

import java.util.ArrayList

class DCMeetingDetailTabAdapter(
    var list: ArrayList<String> = ArrayList(),
    var fragmentManager: FragmentManager?,
    var mData: DCMRConnectModel,
    var meetingId:String,
    var productType:Int? = 0
) :
    FragmentStatePagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    fun addTabPage(title: String) {
        list.add(title)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = list.size ?: 0

    override fun getItem(position: Int): Fragment {
        Log.e(TAG, "getItem $position")
        // The content depends on position and not on the title, so after removing title 0 the
        // first page still shows the detail tab.
        return when (position) {
            0 -> {
                DCMRTabDetailFragment().apply {
                    initData(mData, false);
                }
            }
            1 -> {
                    DCMRGroupChatFragment.newChatInstance(meetingId, 41)
            }
            else -> {
                DCMRMeetingDetailsFragment()
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list[position]
    }

    fun removeTabPage(position:Int){
        // A position that is out of range is ignored without error.
        if(list.isNotEmpty()) {
            if(position < list.size) {
                list.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }

    fun updateList(list: ArrayList<String>) {
        // Nothing is notified here, so the pager picks up the new count only on its next refresh.
        this.list = list
    }

    /**
     * TAG
     */
    private val TAG = DCMeetingDetailTabAdapter::class.java.simpleName
}
