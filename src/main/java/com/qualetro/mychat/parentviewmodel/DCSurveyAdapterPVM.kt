/*
 * Abstract view model for one survey list row, holding its display texts, visibility flags and
 * header fields. Subclasses populate these in initData from the data, a type code and a listener,
 * and implement detail, share, terms, more-menu, next-button and teardown actions.
 */
package com.qualetro.mychat.parentviewmodel

import android.view.View

abstract class DCSurveyAdapterPVM : DCAdapterPVM() {
    var bModel : Any? = null
    var isToShowQuestions = false
    var surveyType : String? = "survey"
    var surveyRemark : String? = "not_attempted"
    var textCreditPoint : String?=""
    var textExpireDate : String?=""
    /**
     * This starts at -1 until initData supplies a type.
     */
    var type : Int?=-1
    var textTitle : String?=""
    var textTotalQuestions : String?=""
    var accreditationUrl : String?=""
    var textAccreditationText : String?=""
    var textAccreditationUrl  : String?=""
    var isSaved: Boolean? = false
    var textLeftQuestions  : String?=""
    var buttonText  : String?=""
    var textNumberOfUsers : String?=""
    var textTNC : String?=""
    var safeUrl : String?=""
    var isToShowButton=true
    var isToShowPoints=true
    var isToShowTime=true
    /**
     * This nullable flag, together with headingText and headingDrawable, describes a heading row.
     */
    var istTypeHeader : Boolean? = false
    var headingText  : String?=""
    var  isToShowHeadingImage :Boolean?=true
    var headingDrawable : Int? = 0

    abstract fun openDetail()
    abstract fun tncClick()
    abstract fun shareClick()
    abstract fun initData(data: Any?, type: Int?, listener : Any?)
    abstract fun onMoreClick(view : View?)
    abstract fun onDestroy()
    abstract fun nextButtonClick()
}
