package com.quarero.samvaad

import android.app.Application
import com.quarero.samvaad.domain.model.NotificationDataBModel
import com.quarero.samvaad.utils.DCSamvaadCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
}
