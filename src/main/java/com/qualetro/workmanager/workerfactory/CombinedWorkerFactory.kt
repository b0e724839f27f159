/*
 * Builds workers by asking the custom factory first and falling back to the Hilt factory when it
 * returns null, so both kinds of worker can be created through one factory.
 */
package com.qualetro.workmanager.workerfactory

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject

class CombinedWorkerFactory @Inject constructor(
    private val hiltWorkerFactory: HiltWorkerFactory,
    private val customWorkerFactory: CustomWorkerFactory
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // The order matters: a class that both factories know is built by the custom factory
        // without Hilt injection. If both return null, WorkManager uses its default
        // reflection-based creation.
        return customWorkerFactory.createWorker(appContext, workerClassName, workerParameters)
            ?: hiltWorkerFactory.createWorker(appContext, workerClassName, workerParameters)
    }
}
