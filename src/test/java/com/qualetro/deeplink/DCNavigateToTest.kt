package com.qualetro.deeplink

import android.app.Activity
import android.content.Intent
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.mychat.ui.story.data.models.StoryDetailIntentModel
import com.qualetro.mychat.ui.story.ui.StoryDetailActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.ui.docktalk.DcDocTalkFullScreenActivity
import com.qualetro.mychat.ui.dx.DxConstants
import com.qualetro.mychat.ui.dx.DxWebViewActivity
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DCNavigateToTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun next(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun eachKeyReachesTheHostThatHandlesItWithItsExtras() {
        DCNavigateTo.screen(activity, "language_full_screen", source = "OTHER")
        var intent = next()
        assertEquals("com.qualetro.mychat.ui.onboarding.DCOnBoardingGetStartedActivity", intent.component?.className)
        assertEquals("language_full_screen", intent.getStringExtra("deepLinkData"))
        assertEquals("OTHER", (intent.getSerializableExtra("analytics_info") as AnalyticsUIInfo).sourceScreenName)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)

        DCNavigateTo.screen(activity, "intent_connection_list", "42", toolBarTitle = "Connections",
            source = "PROFILE", analyticsScreenName = "CONNECTION_DASHBOARD")
        intent = next()
        assertEquals("com.qualetro.mychat.DcFragmentHoldActivity", intent.component?.className)
        assertEquals("intent_connection_list", intent.getStringExtra("deepLinkData"))
        assertEquals("42", intent.getSerializableExtra("intent_data"))
        assertEquals("Connections", intent.getStringExtra("toolBarTitle"))
        assertEquals("PROFILE", intent.getStringExtra("source_screen_name"))
        assertEquals("CONNECTION_DASHBOARD", intent.getStringExtra("analyticScreenName"))

        DCNavigateTo.screen(activity, "intent_community_edit", mapOf("id" to 7), listId = "[3]")
        intent = next()
        assertEquals("com.qualetro.mychat.ui.community.DCCommunityActivity", intent.component?.className)
        assertEquals("{\"id\":7}", intent.getStringExtra("intent_data"))
        assertEquals("[3]", intent.getStringExtra("intentDataRemovedList"))

        // A host that keeps its model and ids in its companion gets them through its own opener.
        ApplicationLifecycleManager.mActivity = activity
        DCNavigateTo.screen(activity, "intent_docktalk_list", "cardiology", 5, toolBarTitle = "Doctalks")
        intent = next()
        assertEquals(DcDocTalkFullScreenActivity::class.java.name, intent.component?.className)
        assertEquals("Doctalks", intent.getStringExtra("toolBarTitle"))
        assertEquals("cardiology", DcDocTalkFullScreenActivity.data)
        assertEquals(5, DcDocTalkFullScreenActivity.mId)

        // The feature screens open through their own starters.
        DCNavigateTo.screen(activity, "intent_cme_detail_2_0", CmeRoutingModel(id = 3, code = "C3"))
        assertEquals("C3", (next().getSerializableExtra("bModel") as CmeRoutingModel).code)
        // A CME screen given no model gets one that names the key, which its host reads to pick its fragment.
        DCNavigateTo.screen(activity, "intent_cme_listing")
        intent = next()
        assertEquals("com.qualetro.mychat.ui.andromeda.activities.cme.CMEParentDashboardActivity", intent.component?.className)
        assertEquals("intent_cme_listing", (intent.getSerializableExtra("bModel") as CmeRoutingModel).identifier)
        // The survey page's next step names its module and section.
        DCNavigateTo.screen(activity, "intent_cme_next_step_2_0", extraData = mutableMapOf("thankyouMsg" to "Thanks"), categoryType = "M1", entityCode = "S2")
        val step = next().getSerializableExtra("bModel") as CmeRoutingModel
        assertEquals(listOf("M1", "S2", "Thanks"), listOf(step.parentModuleCode, step.sectionCode, step.thankYouMsg))
        DCNavigateTo.screen(activity, "intent_image_full_screen", "https://example.org/x.png")
        assertEquals("https://example.org/x.png", next().getStringExtra("imageUrl"))
        val story = StoryDetailIntentModel().apply { uuid = "u1" }
        DCNavigateTo.screen(activity, "intent_story_detail", story)
        assertEquals(StoryDetailActivity::class.java.name, next().component?.className)
        assertEquals(story, StoryDetailActivity.mModel)
    }

    @Test
    fun aHomeTabARepostAndTheDxPageReachTheirHosts() {
        DCNavigateTo.screen(activity, "community")
        var intent = next()
        assertEquals("com.qualetro.mychat.ui.DCLandingHomeScreen", intent.component?.className)
        assertEquals("community", intent.getStringExtra("deepLinkData"))
        DCNavigateTo.screen(activity, "intent_posting_repost_new", DCFeedBModel())
        assertEquals("com.qualetro.mychat.ui.post.DCPostingFeed", next().component?.className)
        DCNavigateTo.screen(activity, "intent_dx_webview", "https://example.org/dx", toolBarTitle = "Dx")
        intent = next()
        assertEquals(DxWebViewActivity::class.java.name, intent.component?.className)
        assertEquals("https://example.org/dx", intent.getStringExtra(DxConstants.ARG_TARGET_URL))
    }

    @Test
    fun aRequestCodeOpensForResultAndAnUnknownKeyOpensNothing() {
        DCNavigateTo.screen(activity, "intent_profile_degree_list", requestType = 13)
        val forResult = shadowOf(activity).nextStartedActivityForResult
        assertEquals(13, forResult.requestCode)
        assertEquals("com.qualetro.mychat.DcFullScreenDefaultModeActivity", forResult.intent.component?.className)
        next()

        DCNavigateTo.screen(activity, "no_such_screen")
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun targetsAndAppLinksOpenTheScreenTheyName() {
        DCNavigateTo.targetScreen(activity, "profileaddeducation")
        assertEquals("intent_profile_education_add", next().getStringExtra("deepLinkData"))

        // A post's target hands its id to the feed detail.
        ApplicationLifecycleManager.mActivity = activity
        DCNavigateTo.targetScreen(activity, "feed", 42)
        assertEquals(42, next().getIntExtra("intent_feed_id", 0))

        // A story target brings only its id, which opens no story and stops nothing.
        DCNavigateTo.targetScreen(activity, "intent_story_detail", 42)
        assertNull(shadowOf(activity).nextStartedActivity)

        // A survey target with its page's address (a notification's) loads that address.
        DCNavigateTo.targetScreen(activity, "survey", 7, "https://example.org/s")
        var intent = next()
        assertEquals("intent_survey_webview_deeplink", intent.getStringExtra("deepLinkData"))
        assertEquals("https://example.org/s", com.qualetro.mychat.ui.webview.DcWebViewFullScreenActivity.data)

        DCNavigateTo.targetScreen(activity, "externalLink", 0, "https://example.org/a")
        intent = next()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/a", intent.dataString)

        DCNavigateTo.deepLinkWork(activity, "https://app.test/channel/12", "GRAND_ROUND")
        intent = next()
        assertEquals("intent_channel_detail", intent.getStringExtra("deepLinkData"))
        assertEquals("GRAND_ROUND", (intent.getSerializableExtra("analytics_info") as AnalyticsUIInfo).sourceScreenName)

        DCNavigateTo.deepLinkWork(activity, "https://app.test/channel", null)
        assertEquals("intent_channel_main", next().getStringExtra("deepLinkData"))
    }
}
