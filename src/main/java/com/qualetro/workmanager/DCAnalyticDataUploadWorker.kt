/*
 * WorkManager background job that hands the analytics upload to DCAnalyticsUtil.analyticsWork and
 * reports success once that call returns.
 */
package com.qualetro.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.qualetro.mychat.ui.cme.utils.DCAnalyticsUtil

class DCAnalyticDataUploadWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    private val TAG = "DCAnalyticDataUploadWorker"

    private fun uploadAnalyticData() {
        DCAnalyticsUtil.analyticsWork()
    }

    override fun doWork(): Result {
        uploadAnalyticData()

        // Success is reported whenever the call returns, so WorkManager never retries this run.
        return Result.success()
    }
}
