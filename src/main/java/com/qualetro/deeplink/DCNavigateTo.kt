package com.qualetro.deeplink

import android.app.Activity
import android.app.PendingIntent
import android.os.Bundle
import com.qualetro.core.GlobalSetting
import com.qualetro.core.NotificationBuilder
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithErrorCodeListener
import com.qualetro.mychat.ui.survey.model.DcSurveyBModel
import com.qualetro.mychat.ui.survey.repository.DcSurveyRepo
import com.qualetro.mychat.ui.survey.DcSurveyFullScreenActivity
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.imageeditor.DCChatEditImageActivity
import com.qualetro.mychat.ui.post.DCPostTagListActivity
import com.qualetro.mychat.ui.newpost.DQPostActivity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.google.gson.Gson
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.mychat.DcCommentFullScreenActivity
import com.qualetro.mychat.DcFragmentFullScreenActivity
import com.qualetro.mychat.ui.andromeda.activities.cme.CMEDashboardActivity
import com.qualetro.mychat.ui.andromeda.activities.cme.CMEDetailActivity
import com.qualetro.mychat.ui.andromeda.activities.cme.CMENextStepActivity
import com.qualetro.mychat.ui.andromeda.activities.cme.CMEParentDashboardActivity
import com.qualetro.mychat.ui.andromeda.activities.cme.CMEResultActivity
import com.qualetro.mychat.ui.andromeda.activities.cme.CmeVideoActivity
import com.qualetro.mychat.ui.channel.DCChannelMainActivity
import com.qualetro.mychat.ui.chatbot.DcChatBotFullActivity
import com.qualetro.mychat.ui.cme.DCCmeFeedDetailActivity
import com.qualetro.mychat.ui.cme.DcCMEFullScreenActivity
import com.qualetro.mychat.ui.cme.DcCMEQuestionFullActivity
import com.qualetro.mychat.ui.cme.model.Target
import com.qualetro.mychat.ui.delete_reasons.DcDeleteReasonsFullScreenActivity
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.DcFullScreenDefaultModeActivity
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesDetailActivity
import com.qualetro.mychat.ui.docktalk.DcDocTalkFullScreenActivity
import com.qualetro.mychat.ui.docktalk.DcDocTalkSpeakerActivity
import com.qualetro.mychat.ui.DcNudgeFullScreenActivity
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.qualetro.mychat.ui.story.ui.StoryTemplateListingActivity
import com.qualetro.mychat.ui.story.ui.BottomSheetStoryRepostV2
import com.qualetro.mychat.ui.story.ui.StoryRepostFragment
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.mychat.ui.tutorial.DcTutorialFullScreenActivity
import com.qualetro.mychat.ui.piptutorial.DcTutorialPipFullScreenActivity
import com.qualetro.mychat.ui.dx.DxWebViewActivity
import com.qualetro.mychat.ui.edetailing.dialog.DCDialogEDetailingMissingFragment
import com.qualetro.mychat.ui.edetailing.dialog.DCDialogTherapeuticFragment
import com.qualetro.mychat.ui.edetailing.dialog.DCDialogTncFragment
import com.qualetro.util.DCFlowOrganizer
import androidx.fragment.app.FragmentActivity
import com.qualetro.mychat.ui.verify.DcVerifyFullScreenActivity
import com.qualetro.mychat.ui.profile.DCProfileActivity
import com.qualetro.mychat.ui.report.DcReportFullScreenActivity
import com.qualetro.mychat.ui.story.data.models.StoryDetailIntentModel
import com.qualetro.mychat.ui.story.ui.StoryDetailActivity
import com.qualetro.util.DCImageFullActivity
import com.qualetro.mychat.ui.feed.DcFeedDetailFullScreenActivity
import com.qualetro.mychat.ui.payment.DCPaymentWebViewActivity
import com.qualetro.mychat.ui.sample.DrugSampleActivity
import com.qualetro.mychat.ui.search.DCSearchActivity
import com.qualetro.mychat.ui.webview.DcWebViewFullScreenActivity
import com.qualetro.utilres.ToastD
import java.io.Serializable
import org.json.JSONObject
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.rguicomponent.interfaces.RGUIActivityCallbacks
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * The router that screens open through: a key ("deepLinkData") names the host Activity whose
 * when(deepLinkData) adds the fragment for it. Hosts are named by class, as Intent.setClassName
 * takes them, so the router builds before they do; each host gets the extras its own opener puts.
 */
object DCNavigateTo {

    private const val MYCHAT = "com.qualetro.mychat"
    private const val HOLD = "$MYCHAT.DcFragmentHoldActivity"
    private const val FULL_SCREEN = "$MYCHAT.DcFragmentFullScreenActivity"
    private const val DEFAULT_MODE = "$MYCHAT.DcFullScreenDefaultModeActivity"
    private const val COMMENT = "$MYCHAT.DcCommentFullScreenActivity"
    private const val MEDIA = "$MYCHAT.DCMediaFullScreenActivity"
    private const val ONBOARDING = "$MYCHAT.ui.onboarding.DCOnBoardingGetStartedActivity"
    private const val COMMUNITY = "$MYCHAT.ui.community.DCCommunityActivity"
    private const val WEBVIEW = "$MYCHAT.ui.webview.DcWebViewFullScreenActivity"
    private const val CLINICAL = "$MYCHAT.ui.clinical_resources.DCClinicalResourcesListActivity"
    private const val POSTING = "$MYCHAT.ui.post.DCPostingFeed"
    private const val SERIES = "$MYCHAT.ui.docktalk.DcSeriesDetailFullScreenActivity"
    private const val EDETAILING = "$MYCHAT.ui.edetailing.DCEDetailingActivity"
    private const val GAME = "$MYCHAT.ui.game.activity.DCGame"

