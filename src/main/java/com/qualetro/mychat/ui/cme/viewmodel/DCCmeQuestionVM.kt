/*
 * Drives a timed CME quiz screen. initData loads a DcCmeBModel and starts a countdown.
 * loadCurrentQuestion shows one question at a time, using the 1-based currentSelectedPosition, and
 * pushes the display fields to the screen through OnCmeQuestionListener.updateData. Answers live
 * on the course's own option models (isSelected, previousInputtedValue), and collectAnsweredData
 * snapshots the answered questions into listAnsweredData for a listener. nextButtonClick and
 * backButtonClick move through the questions. finalQuizProcess selects the mode: 0 is the normal
 * quiz, 1 is the state in which the next button submits the answers as JSON, and 2 is entered by
 * editAnswer. onResume, onPause and onBackPressed open and close timed analytics records around
 * these modes.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.parentviewmodel.DCCmeQuestionPVM
import com.qualetro.mychat.ui.cme.fragment.DCCmeDetailSheet
import com.qualetro.mychat.ui.cme.listener.OnCmeQuestionListener
import com.qualetro.mychat.ui.cme.listener.OnQuestionOptionUpdateListener
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.cme.model.DcCmeQuestionBModel
import com.qualetro.mychat.ui.cme.model.DcCmeQuestionOptionBModel
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import java.util.Calendar

/**
 * The state this class reads and writes (bModel, listData, currentSelectedPosition,
 * finalQuizProcess, listOption, callBackListener and the text fields) is declared in
 * DCCmeQuestionPVM. initData must run before any other method, because almost every method casts
 * bModel to DcCmeBModel and callBackListener to OnCmeQuestionListener.
 */
class DCCmeQuestionVM : DCCmeQuestionPVM() {

    /**
     * Button and title labels are filled at construction, so the screen has text before initData
     * runs. The navigation methods later swap textBottomNextButton between these locale keys.
     */
    init {
        textBottomNextButton = DCLocale.instance.k294
        textBottomPreviousButton = DCLocale.instance.k295
        textInputAnswerTitle = DCLocale.instance.k297
        textOptionSelectMoreTitle = DCLocale.instance.k826
        TAG = "DCCmeQuestionVM"
    }

    /**
     * Any data that is not a DcCmeBModel leaves the view model untouched. The listener must be an
     * OnCmeQuestionListener, and questionsList must be non-null, because both are cast to non-null
     * types here and a failed cast throws.
     */
    override fun initData(data: Any?, listener: Any?) {
        // null check required to avoid from crash due to tricky scenarios
        if (data != null && data is DcCmeBModel) {
            bModel = data
            productTypeId = data.courseId
            isCmeType = data.cmeType
            // The specialty list is copied into tagList only when it is non-empty. Any failure is
            // only printed, and tagList keeps whatever value it had.
            try {
                if (data.specialityList != null) {
                    val data2: List<DCSpecialtyNewBModel>? = data.specialityList
                    if (data2?.isNotEmpty()!!) {
                        tagList = data.specialityList as MutableList<Any>
                    }
                }
            }catch (ex : Throwable){ex.printStackTrace()}

            // The detail opener shows only when cmeType matches "cme" ignoring case. A null
            // cmeType compares as false.
            isToShowOpenDetail = isCmeType.equals("cme", true)
            // The label is the detail title, a space, then the localized suffix. A null title is
            // appended as the text "null".
            var text: String? = StringBuilder().append(data.detailTitle).append(" ").append(
                DCLocale.instance.k293
            ).toString()
            textCmeDetailButton = text

            callBackListener = listener as OnCmeQuestionListener
            listData = data.questionsList as MutableList<Any>
            // Only a non-empty question list starts the quiz. Both buttons start in a locked state
            // until a question is answered or passed.
            if (listData != null && listData?.size != 0) {
                // The course timer is multiplied by 1000 and widened to Long before being stored,
                // so a timer of 90 becomes 90000. A null timer stays null.
                setTimer((bModel as DcCmeBModel).timer?.times(1000)?.toLong())
                // isDownloaded is read with !! in loadCurrentQuestion, so the course must carry a
                // non-null value here.
                isDownloaded = (bModel as DcCmeBModel).isDownloaded
                (callBackListener as OnCmeQuestionListener).enableNextButton(false)
                (callBackListener as OnCmeQuestionListener).showBackButton(false)
                // The icon shows unless position+1 exceeds the list size. With 3 questions at
                // position 1, compareTo(2, 3) is -1, so the icon shows. With 1 question at
                // position 1, compareTo(2, 1) is 1, so it hides.
                isToShowIconOnNextButton =
                    currentSelectedPosition?.plus(1)?.compareTo(listData?.size!!) != 1
                // The first question is loaded before the countdown starts. getTimer()!! then
                // requires setTimer to have stored a non-null value, or this line throws.
                loadCurrentQuestion()
                countDownTimer = StartTimerCountDown(this, getTimer()!!).start()
            } else {
                // With no questions, only the downloaded-item dialog is shown. No timer starts and
                // no question is loaded.
                AlertDialogUtil.showDialog(
                    null,
                    DCGlobalDataHolder.TEXT_MESSAGE_DOWNLOADED_ITEM_ISSUE,
                    null,
                    "",
                    ApplicationLifecycleManager.mActivity!!,
                    InitDataDialogListener()
                )
            }
        }
    }

