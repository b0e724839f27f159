/*
 * Abstract base view-model for one event row in a list, built on DCAdapterPVM. It holds the row's
 * display strings, visibility flags and click state as plain mutable properties. Subclasses fill
 * these in through initData and initAnalyticsUIInfo, and a layout reads them. The click hooks do
 * nothing unless a subclass overrides them; onItemClick is the one handler each subclass must
 * supply.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable
import com.qualetro.feature.core.analytics.AnalyticsUIInfo

abstract class DCEventAdapterPVM : DCAdapterPVM() {
    /**
     * These start as a fresh non-null object rather than null, so they are non-null until initData
     * replaces them.
     */
    var mData: Any? = Any()
    var mId: Any? = Any()
    var mTitle: String? = ""

    var mDateOnly: String? = ""
    var mMonthOnly: String? = ""
    var mSubTitle: String? = ""
    var maskedText: String? = ""
    var maskedTitleText: String? = ""
    var mViewCertificateText: String? = ""
    var mViewDetailsText: String? = ""
    var mShareText: String? = ""
    var mGoingText: String? = ""
    var showFilterLayout : Boolean = false
    var showDayLayout : Boolean = false
    var isToShowMaskedText = false
    var isToShowLocationView: Boolean? = false
    var showGoingViewDetail = true

    var attendedEventsText: String? = ""
    var filtersText: String? = ""

    var mDaysOfEvent: String? = ""
    var mEarnedCredits: String? = ""
    var mLocation: String? = ""
    var mImagePath: String? = ""
    var mTiming: String? = ""
    @Bindable
    var numberOfGoing: String? = ""

    /**
     * These are fixed CTA type values, kept apart from the optional ctaType string that
     * onItemClick and viewDetailsClick accept.
     */
    val ctaTypeButton:String="BUTTON"
    val ctaTypeCard:String="CARD"
    var headingText:String? = ""
    var headingDrawable:Int? = 0
    var tagValue:String? = ""
    var isToShowHeadingImage:Boolean? = true
    var istTypeHeader:Boolean? =false
    var showTag:Boolean = false
    var mPos: Int = 0
    var mType: Int = 0
    var mListner: Any? = Any()
    @Bindable
    var showOnlyhShare:Boolean= false
    @Bindable
    var showGoingWithShare:Boolean = false
    var isToShowAttendingView:Boolean?=false


    var isShareClickable : Boolean=true
    var isGoingClickable : Boolean=true

    var isToShowMaskedButton = false
    var isMaskedItem = false
    var showCertificateLayout = false

    /**
     * Anyone can read this, but only code inside this class can assign it.
     */
    var actionOn: String? = null
        private set

    var analyticsUIInfo: AnalyticsUIInfo? = null
    abstract fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?)
    /**
     * Implementations copy the row's data, list position, view type and listener into the fields
     * above.
     */
    abstract fun initData(data: Any?, pos: Int, type: Int, listner: Any?)
    /**
     * This hook does nothing by default, so a subclass overrides only the clicks it handles.
     */
    open fun viewCertificateClick() {

    }

    open fun goingClick() {

    }
    open fun filterClick() {

    }
    open fun shareClick() {

    }
    open fun maskButtonClicked() {

    }

    /**
     * Both arguments default to null, so a caller may pass neither, one or both.
     */
    abstract fun onItemClick(ctaType:String?=null,actionOn:String? = null)

    open fun viewDetailsClick(ctaType:String?=null){}
}
