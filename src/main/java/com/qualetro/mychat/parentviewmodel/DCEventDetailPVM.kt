/*
 * Holds the state for an event-detail screen as mutable fields, and declares the actions a
 * concrete subclass must handle, such as comments, attendance, sharing and receiver setup. Text
 * fields default to empty strings, flags to fixed booleans and collections to empty lists. Only
 * the attendance and punch fields are observable LiveData; every other field is a plain property.
 * The open hooks have empty bodies, so a subclass that does not override one gets a no-op.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver

import androidx.lifecycle.MutableLiveData

import com.qualetro.feature.core.analytics.AnalyticsUIInfo

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEventDetailPVM:DCToolBarPVM() {
    /**
     * mId and mData start as a fresh Any() instance rather than null, so a null check alone cannot
     * tell whether they have been assigned.
     */
    var mId : Any? = Any()
    var mData : Any? = Any()
    var mTitle : String? = ""
    var mName : String? = ""
    var mDesc : String? = ""
    var mTiming : String? = ""
    var mLocation : String? = ""
    var mTotalCredits : String? = ""
    var mDaysOfEvent : String? = ""
    var mDateAndMonthOnly : String? = ""
    var commentText: String? = ""
    /**
     * Coordinates default to 0.0, not null, so an unset location still reads as a real non-null
     * point.
     */
    var mLatitude : Double? = 0.0
    var mLongitude : Double? = 0.0
    var mNumberOfGoing : String? = ""
    var apiCalling :Boolean = false
    //isAsynch api flag
    var isAsyncInProgress:Boolean = false

    /**
     * The Int count and its string form are separate fields, and nothing here keeps the two in
     * step.
     */
    var mNumberOfSessions : Int? = 0
    var mNumberOfSessionsStr : String? = ""
    var mNumberOfCredits : String? = ""
    var mCreditsText:String? = ""
    var mSessionsText:String? = ""
    var mGoingText:String? = ""
    var mEarnedCredits : String? = ""
    var bannerImage : String? = ""

    var mCommentArray : ArrayList<Any>? = ArrayList()
    var mSpeakerArray : ArrayList<Any>? = ArrayList()
    var mRelatedArray : ArrayList<Any>? = ArrayList()
    /**
     * Unlike the other lists, this one and mRelatedItems allow null elements.
     */
    var mSuggestionArray : ArrayList<Any?>? = ArrayList()
    var mEarnedCreditsOnly : String? = ""
    var mEarnedCreditsTextOnly : String? = ""
    var mViewCertificateText : String? = ""
    var mShareText : String? = ""
    var mMarkGoingText : String? = ""
    var organizedBy : String? = ""
    var showArrow = false
    var showCertificateLayout = false
    var showCreditsLayout = true
    var textViewMoreCommentsButton : String? = ""
    var markAttendanceText : String? = ""
    var analyticsUIInfo: AnalyticsUIInfo?=null
    public var showDayLayout = false
    public var markAttendanceEnable = false
    public var showGoingCertifcateCreditLayout = true
    public var isShowViewMoreComment = false
    public var subtypeIdentifier = ""
    public var subtypeTarget = ""
    public var subtypeUrl = ""
    public var isToShowCommentSection = true
    /**
     * This field defaults to "BUTTON", while shareClick receives a nullable ctaType that defaults
     * to null when the caller omits it.
     */
    public var ctaTypeButton = "BUTTON"
    public var showMarkGoing=false
    public var middleShareButtonVisible=false
    public var showRelatedLayout = false
    public var showViewMoreSpeakers = false
    public var showSpeakerItems = false

    public var mDaysList : ArrayList<Any>? = ArrayList()
    public var mAboutTitle : String? = ""
    public var mAbout : String? = ""
    public var mReadMore : String? = ""
    public var mSpeakerMoreText : String? = ""
    public var mRelatedItemext : String? = ""
    public var mMediaTitle : String? = ""
    public var mShowMediaLayout = true
    public var mMediaDesc : String? = ""
    public var viewAllMediaText : String? = ""
    public var speakerTitle : String? = ""
    public var mWriteACommentText : String? = ""
    public var mRelatedItems : ArrayList<Any?>? = ArrayList()
    /**
     * Unlike the other collections, this array starts as null rather than empty.
     */
    public var mTabArrayTitle : Array<String>? = null
    public var receiver: BroadcastReceiver?=null

    public abstract fun processComment()
    abstract fun addComment()
    abstract fun showAllComments()
    abstract fun readMoreClick()
    abstract fun speakerMoreClick()
    public abstract fun viewMoreMediaClick()
    abstract fun onDestroy()
    public abstract fun openNudgeScreen(data : Any?)
    /**
     * When a subclass does not override this or any other open hook with an empty body, calling it
     * does nothing.
     */
    open fun shareClick(ctaType:String ?= null) {}
    open fun locationClick(){}
    open fun viewCertificateClick() {
    }
    open fun goingClick() {
    }
    open fun callApi() {
    }
    open fun bannerClick() {}
    abstract fun onTextChanged(text : CharSequence?)
    /**
     * The subtype arguments default to empty strings and share names with the subtype properties,
     * but this base class does not copy them into those properties.
     */
    public abstract fun initData(id : Any?, listner : Any?, subtypeIdentifier: String = "", subtypeTarget: String = "", subtypeUrl: String = "")
    /**
     * The receiver property starts null, and setting up or tearing down a receiver is left to
     * these abstract methods.
     */
    public abstract fun initRecevierForViewModel()
    public abstract fun destroyRecevierForViewModel()
    public abstract fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?)
    open fun opendaysList(data: Any?) {}

    public abstract fun markAttendanceClick()
    /**
     * These LiveData objects are created with no initial value, so observers see null until a
     * value is set.
     */
    public var markAttendanceVisiblity : MutableLiveData<Boolean> = MutableLiveData()
    public var showPunchLayout : MutableLiveData<Boolean> = MutableLiveData()
    public var punchInButtonText : String? = ""
    public var punchOutButtonText : String? = ""
    public var punchButtonState : MutableLiveData<Int> = MutableLiveData()
    open fun punchInButtonClick(){}
    open fun punchOutButtonClick(){}

}
