/*
 * Drives the drug detail screen: it builds a DCDrugBModel from the drug id, fetches its detail,
 * copies the result into inherited display fields, and then chooses whether to open a terms
 * dialog, a therapeutic picker or a missing-detail screen. Listeners stored in DCGlobalDataHolder
 * let other screens trigger a refresh, report an attempted survey or report a placed order;
 * onBackPressed, unregisterReceiver and onDestroy clear them again. Order clicks first send the
 * user to any pending pre-survey, and the order screen opens only once preSurveyUrl is empty. Each
 * click handler logs a CLICK analytics event before it navigates. initData must run first, because
 * the other methods cast bModel to DCDrugBModel and callBackListener to IOnDrugDetailListener.
 */
package com.qualetro.mychat.ui.sample.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.IOnDialogTwoButtonListener
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.parentviewmodel.DcNewDrugDetailPVM
import com.qualetro.mychat.ui.channel.model.DCPharmaFlagModel
import com.qualetro.mychat.ui.edetailing.model.DCTherapeuticBModel
import com.qualetro.mychat.ui.edetailing.repo.DCTncRepo
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.mychat.ui.sample.DCDrugComposition
import com.qualetro.mychat.ui.sample.DrugSampleActivity
import com.qualetro.mychat.ui.sample.listener.IOnDrugDetailListener
import com.qualetro.mychat.ui.survey.model.DcSurveyBModel
import com.qualetro.mychat.ui.survey.viewModel.DcSurveyAdapterVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.EventDetailsHelper
import com.qualetro.obfuscated.TextJoiner
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.IOnOrderPlacedSuccess
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Most state used here, such as bModel, mDrugId, the survey fields and mProgressState, is
 * inherited from DcNewDrugDetailPVM and shared with the screen that observes it.
 */
class DCNewDrugDetailVM : DcNewDrugDetailPVM() {

    /**
     * Set only through analyticsInfo(); while it is null, events send an empty screen name and
     * navigation passes a null one.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Hands out the same LiveData that getDetail and the terms subscription update, so observers
     * see every progress change made here.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Logs the chatbot button click as a server-bound CLICK event with entity type 15, tagged
     * ASK_PHARMA_CHATBOT and FLOATING_BUTTON.
     */
    private fun analyticsAskPharmaClick() {

        val webEventDetails = UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsInfo?.analyticsScreenName ?: "")
                .entityType(15)
        // A null mDrugId becomes an empty entity id, so the event is still sent.
        val properties: EventPurple.Builder = EventDetailsHelper.withEntityDetails(
                webEventDetails,
                mDrugId?.toString() ?: "",
                "CLICK",
                "ASK_PHARMA_CHATBOT",
                "FLOATING_BUTTON"
        )

        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(DCNewDrugDetailVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(
                eventConfig,
                DocApplication.getContext()
        )


    }

    /**
     * ctaType tells the two order entry points apart: orderClickFromTopBar passes "TOP_BAR" and
     * orderClick passes "BUTTON".
     */
    private fun analyticsOrderClick(ctaType:String) {

        val webEventDetails = UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsInfo?.analyticsScreenName ?: "")
                .entityType(15)
        val properties: EventPurple.Builder = EventDetailsHelper.withEntityDetails(
                webEventDetails,
                mDrugId?.toString() ?: "",
                "CLICK",
                "REQUEST_DRUG_SAMPLE",
                ctaType
        )

        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(DCNewDrugDetailVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(
                eventConfig,
                DocApplication.getContext()
        )


    }

    /**
     * Same event shape as the other click loggers, tagged SHARE and BUTTON; shareClick calls it
     * before sharing.
     */
    private fun analyticsShareClick() {

        val webEventDetails = UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsInfo?.analyticsScreenName ?: "")
                .entityType(15)
        val properties: EventPurple.Builder = EventDetailsHelper.withEntityDetails(
                webEventDetails,
                mDrugId?.toString() ?: "",
                "CLICK",
                "SHARE",
                "BUTTON"
        )

        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(DCNewDrugDetailVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(
                eventConfig,
                DocApplication.getContext()
        )


    }
    
