package com.quarero.samvaad

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.qualetro.core.SamvaadNotificationBuilder
import com.quarero.samvaad.domain.model.NotificationDataBModel
import com.quarero.samvaad.utils.DCSamvaadCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SamvaadNotificationDataTest {

    @Test
    fun aTopicsNotificationTextGathersItsMessagesNewestFirstUntilDismissed() {
        DCSamvaadCache.instance.setApplicationContext(RuntimeEnvironment.getApplication())
        val data = SamvaadNotificationData.instance
        data.saveNotificationData("grp1", "first", NotificationDataBModel(7, null, "Ward", "grp1", "first", "first"))
        data.saveNotificationData("grp1", "second", NotificationDataBModel(7, null, "Ward", "grp1", "second", "second"))
        data.saveNotificationData("usr2", "hi", NotificationDataBModel(8, null, "Asha", "usr2", "hi", "hi"))

        assertEquals("second\nfirst", data.getNotificationMessage("grp1"))
        assertEquals("second", data.getNotificationLastMessage("grp1"))
        assertEquals("hi", data.getNotificationMessage("usr2"))

        data.deleteNotificationData("grp1")
        assertEquals("", data.getNotificationMessage("grp1"))
        assertEquals("hi", data.getNotificationMessage("usr2"))
    }

    @Test
    fun anImageMessageHasNoNotificationTextButATextMessageDoes() {
        val data = SamvaadNotificationData.instance
        assertNull(data.parseChatMessage("""{"txt":" ","fmt":[{"at":0,"len":1,"key":0}],"ent":[{"tp":"IM","data":{"ref":"file:///x.jpg"}}]}"""))
        assertEquals("See you at 5", data.parseChatMessage("""{"txt":"See you at 5"}"""))
    }

    @Test
    fun aDismissedChatNotificationDropsTheTextOfItsOwnChatOnly() {
        val app = RuntimeEnvironment.getApplication()
        DCSamvaadCache.instance.setApplicationContext(app)
        val data = SamvaadNotificationData.instance
        // Two chats' messages arrive off the main thread, as the chat client hands them on.
        Thread {
            SamvaadNotificationBuilder(app).sendNotification("Ward round at 9", "Ravi", null, false, "usrRavi")
            SamvaadNotificationBuilder(app).sendNotification("Lunch?", "Asha", null, false, "usrAsha")
        }.apply { start(); join() }
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Ravi's chat notification is swiped away: its delete intent reaches the app's receiver.
        posted.first { it.deleteIntent != null && it.extras.getString(Notification.EXTRA_TITLE) == "Ravi" }.deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("", data.getNotificationMessage("usrRavi"))
        assertEquals("Lunch?", data.getNotificationMessage("usrAsha"))
    }
}
