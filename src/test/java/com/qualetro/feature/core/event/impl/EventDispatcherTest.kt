package com.qualetro.feature.core.event.impl

import android.app.Application
import android.os.Looper
import com.qualetro.feature.core.event.model.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventDispatcherTest {

    @Test
    fun dispatchedEventsReachTheCollectorsInOrder() {
        val received = mutableListOf<Event>()
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch {
            EventDispatcher.collectEventsFlow().collect { received += it }
        }
        EventDispatcher.dispatch { Event.FeedLikeUpdate(feedId = "12", isLiked = true) }
        EventDispatcher.dispatch { Event.CommentDeleted(commentId = "7") }
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()

        assertEquals(listOf(Event.FeedLikeUpdate("12", true), Event.CommentDeleted("7")), received)
    }
}