    /**
     * Entry point for the screen, and it is also re-run after a terms subscription and after the
     * therapeutic picker returns, so every call starts again from a fresh model.
     */
    override fun initData(drugId: Int?, therapeuticList: List<Int?>?, listener: Any?) {
        // Clears the e-detailing listener held in DCGlobalDataHolder before this screen registers
        // its own listeners.
        DCGlobalDataHolder.setOnEDetailListner(null)
        mDrugId = drugId
        callBackListener = listener
        shareButtonText = DCLocale.instance.k1235
        textMediaTitle = DCLocale.instance.k1296
        // A new model replaces any detail fetched earlier, so the screen holds only the drug id
        // and empty flags until getDetail answers.
        bModel = DCDrugBModel()
        (bModel as DCDrugBModel).drugId = drugId
        (bModel as DCDrugBModel).flags = DCPharmaFlagModel()

        // The ids are kept only when the list holds exactly one entry; for example [7] is stored
        // on the flags, while [7, 9] or an empty list leaves theoreticListIds unset.
        if (therapeuticList != null && therapeuticList.isNotEmpty() && therapeuticList.size == 1) {
            (bModel as DCDrugBModel).flags?.theoreticListIds = therapeuticList as MutableList<Int>?
        }

        // The fetch is started before the listeners below are registered.
        getDetail()
        // Registered for when an order is placed: ordering is switched off, the pending pre-survey
        // is dropped, and the screen re-renders through onDetailFetched.
        DCGlobalDataHolder.setOnRefreshDurgDetailListener(object : IOnOrderPlacedSuccess {
            override fun onSuccess(data: Any?) {
                // Together with setting orderButtonFlag to 0, this keeps the order button disabled
                // even before a new fetch.
                isOrderAllowed = false
                (bModel as DCDrugBModel).orderAllow?.orderButtonFlag = 0
                preSurveyUrl = ""

                (callBackListener as IOnDrugDetailListener).onDetailFetched()

                // Only a String payload is shown, as a dialog; its second button leaves the
                // screen, and its first does nothing.
                if (data != null && data is String) {
                    AlertDialogUtil.showDialog(null, data, DCGlobalDataHolder.globalOkButton,
                            "", ApplicationLifecycleManager.mActivity!!, object : IOnDialogTwoButtonListener {
                        override fun onFirstButtonClick(data: Any?) {

                        }

                        override fun onSecondButtonClick(data: Any?) {
                            onBackPressed()
                        }

                    })

                }


            }

            // A failed order leaves the detail screen.
            override fun onFailed(data: Any?) {
                onBackPressed()
            }

        })

        // Another screen can ask for a reload here, which simply re-runs getDetail on the current
        // model; onRemove is ignored.
        DCGlobalDataHolder.setOnDrugDetailRefreshListener(object : OnRemoveOrRefreshListener {
            override fun onRefresh() {
                getDetail()
            }

            override fun onRemove(data: Any?) {

            }

        })

    }

    /**
     * Registers the survey-attempted callback; getDetail calls this after each response, so the
     * listener is replaced on every fetch.
     */
    override fun initReceiver() {
        // Survey attempted
        DCGlobalDataHolder.onSurveyAttemptedListener = (object : IOnOrderPlacedSuccess {
            override fun onSuccess(data: Any?) {
                // The after-survey card exists only for delivered orders, so it is removed and the
                // screen re-rendered only in that case.
                if (isOrderDelivered) {
                    if (surveyViewModel != null) {
                        surveyViewModel = null
                        isSurvey = false
                        (callBackListener as IOnDrugDetailListener).onDetailFetched()
                    }
                }

                // If a pre-survey was pending, clearing preSurveyUrl lets orderClick pass its
                // survey check and continue to the order screen, logged with "BUTTON" even when
                // the top bar started it.
                if (!DCValidation.isInputPurelyEmpty(preSurveyUrl)) {
                    preSurveyUrl = ""
                    orderClick()
                } else {

                    // With no pre-survey pending, the attempted survey is treated as the
                    // post-survey, and its url is cleared.
                    postSurveyUrl = ""

                }

            }

            override fun onFailed(data: Any?) {
            }

        })
    }


