/*
 * Records the join type chosen in a community's advanced settings and reports each choice as soon
 * as it is made. initData fills the displayed texts from DCLocale keys. onJoinTypeSelected stores
 * the type, notifies the global onCommunityAdvanceSettingsListener if one is set, and logs a click
 * event. doneAdvanceSettings does nothing, so a selection takes effect without a separate confirm
 * step. analyticsInfo must be called before a selection for the event to carry an entity code.
 */
package com.qualetro.mychat.ui.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityAdvanceSettingsPVM
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcCommunityAdvanceSettingsVM : DCCommunityAdvanceSettingsPVM() {

    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onJoinTypeSelected(type: Int) {
        // The value is saved before notifying, and the ?. call skips notification when no listener
        // is registered, but the click is still logged.
        checkJointTypeValue = type
        DCGlobalDataHolder.onCommunityAdvanceSettingsListener?.onDataUpdated(checkJointTypeValue)
        analyticsDoneButton()
    }

    override fun doneAdvanceSettings() {
        //Nothing to perform
    }

    override fun initData(data: Any?) {
        textPublicCommunityJoinLabel = DCLocale.getInstance().k1745
        textAutomaticDetail = DCLocale.getInstance().k1747
        textApprovalDetail = DCLocale.getInstance().k1748
        textDone = DCLocale.getInstance().k935
    }

    private fun analyticsDoneButton(){
        // When analyticsInfo was never set or has no entityCode, the event is built with an empty
        // entity code instead of failing.
        val properties: EventPurple.Builder = CallbackRouter.applyEventDetails(
            UtilityDispatcher.buildEventWithEntity(
                47,
                "CLICK", "COMMUNITY_SETTINGS"
            ),
            analyticsInfo?.entityCode ?: "",
            "CLICK",
            "DONE",
            "BUTTON"
        )
        // The event is marked to be sent to the server and tagged with this class's name for debug
        // output.
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(DcCommunityAdvanceSettingsVM::class.java.name))
            .build()
        // The application context is passed, not the current activity.
        AnalyticsManagerPurple.logEvent(config,DocApplication.getContext())
    }
    /**
     * This is not an override, so a caller needs the concrete DcCommunityAdvanceSettingsVM type to
     * set it.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
}
