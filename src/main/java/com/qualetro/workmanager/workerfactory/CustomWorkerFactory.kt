/*
 * Builds workers by matching the requested class name against WorkerNameConstants and calling that
 * worker's constructor directly with the context and parameters. Returning null for any other name
 * lets a delegating factory, such as CombinedWorkerFactory, try next.
 */
package com.qualetro.workmanager.workerfactory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.quarero.samvaad.TinodeSDK.AttachmentHandler
import com.qualetro.feature.core.analytics.AnalyticsWorker
import com.qualetro.logstore.worker.LogSyncWorker
import com.qualetro.mychat.ui.cme.CmeSubmitWorker
import com.qualetro.service.AnalyticsWorkManager
import com.qualetro.service.DCBackgroundWorker
import com.qualetro.workmanager.DCAnalyticDataUploadWorker
import com.qualetro.workmanager.DCFeedAnalyticsDataUploadWorker
import com.qualetro.workmanager.WebinarVideoPlaybackWorker
import com.qualetro.workmanager.workerfactory.WorkerNameConstants.*
import javax.inject.Inject

class CustomWorkerFactory @Inject constructor() : WorkerFactory() {

    override fun createWorker(
        appContext: Context, workerClassName: String, workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matching is an exact string comparison against the stored class name, so moving or
        // renaming a worker class without updating its constant makes this factory skip it.
        return if (workerClassName == DC_ANALYTIC_DATA_UPLOAD_WORKER.value) {
            DCAnalyticDataUploadWorker(appContext, workerParameters)
        } else if (workerClassName == DC_FEED_ANALYTICS_DATA_UPLOAD_WORKER.value) {
            DCFeedAnalyticsDataUploadWorker(appContext, workerParameters)
        } else if (workerClassName == DC_BACKGROUND_WORKER.value) {
            DCBackgroundWorker(appContext, workerParameters)
        } else if (workerClassName == CME_SUBMIT_WORKER.value) {
            CmeSubmitWorker(appContext, workerParameters)
        } else if (workerClassName == ANALYTICS_WORK_MANAGER.value) {
            AnalyticsWorkManager(appContext, workerParameters)
        } else if (workerClassName == ATTACHMENT_HANDLER.value) {
            AttachmentHandler(appContext, workerParameters)
        } else if (workerClassName == LOG_SYNC_WORKER.value) {
            LogSyncWorker(appContext, workerParameters)
        } else if (workerClassName == WEBINAR_VIDEO_PLAYBACK_WORKER.value) {
            WebinarVideoPlaybackWorker(appContext, workerParameters)
        } else if (workerClassName == ANALYTICS_WORKER.value) {
            AnalyticsWorker(appContext, workerParameters)
        } else {
            // CUSTOM_WORKER and MAGISTRATE_WORKER have constants but no branch, so their names
            // also end up here.
            null
        }
    }
}
