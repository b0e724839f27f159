package com.qualetro.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.qualetro.mychat.ui.cme.utils.DCAnalyticsUtil

/**
 * Sends the analytics events kept on the device (IntentWorkMain.startAnalysticsSubmit enqueues it; CustomWorkerFactory
 * builds it). Reports success once the upload call returns, so WorkManager doesn't retry the run.
 */
class AnalyticsWorkManager(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        DCAnalyticsUtil.analyticsWork()
        return Result.success()
    }
}
