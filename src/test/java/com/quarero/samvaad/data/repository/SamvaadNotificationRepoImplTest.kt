package com.quarero.samvaad.data.repository

import android.app.Application
import com.quarero.samvaad.data.database.SamvaadDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SamvaadNotificationRepoImplTest {
    private val io = Executors.newSingleThreadExecutor()

    /** Room refuses the main thread, so the store is used from a worker, as the push handler does. */
    private fun <T> onWorker(block: () -> T): T = io.submit(block).get()

    @After
    fun tearDown() {
        onWorker { SamvaadDatabase.deleteDatabase() }
        io.shutdown()
    }

    @Test
    fun eachTopicKeepsOneNotificationIdAcrossRepositories() {
        val db = SamvaadDatabase.getInstance(RuntimeEnvironment.getApplication())
        val first = onWorker { SamvaadNotificationRepoImpl(db.samvaadNotificationDao).getSamvaadNotificationId("grpA") }
        val again = onWorker { SamvaadNotificationRepoImpl(db.samvaadNotificationDao).getSamvaadNotificationId("grpA") }
        val other = onWorker { SamvaadNotificationRepoImpl(db.samvaadNotificationDao).getSamvaadNotificationId("usrB") }
        assertEquals(first, again)
        assertNotEquals(first, other)
        assertEquals(other, onWorker { db.samvaadNotificationDao.findIdByTopic("usrB") })
        assertEquals(null, onWorker { db.samvaadNotificationDao.findIdByTopic("none") })
    }
}
