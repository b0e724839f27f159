/*
 * Copies a DCSpeakerBModel into the fields of DcSpeakerAdapterPVM and routes a card click to a
 * speaker screen. initData must run before onClick, because onClick reads the adapter type, model
 * and analytics context that initData stores. Type 10 opens the speaker's event view, type 11 the
 * about-speaker screen, and any other type the speaker's video list. Each route uses
 * DocTalkActivity.navigateToScreen when that activity is current and DCNavigateTo.screen
 * otherwise. Some routes also log a CLICK event through analyticsOnClick.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DcSpeakerAdapterPVM
import com.qualetro.mychat.ui.docktalk.DocTalkActivity
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCGlobalUtil

import src.dcapputils.utilities.DCEnumAnnotation

class DcSpeakerAdapterVM : DcSpeakerAdapterPVM() {

    /**
     * Kept from initData so that onClick and analyticsOnClick can attach the source screen and
     * entity data.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    private var analyticsScreenName: String? = null

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any?, type: Int, analyticsScreenName: String?, analyticsUIInfo: AnalyticsUIInfo?) {
        adapterType = type
        // The cast throws for null or any other type; after it, data is smart-cast, so its fields
        // are read directly.
        bModel = data as DCSpeakerBModel
        fullName = data.name
        imageUrl = data.photo
        this.analyticsScreenName = analyticsScreenName
        this.analyticsUIInfo = analyticsUIInfo
        presence = DCGlobalUtil.getPresenceForVerfiedOrNot(data.permission)
        // 10: event slot list of the speaker
        if (type == 10) {
            TAG
            data.role
            headerText = data.role
            // The cast fails at run time if slot is not an ArrayList.
            slotArray = data.slot as ArrayList<Any>
        } else {
            // Types other than 10 fill the qualification and speciality fields instead of
            // headerText and slotArray.
            qualification = data.qualification
            speciality = data.speciality

        }
    }

    override fun onClick() {
        if (adapterType == 10) {

            if (ApplicationLifecycleManager.mActivity is DocTalkActivity) {
                (ApplicationLifecycleManager.mActivity as? DocTalkActivity)?.navigateToScreen(
                    "intent_docktalk_about_speaker_event",
                    AnalyticsUIInfo(sourceScreenName = analyticsScreenName),
                    bModel,
                )
            }else{
                // Only this branch of type 10 logs analytics. Without analyticsUIInfo it falls
                // back to entity type 14 and an empty code.
                analyticsOnClick("VIEW_SPEAKER", analyticsUIInfo?.entityType ?: 14, analyticsUIInfo?.entityCode ?: "")

                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                    "intent_docktalk_about_speaker_event", bModel, analyticsScreenName = analyticsScreenName)
            }
        } else if(adapterType == 11) {

                // Type 11 logs no analytics on either branch.
                if (ApplicationLifecycleManager.mActivity is DocTalkActivity) {
                    (ApplicationLifecycleManager.mActivity as? DocTalkActivity)?.navigateToScreen(
                        "intent_docktalk_about_speaker",
                        AnalyticsUIInfo(sourceScreenName = analyticsScreenName),
                        bModel,
                    )
                }
                else{
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_docktalk_about_speaker",
                        bModel, analyticsScreenName = analyticsScreenName)
                }

        }else {
            // This route logs before either navigation branch, with entity type fixed at 14 and
            // the speaker's custom_id, or an empty string if it is missing.
            analyticsOnClick("TOP_SPEKAER",14, (bModel as? DCSpeakerBModel)?.custom_id?:"")
            if (ApplicationLifecycleManager.mActivity is DocTalkActivity) {
                (ApplicationLifecycleManager.mActivity as? DocTalkActivity)?.navigateToScreen(
                    "intent_docktalk_speaker_video_list",
                    AnalyticsUIInfo(sourceScreenName = analyticsScreenName),
                    bModel,
                )
            }else {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                    "intent_docktalk_speaker_video_list",
                    bModel, analyticsScreenName = analyticsScreenName)
            }
        }

    }

    /**
     * Builds a server-bound EVENT from MiscHelpers2.withScreenAndEntity over a CLICK base event.
     * It then adds action type CLICK, CTA type CARD and the dre metadata from analyticsUIInfo. A
     * null screen name is sent as an empty string.
     */
    private fun analyticsOnClick(
        actionOn: String,
        entityType: Int,
        entityCode: String
    ) {
        val event = AnalyticsEventConfig.Builder(
            PurpleEventType.EVENT
        )
            .sendToServer(true)
            .setPropertiesPurple(
                MiscHelpers2.withScreenAndEntity(
                    UtilityDispatcher.buildEvent("CLICK"),
                    analyticsScreenName.orEmpty(),
                    entityType, entityCode,
                    actionOn
                )
                    .actionType("CLICK")
                    .dreMeta(analyticsUIInfo?.analyticsDreMeta)
                    .ctaType("CARD")
            )
            .debug(
                AnalyticsDebug(
                    DcSpeakerAdapterVM::class.java.name,
                )
            )
            .build()
        // Logs with the application context, so the event does not depend on the current activity.
        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

}
