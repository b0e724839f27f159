/*
 * Prepares the display state for one CME question in a preview list. initData takes the question
 * model, its position and a listener. From these it derives a numbered title, the description, the
 * options, and whether to show a typed answer or a grid of options. editButtonClick hands the
 * stored position and model back to that listener, so initData must run first.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCCmeQuestionPreviewAdapterPVM
import com.qualetro.mychat.ui.cme.listener.OnPreviewItemClickListener
import com.qualetro.mychat.ui.cme.model.DcCmeQuestionBModel
import com.qualetro.mychat.ui.cme.model.DcCmeQuestionOptionBModel
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.utilities.DCEnumAnnotation

class DCCmeQuestionPreviewAdapterVM : DCCmeQuestionPreviewAdapterPVM() {

    init {
        // Localized labels are set once, when the object is constructed.
        textInputAnswerTitle = DCLocale.getInstance().k300
        textBottomEditButton = DCLocale.getInstance().k301
    }

    override fun editButtonClick() {
        (callBackListener as OnPreviewItemClickListener).onEdit(questionPosition, bModel)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }


    override fun initData(data: Any?, position: Int?, listener: Any?) {
        // data must be a DcCmeQuestionBModel and listener an OnPreviewItemClickListener, otherwise
        // these casts throw.
        var bModel: DcCmeQuestionBModel = data as DcCmeQuestionBModel
        this.bModel = bModel
        this.callBackListener = listener as OnPreviewItemClickListener
        this.questionPosition = position
        this.optionType = bModel.optionContentType
        this.selectionType = "none"

        //<editor-fold desc="Option Data">
        listOption = bModel.options as MutableList<Any>

        //<editor-fold desc="Question Title">
        val calculateValue: Int? = (position?.plus(1))?.compareTo(10)
        // Numbers below 10 are zero-padded. For example, position 4 becomes 5, and 5 compared to
        // 10 gives -1, so the number is "05"; position 12 becomes "13" without padding.
        var questionPosition: String = ((position?.let { ListenerHelper.plusBoxed(1, it) })).toString()
        if (calculateValue == -1) questionPosition = "0$questionPosition"

        //</editor-fold>
        this.textDescription = bModel.question
        // The padded number is substituted into the localized title template.
        this.textQuestionTitle = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k299, questionPosition)

        //</editor-fold>

        //<editor-fold desc="Option Type">
        when (bModel.answerType) {
            "input" -> {
                isToShowInputFieldForAnswer = true
                if (listOption != null && !listOption.isNullOrEmpty()) {
                    // For input questions, the answer field is prefilled from the first option's
                    // previousInputtedValue, or left empty when there are no options.
                    this.textInputAnswer = (listOption!![0] as DcCmeQuestionOptionBModel).previousInputtedValue
                } else {
                    this.textInputAnswer = ""
                }
            }
            else -> {
                isToShowInputFieldForAnswer = false
            }
        }
        //</editor-fold>
        if (isToShowInputFieldForAnswer == false) {
            // The grid layout is decided only for non-input questions, and only when the option
            // content type is "image"; for input questions isToShowDataInGrid is left unchanged.
            isToShowDataInGrid = optionType == "image"
        }
    }
}
