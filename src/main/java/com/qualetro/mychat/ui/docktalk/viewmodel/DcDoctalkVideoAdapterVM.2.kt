package com.qualetro.mychat.ui.docktalk.viewmodel

import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.bookmark.DCBookmarkActivity
import com.qualetro.mychat.ui.docktalk.DocTalkActivity
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.EventActionHelper
import com.qualetro.obfuscated.EventEntityHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import java.io.Serializable
import java.util.Objects

/**
 * Adapter view model for DocTalk cards. Each send method builds a Purple event, wraps it in an
 * EVENT config flagged for the server, and logs it.
 */
class DcDoctalkVideoAdapterVM : DcDoctalkVideoAdapterPVM(), Serializable {
     private fun sendAnalyticEvent() {
        // Uses a safe cast, so any other model type gives null here. The event then carries entity
        // type 0, an empty entity code and an empty product label.
        val bModel = bModel as? DcDocTalkBModel
        val productTypeId = bModel?.productType
        // Stays empty unless the product type is DOCTALK, SERIES or WEBINAR.
        var productType = ""
        if (productTypeId == GRProductType.DOCTALK.getId()) {
            productType = "DOCTALKS"
        } else if (productTypeId == GRProductType.SERIES.getId()) {
            productType = "DOCTALKS_SERIES"
        } else if (productTypeId == GRProductType.WEBINAR.getId()) {
            productType = "WEBINAR"
        }

        // Empty when the model or its id is null, so the event is still sent without a code.
        var `val` : String? = bModel?.id?.toString() ?: ""


        val purpleMeta = UtilityDispatcher
            .buildEvent ("CLICK")
            .screenName (analyticsScreenName ?: "")
            .entityType (bModel?.productType ?: 0)
            .entityCode (`val`)
            .actionOn (productType)
            .actionType ("CLICK")
            .ctaType ("CARD")
            .dreMeta (analyticsDreMeta)

        val config = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(purpleMeta)
            .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }

    private fun sendAnalyticEventForWebinar() {
        val bModel = bModel as? DcDocTalkBModel
        val productTypeId = bModel?.productType
        // Only type 27 and type 24 log anything. The 27 branch tags the entity as
        // GRProductType.WEBINAR and the 24 branch as DOCTALK, and the two events are otherwise
        // identical.
        if (productTypeId == 27) {



            var `val` : String = bModel?.id?.toString() ?: ""


            val purpleMeta = EventActionHelper.withEntityAndAction(
                EventEntityHelper.setEntityType(
                    GRProductType.WEBINAR,
                    UtilityDispatcher
                        .buildEvent ("CLICK")
                        .screenName (analyticsScreenName ?: "")
                        .dreMeta (analyticsDreMeta)
                ),
                `val`, "REPOST", "CLICK", "ENGAGEMENT_BAR"
            )

            val config = AnalyticsEventConfig
                .Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(purpleMeta)
                .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
        } else if (productTypeId == 24) {


            var `val` : String = bModel?.id?.toString() ?: ""

            val purpleMeta = EventActionHelper.withEntityAndAction(
                EventEntityHelper.setEntityType(
                    GRProductType.DOCTALK,
                    UtilityDispatcher
                        .buildEvent ("CLICK")
                        .screenName (analyticsScreenName ?: "")
                        .dreMeta (analyticsDreMeta)
                ),
                `val`, "REPOST", "CLICK", "ENGAGEMENT_BAR"
            )

            val config = AnalyticsEventConfig
                .Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(purpleMeta)
                .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
        }
    }

