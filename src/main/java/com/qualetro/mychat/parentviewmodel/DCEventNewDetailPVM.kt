/*
 * Abstract view-model base for an event detail screen, built on DCToolBarPVM, that keeps the
 * screen's state in plain mutable fields: button visibility and clickability flags, label text,
 * status and the loaded data. Subclasses must implement shareClick and initData. markGoingClick
 * and sessionClick do nothing unless overridden. initData's three subtype strings default to
 * empty, matching the starting values of the subtype fields.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.onlineEventModel.UserStatus

import java.util.ArrayList

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEventNewDetailPVM : DCToolBarPVM() {
    var isMarkGoingButton=false
    var showGoingWithShare=false
    var showOnlyhShare=false
    var isBookmarked=false
    var isAsyncInProgress=false
    var isExpired=false
    var mData: Any? = Any()
    var mId=0
    var shareButtonText:String?= ""
    var viewMarkedGoingText:String?= ""
    var mDataList: MutableList<Any?>? = ArrayList()
    var dcUserStatus: UserStatus?=null
    /**
     * Starts at -1 while dcUserStatus starts null, so both read as unset until a subclass assigns
     * a status.
     */
    var userStatusCode=-1
    var isGoingClickable=true
    var isShareClickable=true
    var punchOutBtn=true
    var punchInBtn=true
    var enumVar=0
    val eventBModel = DCEventBModel()
    var numberOfGoing:String?=""
    var isToShowCommentSection=true
    var mListner: Any? = Any()
    var subtypeIdentifier=""
    var subtypeTarget=""
    var subtypeUrl=""
    abstract fun shareClick()
    abstract fun initData(id: Any?, listner: Any?, subtypeIdentifier:String="",subtypeTarget:String="",subtypeUrl:String="")

    open fun markGoingClick() {}
    open fun sessionClick() {}
}