    /**
     * Exposes the parent's progress LiveData. The same object is handed to submitAnswer, so the
     * screen sees the submission's loading state.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Reads the question at currentSelectedPosition-1 from bModel.questionsList and fills every
     * display field from it. It always ends by calling updateData so the screen rebinds, and
     * finalQuizProcess must be non-null because it is read with !!.
     */
    fun loadCurrentQuestion() {
        isPreviewShowing = false

        // In mode 2 the title is a label plus the bare question number. In mode 0 it reads label
        // then "3/5". In mode 1 the title is left as it was.
        if (finalQuizProcess?.equals(2)!!) {
            textScreenTitle = "${DCLocale.instance.k513} $currentSelectedPosition"
        } else if (!finalQuizProcess?.equals(1)!!) {
            textScreenTitle =
                "${DCLocale.instance.k292} $currentSelectedPosition/${listData?.size}"
        }
        // The back button hides on question 1 and in modes 1 and 2.
        if (currentSelectedPosition == 1) {
            (callBackListener as OnCmeQuestionListener).showBackButton(false)
        } else if (finalQuizProcess?.equals(1)!!) {
            (callBackListener as OnCmeQuestionListener).showBackButton(false)
        }
        else if (finalQuizProcess?.equals(2)!!) {
            (callBackListener as OnCmeQuestionListener).showBackButton(false)
        }
        else {
            // Only in mode 0 past the first question is back offered, and only when the quiz has
            // more than one question. Progress is saved only in this branch, so loading question 1
            // or a preview-mode question does not re-collect answers.
            if (listData?.size!! > 1) {
                //enabling the back button so user can load previous question by going back from current question
                (callBackListener as OnCmeQuestionListener).showBackButton(true)
            }
            //saving the answers given so far to update the progress on the question screen
            collectAnsweredData(false, UpdateProgressResponseListener(this))
        }

        // An index outside the list, such as position 0, is caught and gives null. Every field
        // below then becomes null or false instead of the method failing.
        var obj = try {
            (bModel as DcCmeBModel).questionsList?.get(currentSelectedPosition?.minus(1)!!)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

        // Safe casts give null rather than throwing when the model lists have another type.
        listMedia = obj?.media as? MutableList<Any>
        listOption = obj?.options as? MutableList<Any>
        textDescription = obj?.question
        textWebViewContent = obj?.questionHtml
        // Questions of type "text" never show media, even when a media list is present.
        isContainsMedia =
            (if (obj?.questionType == "text") false else (listMedia != null && listMedia?.isNotEmpty()!!))
        // For downloaded courses each media item's fileUrl is rewritten in place to a local path
        // under the course folder. The path uses media_original_url when it is non-empty, else the
        // existing fileUrl. These are the course's own media objects, so the rewrite persists
        // across loads.
        if (isDownloaded!! && isContainsMedia!!) {
            listMedia!!.forEachIndexed { index, mediaBModel ->
                if (!DCValidation.isInputPurelyEmpty((listMedia as MutableList<DCMediaBModel>)[index].media_original_url)){
                    (listMedia as MutableList<DCMediaBModel>)[index].fileUrl = CmeUtils.getCMEFolderActualPath(
                        ApplicationLifecycleManager.mActivity,
                        (bModel as DcCmeBModel).courseId?.toString(), (mediaBModel as DCMediaBModel).media_original_url
                    )
                }
                else{
                    (listMedia as MutableList<DCMediaBModel>)[index].fileUrl = CmeUtils.getCMEFolderActualPath(
                        ApplicationLifecycleManager.mActivity,
                        (bModel as DcCmeBModel).courseId?.toString(), (mediaBModel as DCMediaBModel).fileUrl
                    )
                }
            }
        }

        // optionContentType decides grid display, and answerType decides the input field, the
        // multiple-choice flag and the single-choice clearing in updateOptionSelection.
        optionType = obj?.optionContentType
        selectionType = obj?.answerType
        isTypeMultipleOption = selectionType == "multiple"
        // Input questions keep their whole answer on the first option. Its hint, previously typed
        // value and length bounds feed the text field, and inputAnswerMinLength later gates the
        // next button.
        if (selectionType == "input") {
            isToShowInputFieldForAnswer = true
            if (listOption != null && listOption?.isNotEmpty()!!) {
                textInputAnswerHint = (listOption!![0] as DcCmeQuestionOptionBModel).hint
                textInputAnswer =
                    (listOption!![0] as DcCmeQuestionOptionBModel).previousInputtedValue
                inputAnswerMaxLength =
                    (listOption!![0] as DcCmeQuestionOptionBModel).inputDataMaxLength
                inputAnswerMinLength =
                    (listOption!![0] as DcCmeQuestionOptionBModel).inputDataMinLength
            }else{textInputAnswer = ""}
        } else {
            // For non-input questions the field is hidden, but textInputAnswer and the length
            // bounds keep their last values.
            isToShowInputFieldForAnswer = false
        }

        // Image options show in a grid. Each option's fileUrl is rewritten to a local course path
        // whether or not the course is downloaded, and listOption must be non-null in this case.
        isToShowDataInGrid = optionType == "image"
        if (isToShowDataInGrid!!) {
            listOption!!.forEachIndexed { index, dcQuestionOptionModel ->
                (listOption as MutableList<DcCmeQuestionOptionBModel>)[index].fileUrl = CmeUtils.getCMEFolderActualPath(
                    ApplicationLifecycleManager.mActivity,
                    (bModel as DcCmeBModel).courseId?.toString(), (dcQuestionOptionModel as DcCmeQuestionOptionBModel).fileUrl
                )

            }
        }

        /*CALL THIS TO BIND DATA IN VIEW
        AND  DATA WILL BE BINDED FROM THE VM BY PASSING USING INTERFACE*/
        (callBackListener as OnCmeQuestionListener).updateData()
    }

    /**
     * Forward navigation. It first tells the activity listener to stop, then branches on
     * finalQuizProcess and, in mode 0, on where the current position sits relative to the last
     * question.
     */
    override fun nextButtonClick() {

        DCGlobalDataHolder.onActivityListener?.onStopped()

        // Mode 2 (reached through editAnswer) asks for the preview again, collecting with
        // isFinalAnswer true so missing answers are reported.
        if (finalQuizProcess?.equals(2)!!) {
            textBottomNextButton = DCLocale.instance.k302
            isPreviewShowing = true
            collectAnsweredData(true, PreviewDataResponseListener(this))
            val isLastQuestion: Boolean? = currentSelectedPosition?.equals(listData?.size!!)
            // When not on the last question, the position is set to size-1 and the method
            // re-enters itself. For 5 questions at position 2, it re-enters with position 4.
            if (!isLastQuestion!!) {
                currentSelectedPosition = listData?.size?.minus(1)
                nextButtonClick()
                return
            }
        } else {
            // Progress is saved before moving, and the system back press is blocked while the quiz
            // is in progress.
            collectAnsweredData(false, UpdateProgressResponseListener(this))
            isBackPressAllowed = false

            // result is 1 when on the last question, 0 when stepping onto the last one, and -1
            // earlier. For 5 questions: position 5 gives compareTo(6, 5) = 1, position 4 gives 0,
            // and position 2 gives -1.
            val result = currentSelectedPosition?.plus(1)?.compareTo(listData?.size!!)
            when {
                result == 1 -> {
                    isToShowIconOnNextButton = false
                    // From mode 0 on the last question, the preview is requested instead of
                    // submitting. isFinalAnswer true makes collectAnsweredData report every
                    // unanswered question.
                    if (finalQuizProcess?.equals(0)!!) {
                        textBottomNextButton = DCLocale.instance.k302
                        isPreviewShowing = true
                        collectAnsweredData(true, PreviewDataResponseListener(this))
                        return
                    }

                    // Builds the submission from listAnsweredData, which the collect call above
                    // has just refilled with only the answered questions. Each entry becomes
                    // {question_id, answer_id, answer_value}, and each failure shows a message
                    // naming its 1-based question number.
                    val answeredArray = JSONArray()
                    (listAnsweredData as MutableList<DcCmeQuestionBModel>).forEachIndexed { index, dcQuestionModel ->
                        val obj = dcQuestionModel
                        val optionsList = obj.options as MutableList<DcCmeQuestionOptionBModel>
                        val listOption = optionsList
                        when (obj.answerType) {
                            "single" -> {
                                if (listOption != null && listOption.isNotEmpty()) {
                                    // collectAnsweredData leaves only the chosen option on a
                                    // single-choice entry, so the first option is the answer.
                                    val item = listOption.firstOrNull()
                                    if (item != null) {
                                        val objOption = JSONObject()
                                        objOption.put("question_id", obj.questionId)
                                        objOption.put("answer_id", item.answerId)
                                        objOption.put("answer_value", "")
                                        answeredArray.put(objOption)
                                    } else {
                                        (callBackListener as OnCmeQuestionListener).showMessageForFinalSubmit(
                                            "${DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_SINGLE_SELECTION} For Question ${index + 1}"
                                        )
                                    }
                                } else {
                                    (callBackListener as OnCmeQuestionListener).showMessageForFinalSubmit(
                                        "${DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY} For Question ${index + 1}"
                                    )
                                }
                            }
                            "multiple" -> {
                                if (listOption != null && listOption.isNotEmpty()) {
                                    // Ids are joined with "|" after each one: options 3 and 7 give
                                    // "3|7|", and the trailing separator is cut to "3|7".
                                    var ansID = ""
                                    listOption.forEach { dcQuestionOptionModel ->
                                        ansID += "${dcQuestionOptionModel.answerId}|"
                                    }
                                    if (!DCValidation.isInputPurelyEmpty(ansID)) {
                                        ansID =
                                            ansID.substring(0, ansID.length - 1) //removing last separator
                                        val objOption = JSONObject()
                                        objOption.put("question_id", obj.questionId)
                                        objOption.put("answer_id", ansID)
                                        objOption.put("answer_value", "")
                                        answeredArray.put(objOption)
                                    } else {
                                        (callBackListener as OnCmeQuestionListener).showMessageForFinalSubmit(
                                            "${DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_MULTIPLE_SELECTION} For Question ${index + 1}"
                                        )
                                    }
                                } else {
                                    (callBackListener as OnCmeQuestionListener).showMessageForFinalSubmit(
                                        "${DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY} For Question ${index + 1}"
                                    )
                                }
                            }
                            "input" -> {
                                if (listOption != null && listOption.isNotEmpty()) {
                                    // Input answers send the option's answerId together with the
                                    // typed text as answer_value.
                                    val localModel = listOption[0]
                                    if (!DCValidation.isInputPurelyEmpty(localModel.previousInputtedValue)) {
                                        val objOption = JSONObject()
                                        objOption.put("question_id", obj.questionId)
                                        objOption.put("answer_id", localModel.answerId)
                                        objOption.put("answer_value", localModel?.previousInputtedValue)
                                        answeredArray.put(objOption)
                                    } else {
                                        (callBackListener as OnCmeQuestionListener).showMessageForFinalSubmit(
                                            "${DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_INPUT_DATA} For Question ${index + 1}"
                                        )
                                    }
                                } else {
                                    (callBackListener as OnCmeQuestionListener).showMessageForFinalSubmit(
                                        "${DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY} For Question ${index + 1}"
                                    )
                                }
                            }
                            else -> {
                                (callBackListener as OnCmeQuestionListener).showMessageForFinalSubmit(
                                    "${DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_ANSWER_TYPE} For Question ${index + 1}"
                                )
                            }
                        }
                    }

                    // The submission stops when any collected entry failed to convert. The
                    // per-question messages have already been shown by then.
                    if (answeredArray.length() != listAnsweredData?.size) {
                        return
                    }

                    // Only mode 1 goes on to submit. Mode 0 has already returned, and any other
                    // mode ends here.
                    if (finalQuizProcess?.equals(1)!!) //come here after preview click
                    {
                        isPreviewShowing = false
                        // The submit-click analytics event is sent before the network check, so it
                        // is recorded even when nothing is uploaded.
                        val analytic = DcAnalyticsBModel()
                        analytic.apply {
                            screenName = R.string.analytic_screen_cme_question_review_list
                            eventName = R.string.analytic_event_cme_submit_click
                            productType = GRProductType.CME.id
                            productTypeId = (bModel as DcCmeBModel).courseId
                            try {
                                // A failure building the event data is only printed, and the event
                                // is still sent.
                                data = DcAnalyticDataBuilder.dataForCmeVisit(
                                    (bModel as DcCmeBModel).totalPoint?.score,
                                    DCGlobalUtil.getMainMediaType((bModel as DcCmeBModel).mediaList),
                                    DCGlobalUtil.appendSpeciality((bModel as DcCmeBModel).specialityList)
                                )
                            } catch (ex: Throwable) {
                                ex.printStackTrace()
                            }
                        }
                        DCAnalysticsEvent.backgroundWork(
                            ApplicationLifecycleManager.mActivity,
                            analytic,
                            true
                        )

                        // When offline, a downloaded course shows a dialog whose listener receives
                        // the built answer array. Otherwise the user gets a no-internet toast and
                        // nothing is submitted.
                        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                            if ((bModel as DcCmeBModel).isDownloaded!!) {
                                AlertDialogUtil.showDialog(
                                    null,
                                    DCLocale.instance.k930,
                                    null,
                                    null,
                                    ApplicationLifecycleManager.mActivity,
                                    SubmitAnswerDialogListener(this, answeredArray)
                                )
                            } else {
                                ToastD.displayToast(
                                    ApplicationLifecycleManager.mActivity,
                                    DCGlobalDataHolder.globalMessageForNoInternet
                                )
                            }
                        } else {
                            // When online, the request is built from the course id and the answer
                            // array. It is sent through the course model, with the progress
                            // LiveData and a callback holding this view model.
                            val serviceParam =
                                DCNetworkRequestBuilder.uploadCmeQuizAnswersArray(
                                    (bModel as DcCmeBModel).courseId,
                                    answeredArray
                                )

                            (bModel as DcCmeBModel).submitAnswer(
                                mProgressState,
                                serviceParam,
                                SubmitAnswerResponseCallback(this)
                            )
                        }
                    }
                }
                // Stepping onto the last question. The label depends on whether mode 1 is active.
                result == 0 -> {
                    isToShowIconOnNextButton = false
                    currentSelectedPosition = currentSelectedPosition?.plus(1)
                    if (finalQuizProcess?.equals(1)!!) {
                        textBottomNextButton = DCLocale.instance.k302
                    } else {
                        textBottomNextButton = DCLocale.instance.k296
                    }
                    loadCurrentQuestion()
                    // After loading, the next button is enabled only if the newly shown question
                    // already has an answer.
                    updateNextButtonState()
                }
                // Ordinary step forward to a question that is not the last.
                result == -1 -> {
                    currentSelectedPosition = currentSelectedPosition?.plus(1)
                    textBottomNextButton = DCLocale.instance.k294
                    loadCurrentQuestion()
                    updateNextButtonState()
                }
            }
        }
    }