    private fun sendAnalyticsChannelClick(screenName : String?, entityType: Int, entityCode: String?,
                                          subEntityType: Int, subEntityCode : String?) {

        val purpleMeta = UtilityDispatcher
            .buildEvent ("CLICK_SUB")
            .screenName (screenName ?: "")
            .entityType (entityType)
            .entityCode (entityCode)
            .dreMeta (analyticsDreMeta)
            .actionType ("CLICK")
            .actionOn ("CHANNEL")
            .ctaType ("BUTTON")
            .subEntityCode(subEntityCode)
            .subEntityType(subEntityType)


        val config = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(purpleMeta)
            .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
            .build()
        // Passes the current activity as context, unlike the card events, which pass
        // DocApplication.getContext().
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Same payload as the channel click except actionOn, which is FOLLOW_CHANNEL instead of
     * CHANNEL.
     */
    private fun sendAnalyticsChannelFollowClick(screenName : String?, entityType: Int, entityCode: String?,
                                                subEntityType: Int, subEntityCode : String?) {

        val purpleMeta = UtilityDispatcher
            .buildEvent ("CLICK_SUB")
            .screenName (screenName ?: "")
            .entityType (entityType)
            .entityCode (entityCode)
            .dreMeta (analyticsDreMeta)
            .actionType ("CLICK")
            .actionOn ("FOLLOW_CHANNEL")
            .ctaType ("BUTTON")
            .subEntityCode(subEntityCode)
            .subEntityType(subEntityType)

        val config = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(purpleMeta)
            .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Uses analyticsScreenName, so the caller supplies only the entity fields.
     */
    private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String?) {

        val purpleMeta = UtilityDispatcher
            .buildEvent ("CLICK")
            .screenName (analyticsScreenName ?: "")
            .entityType (entityType)
            .entityCode (entityCode)
            .dreMeta (analyticsDreMeta)
            .actionOn ("VERIFY_NOW")
            .actionType ("CLICK")
            .ctaType ("BUTTON")


        val config = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(purpleMeta)
            .debug(AnalyticsDebug(DcDoctalkVideoAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    private fun sendSubscribeClickAnalytic() {
        // Nothing is logged unless the model is a DcDocTalkBModel.
        if (bModel != null) {
            if (bModel is DcDocTalkBModel) {
                val context = ApplicationLifecycleManager.mActivity
                val productTypeId = (bModel as? DcDocTalkBModel)?.productType
                val mScreenName = Objects.toString(context)


                var analytics = DcAnalyticsBModel()
                val activity = ApplicationLifecycleManager.mActivity
                // The screen name depends on the current activity. Inside DocTalkActivity it also
                // depends on the product type and, for type 24, on whether the detail fragment is
                // active.
                if (activity is DocTalkActivity) {
                    val activityProductType = (bModel as? DcDocTalkBModel)?.productType
                    if (activityProductType == 27) {
                        analytics.setScreenName(R.string.analytic_screen_webinar_home)
                    } else if (activityProductType == 24) {

                        val docTalkActivity = ApplicationLifecycleManager.mActivity as DocTalkActivity
                        val fragment = docTalkActivity.activeFragment

                        if (fragment is DcDoctalkDetailFragmentNew) {
                            analytics.setScreenName(R.string.analytic_screen_doctalks_detail)
                        } else {
                            analytics.setScreenName(R.string.analytic_screen_doctalks_home)
                        }
                    } else {
                        analytics.setScreenName(R.string.analytic_screen_doctalks_home)
                    }
                } else if (activity is DcFragmentHoldActivity) {
                    val fTitle = (bModel as DCFeedBModel).feedKind
                    if (fTitle == "poll") {
                        analytics.setScreenName(R.string.analytic_screen_qna_list)
                    } else {
                        analytics.setScreenName(R.string.analytic_screen_clinical_case_list)
                    }
                } else if (activity is DCBookmarkActivity) {
                    analytics.setScreenName(R.string.analytic_screen_bookmark_list)
                } else if (activity is DCLandingHomeScreen) {
                    val adapter = (activity as DCLandingHomeScreen).adapter
                    var fragmentName: String? = null

                    if (adapter != null)
                        // Picks the branch by the simple class name of the fragment on the current
                        // pager page. Renaming DCProfileFragment silently sends this path to the
                        // grand_round default. The !! throws if viewPager is null.
                        fragmentName = adapter.getItem((ApplicationLifecycleManager.mActivity as DCLandingHomeScreen).viewPager!!.currentItem)?.javaClass?.simpleName

                    if (fragmentName != null && fragmentName == "DCProfileFragment") {
                        analytics.setScreenName(R.string.analytic_screen_user_profile)
                    } else {
                        analytics.setScreenName(R.string.grand_round)
                    }
                } else {
                    // Any activity not matched above falls back to the grand_round screen name.
                    analytics.setScreenName(R.string.grand_round)
                }


                analytics.getScreenName()
                val screenName = Objects.toString(ApplicationLifecycleManager.mActivity)

                analytics.setEventName(R.string.analytic_event_channel_subscribe_click)
                // The channel is recorded as product type 10, the same value passed as entityType
                // below.
                analytics.setProductType(10)
                analytics.setProductTypeId((bModel as? DcDocTalkBModel)?.channelBModel?.channelId)

                // The subscribe click reports the channel id as the entity and the DocTalk item as
                // the sub-entity. Calling toString() on a null id gives the text "null", not an
                // empty string. The screen name sent is analyticsScreenName, not the one chosen
                // above.
                sendAnalyticsChannelFollowClick(analyticsScreenName, 10,
                    ((bModel as? DcDocTalkBModel)?.channelBModel?.channelId).toString(), (bModel as? DcDocTalkBModel)?.productType ?: 0, (bModel as? DcDocTalkBModel)?.id.toString())
            }
        }
    }
}
