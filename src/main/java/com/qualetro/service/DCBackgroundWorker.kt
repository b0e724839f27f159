/*
 * A WorkManager worker that deletes files under "/Files/Certificate/" through DCFileUtils and
 * reports success once that call returns.
 */
package com.qualetro.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import src.dcapputils.utilities.DCFileUtils

class DCBackgroundWorker(var appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    var attempt: Int? = 0

    override fun doWork(): Result {
        DCFileUtils.deleteAllFiles(appContext, "/" + "Files/Certificate/")
        return Result.success()
    }
}
