/*
 * Runs the first, get-started step of the picture-in-picture walkthrough. initData saves the
 * screen id, the listener, the product type and the device maker, and the click handlers read
 * these later, so it must run first. A next click logs an analytics event, opens a welcome screen
 * chosen by device maker, then dismisses through the listener. A skip click logs a close event and
 * dismisses. Each event is built by UtilityDispatcher, wrapped by CallbackHelper.buildConfig and
 * sent through AnalyticsManagerPurple with the application context.
 */
package com.qualetro.mychat.ui.piptutorial.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.ui.piptutorial.DcTutorialPipPVM
import com.qualetro.mychat.ui.tutorial.listener.OnTutorialListener
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.utilities.DCEnumAnnotation

class DcTutorialGetStartedVM : DcTutorialPipPVM() {

    override fun initData(
        screenIdentifier: String?,
        listener: Any?,
        productTypeId: Int
    ) {
        this.screenIdentifier = screenIdentifier
        // The cast throws a ClassCastException when listener is null or is not an
        // OnTutorialListener, so callers must pass one.
        callBackListener = listener as OnTutorialListener
        this.productTypeId = productTypeId
        // The maker name is stored raw here and only lowercased when nextClicked matches it.
        this.deviceManufacturerName = Build.MANUFACTURER

    }


    override fun skipClicked() {
        // Skipping this step logs a PIP_WALKTHROUGH_CLOSE event, not a skip event.
        crossClickAnalyticEvents()
        if (callBackListener is OnTutorialListener)
            (callBackListener as OnTutorialListener).dismiss()
    }


    override fun nextClickAnalyticEvents() {
        // The parent's next-click logging runs first, and then this step's own
        // PIP_WALKTHROUGH_NEXT event is sent with the product type id as its entity code.
        super.nextClickAnalyticEvents()

        val eventBuilder =
            UtilityDispatcher.buildEventWithEntity(27, "CLICK", "WEBINAR_DETAIL")
                .entityCode("${productTypeId}")
                .actionOn("PIP_WALKTHROUGH_NEXT")
                .actionType("CLICK")
                .ctaType("ICON")
        val event = CallbackHelper.buildConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DcTutorialGetStartedVM::class.java.name),
            true,
            eventBuilder
        )
        AnalyticsManagerPurple.logEvent(
            event,
            DocApplication.getContext()
        )
    }

    override fun nextClicked() {
        nextClickAnalyticEvents()
        // open the welcome screen matching the device manufacturer
        when (deviceManufacturerName?.lowercase()) {
            "xiaomi", "vivo" -> {
                // Matching uses the lowercased maker, so "Xiaomi" and "VIVO" both open this
                // screen. Any maker not listed, or a null name, opens nothing, and the step only
                // dismisses.
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_tutorial_pip_welcome_screen",
                    productId = productTypeId
                )
            }

            "samsung" -> {
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    type = "intent_tutorial_pip_welcome_screen_samsung",
                    productId = productTypeId
                )
            }
        }

        // Dismissal comes after any navigation, so the walkthrough screen closes whether or not a
        // welcome screen was opened.
        if (callBackListener is OnTutorialListener)
            (callBackListener as OnTutorialListener).dismiss()
    }

    override fun crossClickAnalyticEvents() {
        // The parent's close logging runs before this step's own close event.
        super.crossClickAnalyticEvents()
        val eventBuilder =
            UtilityDispatcher.buildEventWithEntity(27, "CLICK", "WEBINAR_DETAIL")
                .entityCode("${productTypeId}")
                .actionOn("PIP_WALKTHROUGH_CLOSE")
                .actionType("CLICK")
                .ctaType("ICON")

        val event = CallbackHelper.buildConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DcTutorialGetStartedVM::class.java.name),
            true,
            eventBuilder
        )
        AnalyticsManagerPurple.logEvent(
            event,
            DocApplication.getContext()
        )
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        // Returns the inherited mProgressState LiveData, so observers see the same object the
        // parent updates.
        return mProgressState
    }

}
