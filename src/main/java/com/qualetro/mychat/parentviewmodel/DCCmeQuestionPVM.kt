/*
 * Abstract base view model for a CME question or quiz screen, extending DCToolBarPVM. It declares
 * ten abstract methods that a subclass must implement for setup, lifecycle, answer editing, option
 * selection, text input and navigation. Its fields hold the screen's display texts, visibility
 * flags, option, media and answered lists, progress counters and a countdown timer. The base class
 * gives these fields only initial values and no behaviour.
 */
package com.qualetro.mychat.parentviewmodel

import android.os.CountDownTimer
import com.qualetro.mychat.ui.cme.listener.OnQuestionOptionUpdateListener
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCCmeQuestionPVM : DCToolBarPVM() {

/**
 * The listener defaults to null here, while the list view model's initData defaults it to Any().
 */
abstract fun initData(data:Any?, listener: Any? = null)
abstract fun onResume()
abstract fun onPause()
abstract fun editAnswer(position: Int?, data: Any?)
abstract fun nextButtonClick()
abstract fun updateOptionSelection(position:Int?, status:Boolean?, listener: OnQuestionOptionUpdateListener?)
abstract fun onTextChanged(text: CharSequence)
abstract fun backButtonClick()
abstract fun closeModule()
abstract fun openCmeDetails()

    var analytic: Any? = null
    var analyticPreview: Any? = null
    var bModel: Any? = null

    /**
     * Stays null until a subclass assigns it. Nothing here starts or cancels it.
     */
    var countDownTimer: CountDownTimer?=null
    var textTimer: String? = ""
    var isPreviewShowing:Boolean=false
    var textScreenTitle: String? = ""
    var textDescription: String? = ""
    var isCmeType: String? = ""
    var isToShowOpenDetail: Boolean? = true
    var textTags: String? = ""
    var textCmeDetailButton: String? = ""
    var isContainsMedia:Boolean? = false
    var isToShowInputFieldForAnswer:Boolean?=false
    var textInputAnswerHint: String? = ""
    var textInputAnswer: String? = ""
    var textBottomPreviousButton: String? = ""
    var isAnserSubmited:Boolean=false
    var textBottomNextButton: String? = ""
    var textInputAnswerTitle: String? = ""
    var textOptionSelectMoreTitle: String? = ""
    var selectionType: String? = ""
    var optionType: String? = ""
    var isToShowDataInGrid: Boolean? = false
    var textWebViewContent: String? = ""
    var listData: List<Any>? = ArrayList()
    /**
     * Position counting starts at 1, while the answered count starts at 0.
     */
    var currentSelectedPosition: Int? = 1
    var numberOfQuestionAnswered: Int? = 0
    var listMedia: List<Any>? = ArrayList()
    var listOption: List<Any>? = ArrayList()
    /**
     * Defaults allow 0 to 1 characters until a subclass sets real limits.
     */
    var inputAnswerMaxLength: Int? = 1
    var inputAnswerMinLength: Int? = 0
    var isToShowIconOnNextButton: Boolean? = true
    var isBackPressAllowed: Boolean? = true
    var finalQuizProcess: Int? = 0
    /**
     * A MutableList, unlike the read-only List fields, so answers can be appended in place.
     */
    var listAnsweredData: MutableList<Any>? = ArrayList()
    var quizProgress: Int? = 0
    var isDownloaded:Boolean?=false
    var isTypeMultipleOption:Boolean?=false
    var productTypeId:Int?=0
    var tagList:List<Any>?= arrayListOf()
    /**
     * Private and reached only through getTimer and setTimer. It starts at 0L and may be set to
     * null.
     */
    private var timer: Long?=0

    fun getTimer(): Long? {
        return timer
    }

    /**
     * Stores the value without any check, so null or negative values are kept as given.
     */
    fun setTimer(timer: Long?) {
        this.timer = timer
    }
}
