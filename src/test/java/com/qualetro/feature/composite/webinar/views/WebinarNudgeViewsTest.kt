package com.qualetro.feature.composite.webinar.views

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.qualetro.feature.composite.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The webinar detail's nudge views, as the detail fills them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebinarNudgeViewsTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    @Test
    fun theLandscapePollNudgeShowsItsTitleAndItsQuestion() {
        val nudge = PollNudgeLandscapeView(context)
        nudge.setPollTitle("Poll")
        nudge.setPollText("Which statin first?")

        assertEquals("Poll", nudge.findViewById<TextView>(R.id.tv_poll_title).text.toString())
        assertEquals("Which statin first?", nudge.findViewById<TextView>(R.id.tv_poll_text).text.toString())
    }

    @Test
    fun aLockedTimerShownDuringTheUnlockPreviewStaysLocked() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        // Attached, so its delayed switch to the unlocked state can run.
        val nudge = TimerNudgeView(activity)
        activity.setContentView(nudge)
        val previewsShown = mutableListOf<Boolean>()

        nudge.showUnlockPreviewWithTransition(true, UnlockedMessage("Certificate unlocked!", "Your certificate is ready"), delayMillis = 1_000L) { previewsShown += it }
        nudge.showLocked("3m", "Keep watching to unlock certificate")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))

        assertEquals(View.VISIBLE, nudge.findViewById<View>(R.id.nudge_type_one).visibility)
        assertEquals(View.GONE, nudge.findViewById<View>(R.id.nudge_type_two).visibility)
        assertEquals(emptyList<Boolean>(), previewsShown)
    }
}
