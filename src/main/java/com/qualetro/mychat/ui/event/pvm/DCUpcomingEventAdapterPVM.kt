/*
 * Abstract base for the view-model of one row in an upcoming-events list, built on DCAdapterPVM.
 * It keeps display state in public mutable fields that start as empty strings, false, zero or
 * placeholders, for a subclass to fill in from initData. The click handlers are open no-ops that
 * subclasses override only where a row needs them, while onItemClick and initAnalyticsUIInfo must
 * be implemented.
 */
package com.qualetro.mychat.ui.event.pvm

import androidx.databinding.Bindable
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.parentviewmodel.DCAdapterPVM
import com.qualetro.mychat.ui.event.onlineEventModel.UserStatus

abstract class DCUpcomingEventAdapterPVM : DCAdapterPVM() {
    var mType: Int =0
    /**
     * Defaults to a fresh Any() rather than null, so a null check on mData or mId passes even
     * before initData runs.
     */
    var mData: Any? = Any()
    var mPos: Int = 0
    var mTitle: String? = ""
    var mSubTitle : String? = ""
    var mId: Any? = Any()
    var mTiming: String? = ""
    var mDateOnly: String? = ""
    var mMonthOnly: String? = ""
    var mLocation: String? = ""
    var mImagePath: String? = ""
    var mDaysOfEvent: String? = ""
    var eventTgBackgroundColor: String? = ""
    var eventTgTextColor: String? = ""
    var eventTgText: String? = ""
    var eventTgUrl: String? = ""
    var tagBackgroundColor: String? = ""
    var tagTextColor: String? = ""
    var textTag: String? = ""
    var tagUrl: String? = ""
    var viewScheduleText : String?=""
    var viewMarkedGoingText : String?=""
    var isBookmaked: Boolean = false
    var btnShareText: String? = ""
    @Bindable
    var numberOfGoing: String? = ""
    var mGoingText: String? = ""
    var mEarnedCredits: String? = ""
    var mViewCertificateText: String? = ""
    var mViewDetailsText: String? = ""
    var mShareText: String? = ""
    var enumVar: Int = 0
    var showGoingViewDetail = true
    var showGoingViewSchedule = true
    var attendedEventsText : String?=""
    var filtersText: String? =""
    var isToShowPoint: Boolean = false
    var isToShowTag: Boolean = false
    var isToShowEventTag: Boolean = false
    var showMarkedGoing: Boolean = false
    var mListner: Any? = Any()
    var showCertificateLayout = false
    var isMaskedItem: Boolean = false
    var isToShowMaskedText: Boolean = false
    var isToShowMaskedButton: Boolean = false
    var showShareBtn: Boolean = false
    var showTag: Boolean = false
    var showDayLayout: Boolean = false
    var showFilterLayout: Boolean = false
    var showAttendedLayout: Boolean = false
    var tagValue: String? = ""
    var maskedTitleText: String? = ""
    var maskedText: String? = ""
    var isGoingClickable: Boolean = true
    var isShareClickable: Boolean = true
    /**
     * Nullable, so null is a third state separate from false, and readers must handle it.
     */
    var istTypeHeader: Boolean? = false
    var headingText: String? = ""
    var isToShowHeadingImage: Boolean? =  true
    var headingDrawable: Int? = 0
    var dcUserStatus: UserStatus? = null
    @Bindable
    var showOnlyhShare = false
    @Bindable
    var showGoingWithShare = false


    /**
     * Each subclass populates the fields above from these arguments; the row shows the defaults
     * until this runs.
     */
    abstract fun initData(data: Any?, pos: Int,type:Int,listner: Any?)

    open fun markGoingClick(){

    }
    open fun updateData(){

    }
    open fun scheduleClick() {

    }

    open fun viewDetailsClick() {

    }

    open fun bookmarkClick() {

    }
    open fun goingClick() {

    }

    open fun shareClick() {

    }

    open fun viewCertificateClick() {

    }

    open fun btnShareClick(){

    }

    open fun filterClick() {

    }


    open fun maskButtonClicked(){

    }
    /**
     * Overrides inherit the default of false, so callers can omit the argument.
     */
    abstract fun onItemClick(isCardClick: Boolean? = false)
    /**
     * Stays null until a subclass assigns it, for example in initAnalyticsUIInfo.
     */
    var analyticsUIInfo: AnalyticsUIInfo? = null
    abstract fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?=null)
}
