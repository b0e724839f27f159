/*
 * Abstract base for feed-detail view models, holding comment input, user name and picture,
 * bookmark state, suggestion LiveData and subtype values. Subclasses must implement data setup,
 * the receiver setup, onResume, destroy and comment handling, while the remaining open methods
 * default to no-ops.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver

import androidx.lifecycle.MutableLiveData

import com.skydoves.balloon.Balloon
import com.qualetro.mychat.R

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCFeedDetailPVM: DCToolBarPVM() {


    open fun goToMyProfile(){}
    var isAsyncInProgess:Boolean = false
    var bModel: Any?=null
    var receiver: BroadcastReceiver? = null
    abstract  fun initRecevierForViewModel()
    var textInputCommentHint:String?=""
    var mUserName:String?=""
    var mProfilePic:String?=""
    var listData:List<Any>?= ArrayList()
    var suggestionDataList = MutableLiveData<ArrayList<Any>>()
    var isCommentEnabled:Boolean?=false
    /**
     * The defaults of -1 and empty strings let callers omit ecId and the subtype values, matching
     * the defaults of the fields below.
     */
    abstract fun initData(feedId: Int?,listener:Any, ecId: Int=-1
                          , subtypeIdentifier: String? = "", subtypeTarget: String? = "", subtypeUrl: String? = "")
    open fun callSuggestionApi(){}
    var commentText: String? =""
    /**
     * Starts as the bookmarked drawable resource.
     */
    var bookmarkDrawable: Int?= R.drawable.ic_bookmarked_v1_5
    var isBookmarkApiAlreadyInProgress = false
    open fun onOrientationChanged(orientation: Int){}
    abstract fun onResume()
    abstract fun addComment()
    abstract fun onTextChanged(text: CharSequence)
    abstract fun destroy()
    var analyticOne: Balloon? = null
    open fun inputCommmentClicked(){}
    var productType: Int?= 0
    var productTypeId:Int? = 0
    var postType:String?=""
    var postSpeciality:String?=""

    var ecId: Int = -1
    var subtypeIdentifier:String?=""
    var subtypeTarget:String?=""
    var subtypeUrl:String?=""
}
