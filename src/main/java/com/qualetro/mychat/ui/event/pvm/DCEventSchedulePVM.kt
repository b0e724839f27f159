/*
 * Abstract base for an event schedule screen that mixes single-session display fields with
 * program, hall and session lists. Subclasses must implement callApi, onItemClick and the initData
 * taking a listener. callSessionAPI, the type-based initData and updateSessionList are empty
 * hooks.
 */
package com.qualetro.mychat.ui.event.pvm

import com.qualetro.mychat.ui.event.onlineEventModel.Hall
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventFilter

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEventSchedulePVM : DCToolBarPVM() {
    var day: String = ""
    var hallName: String = ""
    var mappedTitle: String = ""
    var sessionName: String = ""
    var mData: Any? = Any()
    var mappedLogo: String = ""
    var time: Long = 0L
    var stateText: String? = ""
    var stateFgColor: String? = ""
    var stateBackgroundColor: String? = ""
    var stateUrl: String? = ""
    var userStatusCode: Int = 0
    var userStatusBackgroundColor: String? = ""
    var userStatusTextColor: String? = ""
    var userStatusUrl: String? = ""
    var userStatusTag: String? = ""
    var hallId: Int = 0
    var stateCode: Int = 0
    var programList: ArrayList<Any>? = arrayListOf()
    var hallList: ArrayList<Hall> = arrayListOf()
    var sessionList: ArrayList<Any>? = arrayListOf()
    var isProgress: Boolean = false
    var mId: Int = 0
    /**
     * Starts at -1, unlike mId and hallId, which start at 0.
     */
    var dayProductId: Int = -1

    var selectedHallList: List<OnlineEventFilter>? = arrayListOf()

    abstract fun callApi()
    open fun callSessionAPI(){}
    abstract fun onItemClick(data: Any?, position: Int)
    /**
     * When the second argument is an Int, this overload is picked over the listener one because it
     * is the more specific match.
     */
    open fun initData(data: Any, type: Int){}
    abstract fun initData(data: Any, listener: Any)
    open fun updateSessionList(data: Any){}

}