    /**
     * Saves progress, then steps one question back.
     */
    override fun backButtonClick() {

        DCGlobalDataHolder.onActivityListener?.onStopped()

        collectAnsweredData(false, UpdateProgressResponseListener(this))
        when {
            currentSelectedPosition?.minus(1) == 0 -> {
                // On question 1 the system back press is allowed again, so the next back leaves
                // the screen.
                isBackPressAllowed = true
                (callBackListener as OnCmeQuestionListener).showBackButton(false)
                //disabling the back button when current question is first question
            }
            else -> {
                textBottomNextButton = DCLocale.instance.k294
                (callBackListener as OnCmeQuestionListener).showBackButton(true)
                //enabling the back button so user can load previous question by going back from current question
            }
        }
        // The next button is enabled without checking the loaded question's answer, unlike forward
        // moves, which call updateNextButtonState.
        isToShowIconOnNextButton = true
        currentSelectedPosition = currentSelectedPosition?.minus(1)
        loadCurrentQuestion()
        (callBackListener as OnCmeQuestionListener).enableNextButton(true)
    }

    /**
     * Writes the typed text onto the first option of the current question in the course model.
     * That stored value is what loadCurrentQuestion, collectAnsweredData and the submission read
     * back. Positions outside the list and questions without options are ignored.
     */
    override fun onTextChanged(text: CharSequence) {
        var tempBModel = bModel as? DcCmeBModel
        val questionsList = tempBModel?.questionsList
        val index = currentSelectedPosition?.minus(1)
        if (questionsList != null && index != null && index >= 0 && index < questionsList.size) {
            var tempListOption = questionsList[index].options
            if (tempListOption != null && tempListOption.isNotEmpty()) {
                tempListOption[0].previousInputtedValue = text.toString()
                updateNextButtonState()
            }
        }
    }

