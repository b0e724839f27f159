package com.qualetro.mychat.ui.story.ui

import androidx.appcompat.app.AppCompatActivity
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.story.data.models.StoryDetailIntentModel
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The story detail screen (the router's `intent_story_detail` key). */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class StoryDetailActivityTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    /** A detail opened before another one shows its own story. */
    @Test
    fun aStoryDetailShowsItsOwnStoryWhenAnotherIsOpenedAfterIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DCNavigateTo.screen(activity, "intent_story_detail", StoryDetailIntentModel().apply { uuid = "u1" })
        val first = shadowOf(activity).nextStartedActivity
        DCNavigateTo.screen(activity, "intent_story_detail", StoryDetailIntentModel().apply { uuid = "u2" })
        val screen = Robolectric.buildActivity(StoryDetailActivity::class.java, first).setup().get()
        val story = screen.supportFragmentManager.fragments.filterIsInstance<StoryFragment>().single()
        assertEquals("u1", story.requireArguments().getString("EXTRA_USER_CODE"))
    }
}
