package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.lifecycleScope
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.R
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM
import com.qualetro.mychat.ui.docktalk.fragment.DialogWebinarConsent
import com.qualetro.mychat.ui.docktalk.fragment.DialogWebinarRegistrationForm
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailListener
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.states.WebinarCmeViewStates
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCGlobalUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDocTalkDetailAdapterVM : DcDocTalkDetailAdapterPVM() {
    lateinit var dialogWebinarConsent: DialogWebinarConsent
    lateinit var dialogWebinarRegistrationForm: DialogWebinarRegistrationForm

    var uiStates: SharedFlow<out WebinarCmeViewStates>

    private val scope: CoroutineScope

    override fun repostClicked() {
        // Guards against double taps: the flag stays false until one second after navigation runs
        // inside the coroutine below.
        if (repostButtonClickable) {
            repostButtonClickable = false
            val repostModel = DCRepostBModel()
            // bModel must be a DcDocTalkBModel here, because the hard cast throws otherwise. The
            // safe casts further down only change the null handling.
            val source = repostModel.makeRepost(bModel as DcDocTalkBModel)
            analyticForRepost()

            // Webinar playback moves to picture-in-picture before leaving the screen
            val videoModel = bModel as? DcDocTalkBModel
            if (videoModel?.videoModuleType == GRProductType.WEBINAR.id) {
                (callBackListener as OnDoctalkDetailListener).enterPipMode()
            }

            val repostSource = bModel as? DcDocTalkBModel
            // A null webinar id is sent as 0, and the source position is always 0 for this screen.
            val extras = mapOf("showFragment" to true, "repostSourcePosition" to 0, "repostSourceArticleId" to (repostSource?.id ?: 0))
            lifecycleOwner?.lifecycleScope?.launch {
                // The 300 ms pause comes after any picture-in-picture request and before the next
                // screen opens, so the switch has a moment to begin.
                delay(300)


                if (DCGlobalDataHolder.isToEnableRepostingFromStory) {
                    DCNavigateTo.screen(
                        context = ApplicationLifecycleManager.mActivity,
                        type = "storyRepostNew",
                        model = source,
                        screenId = R.string.analytic_screen_webinar_detail,
                        extraData = extras,
                        analyticsScreenName =screenName,
                        config = DeeplinkConfig(dreMeta = analyticsDreMeta)
                    )
                } else {
                    // Only the posting route stores the repost source before navigating. The story
                    // route passes the same data through the extras instead.
                    source.persistRepostSourceForPosting(0, repostSource?.id)
                    DCNavigateTo.screen(
                        context = ApplicationLifecycleManager.mActivity,
                        type = "intent_posting_repost_new",
                        model = source,
                        analyticsScreenName =screenName,
                        config = DeeplinkConfig(dreMeta = analyticsDreMeta)
                        )
                }

                // Re-enabling only after this extra second keeps a quick second tap from opening
                // the repost screen twice.
                delay(1000)
                repostButtonClickable = true
            }
        }
    }
    override fun share() {
        val model = bModel
        // Any other model type does nothing: no analytics event and no share.
        if (model is DcDocTalkBModel) {
            val moduleType = model.videoModuleType
            // A null specialty list becomes empty and is copied into a mutable list for the share
            // call.
            val city = model.specialityList ?: listOf()
            val spl = city.toMutableList()

            val moduleName = when (moduleType) {
                GRProductType.WEBINAR.id -> "WEBINAR_DETAIL"
                GRProductType.SERIES.id -> "SERIES_DETAIL"
                GRProductType.DOCTALK.id -> "DOCTALKS_DETAIL"
                else -> null
            }


            // A missing id becomes an empty string, and an unknown module type becomes an empty
            // module name with entity type 0.
            val entityId = model.id?.toString() ?: ""
            val videoModuleType = model.videoModuleType
            val moduleType1 = moduleName ?: ""
            val entityType1 = videoModuleType ?: 0

            val eventBuilder = MiscHelpers2.withScreenAndEntity(
                builder = UtilityDispatcher.buildEvent(
                    action_name = "CLICK"
                ),
                moduleType = moduleType1,
                entityType = entityType1,
                entityId = entityId,
                ctaValue = "SHARE"
            )
                .actionType("CLICK")
                .ctaType("ENGAGEMENT_BAR")
                .dreMeta(analyticsDreMeta)

            AnalyticsManagerPurple.logEvent(
                config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(
                        debug = AnalyticsDebug(name = DcDocTalkDetailAdapterVM::class.java.name)
                    )
                    .build(),
                context = DocApplication.getContext()
            )

            DCGlobalUtil.shareWorkV2(
                context = ApplicationLifecycleManager.mActivity!!,
                item_type_id = videoModuleType ?: 0,
                entity_id = model.id,
                listSpecialty = spl,
                dcEntityCode = model.entityCode,
                dataModel = bModel
            )
        }
    }
    /**
     * This does not build a dialog itself; it reports a checked consent state to the listener.
     */
    override fun showConsentDialog() {
        (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(true)
    }
    override fun speakerDetail() {


        val moduleType = (bModel as? DcDocTalkBModel)?.videoModuleType
        val moduleName = when (moduleType) {
            GRProductType.WEBINAR.id -> "WEBINAR_DETAIL"
            GRProductType.SERIES.id -> "SERIES_DETAIL"
            GRProductType.DOCTALK.id -> "DOCTALKS_DETAIL"
            else -> null
        }

        val eventBuilder = MiscHelpers2.withEntityAndAction(
            builder = UtilityDispatcher.buildEvent(
                action_name = "CLICK"
            )
                .screenName(moduleName ?: "")
                .entityType(14),
            entityId = (bModel as? DCSpeakerBModel)?.custom_id ?: "",
            topicValue = "TOP_SPEKAER",
            actionClick = "CLICK",
            ctaTypeValue = "CARD"
        )
            .dreMeta(analyticsDreMeta)

        AnalyticsManagerPurple.logEvent(
            config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(
                    debug = AnalyticsDebug(name = DcDocTalkDetailAdapterVM::class.java.name)
                )
                .build(),
            context = DocApplication.getContext()
        )

        // Webinar playback enters picture-in-picture before the speaker screen opens, as in the
        // repost flow.
        if ((bModel as? DcDocTalkBModel)?.videoModuleType == GRProductType.WEBINAR.id) {
            (callBackListener as OnDoctalkDetailListener).enterPipMode()
        }

        lifecycleOwner?.lifecycleScope?.launch {
            delay(300)
            DCNavigateTo.screen(
                context = ApplicationLifecycleManager.mActivity,
                type = "intent_docktalk_about_speaker",
                model = (bModel as DcDocTalkBModel).speakerList?.firstOrNull(),
                analyticsScreenName = moduleName
                )
        }


    }
}
