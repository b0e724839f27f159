/*
 * Holds the display state of one row in an event session schedule: timing, hall, session state and
 * user-status text and colors, button labels and mapped product data, each starting as empty,
 * zero, false or a placeholder object. Subclasses must implement getType. Every other hook,
 * including initData, registerListener and the expand and click handlers, is an empty open method,
 * so nothing happens unless a subclass overrides it. Progress is reported through the inherited
 * mProgressState.
 */
package com.qualetro.mychat.ui.event.pvm

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCAdapterPVM
import com.qualetro.mychat.ui.event.onlineEventModel.UserStatus
import src.dcapputils.utilities.DCEnumAnnotation

abstract class DCEventSchedulerAdpPvm : DCAdapterPVM(){
    var sessionList: ArrayList<Any>? = arrayListOf()
    var mListner: Any? = Any()
    var time: Long = 0
    var day: String = ""
    var sessionName: String = ""
    var mData: Any? = Any()
    var mId: Int = 0
    var hallId: Int = 0
    var hallName: String = ""
    var sessionId: Int = 0
    var stateText: String? = ""
    var stateCode = 0
    var stateBackgroundColor: String? = ""
    var stateFgColor: String? = ""
    var stateUrl: String? = ""
    var userStatusTag: String? = ""
    var userStatusCode = 0
    var userStatusBackgroundColor: String? = ""
    var userStatusTextColor: String? = ""
    var userStatusUrl: String? = ""
    var mappedUserStatus: UserStatus? = null
    var mappedTitle: String = ""
    var mappedLogo: String = ""
    var streamingStatus: Int = 0
    var isProgress = false
    var firstTimeResponse = false
    var sessionProductType = 0
    var viewDetailButtonTxt: String=""
    var startButtonTxt: String=""
    var reAttemptButtonTxt: String=""
    var joinWebinarButtonTxt: String=""
    var certificateButtonTxt: String=""
    var mappedProductList: MutableList<Any>? = arrayListOf()
    /**
     * There is no default here, so each subclass decides the row type from the data it is given.
     */
    abstract fun getType(data: Any?): Int
    open fun registerListener(listener: Any?) {

    }

    open fun initData(data: Any, type: Int) {

    }

    open fun expandUpArrowClick() {

    }

    open fun expandDownArrowClick() {

    }

    open fun startClick() {

    }

    open fun reattemptClick() {

    }

    open fun itemClick(data: Any) {

    }

    open fun sessionClick() {

    }

    /**
     * Returns the inherited progress LiveData itself rather than a copy, so observers see every
     * update posted to mProgressState.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState
}
