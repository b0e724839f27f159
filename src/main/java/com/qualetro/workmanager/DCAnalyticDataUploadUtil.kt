/*
 * Schedules uploads run by DCAnalyticDataUploadWorker through WorkManager, either once or every 15
 * minutes, and cancels them by the worker class name tag. Every request is built with the same
 * constraints from setConstraint. The built requests are kept in two lateinit fields that only the
 * builder methods assign. Periodic scheduling and cancelling use
 * ApplicationLifecycleManager.mActivity, while the one-time path uses the no-argument WorkManager
 * instance.
 */
package com.qualetro.workmanager

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.qualetro.core.ApplicationLifecycleManager
import java.util.concurrent.TimeUnit

object DCAnalyticDataUploadUtil {
    private val TAG = "DCAnalyticDataUploadUtil"
    /**
     * Assigned only by preodicRequestInForground; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aPeriodicWork: PeriodicWorkRequest
    lateinit var singleWork: OneTimeWorkRequest


    //stop schedule task
    fun cancelWorkManagerRequest() {
        // Cancels only the analytics upload requests, by the worker class name WorkManager tags
        // every request with.
        WorkManager.getInstance(ApplicationLifecycleManager.mActivity).cancelAllWorkByTag(DCAnalyticDataUploadWorker::class.java.name)
    }

    //set constraint
    fun setConstraint():Constraints{
        // WorkManager holds the work until both hold: a connected network and a battery that is
        // not low.
        return Constraints
            .Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()
    }

    //oneTimeRequest
    fun oneTimeRequest(){
        singleWork = OneTimeWorkRequest
            .Builder(DCAnalyticDataUploadWorker::class.java)
            .setConstraints(setConstraint())
            .build()

        WorkManager
            .getInstance()
            .enqueue(singleWork)
    }

    //oneTimeRequest
    fun startOneTimeRequest(){
        oneTimeRequest()
    }

    //Periodic request
    fun preodicRequestInForground(){
        // Fifteen minutes is WorkManager's minimum periodic interval, so this is the shortest
        // schedule possible.
        aPeriodicWork = PeriodicWorkRequest.
            Builder(DCAnalyticDataUploadWorker::class.java, 15,TimeUnit.MINUTES)
            .setConstraints(setConstraint())
            .build()
    }

    //Periodic request
    fun startPreodicRequest() {
        preodicRequestInForground()
        // Each call enqueues another independent periodic request, not a unique one, so repeated
        // calls add schedules that run side by side until cancelWorkManagerRequest removes them by
        // tag.
        WorkManager.getInstance(ApplicationLifecycleManager.mActivity).enqueue(aPeriodicWork)
    }
}
