/*
 * Binds one drug sample card to its view state. initData copies a DCDrugBModel into the parent's
 * display properties, has the listener load both images and set the button state, and registers a
 * model callback that toggles the order and learn-more buttons again later. The card, order and
 * learn-more handlers log a click event and then open a screen. They use the current
 * DrugSampleActivity's navigateToScreen when that activity is in front, and DCNavigateTo
 * otherwise. The screen name stored by analyticsInfo() feeds both the events and the navigation
 * source, so it must be set before any click to be recorded.
 */
package com.qualetro.mychat.ui.sample.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnSampleAdapterListner
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.parentviewmodel.DCSampleAdapterPVM
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.mychat.ui.sample.DrugSampleActivity
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale

import src.dcapputils.utilities.DCEnumAnnotation

class DCSampleAdapterVM : DCSampleAdapterPVM() {
    /**
     * Stays null until analyticsInfo() is called. Until then events use an empty screen name and
     * navigation passes a null source.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    init {
        TAG = DCSampleAdapterVM::class.java.simpleName
    }

    override fun initData(data: Any?, pos: Int, listner: Any?) {
        // The listener must be an OnSampleAdapterListner. Any other type, or null, makes this cast
        // throw before mData is stored.
        this.listener = listner as OnSampleAdapterListner
        this.mData = data
        TAG
        data.toString()
        // Only DCDrugBModel data fills the fields, registers the callback and starts the receiver.
        // Other data is stored in mData, but every display property keeps its earlier value.
        if (data is DCDrugBModel) {
            val mData = this.mData as DCDrugBModel?
            title = mData?.name
            logo = mData?.pharmaLogo
            // The tag shows only when paidText has visible characters. For example, null, "" or "
            // " all give showTag false.
            showTag = !mData?.paidText.isNullOrBlank()
            tag = mData?.paidText
            imageUrl = mData?.logo
            (listener as OnSampleAdapterListner).loadDrugImage(imageUrl)
            (listener as OnSampleAdapterListner).loadLogoImage(logo)
            subText = mData?.pharmaName
            buttonText = mData?.orderAllow?.orderButtonText
            buttonLearnMore = DCLocale.getInstance()?.k1351
            errorMsg = mData?.orderAllow?.msg
            // The !! means orderAllow and its orderButtonFlag must be present. Otherwise this line
            // throws before any button state is set.
            orderButtonFlag = mData?.orderAllow?.orderButtonFlag!!
            // Only flag 1 enables both buttons and calls buttonState(true). Any other value, such
            // as 0 or 2, disables both.
            when (orderButtonFlag) {
                1 -> {
                    (listener as OnSampleAdapterListner).buttonState(true)
                    showOrderButton = true
                    showLearnMore = true
                }

                else -> {
                    (listener as OnSampleAdapterListner).buttonState(false)
                    showOrderButton = false
                    showLearnMore = false
                }
            }
            // Only view types 1 and 2 touch showErrorMsg. Type 1 shows it when the message is
            // non-blank, type 2 hides it, and any other type leaves the value from a previous
            // bind.
            when (mData?.typeOfView) {
                1 -> {
                    showErrorMsg = !mData?.orderAllow?.msg.isNullOrBlank()

                }

                2 -> {
                    showErrorMsg = false
                }
            }
            (mData as DCDrugBModel)?.registerUpdateCallBackListener(object : OnValueUpdateViaBroadcastListener {
                override fun valueUpdated(key: Int?, value: Any?) {
                    TAG
                    TAG
                    value.toString()
                    if (key != null) {
                        when (key) {
                            26 -> {
                                // value is Any?, so only an Int equal to 1 matches. For example,
                                // 1L or "1" goes to the disabling branch.
                                if (value == 1) {
                                    (listener as OnSampleAdapterListner).buttonState(true)
                                    showOrderButton = true
                                    showLearnMore = true
                                } else {
                                    (listener as OnSampleAdapterListner).buttonState(false)
                                    showOrderButton = false
                                    showLearnMore = false
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            })
            // Runs last, after the update callback is already registered.
            initRecevier();
        }
    }

    /**
     * Calls the parent first, then the model's initReceiver. The hard cast requires mData to be a
     * DCDrugBModel, so this throws when it is null or any other type.
     */
    override fun initRecevier() {
        super.initRecevier()
        (mData as DCDrugBModel).initReceiver();
    }
    /**
     * Exposes the parent's mProgressState as the progress state.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState
 /**
  * Logs a server-bound CLICK event with entity type 15. It passes the drug id as a string ("" when
  * mData is not a DCDrugBModel or has no id), "CLICK", the given action and "BUTTON".
  */
 private fun analyticsOrderClick(actionOn: String) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(
                PurpleEventType.EVENT
            ).sendToServer(true)
                .setPropertiesPurple(
                    CallbackRouter.applyEventDetails(
                        UtilityDispatcher.buildEvent("CLICK")
                            .screenName(analyticsInfo?.analyticsScreenName ?: "")
                            .entityType(15),
                        (mData as? DCDrugBModel)?.drugId?.toString() ?: "",
                        "CLICK",
                        actionOn,
                        "BUTTON"
                    ))
                .debug(AnalyticsDebug(DCSampleAdapterVM::class.java.name)).build(),
            DocApplication.getContext()
        )
    }

    /**
     * Same event shape as analyticsOrderClick, but with the fixed values "DRUG" and "CARD" in
     * place of the action and "BUTTON".
     */
    private fun analyticsCardClick() {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(
                PurpleEventType.EVENT
            ).sendToServer(true)
                .setPropertiesPurple(
                    CallbackRouter.applyEventDetails(
                        UtilityDispatcher.buildEvent("CLICK")
                            .screenName(analyticsInfo?.analyticsScreenName ?: "")
                            .entityType(15),
                        (mData as? DCDrugBModel)?.drugId?.toString() ?: "",
                        "CLICK",
                        "DRUG",
                        "CARD"
                    ))
                .debug(AnalyticsDebug(DCSampleAdapterVM::class.java.name)).build(),
            DocApplication.getContext()
        )
    }

    /**
     * Only stores the value. The click handlers read it later for screen names.
     */
    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo

    }


    /**
     * The parent handler runs first, then the card event, then navigation to the drug detail
     * screen. Both routes pass the drug id and theoreticListIds. The activity route wraps the
     * current screen name in an AnalyticsUIInfo labelled "DRUG_DETAIL", while DCNavigateTo
     * receives it as source.
     */
    override fun onItemClick() {
        super.onItemClick()
        analyticsCardClick()
        if (ApplicationLifecycleManager.mActivity is DrugSampleActivity) {
            (ApplicationLifecycleManager.mActivity as? DrugSampleActivity)?.navigateToScreen(
                "INTENT_NEW_DRUG_DETAIL",
                AnalyticsUIInfo("DRUG_DETAIL", this@DCSampleAdapterVM.analyticsInfo?.analyticsScreenName),
                (mData as? DCDrugBModel)?.drugId,
                subData = ((mData as? DCDrugBModel)?.flags?.theoreticListIds)
            )
        } else
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity, "INTENT_NEW_DRUG_DETAIL",
                (mData as? DCDrugBModel)?.drugId,
                extraData = ((mData as? DCDrugBModel)?.flags?.theoreticListIds),
                source = analyticsInfo?.analyticsScreenName,
                analyticsScreenName = "DRUG_DETAIL"
            )
    }


    /**
     * Does anything beyond the parent handler only when isFromOrderList is true. It then logs
     * "REQUEST_DRUG_SAMPLE" and opens the sample request screen with the whole model. The drug id
     * travels as entityCode on the activity route and as productId on the DCNavigateTo route.
     */
    override fun orderButtonClick() {
        super.orderButtonClick()
        if (isFromOrderList) {
            analyticsOrderClick("REQUEST_DRUG_SAMPLE")
            if (ApplicationLifecycleManager.mActivity is DrugSampleActivity) {
                (ApplicationLifecycleManager.mActivity as? DrugSampleActivity)?.navigateToScreen(
                    "intent_sample_request",
                    AnalyticsUIInfo(
                        "DRUG_REQUEST_SAMPLE", this@DCSampleAdapterVM.analyticsInfo?.analyticsScreenName,
                        entityCode = (mData as? DCDrugBModel)?.drugId?.toString()
                    ),
                    mData as? DCDrugBModel
                )
            } else
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity, "intent_sample_request",
                    mData as? DCDrugBModel,
                    productId = (mData as? DCDrugBModel)?.drugId,
                    source = analyticsInfo?.analyticsScreenName,
                    analyticsScreenName = "DRUG_REQUEST_SAMPLE"
                )
        }
    }

    /**
     * Opens the same sample request screen as orderButtonClick, also only when isFromOrderList is
     * true. The only difference is the logged action, "LEARN_MORE".
     */
    override fun learnMoreClick() {
        super.learnMoreClick()
        if (isFromOrderList) {
            analyticsOrderClick("LEARN_MORE")
            if (ApplicationLifecycleManager.mActivity is DrugSampleActivity) {
                (ApplicationLifecycleManager.mActivity as? DrugSampleActivity)?.navigateToScreen(
                    "intent_sample_request",
                    AnalyticsUIInfo(
                        "DRUG_REQUEST_SAMPLE", this@DCSampleAdapterVM.analyticsInfo?.analyticsScreenName,
                        entityCode = (mData as? DCDrugBModel)?.drugId?.toString()
                    ),
                    mData as? DCDrugBModel
                )
            } else
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity, "intent_sample_request",
                    mData as? DCDrugBModel,
                    productId = (mData as? DCDrugBModel)?.drugId,
                    source = analyticsInfo?.analyticsScreenName,
                    analyticsScreenName = "DRUG_REQUEST_SAMPLE"
                )
        }
    }

    /**
     * Mirrors initRecevier: the parent runs first, then the model's finalize(). The same hard cast
     * requires mData to be a DCDrugBModel.
     */
    override fun destroyRecevier() {
        super.destroyRecevier()
        (mData as DCDrugBModel).finalize()

    }

}
