/*
 * Abstract base for a main screen view model that holds two item lists and a filter list in
 * LiveData, plus an offset and flags for paged loading and API calls. Abstract hooks must be
 * implemented, while open ones default to doing nothing, so subclasses override only what they
 * use.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver
import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

abstract class DCConnectionMainPVM : DCParentVM(){
    var connectionCountBroadcastReceiver : BroadcastReceiver? = null
    var dataList : MutableLiveData<ArrayList<Any>> = MutableLiveData()
    var dataListTwo : MutableLiveData<ArrayList<Any>> = MutableLiveData()
    var isFromPagination : Boolean = false
    var apiCalling : Boolean = false
    var filterList : MutableLiveData<ArrayList<Any>> = MutableLiveData()
    abstract fun floatingButtonClick()
    abstract fun refreshApi()
    open fun requestAccepted(pos : Int){}
    open fun requestRejected(pos : Int){}
    open fun removeItem(pos : Int){}
    var numberOFConnetion : MutableLiveData<String> = MutableLiveData()
    var mConnectionRequestText : String? = ""
    var mSuggesionText : String? = ""
    var filterByText : String? = ""
    var filterTitle : MutableLiveData<String> = MutableLiveData()
    var filterListHeading : MutableLiveData<String> = MutableLiveData()
    var mOffset : Int = 1
    /**
     * Overrides cannot redeclare default values, so Kotlin callers that omit the arguments always
     * get false for both flags from this declaration.
     */
    open fun getList(isSwipeRefresh: Boolean = false , isFromPagination: Boolean = false){}
    var isToCallApi : Boolean = true
    /**
     * Shares its name with the isToCallApi property, but the JVM getter takes no argument, so the
     * two signatures do not clash.
     */
    open fun isToCallApi(callApi : Boolean){}
    var scrollToTopVisiblity : Boolean = false
    abstract fun initData(listner: Any?)
    var scrollToTopText : String? = ""
    open fun scrollToTopClick(){}
    abstract fun connectionsClick()
    abstract fun moreClick()
    abstract fun initRecevier()
    abstract fun destroyRecevier()
    abstract fun analyticsInfo(analyticsInfo : AnalyticsUIInfo?)
    open fun onScrolled(){}
    open fun itemClicked(item: Any?){}
    open fun updateFooterAndHeader(requestAccepted : Boolean = false){}
    var filter : String? = ""
    var suggestionProgressState : MutableLiveData<DCEnumAnnotation> = MutableLiveData()
    abstract fun getSuggestionState() : MutableLiveData<DCEnumAnnotation>
    var isToCallItemClick : Boolean = false
}
