package com.qualetro.logstore.util

import android.util.Log
import com.squareup.tape2.QueueFile
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class LoggerUtilsTest {

    @Test
    fun aLogEntryCarriesTheLogcatLetterOfItsPriority() {
        val file = File.createTempFile("logs", ".queue").apply { delete() }
        val queue = QueueFile.Builder(file).build()

        LoggerUtils.appendLogToFile(Log.WARN, "Feed", "slow page", null, queue)

        val entry = String(queue.peek()!!)
        assertTrue(entry, entry.matches(Regex("\\d+ W/Feed: slow page\n")))
    }
}
