/*
 * Abstract base view model for a channel detail screen, extending DCToolBarPVM with untyped
 * channel, list and header fields that subclasses fill. Subclasses must supply initData, callApi,
 * scrollTo and analyticsInfo, while the click, follow, subscribe and alert hooks are open and do
 * nothing here.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import org.json.JSONArray
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCChannelDetailPVM : DCToolBarPVM() {

    var channelId :Any? = null
    var mData :Any? = null
    val listResponse: MutableList<Any?>? = ArrayList()
    /**
     * Nullable Int that starts at 0, the same nullable Int type that updateSubscribedStatus takes.
     */
    var isSubscribed: Int ?= 0
    var showImage = false
    var isToShowStoryHighligter = false
    var subscribeButtonFlag = true;
    /**
     * The page offset starts at 1, not 0.
     */
    var currentOffset = 1
    /**
     * Private, so subclasses can change it only through setAlreadyInProgress, and this class
     * declares no getter for it.
     */
    private var isAlreadyInProgress = false
     private var mSelectedFilters: ArrayList<Any?>? = ArrayList()
    var analyticData: Any? = null
    /**
     * One JSONArray is created with the view model, but callApi's filterArray defaults to a fresh
     * empty JSONArray, not this one.
     */
    val filterJSONArray = JSONArray()

    abstract fun initData(mId: Any?, mListner: Any?)
    abstract fun callApi(mId: Any?, filterArray: JSONArray?=JSONArray())
    abstract fun scrollTo()

    open fun registerListner() {}

    fun setAlreadyInProgress(inp: Boolean) {
        isAlreadyInProgress = inp
    }
    var channelName: String? = ""
    var pharmaName: String? = ""
    var pharmaLogo: String? = ""
    var channelLogo: String? = ""
    var channelBanner: String? = ""
    var totalNoOfChannels: String? = ""
    var totalNoOfFollowers: String? = ""
    var shareButtonText: String? = ""
    var followButtonText: String? = ""
    var tabArray: ArrayList<Any?>? = ArrayList()
    var alertBoxShowFirstTime = true

    open fun shareButtonClick(){

    }
    open fun showUnFollowPopup(){

    }
    open fun followButtonClick(index: Boolean = false, toolBarCtaClick: Boolean ?= false){
    }
    open fun subscribeApi(){
    }
    open fun channelAlertWork(){
    }
    open fun updateSubscribedStatus(isSubscribed: Int?){
    }
    open fun showAlertBox(){

    }
    var isProductView: Int? = 1
    var showBanner=true
    var showProfilePicture=true
    var showTopLayout=true
    var safeurl=""

    abstract fun analyticsInfo(analyticsUIInfo: AnalyticsUIInfo?)



}
