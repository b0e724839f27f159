/*
 * Backs the meeting pager, choosing each page's fragment from its position, layoutDirection and
 * the global RGLVConstants flags. There are two pages, or three when the chat option is on, and
 * their titles are empty strings. Detail pages come from the streaming manager's detailListener,
 * and chat pages come from DCLVChatFragment. When isQuarero is set, both are keyed by the numeric
 * meeting id. One streaming tab fragment is created lazily and kept in a field for reuse.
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
import com.app.agorautil.fragments.RGDetailFrament
import com.app.agorautil.galaxy.RGLVConstants
import com.app.agorautil.interfaces.OnCrossIconClick
import com.quarero.chat.models.DCCHDialogBModel

/**
 * productType may be null. The chat pages unwrap it with !!, while the detail calls pass
 * productType.toString(), which is the text "null" in that case.
 */
class DCLVRGPagerAdapter(private val context: Context, fm: FragmentManager,
                         var groupDialogModel: DCCHDialogBModel?,
                         var chatDialogModel: DCCHDialogBModel?, var chatId: Int
                         ,var meetingIntId: Int
                         , var meetingId: String, var productType:Int?=0,
                        var onCrossIconClick: OnCrossIconClick) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var dcMRChatFragmentOneToOne: DCLVChatFragment? = null
    private var dcMRChatFragmentGroup: DCLVChatFragment? = null
    private var dcLVStreamingTabFragment: DCLVStreamingTabFragment? = null
    private val TAG = DCLVRGPagerAdapter::class.java.simpleName
    private var layoutDirection=0

    private val tabItemsList = ArrayList<String>()

    /**
     * The flag is read only once, when the adapter is built. With enableChatOption on there are 3
     * pages, and with it off there are 2, even if the flag changes later.
     */
    init {
        tabItemsList.add("")
        tabItemsList.add("")

        if(RGLVConstants.enableChatOption)
        {
            tabItemsList.add("")
        }
    }

    fun addTabPage(title: String) {
        tabItemsList.add(title)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return tabItemsList.size
    }

    override fun getItem(position: Int): Fragment {
        Log.e(TAG, " $position")
        // layoutDirection starts at 0, which selects the else branch. In this branch, position 0
        // is details, 1 is chat or the streaming tab, and 2 is the streaming tab.
        return if (this.layoutDirection == 1) {
            when (position) {
                0 -> {
                    if(RGLVConstants.isQuarero) {
                        // detailListener must be set and return a fragment, or !! throws. With
                        // isQuarero the numeric meeting id is sent with true, otherwise the
                        // string meetingId with false.
                        DCLVStreamingManager.detailListener?.getDetailData(meetingIntId.toString(),true,productType.toString())!!
                    } else {
                        DCLVStreamingManager.detailListener?.getDetailData(meetingId,false,productType.toString())!!
                    }

                }

                1 -> {
                    if (RGLVConstants.enableChatOption){
                        // With isQuarero the numeric id goes with the fixed product type 41.
                        // Otherwise the string meetingId goes with productType, which must not be
                        // null.
                        val dcLVChatFragment = if(RGLVConstants.isQuarero) {
                            DCLVChatFragment.newInstance(meetingIntId,41)
                        } else{
                            DCLVChatFragment.newInstance(meetingId,productType!!)
                        }
                        dcLVChatFragment
                    }else {
                        // The streaming tab fragment is kept in a field, so whichever position
                        // asks for it first creates it and later calls get the same instance back.
                        if (dcLVStreamingTabFragment == null) {
                            dcLVStreamingTabFragment = DCLVStreamingTabFragment()
                        }
                        dcLVStreamingTabFragment!!
                    }
                }

                2 -> {
                    if (dcLVStreamingTabFragment == null) {
                        dcLVStreamingTabFragment = DCLVStreamingTabFragment()
                    }
                    dcLVStreamingTabFragment!!

                }

                // Positions 3 and above exist only after addTabPage, and they get a new
                // RGDetailFrament.
                3 -> {
                    RGDetailFrament()
                }
                else -> {
                    RGDetailFrament()
                }
            }

        } else {
            // Position 0 is the streaming tab here. Position 1 is chat when that option is on,
            // otherwise details.
            when (position) {
                0 -> {
                    if (dcLVStreamingTabFragment == null) {
                        dcLVStreamingTabFragment = DCLVStreamingTabFragment()
                    }
                dcLVStreamingTabFragment!!
                }
                1 -> {
                    if(RGLVConstants.enableChatOption) {
                        val dcLVChatFragment = if(RGLVConstants.isQuarero) {
                            DCLVChatFragment.newInstance(meetingIntId,41)
                        } else{
                            DCLVChatFragment.newInstance(meetingId,productType!!)
                        }
                        dcLVChatFragment
                    } else if(RGLVConstants.isQuarero) {
                        DCLVStreamingManager.detailListener?.getDetailData(meetingIntId.toString(),true,productType.toString())!!
                    } else {
                        DCLVStreamingManager.detailListener?.getDetailData(meetingId,false,productType.toString())!!
                    }
                }
                // Position 2 exists only when chat is on or a page has been added, and it shows
                // details, keyed in the same way as position 0 of the other branch.
                2 -> {
                    if(RGLVConstants.isQuarero) {
                        DCLVStreamingManager.detailListener?.getDetailData(meetingIntId.toString(),true,productType.toString())!!
                    } else {
                        DCLVStreamingManager.detailListener?.getDetailData(meetingId,false,productType.toString())!!
                    }
                }

                else -> {
                    RGDetailFrament()
                }
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabItemsList[position]
    }

    /**
     * Only positions past the end are skipped, so a negative position reaches removeAt and throws.
     */
    fun removeTabPage(position: Int) {
        if (tabItemsList.isNotEmpty() && position < tabItemsList.size) {
            tabItemsList.removeAt(position)
            notifyDataSetChanged()
        }
    }
}
