/*
 * Abstract adapter-row view model for one entry in a details list: it holds the row's data,
 * position and listener, plus the entered title, description, sub-description, summary and dates,
 * with the placeholders, headers and visibility flags that drive the row's layout. Fields marked
 * @Bindable get data-binding ids, and the view refreshes only when a subclass raises a change for
 * them. Subclasses must implement initData and deleteClick, while click and text-change hooks are
 * open no-ops to override as needed.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable

abstract class DCOtherDetailsFillAdpPVM : DCAdapterPVM() {

    /**
     * Defaults to a plain Any() rather than null, so the field is non-null until initData replaces
     * it.
     */
    var mData                       : Any?=Any()
    /**
     * -1 stands for no position until initData supplies one.
     */
    var mPos                        : Int=-1
    var mListner                    : Any?=Any()
    var mId                         :Int=0
    var mTopHeader                  : String?=""
    var mSavedText                  : String?=""
    var mShowTitleTextView          : Boolean=false
    @Bindable
    var titleInput                  : String?=""
    @Bindable
    var descInput                   : String?=""
    @Bindable
    var subDescInput                : String?=""
    @Bindable
    var summaryInput                : String?=""
    @Bindable
    var startDateSeleted            : String?=""
    var startDateSeletedForProfessioApi            : String?=""
    var startDateSeletedForPublicationApi: String?=""
    var endDateSeletedForProfessionApi : String?=""
    @Bindable
    var endDateSeleted               : String?=""
    var mTitlePlaceHolder            : String?=""
    var mDescPlaceHolder             : String?=""
    var mSubDescPlaceHolder          : String?=""
    var mStartDatePlaceHolder        : String?=""
    var mEndtDatePlaceHolder         : String?=""
    var mSummaryPlaceholder          : String?=""
    var mTitleHeader                 : String?=""
    var mDescHeader                  : String?=""
    var mSubDescHeader               : String?=""
    var mSummaryHeader               : String?=""
    var mDateHeader                  : String?=""
    var mCurrently                   : String?=""
    var mYear                       : Int = 0
    var mMonth                      : Int=0
    var mDay                        : Int=0
    var mShowStartDate              : Boolean=true
    var mShowTitleEditTextView      : Boolean=true
    var mShowDescEditTextView       : Boolean=true
    var mShowDesc                   : Boolean=true
    var mReplacePositionNumber      : Int=0
    var mShowSubDesc                : Boolean=false
    var mShowSummary                : Boolean=false
    var mShowCurrenly               : Boolean=false
    var mShowDescTextView           : Boolean=false
    var mShowDateLayout             : Boolean=false
    var dataChanged                 : Boolean= false
    var isSaved                     :Boolean=false


    /**
     * Defaults to true, so the end date shows unless a subclass hides it.
     */
    @Bindable
    var showEndDate                  : Boolean = true

    @Bindable
    var currentlySelected            : Boolean = false

    /**
     * Empty bodies let a subclass override only the hooks its row uses; any hook it leaves alone
     * does nothing when called.
     */
    open fun changeStateOfCheckBox() {}
    open fun checkBoxClick() {}
    open fun startYearClick() {}
    open fun endYearClick() {}
    open fun titleTextClick() {}
    open fun titleTextChangeListner(s : CharSequence?){}
    open fun descTextChangeListner(s : CharSequence?){}
    open fun subDescTextChangeListner(s : CharSequence?){}
    open fun summaryTextChangeListner(s : CharSequence?){}
    open fun descTextClick() {}
    open fun notifyView() {}
    /**
     * Unlike the form view model, every argument here may be null, so implementations must handle
     * a missing item or listener.
     */
    abstract fun initData(data: Any?, pos: Int, mListner: Any?)
    abstract fun deleteClick()

}