    /** Key to the host Activity that already handles it. */
    private val hosts: Map<String, String> = listOf(
        HOLD to listOf("chats", "chatDialogList", "chatDialogListNew", "chatDialogMessage", "connectionRequest",
            "intent_connection", "intent_connection_list", "intent_connection_list_active_sent_tab",
            "intent_connection_sub_list_full_screen", "intent_explore", "intent_grand_round_feed", "speciality",
            "intent_editor_choice_list_detail", "intent_cme_downloaded_list"),
        FULL_SCREEN to listOf("intent_association_data", "intent_connection_list_other_user", "intent_delete_user_account",
            "intent_like_list", "intent_profile_speciality_add", "intent_profile_views_list", "intent_select_association",
            "intent_select_association_for_result", "intent_select_interest", "intent_select_speciality",
            "intent_settings", "intent_settings_from_profile", "intent_refer_n_earn"),
        DEFAULT_MODE to listOf("intent_profile_degree_list", "intent_profile_hospital_search_list",
            "intent_profile_speciality_add_for_result", "intent_profile_university_search_list"),
        COMMENT to listOf("intent_comment_list_feed", "intent_comment_reply_list_feed", "intent_comment_list_clinical_resource",
            "intent_comment_reply_list_clinical_resource", "intent_comment_list_event", "intent_comment_list_event_session",
            "intent_comment_list_doctalk", "intent_comment_ncp_product", "intent_edit_comment"),
        MEDIA to listOf("intent_media_fullscreen_global", "intent_media_fullscreen_posting", "intent_media_fullscreen_chat"),
        ONBOARDING to listOf("language_full_screen", "inputMobile", "inputMobile_normal", "inputMobile_normal_with_replace",
            "intent_select_profession", "intent_register_personal_info", "intent_select_university",
            "intent_upload_registration_number", "intent_invite_progress"),
        // The feed post detail's host, which the grand round part holds.
        "$MYCHAT.ui.feed.DcFeedDetailFullScreenActivity" to listOf("feedDetail"),
        "$MYCHAT.ui.verify.DcVerifyFullScreenActivity" to listOf("intent_association_data_success", "intent_pre_upload_screen",
            "intent_select_association_success", "intent_select_interest_for_doctor", "intent_profile_interest_add",
            "intent_profile_interest_edit"),
        "$MYCHAT.ui.profile.DCProfileActivity" to listOf("profile", "profileUuid", "profile_collection", "profile_edit",
            "profile_edit_info_summary", "profile_from_notification", "profile_info", "profile_posts", "profile_request_sent",
            "profile_with_new_instance", "teleconsultation", "intent_profile_certification_add", "intent_profile_certification_edit",
            "intent_profile_education_add", "intent_profile_education_edit", "intent_profile_profession_add",
            "intent_profile_profession_edit",
            "intent_profile_publication_add", "intent_profile_publication_edit", "intent_profile_invite_code",
            "intent_profile_stats"),
        // With the home's tabs, which its view model selects by their key; "feed" opens it on its first tab, the grand round.
        "$MYCHAT.ui.DCLandingHomeScreen" to listOf("intent_grand_round_feed_normal", "community", "tool", "feed"),
        // A new post, or the edit of the user's own post (its model).
        DQPostActivity::class.java.name to listOf("intent_posting_feed_new", "intent_posting_feed_new_edit"),
        "$MYCHAT.ui.DcNudgeFullScreenActivity" to listOf("intent_nudge_list"),
        "$MYCHAT.ui.bookmark.DCBookmarkActivity" to listOf("intent_bookmark_home"),
        "$MYCHAT.ui.calender.DcCalenderFullScreenActivity" to listOf("intent_calender_main_list", "intent_calender_meeting_list"),
        "$MYCHAT.ui.channel.DCChannelMainActivity" to listOf("intent_channel_main", "intent_channel_detail",
            "intent_channel_list_by_pharma", "intent_channel_list_by_section", "intent_channel_subscribed_list", "intent_pharma_detail"),
        "$MYCHAT.ui.chatbot.DcChatBotFullActivity" to listOf("intent_chat_bot"),
        CLINICAL to listOf("intent_clinical_resources"),
        DCClinicalResourcesDetailActivity::class.java.name to listOf("intent_clinical_detail"),
        "$MYCHAT.ui.cme.DcCMEFullScreenActivity" to listOf("intent_cme_add_offline_source", "intent_cme_certificate_detail",
            "intent_cme_certificate_tab", "intent_cme_main_tab", "intent_cme_main_tab_active_cmevault",
            "intent_cme_offline_certificate_detail", "intent_cme_webinar_stats_tab", "intent_event_certificate_detail",
            "intent_event_certificate_detail_new"),
        "$MYCHAT.ui.cme.DcCMEQuestionFullActivity" to listOf("intent_cme_attempt_question", "intent_cme_next_step_journey",
            "intent_cme_result"),
        COMMUNITY to listOf("intent_community_create", "intent_community_edit", "intent_community_detail",
            "intent_community_advance_settings", "intent_community_speciality", "intent_community_my_listing",
            "intent_community_my_listing_all", "intent_community_other_listing_all", "intent_community_past_listing_all",
            "intent_community_public_listing_all", "intent_community_past_and_inactive", "intent_community_past_and_inactive_all",
            "intent_community_post_description", "intent_community_post_description_other", "intent_community_post_description_past",
            "intent_community_post_description_past_private", "intent_community_post_description_public",
            "intent_community_add_users", "intent_community_existing_members", "intent_community_existing_users_list",
            "intent_community_remove_existing_users", "intent_community_review_users", "intent_community_invitee_doctors_viewall",
            "intent_community_invitee_doctors_create_community", "intent_community_invitee_doctors_edit_community"),
        "$MYCHAT.ui.delete_reasons.DcDeleteReasonsFullScreenActivity" to listOf("intent_delete_reasons"),
        "$MYCHAT.ui.docktalk.DcDocTalkFullScreenActivity" to listOf("intent_docktalk_list", "intent_docktalk_download_list",
            "intent_docktalk_speaker_list", "intent_docktalk_speaker_list_event", "intent_docktalk_speaker_list_session",
            "intent_docktalk_speaker_video_list", "intent_docktalk_speciality_list", "intent_docktalk_video_list",
            "intent_webinar_speciality_list"),
        "$MYCHAT.ui.docktalk.DcDocTalkSpeakerActivity" to listOf("intent_docktalk_about_speaker",
            "intent_docktalk_about_speaker_event", "intent_doctalk_normal_speaker_list"),
        SERIES to listOf("intent_docktalk_video_detail", "intent_doctalk_series_detail"),
        "$MYCHAT.ui.download.DcDownloadFullScreenActivity" to listOf("intent_download"),
        EDETAILING to listOf("intent_edetail_pharma_list", "intent_edetail_pharma_detail",
            "intent_edetail_pharma_detail_channel", "intent_edetail_channel_detail", "intent_edetail_channel_about"),
        DCEventActivity::class.java.name to listOf("intent_event_home", "intent_event_home_new", "intent_event_detail",
            "intent_event_detail_new", "intent_event_detail_about", "intent_event_about", "intent_sesion_about",
            "intent_event_calender_main_list", "intent_event_certificate", "intent_event_completed_tab_active",
            "intent_event_going_tab_active", "intent_event_past_tab_active", "intent_event_media", "intent_event_media_list",
            "intent_event_session_media_list", "intent_event_speaker_list", "intent_event_session_speaker_list",
            "intent_event_related_items", "intent_event_schedule_detail", "intent_all_session_card", "intent_session_detail",
            "intent_session_detail_new", "intent_session_media"),
        "${GAME}DetailActivity" to listOf("intent_game_detail"),
        "${GAME}LeaderboardActivity" to listOf("intent_game_leaderboard"),
        "${GAME}NcpListingActivity" to listOf("intent_game_ncp_list"),
        DCChatEditImageActivity::class.java.name to listOf("chatEditImage"),
        "$MYCHAT.ui.network.chatq.DCChatSearchListActivity" to listOf("connectionSearch", "chatCreateGroupFromUser",
            "chatSearchWithCreateGroup", "chatSearchWithEditGroup", "tagPeople", "tagPeople_connection_only"),
        "$MYCHAT.ui.network.chatq.DCChatSearchListNewActivity" to listOf("chatSearch", "chatConnectionSearch",
            "chatRecommendationSearch", "chatNewGroupDetail", "chatSearchWithCreateGroupNew",
            "intent_chat_search_with_speciality_association", "intent_connection_search_with_speciality_association"),
        "$MYCHAT.ui.network.chatq.DCCreateGroupActivity" to listOf("intent_chat_default_search"),
        "$MYCHAT.ui.notification.DcNotificationFullScreenActivity" to listOf("intent_notification_list"),
        "$MYCHAT.ui.payment.DCPaymentWebViewActivity" to listOf("intent_payment_webview"),
        DcTutorialPipFullScreenActivity::class.java.name to listOf("intent_tutorial_pip", "intent_tutorial_pip_welcome_screen",
            "intent_tutorial_pip_welcome_screen_samsung"),
        "$MYCHAT.ui.post.DCPostTagListActivity" to listOf("intent_tag_list_home", "intent_tag_list_connection_only"),
        POSTING to listOf("intent_posting_feed", "intent_posting_feed_from_other",
            "intent_posting_ask_question", "intent_posting_draft", "intent_posting_draft_from_other", "intent_posting_repost",
            // A repost model, which the posting screen's first step opens the repost step for.
            "intent_posting_repost_new"),
        "$MYCHAT.ui.report.DcReportFullScreenActivity" to listOf("intent_report"),
        "$MYCHAT.ui.sample.DrugSampleActivity" to listOf("intent_sample_list", "intent_sample_ordered", "intent_sample_request",
            "intent_sample_webview_deeplink", "intent_webview_drug", "INTENT_NEW_DRUG_DETAIL", "INTENT_NEW_DRUG_LIST",
            "INTENT_NEW_CHANNEL_LIST"),
        "$MYCHAT.ui.search.DCSearchActivity" to listOf("intent_search_home", "intent_search_result", "intent_search_full_result"),
        "$MYCHAT.ui.share.DcShareFullScreenActivity" to listOf("intent_share_to_connection"),
        StoryTemplateListingActivity::class.java.name to listOf("intent_story_listing_fragment",
            "intent_story_create_fragment", "intent_share_template_fragment"),
        DcSurveyFullScreenActivity::class.java.name to listOf("intent_survey_list", "intent_survey_completed_list",
            "intent_survey_saved_list", "intent_survey_result"),
        DcTutorialFullScreenActivity::class.java.name to listOf("intent_tutorial_explore", "intent_tutorial_hamburger",
            "intent_tutorial_post", "intent_tutorial_search", "intent_congratulation_screen", "intent_tutorial_story",
            "tutorialTagUser"),
        "$MYCHAT.ui.webinar.DcWebinarFullScreenActivity" to listOf("intent_webinar_main_list", "intent_webinar_live_list"),
        WebinarDetailActivity::class.java.name to listOf("intent_webinar_detail"),
        CMEDetailActivity::class.java.name to listOf("intent_cme_detail_2_0"),
        CMEParentDashboardActivity::class.java.name to listOf("intent_cme_listing"),
        CMEDashboardActivity::class.java.name to listOf("intent_cme_view_all_list_2_0", "intent_cme_question_2_0",
            "intent_cme_certificate_2_0", "intent_cme_view_answer_2_0"),
        CMENextStepActivity::class.java.name to listOf("intent_cme_next_step_2_0"),
        CMEResultActivity::class.java.name to listOf("intent_cme_question_result_2_0"),
        CmeVideoActivity::class.java.name to listOf("intent_cme_video_2_0"),
        StoryDetailActivity::class.java.name to listOf("intent_story_detail"),
        DCImageFullActivity::class.java.name to listOf("intent_image_full_screen"),
        DCCmeFeedDetailActivity::class.java.name to listOf("intent_cme_detail"),
        DxWebViewActivity::class.java.name to listOf("intent_dx_webview"),
        WEBVIEW to listOf("intent_default_webview", "intent_dfs_listing_webview", "intent_game_webview",
            "intent_survey_webview_deeplink", "intent_webview_for_result"),
    ).flatMap { (host, keys) -> keys.map { it to host } }.toMap()

