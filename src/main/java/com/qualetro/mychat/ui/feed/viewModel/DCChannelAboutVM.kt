/*
 * Backs a channel's about tab. initData takes the read-more label from the locale and, for a
 * DcGrandRoundBModel, a localized title plus the model's description. readMoreClick first logs a
 * read-more click event, then opens a detail screen showing that description under that title.
 * Supply analyticsInfo before the click, because both the event and the navigation read its screen
 * name and entity code, and without it they fall back to empty strings or null.
 */
package com.qualetro.mychat.ui.feed.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCChannelAboutPVM
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCChannelAboutVM : DCChannelAboutPVM() {

    /**
     * Returns the progress state inherited from the parent view model; this class has no state
     * field of its own.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> =
        mProgressState

    /*
    analytics
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    init {
        TAG = DCChannelAboutVM::class.java.simpleName
    }

    override fun initData(data: Any?) {
        DCLocale.getInstance().apply {
            viewMoreText = k1258
        }
        // Only a DcGrandRoundBModel fills title and description; null or any other type leaves
        // their current values untouched.
        when (data) {
            is DcGrandRoundBModel -> {
                title = DCLocale.getInstance().k1264
                description = data.description
            }
        }
    }

    override fun readMoreClick() {
        //Analytics
        //tab read more click
        analyticsReadMoreClick()

        // Runs after the event is logged; without analytics info the screen name is empty and the
        // entity code is null.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            type = "intent_edetail_channel_about",
            model = description,
            toolBarTitle = title,
            analyticsScreenName = analyticsInfo?.analyticsScreenName ?: "",
            entityCode = analyticsInfo?.entityCode
        )
    }

    private fun analyticsReadMoreClick() {
        // The event is sent to the server, and its entity code becomes an empty string when none
        // was supplied.
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig
                .Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    CallbackRouter.applyEventDetails(
                        UtilityDispatcher.buildEvent("CLICK")
                            .screenName(analyticsInfo?.analyticsScreenName ?: "")
                            .entityType(10),
                        analyticsInfo?.entityCode ?: "",
                        "CLICK",
                        "READ_MORE_ABOUT",
                        "TAB"
                    )
                )
                .debug(AnalyticsDebug(DCChannelAboutVM::class.java.name))
                .build()
            , DocApplication.getContext()
        )
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
}
