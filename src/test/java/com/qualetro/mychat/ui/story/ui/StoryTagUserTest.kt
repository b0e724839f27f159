package com.qualetro.mychat.ui.story.ui

import androidx.appcompat.app.AppCompatActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.story.data.models.TagUser
import com.qualetro.mychat.ui.story.listeners.StoryTagAndMessageListener
import com.qualetro.util.DCFlowOrganizer
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import src.dcapputils.uicomponent.DCBaseDialogFragment
import java.util.concurrent.TimeUnit

/** The story's tag pickers (the story creation's and the template share's), opened over a screen as their callers open them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class StoryTagUserTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    private val picks = object : StoryTagAndMessageListener {
        override fun onDoneClickMessage(message: String) {}
        override fun onDoneClickTags(tags: List<TagUser>) {}
        override fun onCloseClick() {}
        override fun onCloseSuggestionList() {}
    }

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    private fun open(picker: DCBaseDialogFragment) {
        DCFlowOrganizer.openDialogFragment(picker, "tag", activity.supportFragmentManager)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** A picker closed by its cancel button or by a back press leaves the screen. */
    @Test
    fun aClosedTagPickerLeavesTheScreen() {
        val creation = DcStoryTagUserFrag().apply { initData(mutableListOf(), picks) }
        open(creation)
        creation.requireView().findViewById<android.view.View>(R.id.ivCancel).performClick()
        val share = DcStoryTagUserFragment().apply { initData(emptyList(), picks) }
        open(share)
        share.requireDialog().cancel()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<Any>(), activity.supportFragmentManager.fragments)
    }

    /** The template share's picker closed before its keyboard's half-second delay is up: the delay ends quietly. */
    @Test
    fun aTagPickerClosedAtOnceLetsItsKeyboardDelayEndQuietly() {
        val share = DcStoryTagUserFragment().apply { initData(emptyList(), picks) }
        open(share)
        share.requireView().findViewById<android.view.View>(R.id.ivCancel).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }
}