    /** Target types of notifications, banners and actions, to the screen key that shows them. */
    private val targets: Map<String, String> = mapOf(
        "user" to "profile", "profile" to "profile", "profile_suggestion_connect" to "profile",
        "profile_suggestion_from_notification" to "profile", "profileinfo" to "profile_info",
        "profileposts" to "profile_posts", "profilecollection" to "profile_collection",
        "profilesummary" to "profile_edit_info_summary", "profileaddeducation" to "intent_profile_education_add",
        "profileaddexp" to "intent_profile_profession_add", "profileaddpublication" to "intent_profile_publication_add",
        "profileaddcertificate" to "intent_profile_certification_add", "invite_code_redirection" to "intent_profile_invite_code",
        "connection" to "intent_connection_list", "connectionhome" to "intent_connection",
        "connectionsent" to "intent_connection_list_active_sent_tab", "calendar" to "intent_calender_main_list",
        "feed" to "feedDetail", "channel" to "intent_channel_detail", "explore" to "intent_explore",
        "dfs_listing" to "intent_dfs_listing_webview", "link" to "intent_default_webview",
        "community_detail" to "intent_community_post_description", "journal" to "intent_clinical_detail",
        "pharma" to "intent_edetail_pharma_list", "event" to "intent_event_detail", "cme" to "intent_cme_detail",
        "webinar" to "intent_webinar_detail", "doctalk" to "intent_docktalk_video_detail",
        // A survey by the address of its page (a survey row's), which the survey's web view loads.
        "survey" to "intent_survey_webview_deeplink",
    )

