package com.qualetro.logstore.worker

import android.app.Application
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.qualetro.logstore.data.local.LoggerPref
import com.qualetro.logstore.data.model.LoggingConfig
import com.qualetro.logstore.tree.impl.ProdLogTree
import com.qualetro.logstore.util.LogSyncProperties
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogSyncWorkerTest {

    @Test
    fun theWorkerReadsTheLogFileTheTreeKeepsInTheLogsFolder() {
        val app = RuntimeEnvironment.getApplication()
        LoggerPref.initSharedPref(app)
        ProdLogTree(app, LoggingConfig(1024, 7, LogSyncProperties.SYNC_AND_DISABLE_LOGS))

        val result = runBlocking { TestListenableWorkerBuilder.from(app, LogSyncWorker::class.java).build().doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
    }
}