    /**
     * The top-bar button takes the same path as the order button, but its analytics label is
     * "TOP_BAR".
     */
    override fun rightButtonClick() {
        orderClickFromTopBar()
    }


    /**
     * Leaving the screen drops the order and survey listeners and the terms listener, so shared
     * callbacks no longer reach this view model.
     */
    override fun onBackPressed() {

        unregisterReceiver()
        DCGlobalDataHolder.onTncDialogListener = null
        val missingDetailArray: kotlin.collections.MutableList<String>? = DCGlobalDataHolder.missingDetailArray
        // clear() empties the shared list in place, so any other holder of that list also sees it
        // empty.
        missingDetailArray?.clear()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onResume() {

    }

    /**
     * Only the refresh listener is cleared here; the others are cleared in onBackPressed and
     * unregisterReceiver.
     */
    override fun onDestroy() {
        DCGlobalDataHolder.setOnDrugDetailRefreshListener(null)
    }

    /**
     * Opens the fullscreen media view with the whole listMedia and the tapped position.
     */
    override fun openMediaList(position: Int?) {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_media_fullscreen_global", listMedia, null, position)
    }


    /**
     * Shows the subscribe dialog: the title joins two locale texts with a space, therapeuticNames
     * is placed into the message text, and the link comes from the flags' tncObject url.
     */
    override fun openTncDialog(b: List<Int?>?, therapeuticNames: String?) {
        AlertDialogUtil.showDurgSubscribeCustomDialog(ApplicationLifecycleManager.mActivity!!,
                TextJoiner.concat(
                        DCLocale.instance.k1249,
                        " ",
                        DCLocale.instance.k1282
                ), DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                DCLocale.instance.k1248,
                therapeuticNames
        ), (bModel as DCDrugBModel).flags?.tncObject?.url,
                DCLocale.instance.k1282,
                DCLocale.instance.k1250, DCLocale.instance.k1251,
                object : OnDialogYesNoListener {
                    // Accepting logs a subscribe analytics event for this drug, then subscribes
                    // the given therapeutic ids.
                    override fun onYesClick(dialogData: Any?) {

                        val analyticsModel = DcAnalyticsBModel()
                        analyticsModel.screenName = R.string.analytic_screen_pharma_home
                        CallbackHelper.setEventAndProduct(R.string.analytic_event_th_subscribe_click, analyticsModel, 15)
                        analyticsModel.productTypeId = mDrugId
                        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsModel, true)


                        // DCTncRepo receives mProgressState, so it can update progress itself; the
                        // call passes product type 15, the drug id, an empty set and the ids b.
                        DCTncRepo(mProgressState)
                                .addItems(15, (bModel as DCDrugBModel).drugId!!, LinkedHashSet<Int>(), b as List<Int>?,
                                        object : DCNetworkRequest.IOnResponse {
                                            // The detail is fetched again for the therapeutic ids
                                            // just subscribed.
                                            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                                                    // On success the whole screen is rebuilt with b; if
                                                    // b holds exactly one id, it is stored on the new
                                                    // model's flags before the fetch.
                                                    initData(
                                                            mDrugId, b,
                                                            callBackListener
                                                    )

                                            }

                                            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                                                // Failure and exception both set progress value 4
                                                // and do not retry.
                                                CallbackHelper.setEnumValue(mProgressState, 4)
                                            }

                                            override fun onException(throwable: Throwable?) {
                                                CallbackHelper.setEnumValue(mProgressState, 4)
                                            }

                                        })
                    }

