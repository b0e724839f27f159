/*
 * WorkManager background job that passes its context to DCFeedAnalyticsUtil.analyticsWork for the
 * feed analytics upload, then reports success once that call returns.
 */
package com.qualetro.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.qualetro.mychat.ui.feedanalytics.utils.DCFeedAnalyticsUtil
import java.util.Objects

class DCFeedAnalyticsDataUploadWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    private val TAG = "CRLDataUploadWorker"

    private fun uploadFeedAnalyticsData() {
        // The constructor's context is passed on here, unlike the other analytics worker, whose
        // utility call takes no arguments.
        DCFeedAnalyticsUtil.analyticsWork(context)
    }

    override fun doWork(): Result {
        Objects.toString(context)
        uploadFeedAnalyticsData()

        return Result.success()
    }
}
