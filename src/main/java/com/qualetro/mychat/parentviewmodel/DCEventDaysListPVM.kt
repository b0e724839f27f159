/*
 * Base view model holding shared list, filter, header and flag state, leaving data setup, loading
 * and analytics to subclasses.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEventDaysListPVM: DCToolBarPVM() {
    var arrayList:ArrayList<Any>? = ArrayList()
    var filterList:ArrayList<Any>? = ArrayList()
    var headerText:String?=""
    var parentId:Any?= Any()
    var id:Any?= Any()
    var bModel:Any?= Any()
    var type: Int =0
    var showBottomLayout:Boolean = false
    var showMarkGoing:Boolean = false
    var apiCalling: Boolean = false
    var filterClickable:Boolean =true
    var shareText:String?=""
    var markGoingText:String?=""
    var analyticsUIInfo:AnalyticsUIInfo? = null

    abstract fun initData(id:Any?, data:Any?, parentId:Any?, type: Int, listner: Any?)

    /**
     * The base version ignores its argument, so the filterList field changes only if a subclass
     * overrides this.
     */
    open fun setfilterList(filterList: ArrayList<Any>?){

    }
    /**
     * Callers that omit isSwipeRefresh get false.
     */
    abstract fun callApi(isSwipeRefresh: Boolean = false)
    open fun shareClick(){

    }
    open fun markGoingClick(){

    }

    abstract fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?=null)
}
