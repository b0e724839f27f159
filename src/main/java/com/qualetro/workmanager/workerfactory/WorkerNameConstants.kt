/*
 * Lists the fully qualified class names of the app's workers, as WorkManager stores them for each
 * request.
 */
package com.qualetro.workmanager.workerfactory

/**
 * Each value must equal the worker's real qualified class name, because CustomWorkerFactory
 * compares it with the name WorkManager passes.
 */
enum class WorkerNameConstants(val value: String) {
    DC_ANALYTIC_DATA_UPLOAD_WORKER("com.qualetro.workmanager.DCAnalyticDataUploadWorker"),
    DC_FEED_ANALYTICS_DATA_UPLOAD_WORKER("com.qualetro.workmanager.DCFeedAnalyticsDataUploadWorker"),
    DC_BACKGROUND_WORKER("com.qualetro.service.DCBackgroundWorker"),
    CME_SUBMIT_WORKER("com.qualetro.mychat.ui.cme.CmeSubmitWorker"),
    LOG_SYNC_WORKER("com.qualetro.logstore.worker.LogSyncWorker"),
    ANALYTICS_WORK_MANAGER("com.qualetro.service.AnalyticsWorkManager"),
    ATTACHMENT_HANDLER("com.quarero.samvaad.TinodeSDK.AttachmentHandler"),
    CUSTOM_WORKER("com.qualetro.feature.composite.grandround.worker.CustomWorker"),
    MAGISTRATE_WORKER("com.qualetro.feature.composite.grandround.worker.MagistrateWorker"),
    WEBINAR_VIDEO_PLAYBACK_WORKER("com.qualetro.workmanager.WebinarVideoPlaybackWorker"),
    ANALYTICS_WORKER("com.qualetro.feature.core.analytics.AnalyticsWorker")
}
