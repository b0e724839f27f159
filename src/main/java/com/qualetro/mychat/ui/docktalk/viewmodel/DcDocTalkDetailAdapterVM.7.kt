package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.lifecycleScope
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.obfuscated.MiscHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * View model behind the doctalk detail adapter; each handler reads bModel as a DcDocTalkBModel and
 * pairs analytics, consent or registration updates with navigation.
 */
class DcDocTalkDetailAdapterVM : DcDocTalkDetailAdapterPVM() {

    private val scope = CoroutineScope(Dispatchers.Main)

    override fun likeClicked() {
        val bmodel = bModel as? DcDocTalkBModel
        // Maps the module type to the screen name passed to navigation: webinar gives
        // "WEBINAR_DETAIL", series "SERIES_DETAIL", doctalk "DOCTALKS_DETAIL", anything else or a
        // missing model gives null.
        val currentRoomName =
            if (bmodel?.videoModuleType == GRProductType.WEBINAR.id) "WEBINAR_DETAIL"
            else if (bmodel?.videoModuleType == GRProductType.SERIES.id) "SERIES_DETAIL"
            else if (bmodel?.videoModuleType == GRProductType.DOCTALK.id) "DOCTALKS_DETAIL"
            else null
        val bModelCast = bModel as? DcDocTalkBModel

        // Only webinars move into picture-in-picture before the like list opens.
        if (bModelCast?.videoModuleType == GRProductType.WEBINAR.id) {
            (callBackListener as OnDoctalkDetailListener).enterPipMode()
        }
        // Navigation runs only when a lifecycle owner is set; with none the tap does nothing, and
        // the launch is cancelled if that lifecycle ends during the wait.
        lifecycleOwner?.lifecycleScope?.launch {
            delay(300)
            DCNavigateTo.screen(
                context = ApplicationLifecycleManager.mActivity,
                type = "intent_like_list",
                screenId = (bModel as DcDocTalkBModel)?.id,
                productId = (bModel as DcDocTalkBModel)?.productType,
                analyticsScreenName = currentRoomName,
            )
        }
    }

