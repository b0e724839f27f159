package com.qualetro.mychat.ui.cme

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.qualetro.util.NetworkUtil

/**
 * Sends the CME answers that were saved while offline (NetworkUtil.onlyForCMESubmit, on the main thread where the
 * app's Realm lives); CustomWorkerFactory builds it.
 */
class CmeSubmitWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        Handler(Looper.getMainLooper()).post { NetworkUtil.onlyForCMESubmit(applicationContext) }
        return Result.success()
    }
}
