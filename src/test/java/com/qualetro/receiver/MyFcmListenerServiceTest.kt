package com.qualetro.receiver

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.qualetro.core.DocApplication
import com.qualetro.mychat.DCNavigateActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyFcmListenerServiceTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        // The app context the application keeps (Validation reads it), as the other tests set it.
        DocApplication::class.java.getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        DCSharedPrefUtils.getInstance().initContext(app)
        DCGlobalDataHolder.myCustomId = ""
        DCSharedPrefUtils.getInstance().savePreferences(DCConstant.PREF_USER_CUSTOM_ID, "doc-7")
    }

    @Test
    fun aPushBecomesANotificationWhoseTapOpensTheScreenItNames() {
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
            mapOf("title" to "New request", "message" to "Dr. Rao sent you a request", "identifier" to "connectionsent", "target" to "7")
        ).build()

        Robolectric.setupService(MyFcmListenerService::class.java).onMessageReceived(push)

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("New request", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Dr. Rao sent you a request", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("doc_notification_channel", posted.channelId)

        posted.contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(DCNavigateActivity::class.java.name, tap.component?.className)
        val landing = Robolectric.buildActivity(DCNavigateActivity::class.java, tap).setup().get()
        val screen = shadowOf(landing).nextStartedActivity
        assertEquals("com.qualetro.mychat.DcFragmentHoldActivity", screen.component?.className)
        assertEquals("intent_connection_list_active_sent_tab", screen.getStringExtra("deepLinkData"))
        assertEquals(7, screen.getSerializableExtra("intent_data"))
    }
}