    /**
     * Opens the screen for [type] in its host. The model, ids and extra data are what the host's
     * opener takes; the title, analytics and orientation go with the intent.
     */
    @JvmStatic
    fun screen(
        context: Context?,
        type: String?,
        model: Any? = Any(),
        screenId: Any? = Any(),
        productId: Any? = Any(),
        requestType: Int = 0,
        extraData: Any? = null,
        closeKeyboard: Boolean = false,
        listId: String? = "",
        toolBarTitle: String? = "",
        screenOrientation: String? = "portrait",
        subtypeIdentifier: String? = "",
        subtypeTarget: String? = "",
        subtypeUrl: String? = "",
        productType: Int? = 0,
        source: String? = null,
        analyticsScreenName: String? = null,
        actionOn: String? = null,
        entityType: Int? = null,
        eventName: String? = "",
        contentType: String? = "",
        isMainModuleType: Boolean = false,
        isModuleType: Boolean = false,
        entityCode: String? = null,
        categoryType: String? = null,
        cmeLiveRegisterStatus: String? = null,
        webinarStatus: Any? = null,
        mainProductType: Int? = null,
        config: DeeplinkConfig? = null
    ) {
        if (context == null || type == null) return
        // The e-detailing dialogs open over the screen on top, whose base screen hands the missing-detail dialog its
        // results; the picker takes the product's id, its parent's and the therapeutic ids.
        val dialog = when (type) {
            "intent_dialog_therapeutic" -> DCDialogTherapeuticFragment(screenId as? Int ?: -1, productId as? Int,
                (extraData as? List<*>)?.filterIsInstance<Int>()).also { it.analyticsInfo(AnalyticsUIInfo(analyticsScreenName, source)) }
            "intent_dialog_missing_detail" -> DCDialogEDetailingMissingFragment()
            // The terms of a pharma's therapeutic areas: the product's id, its parent's, the area ids (the model) and whether
            // it opens from the picker (the extra data).
            "intent_dialog_tnc" -> DCDialogTncFragment(screenId as? Int ?: -1, productId as? Int, (model as? List<*>)?.filterIsInstance<Int>()
                .orEmpty(), extraData as? Boolean).also { it.analyticsInfo(AnalyticsUIInfo(analyticsScreenName, source)) }
            "storyRepost" -> StoryRepostFragment().also {
                it.initData(model, extraData as? Boolean ?: true, screenId as? Int ?: -1)
                it.initAnalyticsUIInfo(AnalyticsUIInfo(analyticsScreenName, source))
            }
            // The story repost's later versions are the sheet, which also takes a webinar's code and status. The extra data
            // is whether it shows (a hidden one hands the story nudge its picture); a map also carries the card's place,
            // which the repost keeps for its posting.
            "storyRepostNew", "storyRepostv2", "storyRepostv3" -> {
                val extras = extraData as? Map<*, *>
                extras?.let { (model as? DCFeedBModel)?.persistRepostSourceForPosting(it["repostSourcePosition"] as? Int, it["repostSourceArticleId"] as? Int) }
                return DCFlowOrganizer.openBottomSheet(BottomSheetStoryRepostV2().also {
                    it.initData(model, (extras?.get("showFragment") ?: extraData) as? Boolean ?: true, screenId as? Int ?: -1)
                    it.initAnalyticsUIInfo(AnalyticsUIInfo(analyticsScreenName, source, entityCode = entityCode, entityType = entityType,
                        actionOn = actionOn, analyticsDreMeta = config?.analyticsDreMeta))
                    entityCode?.let(it::setWebinarCode)
                    it.setWebinarStatus(webinarStatus as? WebinarStatus)
                })
            }
            else -> null
        }
        if (dialog != null) return DCFlowOrganizer.openDialogFragment(dialog,
            if (dialog is DCDialogEDetailingMissingFragment) DCDialogEDetailingMissingFragment.dialogTag else type,
            (context as? FragmentActivity)?.supportFragmentManager)
        val host = hosts[type] ?: hosts[type.lowercase()]
        if (host == null) {
            ToastD.displayToast(context, DCGlobalDataHolder.INVALID_DEEPLINK)
            return
        }
        val analyticsInfo = AnalyticsUIInfo(
            analyticsScreenName, source, entityCode = entityCode, entityType = entityType, actionOn = actionOn,
            eventName = eventName, analyticsDreMeta = config?.analyticsDreMeta
        )
        // These hosts take the model and ids through their own openers, which keep them for the screen.
        when (host) {
            DCChatEditImageActivity::class.java.name -> return DCChatEditImageActivity.openDCChatEditImageActivity(context, type, model, requestType)
            // The report screen reads the kind reported (the model) and which one (the product id) from its companion.
            DcReportFullScreenActivity::class.java.name -> return DcReportFullScreenActivity.openDcFragmentFullScreenActivity(context,
                type, model, productId, toolBarTitle, analyticsInfo)
            DcDocTalkFullScreenActivity::class.java.name -> return DcDocTalkFullScreenActivity
                .openDcFragmentFullScreenActivity(context, type, model, screenId, productId, toolBarTitle)
            // The older CME host (certificates, vault, offline points) reads the model and its source from its companion.
            DcCMEFullScreenActivity::class.java.name -> return DcCMEFullScreenActivity
                .openDcFragmentFullScreenActivity(context, type, model, screenId, productId, toolBarTitle, source.orEmpty())
            // So does the older CME quiz host (the course to attempt or its result); its next step takes the course's id and type.
            DcCMEQuestionFullActivity::class.java.name -> return if (type == "intent_cme_next_step_journey") DcCMEQuestionFullActivity
                .openDcFragmentNextModuleActivity(context, type, productId, productType)
            else DcCMEQuestionFullActivity.openDcFragmentFullScreenActivity(context, type, model, screenId, productId)
            DcDocTalkSpeakerActivity::class.java.name -> return DcDocTalkSpeakerActivity.openDcFragmentFullScreenActivity(
                context, type, model, screenId, productId, subtypeIdentifier, subtypeTarget, subtypeUrl, analyticsInfo)
            DcChatBotFullActivity::class.java.name -> return DcChatBotFullActivity
                .openDcFragmentFullScreenActivity(context, type, model, screenId, productId, analyticsInfo)
            DcDeleteReasonsFullScreenActivity::class.java.name -> return DcDeleteReasonsFullScreenActivity
                .openDcFragmentFullScreenActivity(context, type, model, screenId, toolBarTitle, analyticsInfo)
            DcCommentFullScreenActivity::class.java.name -> return DcCommentFullScreenActivity.openDcFragmentFullScreenActivity(context, type,
                model, screenId, productId, subtypeIdentifier.orEmpty(), subtypeTarget.orEmpty(), subtypeUrl.orEmpty(), mainProductType ?: -1, analyticsInfo)
            DcFeedDetailFullScreenActivity::class.java.name -> return DcFeedDetailFullScreenActivity
                .openDcFeedDetailFullScreenActivity(context, type, productId, toolBarTitle, analyticsInfo)
            // The drug host reads its model (a drug's or an area's id) and its sub data (a drug's therapeutic ids, or a list's
            // parent id) from its companion, where its own opener leaves them.
            DrugSampleActivity::class.java.name -> return DrugSampleActivity.openDrugSampleActivity(context, model, extraData ?: screenId,
                type, toolBarTitle, analyticsInfo)
            DcNudgeFullScreenActivity::class.java.name -> return DcNudgeFullScreenActivity
                .openDcFragmentFullScreenActivity(context, type, model, screenId, productId)
            DcTutorialFullScreenActivity::class.java.name -> return DcTutorialFullScreenActivity
                .openDcFragmentFullScreenActivity(context, type, model, screenId, productId, toolBarTitle)
            DCEventActivity::class.java.name -> return DCEventActivity.openDCEventActivity(context, type, productId, model, toolBarTitle,
                subtypeIdentifier.orEmpty(), subtypeTarget.orEmpty(), subtypeUrl.orEmpty(), analyticsInfo)
            DcSurveyFullScreenActivity::class.java.name -> return DcSurveyFullScreenActivity
                .openDcFragmentFullScreenActivity(context, type, model, screenId, productId, toolBarTitle)
            // The search's results take what was searched and its filters (the model) from the search host's companion.
            DCSearchActivity::class.java.name -> return DCSearchActivity.openDCSearchActivity(context, type, model, analyticsInfo)
            StoryTemplateListingActivity::class.java.name -> return StoryTemplateListingActivity
                .openStoryTemplateListingActivity(context, type, model as? StoryInAppUseModel ?: StoryInAppUseModel(), analyticsInfo)
            DcTutorialPipFullScreenActivity::class.java.name -> return DcTutorialPipFullScreenActivity
                .openDcTutorialPipFullScreenActivity(context, type, model, screenId, productId, toolBarTitle)
            // The dx page opens at the address given (the model).
            DxWebViewActivity::class.java.name -> return DxWebViewActivity.openDxWebViewActivity(context, type, toolBarTitle,
                model as? String, analyticsInfo)
            DcVerifyFullScreenActivity::class.java.name -> return if (requestType > 0) {
                DcVerifyFullScreenActivity.openDcFragmentFullScreenActivityForResult(context, type, model, screenId, productId, requestType)
            } else {
                DcVerifyFullScreenActivity.openDcFragmentFullScreenActivity(context, type, model, screenId, productId, analyticsInfo)
            }
            FULL_SCREEN -> if (requestType == 0) return DcFragmentFullScreenActivity
                .openDcFragmentFullScreenActivity(context, type, model, screenId, productId, toolBarTitle, analyticsInfo)
            // The webinar detail takes the webinar's code and its legacy id (the model, or the product id when the model
            // is not one). The CME screens take a routing model named by the key (see cme()), which their hosts read to
            // pick the fragment; the older CME detail takes the CME id.
            WebinarDetailActivity::class.java.name -> return WebinarDetailActivity.start(context, entityCode,
                (model as? Int) ?: (model as? String)?.toIntOrNull() ?: productId as? Int, webinarStatus?.toString() ?: "UPCOMING",
                source, analyticsUIInfo = analyticsInfo, analyticsDreMeta = config?.analyticsDreMeta)
            CMEDetailActivity::class.java.name -> return CMEDetailActivity.openCmeDetailActivity(context, cme(model, type), analyticsInfo)
            CMEParentDashboardActivity::class.java.name -> return CMEParentDashboardActivity
                .openCmeDashboardActivity(context, cme(model, type), analyticsInfo)
            CMEDashboardActivity::class.java.name -> return CMEDashboardActivity
                .openCmeDashboardActivity(context, cme(model, type), analyticsInfo)
            // The next step takes the module (categoryType), its section (entityCode) and the survey's thank-you text and
            // calls to action (extraData), as the survey page hands them.
            CMENextStepActivity::class.java.name -> return CMENextStepActivity.openCMENextStepActivity(context, cme(model, type).copy(
                parentModuleCode = categoryType.orEmpty(), sectionCode = entityCode.orEmpty(),
                thankYouMsg = (extraData as? Map<*, *>)?.get("thankyouMsg") as? String ?: "",
                filteredCta = @Suppress("UNCHECKED_CAST") ((extraData as? Map<*, *>)?.get("filteredCta") as? Map<String, String>)))
            CMEResultActivity::class.java.name -> return CMEResultActivity.openCMEResultActivity(context, cme(model, type), analyticsInfo)
            CmeVideoActivity::class.java.name -> return CmeVideoActivity.openCmeVideoActivity(context, cme(model, type), analyticsInfo)
            StoryDetailActivity::class.java.name -> return StoryDetailActivity.openStoryDetailActivity(context,
                model as? StoryDetailIntentModel ?: return ToastD.displayToast(context, DCGlobalDataHolder.INVALID_DEEPLINK), analyticsInfo)
            // An image opens at its address, as the app's own image viewers open it.
            DCImageFullActivity::class.java.name -> return DCImageFullActivity.openDCImageFullActivity(context,
                model as? String, false, false, true, type)
            DCCmeFeedDetailActivity::class.java.name -> return DCCmeFeedDetailActivity.openActivity(context,
                screenId as? Int ?: productId as? Int ?: 0, model)
            // A journal's id comes as the model and its safe url as the extra data (from the feed, the editor's choice id).
            DCClinicalResourcesDetailActivity::class.java.name -> return DCClinicalResourcesDetailActivity.openDCClinicalResourcesDetailActivity(
                context, type, model, extraData, toolBarTitle, closeKeyboard, extraData as? Int ?: -1, subtypeIdentifier, subtypeTarget,
                subtypeUrl, source, analyticsScreenName, config?.analyticsDreMeta)
            DCProfileActivity::class.java.name -> return if (requestType > 0) {
                DCProfileActivity.openDCProfileActivityOrgForResult(context, model, type, requestType)
            } else DCProfileActivity.openDCProfileActivityOrg(context, model, type, analyticsInfo)
        }
        val intent = Intent().setClassName(context, host)
            .putExtra("deepLinkData", type)
            .putExtra("toolBarTitle", toolBarTitle)
            .putExtra("analytics_info", analyticsInfo)
        if (host.startsWith(GAME)) intent.putExtra("intent_data", "" + model)
        when (host) {
            HOLD -> {
                intent.putExtra("analyticScreenName", analyticsScreenName)
                    .putExtra("source_screen_name", source)
                    .putExtra("intent_product_type", productType)
                if (model is Serializable) intent.putExtra("intent_data", model)
                // The hold host reads its model (an editor's choice id) from its companion, where its own opener leaves it.
                DcFragmentHoldActivity.data = model ?: Any()
            }
            COMMUNITY -> intent.putExtra("intent_data", Gson().toJson(model))
                .putExtra("intentDataFeed", Gson().toJson(extraData))
                .putExtra("intentDataRemovedList", listId)
            WEBVIEW -> {
                intent.putExtra("orientation", screenOrientation)
                // The web view host reads what it shows (the page's address) and its ids from its companion, where its
                // own opener leaves them.
                DcWebViewFullScreenActivity.data = model
                DcWebViewFullScreenActivity.mId = screenId
                DcWebViewFullScreenActivity.mProductId = productId
                DcWebViewFullScreenActivity.isModuleType = isModuleType
            }
            DCPaymentWebViewActivity::class.java.name -> {
                // So does the payment page's host (the invoice's address).
                DCPaymentWebViewActivity.data = model
                DCPaymentWebViewActivity.mId = screenId
                DCPaymentWebViewActivity.mProductId = productId
            }
            // The channel host reads its channel's or pharma's id (the model) and a section (the extra data) from its
            // companion, where its own opener leaves them.
            DCChannelMainActivity::class.java.name -> {
                DCChannelMainActivity.mId = model
                DCChannelMainActivity.mExtraData = extraData
            }
            // The tag list reads those tagged before (its model) from its companion, where its own opener leaves them.
            DCPostTagListActivity::class.java.name -> DCPostTagListActivity.mData = model
            // The composer reads the post it edits (its model) from its companion.
            DQPostActivity::class.java.name -> DQPostActivity.data = model
            // The picker host reads what it searches for (a school, degree or hospital model) from its companion.
            DEFAULT_MODE -> DcFullScreenDefaultModeActivity.data = model
            CLINICAL -> intent.putExtra("closeKeyBoard", closeKeyboard)
            POSTING -> intent.putExtra("intentDataFeed", model as? Serializable)
                .putExtra("intent_data", Gson().toJson(model))
                .putExtra("intent_boolean_is_from_community_repost", extraData == true)
                .putExtra("INTENT_DATA_IS_ANONYMOUS", productType)
            // The doctalk detail's host reads each of the three back with get(): a null one goes as JSON's null.
            SERIES -> intent.putExtra("source_screen_name", source).putExtra("jsonData", JSONObject().put("bModel", model ?: JSONObject.NULL)
                .put("id", screenId ?: JSONObject.NULL).put("productId", productId ?: JSONObject.NULL).toString())
            EDETAILING -> intent.putExtra("channel_tab_key", screenId as? String)
                .putExtra("jsondata", JSONObject().put("mData", model).toString())
            ONBOARDING -> {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Logging out starts onboarding on an emptied stack.
                if (type == "inputMobile") {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    if (context is Activity) ActivityCompat.finishAffinity(context)
                }
            }
        }
        start(context, intent, requestType)
    }

