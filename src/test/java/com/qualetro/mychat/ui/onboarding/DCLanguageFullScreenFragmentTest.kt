package com.qualetro.mychat.ui.onboarding

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.utilres.LocaleHelper
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import java.time.Duration

/**
 * The language screen a new user lands on: the onboarding activity opens it for "language_full_screen"; a row is
 * picked and applied, the language is stored as the start and LangUtil read it, and the mobile number screen follows;
 * a fresh install's sign-up reminders, which the screen sets, go off as notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class)
class DCLanguageFullScreenFragmentTest {

    @After
    fun stopTheShellsKoin() {
        stopKoin()
    }

    @Test
    fun thePickedLanguageIsStoredAndTheMobileNumberScreenFollows() {
        val app = RuntimeEnvironment.getApplication()
        LegacyStandIn.online(app)
        val open = Intent(app, DCOnBoardingGetStartedActivity::class.java).putExtra("deepLinkData", "language_full_screen")
        val activity = Robolectric.buildActivity(DCOnBoardingGetStartedActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<DCLanguageFullScreenFragment>().single()
        val rows = screen.binding.languageRecylerView
        rows.scrollToPosition(2)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)

        // The third row is Vietnamese (the supported languages' order); its tap only selects it.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("", DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang))
        screen.binding.applyButton.performClick()
        // The strings load, and the language counts as ready at LangUtil's next check, a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals("vi", DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang))
        assertEquals("vi", LocaleHelper.getLanguage(app))
        // The splash skips the language screen from now on.
        assertTrue(DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("full_screen_lang_selected"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DCOnBoardingGetStartedActivity::class.java.name, next?.component?.className)
        assertEquals("inputMobile_normal_with_replace", next?.getStringExtra("deepLinkData"))
    }

    @Test
    fun aNewInstallsSignUpReminderPostsItsNotificationWhoseTapOpensTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        LegacyStandIn.online(app)
        val open = Intent(app, DCOnBoardingGetStartedActivity::class.java).putExtra("deepLinkData", "language_full_screen")
        val activity = Robolectric.buildActivity(DCOnBoardingGetStartedActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The language screen of a fresh install sets the two sign-up reminders; the first one goes off.
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(2, alarms.size)
        alarms.minBy { it.triggerAtTime }.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(DCGlobalDataHolder.TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE, posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(DCGlobalDataHolder.TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE, posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        posted.contentIntent.send()
        assertEquals(DCSplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