    /**
     * Enables next for input questions when the first option holds non-empty text at least
     * inputAnswerMinLength long. With a minimum of 10, "abc" (length 3) stays disabled. Other
     * question types need at least one selected option.
     */
    fun updateNextButtonState() {
        var questionModel: DcCmeQuestionBModel? =
            (bModel as DcCmeBModel).questionsList?.get(currentSelectedPosition!!.minus(1))
        if (questionModel?.answerType.toString() == "input") {
            when {
                listOption != null && listOption?.isNotEmpty()!! -> {
                    textInputAnswer =
                        (listOption!![0] as DcCmeQuestionOptionBModel).previousInputtedValue
                    // inputAnswerMinLength must be non-null here, since it is read with !!.
                    if (DCValidation.isInputPurelyEmpty(textInputAnswer) || textInputAnswer!!.length < inputAnswerMinLength!!) {
                        (callBackListener as OnCmeQuestionListener).enableNextButton(false)
                    } else {
                        (callBackListener as OnCmeQuestionListener).enableNextButton(true)
                    }
                }
                else -> (callBackListener as OnCmeQuestionListener).enableNextButton(false)
            }
        } else {
            when {
                listOption != null && listOption?.isNotEmpty()!! -> {
                    // Returns as soon as one selected option is found. Every option must carry a
                    // non-null isSelected.
                    listOption?.forEachIndexed { index, dcQuestionOptionModel ->
                        if ((dcQuestionOptionModel as DcCmeQuestionOptionBModel).isSelected!!) {
                            (callBackListener as OnCmeQuestionListener).enableNextButton(true)
                            return
                        }
                    }
                    (callBackListener as OnCmeQuestionListener).enableNextButton(false)
                }
                else -> (callBackListener as OnCmeQuestionListener).enableNextButton(false)
            }
        }
    }