    // A routing model that names its key goes as it is; any other model (a course's routing model, a tab) goes in the
    // metaData of one that names the key, where the hosts and their fragments read it.
    private fun cme(model: Any?, key: String) = when {
        model is CmeRoutingModel && model.identifier.isNotEmpty() -> model
        model is CmeRoutingModel -> model.copy(identifier = key, metaData = model)
        else -> CmeRoutingModel(identifier = key, metaData = model as? Serializable)
    }

    /**
     * Opens what a server target names: a profile, a feed post, a link, a listing. A type that is
     * itself a screen key opens that screen; an unknown type with a URL opens the URL.
     */
    @JvmStatic
    fun targetScreen(
        context: Context?,
        type: String?,
        id: Any? = 0,
        jdata: String? = "",
        title: String? = "",
        action: String? = "",
        isToOpenExternally: Boolean = false,
        subtypeIdentifier: String? = null,
        subtypeTarget: String? = null,
        subtypeUrl: String? = null,
        entryPoint: String? = null,
        additionalInfo: Any? = null,
        miscData: Any? = null,
        contentData: Any? = null,
        analyticsScreenName: String? = null,
        source: String? = null,
        entityCode: String? = null,
        eventType: String? = null,
        subEntityType: String? = null,
        isModuleType: Boolean = false,
        isCmeResult: Boolean = false
    ) {
        if (context == null) return
        val key = type?.let { targets[it] ?: it }
        when {
            type == "externalLink" || (isToOpenExternally && !jdata.isNullOrEmpty()) -> openBrowser(context, jdata)
            key == "profile" -> screen(context, key, model = id?.takeUnless { it == 0 } ?: DCGlobalDataHolder.myCustomId,
                source = source, analyticsScreenName = analyticsScreenName, entityCode = entityCode)
            key == "intent_default_webview" || key == "intent_dfs_listing_webview" ||
                key == "intent_survey_webview_deeplink" && !jdata.isNullOrEmpty() -> screen(context, key, model = jdata,
                extraData = miscData, toolBarTitle = title, source = source, analyticsScreenName = analyticsScreenName,
                isModuleType = isModuleType)
            key == "intent_channel_detail" && (id == null || id == 0) -> screen(context, "intent_channel_main",
                toolBarTitle = title, source = source, analyticsScreenName = analyticsScreenName)
            // A doctalk's detail takes the doctalk's id as its model and its product type (a doctalk's) as the product id.
            key != null && hosts.containsKey(key) -> screen(context, key, model = id,
                productId = if (key == "intent_docktalk_video_detail") GRProductType.DOCTALK.id else id, extraData = miscData,
                toolBarTitle = title, subtypeIdentifier = subtypeIdentifier, subtypeTarget = subtypeTarget,
                subtypeUrl = subtypeUrl, source = source, analyticsScreenName = analyticsScreenName, entityCode = entityCode,
                isModuleType = isModuleType)
            !jdata.isNullOrEmpty() -> screen(context, "intent_default_webview", model = jdata, toolBarTitle = title,
                source = source, analyticsScreenName = analyticsScreenName)
            else -> ToastD.displayToast(context, DCGlobalDataHolder.INVALID_DEEPLINK)
        }
    }