                    // Declining the terms leaves the screen.
                    override fun onNoClick(dialogData: Any?) {
                        onBackPressed()
                    }

                }
        )


    }

    /**
     * Fetches the detail for the current model and, on success, fills the display fields, reads
     * the survey entries and decides which follow-up screen to open.
     */
    fun getDetail() {
        // Reset on every fetch; it becomes true again only when a terms, therapeutic or
        // missing-detail screen is opened below.
        DCGlobalDataHolder.isDrugEdetailingFlow = false

        // Does nothing until initData has set a DCDrugBModel.
        if (bModel != null && bModel is DCDrugBModel) {
            // The website-click analytics data is rebuilt for each fetch with the current drug id.
            websiteAnalyticData = DcAnalyticsBModel()
            websiteAnalyticData?.screenName = R.string.analytic_screen_drug_detail
            websiteAnalyticData?.eventName = R.string.analytic_event_feed_website_click
            websiteAnalyticData?.productType = DQProductType.DRUG_SAMPLE.numVal
            websiteAnalyticData?.productTypeId = mDrugId
            isEDetailingFlow = false

            // Assigned directly rather than through CallbackHelper; LiveData.setValue must run on
            // the main thread.
            mProgressState.value = DCEnumAnnotation(1)
            (bModel as DCDrugBModel).getDetail(object : DCNetworkRequest.IOnResponse {
                // Any exception shows the generic error text with progress value 2.
                override fun onException(throwable: Throwable?) {
                    errorState.msg = DCGlobalDataHolder.getTEXT_MESSAGE_SOMETHING_WENT_WRONG()
                    CallbackHelper.setEnumValue(mProgressState, 2)
                }

                // When offline, only value 11 is set and the method returns, so errorState keeps
                // whatever message it had before.
                override fun onFailed(errorCode: Int?, errorMessage: String?, data: Any?, rawResponse: String?) {
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        CallbackHelper.setEnumValue(mProgressState, 11)

                        return
                    }
                    errorState.msg = errorMessage
                    // For code 1005 the server message is kept but the ok button title is emptied.
                    if (errorCode != null && errorCode == 1005) {
                        errorState.okButtonTitle = ""
                    } else {
                        // For codes that should only close the progress, every error text is
                        // blanked and the screen is left, though progress value 2 is still set
                        // afterwards.
                        if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(errorCode)) {
                            errorState.msg = ""
                            errorState.title = ""
                            errorState.okButtonTitle = ""
                            errorState.cancelbuttonTitle = ""
                            onBackPressed()
                        }
                    }

                    CallbackHelper.setEnumValue(mProgressState, 2)
                }

                // Every response, valid or not, ends by registering the survey receiver and
                // setting progress value 3.
                override fun onSuccess(responseCode: Int?, message: String?, data: Any?, rawResponse: String?) {

                    // Data of any other type skips the copying and the follow-up dialogs entirely.
                    if (data != null && data is DCDrugBModel) {
                        bModel = data
                        listBanner = data.listBanner as MutableList<Any>
                        listMedia = data.listMedia as MutableList<Any>
                        orderButtonText = (bModel as DCDrugBModel).orderAllow?.orderButtonText
                        mRightButtonText = (bModel as DCDrugBModel).orderAllow?.orderButtonText
                        // Ordering is allowed only for flag value 1, and an order counts as
                        // delivered only for status 1; null counts as neither.
                        isOrderAllowed = data.orderAllow?.orderButtonFlag == 1
                        isOrderDelivered = data.orderAllow?.deliveredStatus == 1
                        drugTitle = data.name
                        mToolBarTitle = drugTitle
                        poweredBy = data.pharmaName.toString()
                        powerByImage = data.pharmaLogo
                        pagerList = data.listComposition as MutableList<Any>
                        isChatBotEnabled = DCGlobalUtil.getBooleanValueFromInt(data.isChatbotEnable)
                        askToText = data.chatBotButtonName

                        // The tab titles are rebuilt from the composition names on every fetch, so
                        // reloads do not add duplicates.
                        pagerTabList?.clear()

                        if (pagerList != null && !pagerList.isNullOrEmpty()) {
                            for (obj in pagerList!!) {
                                if (obj is DCDrugComposition) {
                                    obj?.let { pagerTabList?.add(it.name!!) }
                                }
                            }
                        }

                        // Survey entries are matched by key, ignoring case.
                        if (data.orderAllow?.listSurvey != null && data.orderAllow?.listSurvey != null && !data.orderAllow?.listSurvey.isNullOrEmpty()) {
                            for (surveyInfo in data.orderAllow?.listSurvey!!) {
                                // An unfinished after-survey is shown only for delivered orders;
                                // break stops the loop, so entries after it are not read.
                                if (surveyInfo.key.equals("after_survey", ignoreCase = true)) {
                                    if (surveyInfo.data != null) {

                                        if (isOrderDelivered && surveyInfo.data is DcSurveyBModel) {
                                            // The remark must equal "completed" exactly, case
                                            // included, for the survey to be treated as done.
                                            if (!(surveyInfo.data as DcSurveyBModel).remark?.equals("completed")!!) {
                                                isSurvey = true
                                                surveyViewModel = DcSurveyAdapterVM()
                                                surveyViewModel?.initData(surveyInfo.data, 12, Any())
                                                surveyViewModel?.headingText = DCLocale.instance.k1263
                                                break
                                            }
                                        }
                                    }
                                } else if (surveyInfo.key.equals("pre_survey", ignoreCase = true)) {
                                    // An unfinished pre-survey stores its model and url, and both
                                    // order handlers then open the survey instead of the order
                                    // screen.
                                    if (surveyInfo.data != null) {
                                        if (surveyInfo.data is DcSurveyBModel) {
                                            if (!(surveyInfo.data as DcSurveyBModel).remark?.equals("completed")!!) {
                                                preSurveyBModel = surveyInfo.data as DcSurveyBModel
                                                preSurveyUrl = (surveyInfo.data as DcSurveyBModel).safeurl
                                            }
                                        }
                                    }
                                } else if (surveyInfo.key.equals("post_survey", ignoreCase = true)) {
                                    // An unfinished post-survey is stored the same way; it is
                                    // cleared when the survey-attempted callback fires without a
                                    // pending pre-survey.
                                    if (surveyInfo.data != null && surveyInfo.data is DcSurveyBModel) {
                                        if (!(surveyInfo.data as DcSurveyBModel).remark?.equals("completed")!!) {
                                            postSurveyBModel = surveyInfo.data as DcSurveyBModel
                                            postSurveyUrl = (surveyInfo.data as DcSurveyBModel).safeurl
                                        }
                                    }
                                }
                            }
                        }

                        // Reset before the follow-up screen is chosen, so only this response
                        // decides the flow.
                        isEDetailingFlow = false

                        // Both flags are false for a null or empty list.
                        isMedia = listMedia != null && !listMedia.isNullOrEmpty()
                        isBanner = listBanner != null && !listBanner.isNullOrEmpty()

                        (this@DCNewDrugDetailVM.callBackListener as IOnDrugDetailListener).onDetailFetched()


                        // The missing profile keys are kept globally; they are read below and
                        // cleared in onBackPressed.
                        DCGlobalDataHolder.setMissingDetailArray(data.flags?.profile_missing_keys)

                        // Stays true unless the tnc flow below opens a dialog
                        var tncDialog = true

                        // With tncFlag 1 and ids present, one id opens the terms dialog screen and
                        // several open the therapeutic picker; for example [4] goes to terms and
                        // [4, 8] to the picker, and the unsubscribed check below is skipped.
                        if (data.flags?.tncFlag == 1) {

                            if (data.flags?.theoreticListIds != null) {
                                tncDialog = false

                                if (data.flags?.theoreticListIds?.size == 1) {
                                    isEDetailingFlow = true
                                    DCGlobalDataHolder.isDrugEdetailingFlow = true

                                    DCNavigateTo.screen(
                                            ApplicationLifecycleManager.mActivity,
                                            "intent_dialog_tnc",
                                            data.flags?.theoreticListIds, data.drugId,
                                            data.flags?.pharmaId,
                                            0,
                                            false
                                    )
                                } else {
                                    isEDetailingFlow = true
                                    DCGlobalDataHolder.isDrugEdetailingFlow = true
                                    DCNavigateTo.screen(
                                            ApplicationLifecycleManager.mActivity,
                                            "intent_dialog_therapeutic",
                                            null, data.drugId,
                                            data.flags?.pharmaId,
                                            0,
                                            data.flags?.theoreticListIds,
                                            analyticsScreenName = analyticsInfo?.analyticsScreenName
                                    )
                                }
                            }
                        }

                        // Runs only when no e-detailing screen was opened above.
                        if (!isEDetailingFlow) {
                            // An unsubscribed drug with more than one id opens the picker; with
                            // one id or none, the in-app terms dialog opens instead.
                            if (tncDialog && data.flags?.isTherapeuticSubscribed == 0) {
                                if (data.flags?.theoreticListIds != null &&
                                        data.flags?.theoreticListIds?.size!! > 1) {

                                    // The picker branch returns early, so it registers the
                                    // receiver and sets progress itself.
                                    DCGlobalDataHolder.isDrugEdetailingFlow = true
                                    DCNavigateTo.screen(
                                            ApplicationLifecycleManager.mActivity,
                                            "intent_dialog_therapeutic",
                                            null, data.drugId,
                                            data.flags?.pharmaId,
                                            0,
                                            data.flags?.theoreticListIds
                                    )

                                    // The picker hands over the therapeutic models the user chose.
                                    DCGlobalDataHolder.onTncDialogListener = (object : OnGlobalDataUpdatedLisnter {
                                        // The chosen models are mapped to their ids and the screen
                                        // is rebuilt; for example picks with ids 3 and 5 give [3,
                                        // 5], which is not stored on the flags because only
                                        // single-id lists are.
                                        override fun onDataUpdated(data: Any?) {
                                            initData(mDrugId, (data as? List<*>)?.map { (it as? DCTherapeuticBModel)?.id }, callBackListener)
                                        }

                                    })

                                    // Same finishing steps as the end of onSuccess, repeated
                                    // because of the return below.
                                    initReceiver()
                                    CallbackHelper.setEnumValue(mProgressState, 3)
                                    return
                                }

                                openTncDialog(data.flags?.theoreticListIds, data.flags?.therapeuticNames)
                            } else if ((data.flags?.isProfileMissing == 1) && DCGlobalDataHolder.missingDetailArray != null && !DCGlobalDataHolder.missingDetailArray.isNullOrEmpty()) {
                                DCGlobalDataHolder.isDrugEdetailingFlow = true

                                DCNavigateTo.screen(
                                        ApplicationLifecycleManager.mActivity,
                                        "intent_dialog_missing_detail"
                                )

                            }
                        }


                    }


                    // Reached for invalid data as well, so the spinner always stops after a
                    // response.
                    initReceiver()
                    CallbackHelper.setEnumValue(mProgressState, 3)
                }

            })

        }
    }

    /**
     * Order path for the top-bar button; it matches orderClick except for its analytics label.
     */
    private fun orderClickFromTopBar() {
        // A remaining pre-survey has to be attempted before the order click.
        if (!DCValidation.isEmptyString(preSurveyUrl)) {
            // The survey model is preferred; the bare url is passed only when no survey model is
            // held.
            if (preSurveyBModel != null && preSurveyBModel is DcSurveyBModel)
                DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_default_webview",
                        preSurveyBModel
                )
            else
                DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_default_webview",
                        preSurveyUrl
                )
            // Nothing is logged and the order screen stays closed while a pre-survey is pending.
            return
        }



        analyticsOrderClick("TOP_BAR")

        // Inside DrugSampleActivity the request screen is opened by the activity with analytics
        // info; anywhere else DCNavigateTo opens it with the model and drug id.
        if (ApplicationLifecycleManager.mActivity is DrugSampleActivity) {

            val activity = ApplicationLifecycleManager.mActivity as? DrugSampleActivity
            activity?.let {
                activity.navigateToScreen(
                        "intent_sample_request", AnalyticsUIInfo(
                        contentType = "DRUG_REQUEST_SAMPLE",
                        analyticsScreenName = analyticsInfo?.analyticsScreenName,
                        entityCode = mDrugId?.toString() ?: null
                ), bModel)
            }
            return
        }
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_sample_request",
                bModel, null, mDrugId, analyticsScreenName = analyticsInfo?.analyticsScreenName,
                contentType = "DRUG_REQUEST_SAMPLE")
    }

    /**
     * Order path for the order button, with the same pre-survey check as the top-bar path, and it
     * is also re-entered after a pre-survey is attempted.
     */
    override fun orderClick() {
        // A remaining pre-survey has to be attempted before the order click.
        if (!DCValidation.isEmptyString(preSurveyUrl)) {
            if (preSurveyBModel != null && preSurveyBModel is DcSurveyBModel)
                DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_default_webview",
                        preSurveyBModel
                )
            else
                DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_default_webview",
                        preSurveyUrl
                )
            // The order screen opens only on a later call, once preSurveyUrl has been cleared.
            return
        }

        // Logged only once the order can go ahead.
        analyticsOrderClick("BUTTON")

        if (ApplicationLifecycleManager.mActivity is DrugSampleActivity) {

            val activity = ApplicationLifecycleManager.mActivity as? DrugSampleActivity
            activity?.let {
                activity.navigateToScreen(
                        "intent_sample_request", AnalyticsUIInfo(
                        contentType = "DRUG_REQUEST_SAMPLE",
                        analyticsScreenName = analyticsInfo?.analyticsScreenName,
                        entityCode = mDrugId?.toString() ?: null
                ), bModel)
            }
            return
        }
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_sample_request",
                bModel, null, mDrugId, analyticsScreenName = analyticsInfo?.analyticsScreenName,
                contentType = "DRUG_REQUEST_SAMPLE")
    }

    /**
     * Logs the share click, then shares the drug using product type 15 and the drug id.
     */
    override fun shareClick() {
        analyticsShareClick()

        DCGlobalUtil.shareWork(
                ApplicationLifecycleManager.mActivity, 15,
                mDrugId
        )
    }

    /**
     * Logs the chatbot click, then opens the chatbot with the model and the drug-sample product
     * type.
     */
    override fun askClicked() {
        analyticsAskPharmaClick()

        DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity, "intent_chat_bot", bModel,
                null, mDrugId, productType = DQProductType.DRUG_SAMPLE.numVal, analyticsScreenName = analyticsInfo?.analyticsScreenName,
                contentType = "PHARMA_CHATBOT"
        )
    }

    /**
     * Any Throwable while clearing the listeners is printed and not passed on, so onBackPressed
     * still continues.
     */
    override fun unregisterReceiver() {
        try {
            DCGlobalDataHolder.setOnRefreshDurgDetailListener(null)
            DCGlobalDataHolder.onSurveyAttemptedListener = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The error state's first button retries the fetch on the current model.
     */
    override fun firstButtonClick() {

        getDetail()
    }

    /**
     * Should be called before any clicks so that events and navigation carry the screen name.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

}
