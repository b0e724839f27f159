/*
 * Backs a fragment pager whose page count and titles come from a list of strings. The list starts
 * with four localized titles fetched through the streaming manager's data listener when the
 * adapter is built. Every page is a new DCLVStreamingTabFragment. addTabPage and removeTabPage
 * change the titles and tell the pager to rebuild.
 */
package com.app.agorautil.adapter

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.agorautil.DCLVStreamingManager
import com.app.agorautil.fragments.DCLVChatFragment
import com.app.agorautil.fragments.DCLVStreamingTabFragment
import com.app.agorautil.interfaces.OnCrossIconClick
import com.quarero.chat.models.DCCHDialogBModel

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the other pages
 * stop at STARTED.
 */
class DCLVPagerAdapter(private val context: Context, fm: FragmentManager,
                       var groupDialogModel: DCCHDialogBModel?,
                       var chatDialogModel: DCCHDialogBModel?, var chatId: Int,
                       var meetingId: String,
                       var onCrossIconClick: OnCrossIconClick) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var dcMRChatFragmentOneToOne: DCLVChatFragment? = null
    private var dcMRChatFragmentGroup: DCLVChatFragment? = null
    private var dcLVStreamingTabFragment: DCLVStreamingTabFragment? = null
    private val TAG = DCLVPagerAdapter::class.java.simpleName
    private var layoutDirection=0
    /**
     * onGetDatListener must be set and return non-null text for every key, or !! throws
     * NullPointerException while the adapter is being built.
     */
    private val tabItemsList = arrayListOf(DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1390")!!
            , DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1391")!!
            , DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1392")!!
            ,DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1393")!!)

    fun addTabPage(title: String) {
        tabItemsList.add(title)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return tabItemsList.size
    }

    /**
     * The position is ignored. The pager asks for a fragment only when it holds no saved instance
     * for that position.
     */
    override fun getItem(position: Int): Fragment {
        Log.e(TAG, "getItem $position")
        return DCLVStreamingTabFragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabItemsList[position]
    }

    /**
     * Positions at or past the end are ignored, but a negative position passes the check and makes
     * removeAt throw.
     */
    fun removeTabPage(position: Int) {
        if (tabItemsList.isNotEmpty() && position < tabItemsList.size) {
            tabItemsList.removeAt(position)
            notifyDataSetChanged()
        }
    }
}