    /** Opens the CME module that a module card or a module lock points at, from the activity on screen. */
    @JvmStatic
    fun cmeModuleRedirection(target: Target?) {
        if (target == null) return
        targetScreen(RGUIActivityCallbacks.mActivity, target.type, target.id, jdata = target.url, isModuleType = true)
    }

    /**
     * Fetches the survey behind [surveyId] and opens its page in the survey listing webview
     * (SurveyDetailCallListener); [listener] hears the outcome as well.
     */
    @JvmStatic
    fun callSurveyDetailApi(context: Context?, surveyId: String, listener: OnGlobalCallListener?, isCmeResult: Boolean = false) {
        if (context == null) return
        val navigate = SurveyDetailCallListener(isCmeResult, surveyId)
        DcSurveyRepo().getSurveyDetail(surveyId, object : OnGlobalCallWithErrorCodeListener {
            override fun onSuccess(value: Any) {
                (value as? DcSurveyBModel)?.safeurl?.let { navigate.onSuccess(it) }
                listener?.onSuccess(value)
            }

            override fun onError(value: Any, errorCode: Int) {
                navigate.onErrorWithCode(value, errorCode.toString())
                listener?.onError(value)
            }
        })
    }

    /** Opens the survey listing ([type] "dfs_listing") at the app config's survey page. */
    @JvmStatic
    fun openSurveyList(context: Context?, type: String) {
        targetScreen(context, type, jdata = DCInitNetworkUtils.surveyWebView)
    }

