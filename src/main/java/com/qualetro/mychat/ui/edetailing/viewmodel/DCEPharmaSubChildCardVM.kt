/*
 * Binds a sub-child card to either a channel model or a drug model and turns card taps and
 * verify-button taps into analytics events and navigation. initData keeps the object in mData and
 * copies its labels, logo and masking state into the card fields. onItemClick later branches on
 * the type of mData, so it relies on initData having run first. Masking comes from
 * contentVisibility.display, read from the channel itself or from the drug's flags.
 * maskButtonClicked logs a verify click, shows a loading dialog and submits an association
 * request, and each callback dismisses the dialog.
 */
package com.qualetro.mychat.ui.edetailing.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCPharmaFlagModel
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.mychat.ui.sample.DrugSampleActivity
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCEPharmaSubChildCardVM : DCEPharmaSubChildCardPVM() {
    /**
     * Set through analyticsInfo; while it is null, events log an empty screen name and navigation
     * passes a null one.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null;

    init {

        TAG = DCEPharmaSubChildCardVM::class.java.simpleName

    }

    override fun analyticsInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsUIInfo;
    }

    override fun setAnalyticScreen(screenName: Int?) {
        setAnalyticScreenName(screenName)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState;
    }

    override fun initData(data: Any?) {
        TAG

        data.toString()
        mData = data
        if (data is DCChannelBModel) {
            val model = (mData as? DCChannelBModel)
            title = model!!.title
            heading = model.poweredByLabel + " " + model.poweredName
            subHeading = model.noOfMembers
            // The banner is preferred over the channel logo unless it is empty; banner must be
            // non-null because of the !!.
            mLogo = if(model.banner!!.isEmpty()) model.channelLogo else model.banner
            // With no contentVisibility the masking fields keep whatever values they already hold.
            if (model.contentVisibility != null){
                // display 0: masked with verify button, 2: masked with message only
                when(model.contentVisibility?.display){
                    null -> {
                        // no display value: masking is left as it is
                    }
                    0 -> {
                        isMaskedItem = true
                        isToShowMaskedButton = true
                        isToShowMaskedText = true
                        maskedTitleText = model.contentVisibility?.title
                        maskedText = model.contentVisibility?.message
                    }
                    // Display 2 puts the message into maskedTitleText and leaves maskedText
                    // unchanged.
                    2 -> {
                        isMaskedItem = true
                        isToShowMaskedButton = false
                        isToShowMaskedText = true
                        maskedTitleText = model.contentVisibility?.message
                    }
                    else -> {
                        // Any display value other than null, 0 or 2 turns masking off and empties
                        // maskedText.
                        isMaskedItem = false
                        isToShowMaskedButton = false
                        isToShowMaskedText = false
                        maskedText = ""
                    }
                }

            }
        }
        else if (data is DCDrugBModel) {
            // The detail label comes from locale key k1284 and is set only for drug cards.
            textViewDetail = DCLocale.instance.k1284
            val model = (mData as? DCDrugBModel)
            title = model!!.name
           // drugId must be non-null; id is later sent as the entity code in card-tap and
           // verify-button analytics.
           id = model.drugId!!
            mLogo = model.logo
            heading = model.pharmaName
            subHeading = model.flags?.therapeuticNames
            // A drug counts as therapeutic only when its flags carry therapeutic names that
            // DCValidation does not treat as empty.
            isTherapeuticDrug = !DCValidation.isInputPurelyEmpty(subHeading)
            subchildHeading = model.saltName
            chatBotButtonName = model.chatBotButtonName
            if (model.header != null) {
                // Header fields are copied only when a header exists; in that case isToShowHeader
                // must be non-null.
                istTypeHeader = model.header?.isToShowHeader!!
                headingText = model.header?.headerTitle
            }
            val flag: DCPharmaFlagModel? = model.flags
            // Drug masking follows the same display rules as the channel branch, but reads
            // contentVisibility from flags.
            if (flag?.contentVisibility != null) {

                when(model.flags?.contentVisibility?.display){
                    null -> {
                        // no display value: masking is left as it is
                    }
                    0 -> {
                        isMaskedItem = true
                        isToShowMaskedButton = true
                        isToShowMaskedText = true
                        maskedTitleText = model.flags?.contentVisibility?.title
                        maskedText = model.flags?.contentVisibility?.message
                    }
                    2 -> {
                        isMaskedItem = true
                        isToShowMaskedButton = false
                        isToShowMaskedText = true
                        maskedTitleText = model.flags?.contentVisibility?.message
                    }
                    else -> {
                        isMaskedItem = false
                        isToShowMaskedButton = false
                        isToShowMaskedText = false
                        maskedText = ""
                    }
                }

            }
        }
    }

    /**
     * Builds a CLICK event through MiscHelpers2 with the screen name, entity type, entity code and
     * the VERIFY_NOW value. It marks the event as a BUTTON click and logs it to the server with
     * the current activity as context.
     */
    private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String){

        val event = MiscHelpers2.withScreenAndEntity(
                UtilityDispatcher.buildEvent("CLICK"),
                analyticsInfo?.analyticsScreenName ?: "",
                entityType,
                entityCode,
                "VERIFY_NOW"
            )
            .actionType("CLICK")
            .ctaType("BUTTON")



        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(className = DCEPharmaSubChildCardVM::class.java.name))
                .build(),
            ApplicationLifecycleManager.mActivity
        )



    }

    /**
     * Uses the same logging path as the verify click, but with a CARD cta, the given actionOn and
     * the application context instead of the activity.
     */
    private fun analyticsCardClick(entityType: Int, entityCode: String,actionOn: String){
        val event = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(entityType)
            .entityCode(entityCode)
            .actionType("CLICK")
            .actionOn(actionOn)
            .ctaType("CARD")


        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(className = DCEPharmaSubChildCardVM::class.java.name))
                .build(),
            DocApplication.getContext()
        )
    }

    override fun onItemClick() {
        if (mData != null) {
            if (mData is DCDrugBModel) {
                // Drug taps log entity type 15 with the drug id held in id.
                analyticsCardClick(15,id.toString(),"DRUG")

                // Inside DrugSampleActivity the detail opens through that activity; elsewhere
                // DCNavigateTo also passes the drug's theoreticListIds as extra data.
                if(ApplicationLifecycleManager.mActivity is DrugSampleActivity){
                    (ApplicationLifecycleManager.mActivity as? DrugSampleActivity)?.navigateToScreen("INTENT_NEW_DRUG_DETAIL", AnalyticsUIInfo(
                        analyticsScreenName = analyticsInfo?.analyticsScreenName,
                        actionOn = "DRUG_DETAIL"
                    ),(mData as? DCDrugBModel)?.drugId)
                }
                else{
                    DCNavigateTo.screen( context = ApplicationLifecycleManager.mActivity,
                        type = "INTENT_NEW_DRUG_DETAIL",
                        model = (mData as DCDrugBModel).drugId,
                        extraData = (mData as DCDrugBModel).flags?.theoreticListIds,
                        analyticsScreenName = analyticsInfo?.analyticsScreenName,
                        source = "DRUG_DETAIL")
                }

            }
            else if(mData != null && mData is DCChannelBModel){
                // Channel taps log entity type 10 and fall back to an empty code when channelId is
                // null; the channel id is then passed both as model and as screenId.
                analyticsCardClick(10, (mData as? DCChannelBModel)?.channelId?.toString() ?: "",
                    "CHANNEL")
                DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity,
                    type = "intent_edetail_channel_detail",
                    model = (mData as DCChannelBModel).channelId,
                    screenId = (mData as DCChannelBModel).channelId,
                    analyticsScreenName = analyticsInfo?.analyticsScreenName,
                    source = "DRUG_DETAIL")
            }
        }
    }

    override fun maskButtonClicked() {
        // The event always uses entity type 15 and the current id, whichever model the card holds.
        sendAnalyticsVerifyMaskBtnClick(15, id.toString())

        // The loading dialog may be null, so each callback below dismisses it through a safe call.
        val dialog = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
        // Submits an empty list with the fixed arguments shown; the listener receives exactly one
        // of the three outcomes below.
        DCAssociationRepository().processSubmition(ArrayList(), "0" ,"none", listener = object: DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                dialog?.dismiss()
                // On success the response data is handed to the association-success screen as its
                // model.
                DCNavigateTo.screen(
                    context = ApplicationLifecycleManager.mActivity,
                    model = data,
                    type = "intent_select_association_success",
                    analyticsScreenName = analyticsInfo?.analyticsScreenName
                )

            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rData: String?) {
                dialog?.dismiss()
                // Failures show the returned message as a toast in the current activity.
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
            }

            override fun onException(t: Throwable?) {
                // Exceptions only close the dialog and show no message.
                dialog?.dismiss()
            }

        })
    }
}
