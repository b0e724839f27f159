/*
 * Sends app logging through Timber and can schedule a periodic background upload of stored logs.
 * The level methods tag each entry with the calling class's name. plantTree initializes
 * LoggerPref, removes log files older than the configured day limit, plants one Timber tree, then
 * enqueues or cancels the unique "logsupload" work that runs LogSyncWorker.
 */
package com.qualetro.logstore

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.qualetro.logstore.data.local.LoggerPref
import com.qualetro.logstore.data.model.LoggingConfig
import com.qualetro.logstore.tree.impl.ProdDebugLogTree
import com.qualetro.logstore.tree.impl.ProdLogTree
import com.qualetro.logstore.util.LogSyncProperties
import com.qualetro.logstore.worker.LogSyncWorker
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import timber.log.Timber

object LogStore : DebugLevel {

    /**
     * Every level method tags with the class name three frames up the current stack, meant to be
     * LogStore's caller; calling these through another helper shifts the frames and tags the wrong
     * class.
     */
    override fun v(msg: String){
        Timber.tag(Thread.currentThread().stackTrace[3].className).v(msg)
    }

    override fun v(t: Throwable) {
        Timber.tag(Thread.currentThread().stackTrace[3].className).v(t)
    }

    override fun d(msg: String){
        Timber.tag(Thread.currentThread().stackTrace[3].className).d(msg)
    }

    override fun d(t: Throwable) {
        Timber.tag(Thread.currentThread().stackTrace[3].className).d(t)
    }

    override fun w(msg: String){
        Timber.tag(Thread.currentThread().stackTrace[3].className).w(msg)
    }

    override fun w(t: Throwable) {
        Timber.tag(Thread.currentThread().stackTrace[3].className).w(t)
    }

    override fun e(msg: String){
        Timber.tag(Thread.currentThread().stackTrace[3].className).e(msg)
    }

    override fun e(t: Throwable) {
        Timber.tag(Thread.currentThread().stackTrace[3].className).e(t)
    }

    override fun i(msg: String){
        Timber.tag(Thread.currentThread().stackTrace[3].className).i(msg)
    }

    override fun i(t: Throwable) {
        Timber.tag(Thread.currentThread().stackTrace[3].className).i(t)
    }

    override fun wtf(msg: String){
        Timber.tag(Thread.currentThread().stackTrace[3].className).wtf(msg)
    }

    override fun wtf(t: Throwable) {
        Timber.tag(Thread.currentThread().stackTrace[3].className).wtf(t)
    }

    /**
     * LoggerPref is set up first because deleteOldLogFiles may write to it. Timber keeps every
     * planted tree, so a second call adds another tree and messages are logged once per tree.
     */
    @Throws(IOException::class)
    fun plantTree(context: Context, loggingConfig: LoggingConfig) {
        LoggerPref.initSharedPref(context)
        deleteOldLogFiles(loggingConfig.maxDaysWithoutSync,context)
        // DO_NOT_SYNC also cancels any upload scheduled earlier; both sync modes keep or start the
        // periodic upload.
        when(loggingConfig.syncProperties) {
            LogSyncProperties.DO_NOT_SYNC -> {
                Timber.plant(Timber.DebugTree())
                unregisterWorker(context)
            }
            LogSyncProperties.SYNC_AND_DISABLE_LOGS -> {
                Timber.plant(ProdLogTree(context, loggingConfig))
                registerWorker(context)
            }
            LogSyncProperties.SYNC_AND_SHOW_LOGS -> {
                Timber.plant(ProdDebugLogTree(context, loggingConfig))
                registerWorker(context)
            }
        }

    }

    private fun deleteOldLogFiles(maxDaysWithoutSync: Int, context: Context) {
        // 24L keeps the product a Long: 30 days gives 2,592,000,000 ms, past Int's maximum. With 7
        // days the cutoff is now minus 604,800,000 ms.
        val currentDate = System.currentTimeMillis() - (maxDaysWithoutSync * 24L * 60 * 60 * 1000)
        val logsDir = File ( context.getFilesDir(), "logs")
        val listOfDeleteFile = mutableListOf<String>()
        if (logsDir.isDirectory) {
            // A null listing skips the loop, so nothing is deleted.
            logsDir.listFiles()?.forEach { file ->
                // file names carry their timestamp between the first "-" and the first "."
                val fileKeyNames = file.name.split("-")
                // Example: "app-12345.log" gives 12345, compared as epoch milliseconds. A name
                // without "-" or with non-digits there throws, which ends plantTree before a tree
                // is planted.
                val logFileDate = fileKeyNames[1].split(".")[0].toLong()
                if (logFileDate < currentDate) {
                        file.delete()
                        listOfDeleteFile.add(file.name)
                }
            }
            // Removed names go to LoggerPref in one batch, only when at least one file was
            // removed.
            if (listOfDeleteFile.isNotEmpty()) LoggerPref.deleteFileName(listOfDeleteFile)
        }
    }

    private fun registerWorker(context: Context) {
        val workManager = WorkManager.getInstance(context)
        // Runs every 4 hours, and the first run also waits 4 hours after registration.
        val workRequest =
            PeriodicWorkRequest.Builder(LogSyncWorker::class.java, 4, TimeUnit.HOURS)
                .setConstraints(createWorkConstraints())
                .setInitialDelay(4, TimeUnit.HOURS)
                .build()
        // KEEP leaves an already scheduled upload in place. The name must match the one in
        // unregisterWorker.
        workManager.enqueueUniquePeriodicWork(
            "logsupload",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    /**
     * Exceptions from WorkManager are caught so plantTree still finishes.
     */
    private fun unregisterWorker(context: Context) {
        try {
            val workManager = WorkManager.getInstance(context)
            workManager.cancelUniqueWork("logsupload")
        }catch (e:Exception){
            e.message
        }
    }

    /**
     * Uploads wait for a connected network and a battery that is not low.
     */
    private fun createWorkConstraints() = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresBatteryNotLow(true)
        .build()
}