    /** Opens the report screen: [reported] names the kind reported (14, a user), [id] which one. */
    @JvmStatic
    fun openReportUser(context: Context?, type: String?, reported: Any?, id: Any?, title: String?, analyticsInfo: AnalyticsUIInfo?) {
        screen(context, type, reported, productId = id, toolBarTitle = title, source = analyticsInfo?.sourceScreenName,
            analyticsScreenName = analyticsInfo?.analyticsScreenName)
    }

    /**
     * An app link names its target in its last two path segments, type then id
     * (".../webinar/42"); a link with one segment names the type alone.
     */
    @JvmStatic
    fun deepLinkWork(context: Context?, deeplink: String?, sourceScreenName: String? = null) {
        val segments = Uri.parse(deeplink ?: return).pathSegments
        if (segments.isEmpty()) return
        val id = if (segments.size > 1) segments.last() else null
        val type = if (segments.size > 1) segments[segments.size - 2] else segments.last()
        targetScreen(context, type, id?.toIntOrNull() ?: id, deeplink, source = sourceScreenName)
    }

    /**
     * Posts the notification a push carries ("title", "message" in [data]); its tap lands on the
     * notification landing, which opens what [identifier] names (id [target], page [targetUrl], and the
     * subtype the push names). A silent push ([contentAvailable] "1") goes on the silent channel.
     */
    @JvmStatic
    fun notificatonWork(
        context: Context, identifier: String?, contentAvailable: String?, target: Int, targetUrl: String?, data: Bundle,
        subtypeIdentifier: String?, subtypeTarget: String?, subtypeUrl: String?, addInfo: String?
    ) {
        val notificationId = GlobalSetting.createNotId()
        val intent = Intent().setClassName(context, "$MYCHAT.DCNavigateActivity")
            .putExtra("deepLinkData", identifier).putExtra("intent_id", target).putExtra("intent_safeUrl", targetUrl)
            .putExtra("subtype_identifier", subtypeIdentifier).putExtra("subtype_target", subtypeTarget)
            .putExtra("subtype_url", subtypeUrl).putExtra("additional_info", addInfo).putExtra("clickFromNotif", true)
        NotificationBuilder.setFlagIntent(intent)
        val contentIntent = PendingIntent.getActivity(context, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        NotificationBuilder(context).sendNotification(data.getString("title"), data.getString("message"), contentIntent,
            notificationId, contentAvailable == "1", "", "", null)
    }

    private fun openBrowser(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0)
    }

    private fun start(context: Context, intent: Intent, requestCode: Int) {
        try {
            when {
                context !is Activity -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                requestCode > 0 -> context.startActivityForResult(intent, requestCode)
                else -> context.startActivity(intent)
            }
        } catch (e: Exception) {
            // A host that is not declared, or a link no app opens, leaves the current screen as it is.
            e.printStackTrace()
        }
    }
}
