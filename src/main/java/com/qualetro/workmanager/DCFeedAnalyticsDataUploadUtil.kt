/*
 * Enqueues one-time uploads run by DCFeedAnalyticsDataUploadWorker that wait for a connected
 * network and a battery that is not low, and cancels them by the worker class name tag. Starting
 * uses the caller's context, while cancelling uses ApplicationLifecycleManager.mActivity.
 */
package com.qualetro.workmanager

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.qualetro.core.ApplicationLifecycleManager
import java.util.Objects

object DCFeedAnalyticsDataUploadUtil {
    private val TAG = "CRLDataUploadUtil"

    //set constraint
    private fun setConstraint():Constraints{
        return Constraints
            .Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()
    }

    //stop schedule task
    fun cancelWorkManagerRequest() {
        // Cancels only the feed upload requests, by the worker class name WorkManager tags every
        // request with.
        WorkManager.getInstance(ApplicationLifecycleManager.mActivity).cancelAllWorkByTag(DCFeedAnalyticsDataUploadWorker::class.java.name)
    }

    //oneTimeRequest
    fun startOneTimeRequest(context: Context){
        Objects.toString(context)

        // No request is stored, so each call adds a separate pending upload that WorkManager keeps
        // until it runs or is cancelled.
        val singleWork = OneTimeWorkRequest
            .Builder(DCFeedAnalyticsDataUploadWorker::class.java)
            .setConstraints(setConstraint())
            .build()
        WorkManager
            .getInstance(context)
            .enqueue(singleWork)
    }
}
