/*
 * Steps through the picture-in-picture walkthrough. stepCount, held by the parent, goes up on each
 * next click. Steps 2 to 4 each set a localized step label and title and show exactly one of the
 * zoom, play/pause and cross icons. After each next click the listener's updateUi redraws the view
 * from these fields. Step 5 ends the walkthrough by dismissing it and calling the registered
 * portrait PiP listener's onBackPressed. Skip logs a skip event and then dismisses. Events are
 * built the same way as in the get-started step, and their action names depend on the click and
 * the step.
 */
package com.qualetro.mychat.ui.piptutorial.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.ui.piptutorial.DcTutorialPipPVM
import com.qualetro.mychat.ui.piptutorial.listener.OnPipTutorialListener
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcTutorialPipVM : DcTutorialPipPVM() {

    override fun initData(
        screenIdentifier: String?,
        listener: Any?,
        productTypeId: Int
    ) {
        this.screenIdentifier = screenIdentifier
        // The cast throws unless listener is an OnPipTutorialListener.
        callBackListener = listener as OnPipTutorialListener
        this.productTypeId = productTypeId
        // The welcome screen flag is set only when init happens at step 1. Init at any later step
        // leaves the flag as it was.
        if (stepCount == 1)
            isToShowWelcomeScreen = true

    }


    override fun skipClicked() {
        skipClickAnalyticEvents()
        // The skip event is logged before dismissal.
        if (callBackListener is OnPipTutorialListener)
            (callBackListener as OnPipTutorialListener).dismiss()
    }


    override fun nextClickAnalyticEvents() {
        super.nextClickAnalyticEvents()

        val eventBuilder =
            UtilityDispatcher.buildEventWithEntity(
                27, "CLICK", "WEBINAR_DETAIL")
                .entityCode("${productTypeId}")
                .actionType("CLICK")
                .ctaType("ICON")
        // When called from nextClicked, stepCount has already been increased. So the click that
        // moves from step 4 to step 5 logs DONE, and earlier clicks log NEXT.
        if (stepCount == 5){
            eventBuilder.actionOn("PIP_WALKTHROUGH_DONE")
        }else{
            eventBuilder.actionOn("PIP_WALKTHROUGH_NEXT")
        }
        val event = CallbackHelper.buildConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DcTutorialPipVM::class.java.name),
            true,
            eventBuilder
        )
        AnalyticsManagerPurple.logEvent(
            event,
            DocApplication.getContext()
        )
    }
    override fun skipClickAnalyticEvents() {
        // The parent's skip logging runs before this class adds its PIP_WALKTHROUGH_SKIP event.
        super.skipClickAnalyticEvents()
        val eventBuilder =
            UtilityDispatcher.buildEventWithEntity(
                27, "CLICK", "WEBINAR_DETAIL")
                .entityCode("${productTypeId}")
                .actionOn("PIP_WALKTHROUGH_SKIP")
                .actionType("CLICK")
                .ctaType("ICON")

        val event = CallbackHelper.buildConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DcTutorialPipVM::class.java.name),
            true,
            eventBuilder
        )
        AnalyticsManagerPurple.logEvent(
            event,
            DocApplication.getContext()
        )
    }

    override fun nextClicked() {
        // The count goes up before logging and before the switch. For example, a click at step 1
        // makes stepCount 2, so the zoom icon step is shown.
        stepCount += 1
        nextClickAnalyticEvents()
        // A count outside 2 to 5, such as one from clicking past step 5, matches no branch and
        // leaves the fields unchanged, but updateUi below still runs.
        when (stepCount) {
            2 -> {
                // Each step takes its step label and title from DCLocale.
                mStepNo = DCLocale.getInstance().getK1807()
                mTitle = DCLocale.getInstance().getK1802()
                isToShowWelcomeScreen = false
                isToShowZoomIcon = true
                isToShowPlayPauseIcon = false
                isToShowCrossIcon = false
            }
            3 -> {
                mStepNo = DCLocale.getInstance().getK1808()
                mTitle = DCLocale.getInstance().getK1803()
                isToShowWelcomeScreen = false
                isToShowZoomIcon = false
                isToShowPlayPauseIcon = true
                isToShowCrossIcon = false
            }
            4 -> {
                mStepNo = DCLocale.getInstance().getK1809()
                mTitle = DCLocale.getInstance().getK1804()
                isToShowWelcomeScreen = false
                isToShowZoomIcon = false
                isToShowPlayPauseIcon = false
                isToShowCrossIcon = true
            }
            5 -> {
                (callBackListener as OnPipTutorialListener).dismiss()
                // This call is skipped when no portrait PiP listener is registered.
                DCGlobalDataHolder.pipModePotraitscreenListener?.onBackPressed()
            }
        }
        // updateUi runs after every branch, including after step 5 has already dismissed.
        if (callBackListener is OnPipTutorialListener)
            (callBackListener as OnPipTutorialListener).updateUi()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        // Exposes the inherited mProgressState shared with the parent.
        return mProgressState
    }


}
