/*
 * Resolves the current log file as the name stored in LoggerPref inside the logs folder under the
 * app's files directory, then reads all its lines and reports success to WorkManager.
 */
package com.qualetro.logstore.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.qualetro.logstore.data.local.LoggerPref
import com.qualetro.logstore.util.LoggerConstants.LOGS_FOLDER_NAME
import java.io.File

class LogSyncWorker(
    private val context: Context,
    private val workParams: WorkerParameters
) : CoroutineWorker(context, workParams) {

    override suspend fun doWork(): Result {
        val fileName = LoggerPref.readCurrentFileName()
        val file = File(File(applicationContext.filesDir, LOGS_FOLDER_NAME), fileName)
        file.readLines().map { }
        return Result.success()
    }
}
