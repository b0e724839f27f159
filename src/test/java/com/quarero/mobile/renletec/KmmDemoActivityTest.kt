package com.quarero.mobile.renletec

import android.app.Application
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KmmDemoActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopShell()

    @Test
    fun reachedByTheOnboardingActionItCountsTapsAndOpensMiraNewsAndGoesBack() {
        resumeComposeDispatcher()
        // The action the onboarding screens fire.
        val intent = Intent("com.quarero.KMM_DEMO").addCategory(Intent.CATEGORY_DEFAULT)
        assertEquals(KmmDemoActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val demo = Robolectric.buildActivity(KmmDemoActivity::class.java, intent).setup().get()

        demo.click("Tap to test interactivity")
        demo.waitFor("one tap") { "Tapped 1 time!" in it }
        demo.click("Tapped 1 time!")
        demo.waitFor("two taps") { "Tapped 2 times!" in it }

        demo.click("MIRA (AI Chat)")
        assertEquals(MiraActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        demo.click("Daily Medical News")
        val news = shadowOf(app).nextStartedActivity
        assertEquals(NewsFeedActivity::class.java.name, news.component!!.className)
        assertEquals("en", news.getStringExtra("extra_language"))

        demo.click("Back to Legacy App")
        assertTrue(demo.isFinishing)
    }
}
