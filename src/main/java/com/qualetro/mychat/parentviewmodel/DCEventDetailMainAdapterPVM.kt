/*
 * Holds the display state and click hooks for an event detail screen, on top of the toolbar
 * behaviour inherited from DCToolBarPVM. Subclasses must implement the abstract hooks for loading
 * data, registering and unregistering a broadcast receiver, text input, comments and the various
 * click actions, and may override the open hooks, which do nothing here. The rest is plain mutable
 * fields for the banner, tags, speciality, schedule, credits, comments, speakers and punch state,
 * plus three LiveData holders for the attendance and punch views. No logic here writes any field
 * after its default, so every displayed value comes from subclasses.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEventDetailMainAdapterPVM : DCToolBarPVM() {
    /**
     * Both parameters are untyped Any?, so implementations must cast them and decide how to handle
     * null or unexpected types.
     */
    abstract fun initData(data: Any?,listner: Any?)
    /**
     * Pairs with destroyRecevierForViewModel; the receiver field starts null, so implementations
     * must cope with it being unset on either call.
     */
    abstract fun initRecevierForViewModel()
    abstract fun destroyRecevierForViewModel()
    abstract  fun onTextChanged(ss: CharSequence?)
    abstract fun specialityMoreClick()
    abstract fun speakerMoreClick()
    abstract fun markAttendanceClick()
    abstract fun viewMoreMediaClick()
    abstract fun readMoreClick()
    abstract fun showAllComments()
    abstract fun processComment()
    abstract fun addComment()
    abstract fun scheduleClick()
    abstract fun openNudgeScreen(data: Any?)
    abstract fun onDestroy()

    /**
     * Both busy flags start false; nothing in this class sets or checks them.
     */
    var apiCalling: Boolean = false
    /**
     * The default does nothing, so calling it on a subclass that does not override it makes no
     * request.
     */
    open fun callApi(){}
    var isAsyncInProgress : Boolean = false
    var receiver: BroadcastReceiver?=null
    var mTabArrayTitle:Array<String>?=null
    /**
     * These start as a fresh Any() rather than null, so a null check alone never reports them as
     * unset.
     */
    var mId:Any?=Any()
    var mData:Any?=Any()

    //banner
    var bannerUrl:String?=""
    /**
     * Keeps this default label until a subclass overwrites it.
     */
    var eventTgText:String?="Live Streaming"   //fix text
    var eventTgBackgroundColor:String?=""
    var eventTgTextColor:String?= ""
    var eventTgUrl:String?= ""
    var isToShowEventTag:Boolean = true


    //registered tag
    var tagText : String? = "Registered"
    var tagBackgroundColor : String? = ""
    var tagTextColor : String? = ""
    var tagUrl : String? = ""
    var isToShowTag :Boolean = true

    //spec
    var isToAddMoreTextWithSpeciality: Boolean = true
    var specialityText: String? = ""
    /**
     * Starts at 8 until a subclass assigns another value.
     */
    var specialityCount: Int = 8
    var specialityEndAttachedText: String = ""
    var specialityTextSmall: String? = ""
    var specialityTextFull: String? = ""

    //title
    var mTitle :String?=""
    var addToCalenderText:String?=""
    var locationButtonText:String?=""
    var organizedBy:String?=""
    var organizedByLogo:String?=""
    var isToShowOrganizer = true
    var mLocation:String? = ""
    var numberOfRegisteredDoctors:String?=""

    //credits
    var mEarnedCredits:String?=""

    //buttons
    var isRegistered = true

    //schedule
    var scheduleTitle:String?=""
    var mDaysOfEvent:String?=""
    open fun opendaysList(data: Any?){}
    open fun locationClick(){}
    var mNumberOfDayStr:String?=""
    var mNumberOfSessionsStr:String?=""
    var punchInText:String?=""
    var finalSessionText:String?=""
    var finalDaysText:String?=""
    var isToShowSepratorForSchedule : Boolean = true

    //about
    var mDesc:String?=""

    var mName:String?=""
    var mTiming:String?=""

    //credits
    var mTotalCredits:String?=""

    //days
    var mDateAndMonthOnly:String?=""
    var commentText:String?=""

    /**
     * Coordinates default to 0.0, not null, so a null check cannot tell an unset location from one
     * at 0,0.
     */
    var mLatitude:Double?=0.0
    var mLongitude:Double?=0.0

    //going

    var mNumberOfGoing:String?=""
    var mNumberOfSessions:Int?=0
    var mNumberOfCredits:String?=""
    var showArrow:Boolean = false

    var mCreditsText:String?=""
    var mSessionsText:String?=""
    var mGoingText:String?=""


    //banner
    var bannerImage:String?=""
    open fun bannerClick(){}

    /**
     * Each list starts empty but the type stays nullable, so later code may still replace it with
     * null.
     */
    var mCommentArray:ArrayList<Any>?=ArrayList()
    var mSpeakerArray:ArrayList<Any>?=ArrayList()
    var mRelatedArray:ArrayList<Any>?=ArrayList()
    var mSuggestionArray:ArrayList<Any>?=ArrayList()

    //CERTIFICATE
    var mEarnedCreditsOnly:String?=""
    var mEarnedCreditsTextOnly:String?=""
    open fun viewCertificateClick(){}
    var mViewCertificateText:String?=""
    var mShareText:String?=""
    open fun shareClick(){}
    var mMarkGoingText:String?=""
    var textViewMoreCommentsButton:String?=""
    var markAttendanceText:String?=""
    var showGoingCertifcateCreditLayout:Boolean=true

    /**
     * These section flags all start false, so their sections stay hidden until a subclass turns
     * them on.
     */
    var showCreditsLayout:Boolean=false
    var showRelatedLayout:Boolean=false
    var showDayLayout:Boolean=false
    var showMarkGoing:Boolean=false
    var showSpeakerItems:Boolean=false
    var showCertificateLayout:Boolean=false
    var markAttendanceEnable:Boolean=false
    var isShowViewMoreComment:Boolean=false
    var isToShowGoToMap:Boolean=false
    var isToShowPunchIn=false
    var isToShowRegisteredDocs:Boolean=false
    var isToShowEventSchedule:Boolean=false
    var isToShowCalender:Boolean=false
    var showViewMoreSpeakers:Boolean=false

    var mDaysList : ArrayList<Any>? = ArrayList()
    var mAboutTitle : String? = ""
    var mAbout : String? = ""
    var mReadMore : String? = ""
    var mSpeakerMoreText : String? = ""
    var mRelatedItemext : String? = ""
    var mMediaTitle : String? = ""
    var mShowMediaLayout : Boolean = true
    var mMediaDesc : String? = ""
    var viewAllMediaText : String? = ""
    var speakerTitle : String? = ""
    var middleShareButtonVisible : Boolean = false
    var mWriteACommentText : String? = ""
    var isToShowLess : Boolean = false
    var mRelatedItems: ArrayList<Any>? = ArrayList()

    /**
     * Created without an initial value, so each holds null and observers receive nothing until a
     * value is set or posted.
     */
    var markAttendanceVisiblity= MutableLiveData<Boolean>()
    var showPunchLayout= MutableLiveData<Boolean>()
    var punchInButtonText:String?=""
    var punchOutButtonText:String?=""
    var punchButtonState= MutableLiveData<Int>()
    /**
     * Both punch button flags start true.
     */
    var punchOutBtn: Boolean = true
    var punchInBtn: Boolean = true

    /**
     * Open hooks with empty bodies; a click routed here without an override does nothing.
     */
    open fun punchInButtonClick(){}
    open fun punchOutButtonClick(){}
    open fun sessionClick(){}
    open fun goingClick(){}
}
