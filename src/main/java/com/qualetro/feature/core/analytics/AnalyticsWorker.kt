/*
 * Background WorkManager job that reads the stored signature, asks AnalyticsManagerPurple to send
 * all queued analytics, and maps the response to success or failure.
 */
package com.qualetro.feature.core.analytics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import src.dcapputils.utilities.DCSharedPrefUtils

class AnalyticsWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

     companion object {
         const val TAG = "AnalyticsWorker"
         const val PERIODIC_INTERVAL = 24L
     }

    override suspend fun doWork(): Result {
        val signature = DCSharedPrefUtils.getInstance().getFromPreferences("pref_signature")
        val responseN = AnalyticsManagerPurple.sendAllAnalyticsPeriodically(context, signature)
        // Returns failure rather than retry, so WorkManager does not back off and rerun this
        // attempt.
        return if (responseN.isSuccessful) Result.success()
        else {
            responseN.error
            Result.failure()
        }
    }

}
