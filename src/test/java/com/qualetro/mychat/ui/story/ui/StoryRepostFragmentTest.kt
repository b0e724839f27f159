package com.qualetro.mychat.ui.story.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The story repost dialog (the router's `storyRepost` key) over a screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class StoryRepostFragmentTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    /** Its preview list shows the reposted post's card, as the repost sheet's does. */
    @Test
    fun theDialogsPreviewShowsTheRepostedCard() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val repost = DCRepostBModel().makeRepost(DCFeedBModel().apply { feedId = 5; title = "Case of the week" })
        DCNavigateTo.screen(activity, "storyRepost", repost, extraData = true)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val preview = activity.supportFragmentManager.fragments.filterIsInstance<StoryRepostFragment>().single().binding.recyclerViewRepost
        preview.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        preview.layout(0, 0, 1080, 1920)
        val titles = ArrayList<View>().also { preview.findViewsWithText(it, "Case of the week", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(titles.isNotEmpty())
    }
}
