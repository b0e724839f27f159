/*
 * Declares the abstract base view model for a landing home screen. It holds state that a subclass
 * fills and the screen reads, such as the observable drawer list, toolbar and profile text, the
 * current and previous fragment, and tab positions. It also declares abstract setup and receiver
 * methods, plus open hooks that do nothing unless a subclass overrides them.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallListener

import java.util.ArrayList

import org.json.JSONArray

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCLandingHomeScreenPVM : DCToolBarPVM() {
    var listner: Any? = null
    var drawerList = MutableLiveData<ArrayList<Any>>()
    var bottomList: ArrayList<Any>? = null
    var toolBarTitle: String?="";
    var mName: String?="";
    var screenName: String?="";
    var mPicture: String?="";
    var totalConnectionCount: String?="";
    var mCurrentFragment : Fragment? = null
    var mPreviousFragment : Fragment? = null
    var mCurrentPos : Int = 0
    var showJournalFilter : Boolean = false
    var totalConnectionText: String? = ""
    var broadcastReceiverCount: BroadcastReceiver? = null
    /**
     * refreshAPI defaults to false, so callers may leave it out. analyticsUIInfo has no default
     * and must always be passed.
     */
    abstract fun initData(listner: Any?,deepLinkData:String?,refreshAPI : Boolean = false,analyticsUIInfo: AnalyticsUIInfo)
    abstract fun initRecevier()
    abstract fun destroyRecevier()
    abstract fun updateAnalyticsInfo(analyticsUIInfo: AnalyticsUIInfo)
    abstract fun openProfile()
    abstract fun subscribeForChatSubsriptions()
    abstract fun editProfile()
    open fun onPastCommunityClick() {}
    open fun setCurrentFragment(fragment : Fragment?){}
    /**
     * Returns an empty string, not null, unless a subclass overrides it.
     */
    open fun getSelectedDrawerKey(): String? = ""
    open fun getPVS(){}
    open fun closePVS(){}
    open fun changeDraftStatus(){}
    open fun setSelectedTab(data : Any?,clickedFromDrawer: Boolean = false){}
    var broadcastReceiver: BroadcastReceiver? = null
    open fun updateNotificationCountWork(){}
    open fun updateConnectionRequestWork(){}
    open fun updateCMEDotWork(){}

    var infoCardNewTxt: String = ""
    var infoCardHeadingTxt: String = ""
    var infoCardDescriptionTxt: String = ""
    /**
     * Both tab positions start at -1 and keep that value until a subclass assigns a real index.
     */
    var connectionTabPos: Int = -1
    var cmeTabPos: Int = -1
    var cmeTabName: String = ""


    /**
     * Starts as an empty list rather than null, though the nullable type lets a subclass clear it.
     */
    var mSelectedSpeclity : ArrayList<Any>?= ArrayList()
    var filterClickable : Boolean = true
    var filterJSONArray : JSONArray = JSONArray()
    abstract fun loadDataForABTesting(listener: OnGlobalCallListener?)
    open fun onNewIntent(data: Any?) {}

    var pvsContent = MutableLiveData<Any>()
}
