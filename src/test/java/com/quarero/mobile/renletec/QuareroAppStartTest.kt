package com.quarero.mobile.renletec

import android.content.Intent
import backend.StandInBackend
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.LegacyStandIn
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The whole app starts as one: the manifest's Application (the Hilt root over DocApplication, with its Dagger
 * component) and the launcher's splash, which checks the app config against the backend and sends a new user to
 * the language screen, on a first install (no app config stored yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class)
class QuareroAppStartTest {

    // QuareroApp starts Koin's global context, which outlives this test's application.
    @After
    fun stopTheShellsKoin() {
        stopKoin()
    }

    @Test
    fun aNewUserIsTakenFromTheLauncherToTheLanguageScreen() {
        val backend = StandInBackend.start(8787)
        try {
            val app = RuntimeEnvironment.getApplication()
            assertTrue((app as GeneratedComponentManagerHolder).generatedComponent() is QuareroApp_HiltComponents.SingletonC)

            // The device is online: the app asks the active network for its internet capability.
            LegacyStandIn.online(app)
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, DCSplashActivity::class.java.name)
            val splash = Robolectric.buildActivity(DCSplashActivity::class.java, launch).setup().get()
            var next: Intent? = null
            val deadline = System.currentTimeMillis() + 20_000
            while (next == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                next = shadowOf(splash).nextStartedActivity
            }
            assertEquals("language_full_screen", next?.getStringExtra("deepLinkData"))
        } finally {
            backend.stop()
        }
    }
}
