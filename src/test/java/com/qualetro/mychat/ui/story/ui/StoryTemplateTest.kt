package com.qualetro.mychat.ui.story.ui

import backend.PeopleBackend
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.koin.core.context.stopKoin
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalCallBack

/** A story from a template: the story nudge's key opens the group's templates, the picked one is shared as the user's story. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class StoryTemplateTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        DCGlobalCallBack.registerNetworkCallBack = null
        DCFragmentTransaction.removeParentFrame(60)
        net.stop()
        stopKoin()
    }

    @Test
    fun aPickedTemplateIsSharedAsTheUsersStory() {
        net.backend.people.templates += listOf(PeopleBackend.Template("T-1", "webinar", "F-T1"), PeopleBackend.Template("T-2", "cme", "F-T2"))
        DCNavigateTo.screen(net.activity, "intent_story_listing_fragment", StoryInAppUseModel().apply { templateCode = "webinar" })
        val controller = Robolectric.buildActivity(StoryTemplateListingActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
        val host = controller.get()
        val list = host.supportFragmentManager.fragments.filterIsInstance<StoryTemplateListingFragment>().single()
        val templates = list._binding!!.rvTemplate
        net.await { templates.adapter!!.itemCount > 0 }
        assertEquals(1, templates.adapter!!.itemCount)

        templates.measure(0, 0); templates.layout(0, 0, 400, 400)
        templates.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(com.qualetro.mychat.R.id.ivTemplate).performClick()
        controller.newIntent(shadowOf(host).nextStartedActivity)
        net.await { host.supportFragmentManager.fragments.any { it is ShareTemplateFragment } }
        val share = host.supportFragmentManager.fragments.filterIsInstance<ShareTemplateFragment>().single()
        share.requireView().findViewById<android.view.View>(com.qualetro.mychat.R.id.btnShareStory).performClick()
        net.await { net.backend.people.stories.isNotEmpty() }

        val story = net.backend.people.stories.single()
        assertEquals(Triple(net.user.customId, "TEMPLATE", "F-T1"), Triple(story.owner, story.storyType, story.fileCode))
        assertEquals(true, net.backend.keeper.files.values.single().uploaded)
        net.await { host.isFinishing }
        assertEquals("intent_grand_round_feed_normal", shadowOf(host).nextStartedActivity.getStringExtra("deepLinkData"))
    }
}
