package com.qualetro.mychat

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCNavigateActivityTest {

    @Before
    fun signedOut() {
        DCSharedPrefUtils.getInstance().initContext(RuntimeEnvironment.getApplication())
        DCSharedPrefUtils.getInstance().clearPreference()
        DCGlobalDataHolder.myCustomId = ""
    }

    private fun tap(key: String, id: Int = 0): Pair<DCNavigateActivity, Intent?> {
        val intent = Intent(RuntimeEnvironment.getApplication(), DCNavigateActivity::class.java)
            .putExtra("deepLinkData", key).putExtra("intent_id", id)
        val activity = Robolectric.buildActivity(DCNavigateActivity::class.java, intent).setup().get()
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aNotificationTapOfAnUnregisteredUserOpensTheSplashAndARegisteredUsersOpensItsScreen() {
        val (first, splash) = tap("profile", 7)
        assertEquals("com.qualetro.mychat.DCSplashActivity", splash?.component?.className)
        assertTrue(first.isFinishing)

        DCSharedPrefUtils.getInstance().savePreferences(DCConstant.PREF_USER_CUSTOM_ID, "doc-7")
        val (second, profile) = tap("profile", 7)
        assertEquals("com.qualetro.mychat.ui.profile.DCProfileActivity", profile?.component?.className)
        assertEquals("profile", profile?.getStringExtra("deepLinkData"))
        assertTrue(second.isFinishing)
    }
}