    override fun microStatButtonClick() {
        val brandBModel = bModel as? DcDocTalkBModel
        val currentRoomName =
            if (brandBModel?.videoModuleType == GRProductType.WEBINAR.id) "WEBINAR_DETAIL"
            else if (brandBModel?.videoModuleType == GRProductType.SERIES.id) "SERIES_DETAIL"
            else if (brandBModel?.videoModuleType == GRProductType.DOCTALK.id) "DOCTALKS_DETAIL"
            else null
        // The entity type sent is the webinar id for every module type, and the code is an empty
        // string when the model has no id.
        var entityType = GRProductType.WEBINAR.id
        var entityCode = brandBModel?.id?.toString() ?: ""


        // The event is logged before navigating, so it is sent even if the web view never opens.
        val builder = MiscHelpers.createEventBuilder(
            "CLICK", "WEBINAR_DETAIL"
        )
            .entityType(entityType)
            .entityCode(entityCode)
            .actionOn("EXTRA_BUTTON")
            .actionType("CLICK")
            .ctaType("BUTTON")
            .dreMeta(analyticsDreMeta)


        val config = AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder).debug(AnalyticsDebug(this::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())

        DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_default_webview",
            model = microStatButtonUrl,
            analyticsScreenName = currentRoomName,
        )
    }

    override fun moreSpeakerButtonClick() {
        val bmodel = bModel as? DcDocTalkBModel
        val currentRoomName =
            if (bmodel?.videoModuleType == GRProductType.WEBINAR.id) "WEBINAR_DETAIL"
            else if (bmodel?.videoModuleType == GRProductType.SERIES.id) "SERIES_DETAIL"
            else if (bmodel?.videoModuleType == GRProductType.DOCTALK.id) "DOCTALKS_DETAIL"
            else null
        if (bmodel?.videoModuleType == GRProductType.WEBINAR.id) {
            (callBackListener as OnDoctalkDetailListener).enterPipMode()
        }
        // Series never enter picture-in-picture, so their speaker list opens at once; every other
        // type waits 300 ms.
        if(currentRoomName == "SERIES_DETAIL") {
            DCNavigateTo.screen(
                context = ApplicationLifecycleManager.mActivity,
                type = "intent_doctalk_normal_speaker_list",
                model = (bModel as DcDocTalkBModel)?.speakerList,
                analyticsScreenName = currentRoomName,
                productType = bmodel?.productType,
                contentType = "SPEAKER_LIST",
            )
        } else {
            lifecycleOwner?.lifecycleScope?.launch {
                // Give the picture-in-picture transition time before opening the list
                delay(300)
                DCNavigateTo.screen(
                    context = ApplicationLifecycleManager.mActivity,
                    type = "intent_doctalk_normal_speaker_list",
                    model = bmodel?.speakerList,
                    analyticsScreenName = currentRoomName,
                    productType = bmodel?.productType,
                    contentType = "SPEAKER_LIST",
                )
            }
        }
    }

    override fun notifyMeClick() {
        // A hard cast: any other model type throws here.
        val docTalkBModel = (bModel as DcDocTalkBModel)
        // Only an unregistered notify model triggers the event and registration; a null model or
        // any other value skips both.
        if(docTalkBModel.notifyBModel?.isRegistered == 0){
            val bmodel = bModel as? DcDocTalkBModel
            var entityType = GRProductType.WEBINAR.id
            var entityCode = bmodel?.id?.toString() ?: ""
            val builder = MiscHelpers.createEventBuilder("CLICK", "WEBINAR_DETAIL")
                .entityType(entityType).entityCode(entityCode).actionOn("REGISTER").actionType("CLICK").ctaType("BUTTON")
                .dreMeta(analyticsDreMeta)
            val config = com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .setPropertiesPurple(builder).sendToServer(true)
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(DcDocTalkDetailAdapterVM::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
            updateRegistrationStatus(status = 1)
        }
    }

    override fun onClickPoll() {
        val bmodel = bModel as? DcDocTalkBModel
        // Falls back to 0 when the model or its product type is missing.
        var entityType = bmodel?.productType ?: 0
        var entityCode = bmodel?.id?.toString() ?: ""
        val builder = MiscHelpers.createEventBuilder(
            "CLICK", "WEBINAR_DETAIL"
        ).entityType(entityType).entityCode(entityCode).actionOn("POLL")
            .ctaType("ENGAGEMENT_BAR").actionType("CLICK").dreMeta(analyticsDreMeta)
        val config =
            com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .setPropertiesPurple(builder)
                .sendToServer(true)
                .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(this::class.java.name))
                .build()
        com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
            // Clears the shared poll flag after the click is logged.
            DcDoctalkDetailFragmentNew.pollOpened.value = false

    }

    /**
     * The listener hears the change before the consent flag is stored.
     */
    override fun onConsentCheckChanged(isChecked: Boolean) {
        (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(isChecked)
        
        // Store the checkbox state as the consent flag of the notify model
        (bModel as DcDocTalkBModel).notifyBModel?.apply {
            if (isChecked) {
                consent = 1
            } else {
                consent = 0
            }
        }
        val bmodel = bModel as? DcDocTalkBModel
         // With implicit consent on a live video, registration happens on both checking and
         // unchecking.
         if(bmodel?.videoStatus == "live" && !showExplicitToggle) {
             updateRegistrationStatus(status = 1)
         }
        // On a live video an uncheck both registers and opens the cancel dialog.
        if(!isChecked && !showExplicitToggle) {
            // Only show cancel dialog for implicit consent
            showCancelDialogForImplicit()
        }
    }
    
    override fun onExplicitConsentCheckChanged(isChecked: Boolean) {
        // Store the explicit checkbox state as the consent flag of the notify model
        val id = (bModel as DcDocTalkBModel).notifyBModel?.apply {
            if (isChecked) {
                consent = 1
            } else {
                consent = 0
            }
        }

        // With the explicit toggle hidden, only the consent flag changes.
        if (isChecked && showExplicitToggle) {
            updateRegistrationStatus(status = 1)
        } else if (!isChecked && showExplicitToggle) {
            // Check if consent data exists for explicit case
            if (id?.isConsentDataExist == 1) {
                showCancelDialog()
            }
        }
    }
    
}