    /**
     * Clears listAnsweredData and walks every question of the course. It clones each one and keeps
     * only the answered clones, with their options cut down to the chosen ones. Problems are
     * reported through showMessageForFinalSubmit only when isFinalAnswer is true. The result is
     * handed to the listener synchronously before returning.
     */
    fun collectAnsweredData(
        isFinalAnswer: Boolean?,
        listener: OnGlobalDataListener?
    ) {
        listAnsweredData?.clear()
        var obj: DcCmeQuestionBModel
        (bModel as DcCmeBModel).questionsList?.withIndex()!!.forEach outer@{ (index, dcQuestionModel) ->
            obj = dcQuestionModel.clone()
            // The options list is replaced on the clone. Narrowing it to the chosen options
            // therefore touches only the clone's field.
            val listOption = obj.options as MutableList<Any>

            when (obj.answerType) {
                "single" -> {
                    if (listOption != null && listOption.isNotEmpty()) {
                        listOption.forEachIndexed { idx, cmeQuestionOptionBModel ->
                            if ((cmeQuestionOptionBModel as DcCmeQuestionOptionBModel).isSelected!!) {
                                val listOpt: MutableList<DcCmeQuestionOptionBModel> =
                                    ArrayList()
                                listOpt.add(cmeQuestionOptionBModel)
                                obj.options = listOpt
                                listAnsweredData?.add(obj)
                                // Jumps to the next question after the first selected option, so a
                                // single-choice entry keeps one option even if several are
                                // flagged.
                                return@outer
                            }
                        }
                        if (isFinalAnswer!!) {
                            (callBackListener as OnCmeQuestionListener).showMessageForFinalSubmit(
                                "${DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_SINGLE_SELECTION} For Question ${index + 1}"
                            )
                        }
                    } else {
                        if (isFinalAnswer!!) {
                            (callBackListener as OnCmeQuestionListener).showMessageForFinalSubmit(
                                "${DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY} For Question ${index + 1}"
                            )
                        }
                    }
                }
                "multiple" -> {
                    if (listOption != null && listOption.isNotEmpty()) {
                        val listOpt: MutableList<DcCmeQuestionOptionBModel> =
                            ArrayList()
                        listOption.forEachIndexed { idx, cmeQuestionOptionBModel ->
                            if ((cmeQuestionOptionBModel as DcCmeQuestionOptionBModel).isSelected!!) {
                                // Every selected option is kept. An entry with none selected is
                                // left out of the result.
                                listOpt.add(cmeQuestionOptionBModel)
                            }
                        }
                        if (listOpt.isNotEmpty()) {
                            obj.options = listOpt
                            listAnsweredData?.add(obj)
                        } else {
                            if (isFinalAnswer!!) {
                                (callBackListener as OnCmeQuestionListener).showMessageForFinalSubmit(
                                    "${DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_MULTIPLE_SELECTION} For Question ${index + 1}"
                                )
                            }
                        }
                    } else {
                        if (isFinalAnswer!!) {
                            (callBackListener as OnCmeQuestionListener).showMessageForFinalSubmit(
                                "${DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY} For Question ${index + 1}"
                            )
                        }
                    }
                }
                "input" -> {
                    if (listOption != null && listOption.isNotEmpty()) {
                        val model = listOption[0] as DcCmeQuestionOptionBModel
                        // This also overwrites the displayed textInputAnswer. After the loop it
                        // holds the value of the last input question that has options.
                        textInputAnswer = model.previousInputtedValue
                        if (!DCValidation.isInputPurelyEmpty(textInputAnswer)) {
                            // The input clone keeps its full option list, and its first option
                            // carries the typed value.
                            listAnsweredData?.add(obj)
                        } else {
                            if (isFinalAnswer!!)
                                (callBackListener as OnCmeQuestionListener).showMessageForFinalSubmit(
                                    "${DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_INPUT_DATA} For Question ${index + 1}"
                                )
                        }
                    } else {
                        if (isFinalAnswer!!) {
                            (callBackListener as OnCmeQuestionListener).showMessageForFinalSubmit(
                                "${DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY} For Question ${index + 1}"
                            )
                        }
                    }
                }
                else -> {
                    if (isFinalAnswer!!) {
                        (callBackListener as OnCmeQuestionListener).showMessageForFinalSubmit(
                            "${DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_ANSWER_TYPE} For Question ${index + 1}"
                        )
                    }
                }
            }
        }
        // The listener must be non-null. It receives the same list object this class keeps in
        // listAnsweredData.
        listener!!.onResponse(listAnsweredData as Any)
    }

