/*
 * Background job that does nothing and always reports success to WorkManager.
 */
package com.qualetro.feature.composite.grandround.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class DefaultWorker(val context: Context, params: WorkerParameters) :
    Worker(context, params) {
    override fun doWork(): Result {
        return Result.success()
    }

}
