/*
 * Declares what a detail-list screen's view model must hold and do: a mutable item list, paging
 * offset, comment-input text, a broadcast receiver slot and analytics info. Subclasses implement
 * loading, paging, sending, upvote updates, text changes and teardown against these shared fields.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCDetailListPVM : DCToolBarPVM() {

    var receiver:BroadcastReceiver?=null
    var textInputHint:String?=""
    var mUserName:String?=""
    var mProfilePic:String?=""
    var mScreenIdentifier:String?=""
    var listData: MutableList<Any>? = ArrayList()
    var commentText:String?=""
    /**
     * Paging offset starts at 1, and it is nullable, so readers must handle null.
     */
    var offset:Int?=1
    var isToEnableCommentFlag:Boolean?=true
    var parentId:Int?=0
    var bModel:Any?=null
    var subtypeIdentifier:String=""
    var subtypeTarget:String=""
    var subtypeUrl:String=""
    var analyticsUIInfo: AnalyticsUIInfo? = null
    var isAsyncInProgress: Boolean=false
    abstract fun updateList()
    abstract fun updateItemUpVote(status: Boolean?, position: Int?)
    abstract fun getNextOffsetData()
    abstract fun initData(data: Any?, listener: Any, screenIndentifier: String?)
    abstract fun send()
    abstract fun parseListData(list: MutableList<Any>)
    abstract fun onTextChanged(text: CharSequence)
    /**
     * The default ignores its argument and returns a new empty list, so a subclass must override
     * it to keep any items.
     */
    open fun getFinalList(list: MutableList<Any>): MutableList<Any> {return ArrayList()}
    abstract fun goToMyProfile()
    /**
     * The default likewise returns a new empty list regardless of the input.
     */
    open public fun removeDuplicateItem(list: MutableList<Any>): MutableList<Any> {return ArrayList()}
    abstract fun destroy()


}
