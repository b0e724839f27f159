/*
 * Binds one survey card. initData copies the DcSurveyBModel fields into display properties
 * inherited from DCSurveyAdapterPVM, and from the remark it decides which parts of the card show
 * and what the button says. The click handlers then read the bModel and surveyRemark set there, so
 * initData must run before them. A "completed" remark stops the take-survey navigation in both
 * openDetail and nextButtonClick. Navigation and analytics go through the activity held by
 * ApplicationLifecycleManager.
 */
package com.qualetro.mychat.ui.survey.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.samvaad.utils.DCTimeUtils
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM
import com.qualetro.mychat.ui.survey.model.DcSurveyBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import java.util.Calendar
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcSurveyAdapterVM() : DCSurveyAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun onDestroy() {
    }

    override fun onMoreClick(view: View?) {

    }

    override fun initData(data: Any?, type: Int?, listener: Any?) {

        // Throws if data is not a DcSurveyBModel; after this cast, data is used directly as that
        // type.
        bModel = data as DcSurveyBModel
        try {
                // A null header leaves these header fields null; the catch resets only
                // istTypeHeader to false.
                istTypeHeader = (bModel as DcSurveyBModel).header?.isToShowHeader
            headingText = (bModel as DcSurveyBModel).header?.headerTitle
            headingDrawable= (bModel as DcSurveyBModel).header?.headerImageDrawable
            isToShowHeadingImage = (bModel as DcSurveyBModel).header?.isToShowHeader
        }catch (ex:Throwable){
            ex.printStackTrace()
            istTypeHeader = false
        }

        this.type = type
        surveyType = data.surveyType
        textTitle = data.title
        textTotalQuestions = data.totalQuestions
        textNumberOfUsers = data.numberOfUser
        textLeftQuestions = data.totalLeftQuestions
        surveyRemark = data.remark
        textCreditPoint = data.point

        // Points show only when the credit text is not purely empty.
        isToShowPoints = !DCValidation.isInputPurelyEmpty(textCreditPoint)

        safeUrl = data.safeurl
        isToShowButton = true

        // Example: remark "ongoing" shows questions left and time, marks the survey saved and
        // takes its label from getK635. Any remark other than "not_attempted" or "ongoing", such
        // as "completed", hides questions, time and button and uses the remark text itself as the
        // label.
        buttonText = when (surveyRemark) {
            "not_attempted" -> {
                isToShowQuestions = false
                isToShowTime = true
                isToShowButton = true
                isSaved = false
                DCLocale.getInstance().getK634()
            }
            "ongoing" -> {
                isToShowQuestions = true
                isToShowTime = true
                isToShowButton = true
                isSaved=true
                DCLocale.getInstance().getK635()
            }
            else -> {
                isToShowQuestions = false
                isToShowTime = false
                isToShowButton = false
                isSaved=true
                surveyRemark
            }
        }

        textAccreditationUrl = data.sponsored?.accreditationUrl
        // Joins prefix and accreditation with a space, so prefix "By" and accreditation "ABC" give
        // "By ABC"; with no sponsor the text is empty.
        textAccreditationText = data.sponsored?.let { it.prefixLabel + " " + it.accreditation } ?: ""
        textTNC = DCLocale.getInstance().getK637()

        textExpireDate = DCLocale.getInstance().getK638() + " " + DCTimeUtils.getDateAndTimeString(data.endDate)
    }

    override fun openDetail() {
        // The search-result listener is told about every click, including clicks on completed
        // surveys, before the completed check returns.
        DCGlobalDataHolder.getSearchResultListener()?.onItemClick(item = bModel,productType = DQProductType.SURVEY.numVal,productTypeId = (bModel as DcSurveyBModel).productTypeId)
        if(surveyRemark=="completed")
            return

        var analyticInfo=DcAnalyticsBModel()
        analyticInfo.screenName=R.string.analytic_screen_survey_detail
        analyticInfo.eventName=R.string.analytic_event_take_survey_click
        analyticInfo.productType=DQProductType.SURVEY.numVal
        analyticInfo.productTypeId=(bModel as DcSurveyBModel).productTypeId


        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,analyticInfo,true)
        DCNavigateTo.targetScreen(
            context = ApplicationLifecycleManager.mActivity,
            type = "survey",
            id = (bModel as DcSurveyBModel).safeurl
        )
    }

    private fun sendAnalytics() {
        var analyticInfo=DcAnalyticsBModel()
        analyticInfo.screenName=R.string.analytic_screen_survey_dashboard
        analyticInfo.eventName=R.string.analytic_event_survey_dashboard_visit
        analyticInfo.startTime=Calendar.getInstance().timeInMillis
        analyticInfo.productType=DQProductType.SURVEY.numVal
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,analyticInfo,true)
    }

    override fun nextButtonClick() {

        if(surveyRemark=="completed"){
            return;
        }
        // For type 13 the current screen is popped before the survey web view is opened.
        if (type==13){
            ApplicationLifecycleManager.mActivity.onBackPressed()
        }

        // Resets the global survey-end counter each time a survey is opened from here.
        DCGlobalDataHolder.surveyEndCount = 0
        sendAnalytics()
        DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity,
        type = "intent_dfs_listing_webview", model = bModel as DcSurveyBModel)

    }

    override fun shareClick() {
        // Nothing is shared when the card has no model or a model of another type.
        if (bModel == null)
            return
        if (bModel is DcSurveyBModel) {
            DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity,type = 25,value = (bModel as DcSurveyBModel).safeId,fallbackProductTypeId = (bModel as DcSurveyBModel).productTypeId)
        }
    }

    override fun tncClick() {
        // Casts bModel without a check, so initData must have set it to a DcSurveyBModel.
        DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity,
            type = "intent_default_webview", model = (bModel as DcSurveyBModel).tnc,
            closeKeyboard = true)
    }
}
