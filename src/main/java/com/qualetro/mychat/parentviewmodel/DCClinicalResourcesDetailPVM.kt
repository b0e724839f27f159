/*
 * Declares an abstract view-model base on DCToolBarPVM that holds shared state for a clinical
 * resources detail screen and the event hooks each subclass must implement. All fields are public,
 * mutable and start at fixed defaults. This class enforces no call order. The abstract methods
 * cover setup, loading, and like, comment, share, bookmark, profile and more actions, while the
 * open hooks default to empty bodies.
 */
package com.qualetro.mychat.parentviewmodel

import android.view.View
import androidx.fragment.app.Fragment
import com.skydoves.balloon.Balloon
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCClinicalResourcesDetailPVM : DCToolBarPVM() {
    var myFragment: Fragment? = null
    var listData=ArrayList<Any>()
    var isToShowPlayerIcon:Boolean?=false
    var bModel:Any?=Any()
    var toolBarTitle:String?=""
    /**
     * These progress and called flags all start false, and nothing here changes them, so
     * subclasses must keep them in step with their own requests.
     */
    var isDetailApiInProgress = false
    var isDetailApiCalled=false
    var isAsyncInProgress=false
    var isBookmarkedInProgress=false
    var isBookmarked:Boolean?=false
    var isLikedInProgress=false
    var isLiked:Boolean?=false
    var mPublicationId:Int? = 0
    var numberOfClickCountClickable = true
    var mShareText:String?=""
    var commentViewText:String?=""
    var mUserName:String?=""
    var mProfilePic:String?=""
    /**
     * The comment offset starts at 1, not 0.
     */
    var mCommentOffset:Int?=1
    var isActivityAllowed:Int?=0
    var mId:Int?=0
    /**
     * The -1 default matches the default of initData's ecInt parameter.
     */
    var ecId=-1
    var mSafeUrl:String?=""
    var textInputCommentHint:String?=""
    var showCommentBox:Boolean=false
    var showLikeCommentShareLayout:Boolean=false
    var showViewProfile:Boolean =false
    var analyticsDreMeta:AnalyticsDreMeta?=null
    var analyticData:Any?=null
    var mEditorHeaderColor:String? = null
    var commentText:String?=""
    var mEditorTitle:String?=""
    var mEcImageIcon:String?=null
    var isToShowEditorLayout:Boolean?=false
    var tooltipOne: Balloon? = null
    /**
     * safeUrl, listner and ecInt have defaults (empty string, null, -1), but analyticsDreMeta has
     * none, so every call must pass it, even if only as null.
     */
    abstract fun initData(id: Int?,
                          safeUrl:String? ="",
                          listner:Any? = null,
                          ecInt:Int=-1,
                          analyticsDreMeta: AnalyticsDreMeta?)
    abstract fun processComment(value:Any)
    abstract fun likeButtonClick()
    abstract fun likeCountClick(itemId: Int?)
    abstract fun commentButtonClick()
    abstract fun shareButtonClick(ctaType: String?)
    abstract fun bookmarkButtonClick()
    abstract fun viewProfileClick()
    abstract fun moreButtonClick(view: View?)
    abstract fun callApi(id:Int?,safeurl:String?)
    /**
     * This and each open hook below has an empty body, so any hook a subclass does not override is
     * a silent no-op.
     */
    open fun networkErrorReloadApi(){

    }
    open fun onTextChanged(charSequence:CharSequence){

    }
    open fun addComment(){
    }
    open fun playButtonClickJournal() {}
    open fun playJournalAudio(){}
    open fun pauseJournalAudio(){}
    open fun resumeJournalAudio(){}
    open fun postAnalyticEvent(eventName:Int){}
}
