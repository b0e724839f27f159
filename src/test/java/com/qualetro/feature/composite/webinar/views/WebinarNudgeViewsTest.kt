package com.qualetro.feature.composite.webinar.views

import android.app.Application
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.qualetro.feature.composite.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
}