    /**
     * position is 0-based, so row 0 opens question 1. Entering mode 2 makes the title show a bare
     * number and hides the back button.
     */
    override fun editAnswer(position: Int?, data: Any?) {
        currentSelectedPosition = position?.plus(1)
        finalQuizProcess = 2
        textBottomNextButton = DCLocale.instance.k296
        loadCurrentQuestion()
    }

    /**
     * Stores the tapped option's state on the course model, then re-evaluates the next button. For
     * single choice, every other selected option is cleared, and the listener is told each cleared
     * position so its row can refresh. position is read with !! before the try, so a null position
     * throws there.
     */
    override fun updateOptionSelection(
        position: Int?,
        status: Boolean?,
        listener : OnQuestionOptionUpdateListener?
    ) {
        (bModel as DcCmeBModel).questionsList?.get(currentSelectedPosition!!.minus(1))?.options?.get(position!!)?.isSelected =
                status
        // Any failure while clearing other options is only printed, and the next-button update
        // below still runs.
        try {
        if (selectionType == "single") {
            val optionsWithIndex =
                (bModel as DcCmeBModel).questionsList?.get(currentSelectedPosition!!.minus(1))?.options?.withIndex()
            for ((anotherModelOptionPosition, optionModel) in optionsWithIndex!!) {
                if (optionModel.isSelected!! && (position == null || anotherModelOptionPosition != position)) {
                    (bModel as DcCmeBModel).questionsList?.get(currentSelectedPosition!!.minus(1))?.options?.get(anotherModelOptionPosition)?.isSelected =
                        false
                    if (listener != null){
                        listener.onItemSelected(
                            anotherModelOptionPosition,
                            (bModel as DcCmeBModel).questionsList?.get(currentSelectedPosition!!.minus(1))?.options?.get(anotherModelOptionPosition))
                    }
                }
            }
        }
        }catch (ex : Throwable){ex.printStackTrace()}
        updateNextButtonState()
    }

    /**
     * With no progress the screen closes at once. Otherwise a yes/no dialog asks first.
     * isBackPressAllowed is set before onBackPressed runs again, so the repeated back press is not
     * blocked.
     */
    fun confirmExit() {
        if (quizProgress == 0) {
            isBackPressAllowed = true
            ApplicationLifecycleManager.mActivity.onBackPressed()
            return
        }
        DCGlobalUtil.showYesNoDialog(
            ApplicationLifecycleManager.mActivity,
            DCLocale.instance.k303,
            DCLocale.instance.k304,
            DCLocale.instance.k305,
            object : ONDilaogYesNoClickListener {
                override fun onYesClick(data: Any?) {
                    isBackPressAllowed = true
                    ApplicationLifecycleManager.mActivity.onBackPressed()
                }

                // Choosing no keeps the user on the quiz unchanged.
                override fun onNoClick(data: Any?) {}
            }

        )
    }

    /**
     * In mode 1 this returns to the quiz, like the mode 1 branch of onBackPressed but without its
     * analytics. In every other mode it asks to exit.
     */
    override fun closeModule() {
        if (finalQuizProcess == 1) { // leaving the preview and going back to the quiz
            textBottomNextButton = DCLocale.instance.k296
            textScreenTitle = "${DCLocale.instance.k292} $currentSelectedPosition/${listData?.size}"
            finalQuizProcess = 0
            (callBackListener as OnCmeQuestionListener).closePreview()
                if (listData?.size!!>1) {
                (callBackListener as OnCmeQuestionListener).showBackButton(true)
            }
            // enabling the back button so user can load previous question by going back from current question
        }
        else {
            confirmExit()
        }
    }

    /**
     * Sends any open visit records with the false flag and clears them. onResume then starts fresh
     * records with new start times.
     */
    override fun onPause() {
        if (analytic!=null){
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic as DcAnalyticsBModel, false)
            analytic = null
        }

        if (analyticPreview!=null){
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticPreview as DcAnalyticsBModel, false)
            analyticPreview = null
        }
    }

    /**
     * Nothing is logged after the answers are submitted. Otherwise one record is opened for
     * whichever screen is showing, preview or question, stamped with the current time. An existing
     * record is never replaced.
     */
    override fun onResume() {
        if (!isAnserSubmited)
            if (isPreviewShowing) {
                if (analyticPreview == null)
                    try {
                        analyticPreview = DcAnalyticsBModel()
                        (analyticPreview as DcAnalyticsBModel).apply {
                            screenName = R.string.analytic_screen_cme_question_review_list
                            eventName = R.string.analytic_event_cme_question_review_list_visit
                            productType = GRProductType.CME.id
                            startTime = Calendar.getInstance().timeInMillis
                            productTypeId = (bModel as DcCmeBModel).courseId
                            data = DcAnalyticDataBuilder.dataForCmeVisit(
                                (bModel as DcCmeBModel).totalPoint?.score,
                                DCGlobalUtil.getMainMediaType((bModel as DcCmeBModel).mediaList),
                                DCGlobalUtil.appendSpeciality((bModel as DcCmeBModel).specialityList)
                            )
                        }
                        DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analyticPreview as DcAnalyticsBModel)
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }
            }
            else {
                if (analytic==null)
                    try {
                        analytic = DcAnalyticsBModel()
                        (analytic as DcAnalyticsBModel).apply {
                            screenName = R.string.analytic_screen_cme_question
                            eventName = R.string.analytic_event_cme_question_visit
                            productType = GRProductType.CME.id
                            startTime = Calendar.getInstance().timeInMillis
                            productTypeId = (bModel as DcCmeBModel).courseId
                            data = DcAnalyticDataBuilder.dataForCmeVisit(
                                (bModel as DcCmeBModel).totalPoint?.score,
                                DCGlobalUtil.getMainMediaType((bModel as DcCmeBModel).mediaList),
                                DCGlobalUtil.appendSpeciality((bModel as DcCmeBModel).specialityList)
                            )
                        }
                        DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic as DcAnalyticsBModel)
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }
            }
    }

    /**
     * The sheet receives a clone of the course model rather than the live one used by the quiz.
     */
    override fun openCmeDetails() {
        val sheet = DCCmeDetailSheet.newInstance()
        sheet.initData((bModel as DcCmeBModel).clone())
        DCFlowOrganizer.openBottomSheet(sheet)
    }

    /**
     * In mode 1, the preview record is closed and a question record is started if none exists,
     * then the screen returns to mode 0. In mode 0, back on question 1 asks to exit and back
     * elsewhere steps back one question. Any other mode, including 2, asks to exit.
     */
    override fun onBackPressed() {
        when (finalQuizProcess) {
            1 -> {
                if (analyticPreview!=null){
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticPreview as DcAnalyticsBModel, false)
                    analyticPreview = null
                }
                if (analytic==null) {
                    analytic = DcAnalyticsBModel()
                    (analytic as DcAnalyticsBModel).apply {
                        screenName = R.string.analytic_screen_cme_question
                        eventName = R.string.analytic_event_cme_question_visit
                        productType = GRProductType.CME.id
                        startTime = Calendar.getInstance().timeInMillis
                        productTypeId = (bModel as DcCmeBModel).courseId
                        try {
                            data = DcAnalyticDataBuilder.dataForCmeVisit(
                                (bModel as DcCmeBModel).totalPoint?.score,
                                DCGlobalUtil.getMainMediaType((bModel as DcCmeBModel).mediaList),
                                DCGlobalUtil.appendSpeciality((bModel as DcCmeBModel).specialityList)
                            )
                        } catch (ex: Throwable) {
                            ex.printStackTrace()
                        }
                    }
                    DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic as DcAnalyticsBModel)
                }
                textBottomNextButton = DCLocale.instance.k296
                textScreenTitle = "${DCLocale.instance.k292} $currentSelectedPosition/${listData?.size}"
                finalQuizProcess = 0
                (callBackListener as OnCmeQuestionListener).closePreview()
                if (listData?.size!!>1) {
                    (callBackListener as OnCmeQuestionListener).showBackButton(true)
                }

                // enabling the back button so user can load previous question by going back from current question
            }
            0 -> {
                when {
                    currentSelectedPosition?.minus(1) == 0 -> {
                        confirmExit()
                    }
                    else -> {
                        backButtonClick()
                    }
                }
            }
            else -> confirmExit()
        }
    }
}
