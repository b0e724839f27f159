/*
 * Deletes webinar video playback records older than a set number of days, on the IO dispatcher.
 * doWork reads the span in days from shared preferences, falling back to 30, turns it into a
 * cutoff timestamp counted back from now, and hands that to the DAO.
 */
package com.qualetro.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.qualetro.mychat.ui.docktalk.data.db.WebinarDatabase
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import src.dcapputils.utilities.DCSharedPrefUtils

class WebinarVideoPlaybackWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext = appContext, params = workerParams) {

    companion object {
        /**
         * Days of playback history kept when the preference is missing or not an integer.
         */
        const val DEFAULT_WEBINAR_CONTINUE_WATCH_SPAN: Int = 30
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            val database = WebinarDatabase.getInstance(applicationContext)
            val videoPlaybackDao = database.getVideoPlaybackDao()
            // The database lookup and cutoff are computed outside the try, so an exception there
            // escapes doWork instead of becoming Result.failure().
            val endDate: Long = getThresholdDate(getThresholdDays())
            try {
                videoPlaybackDao.deleteExpiredRecords(endDate)
                Result.success()
            } catch (error: Throwable) {
                // Any deletion error ends the run as a failure, which WorkManager does not retry.
                Result.failure()
            }
        }
    }

    /**
     * Subtracts whole calendar days from the current time, keeping the time of day; with days = 30
     * and now 10:00 on 31 March, the result is 10:00 on 1 March in milliseconds.
     */
    private fun getThresholdDate(days: Int): Long {
        return Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -days)
        }.timeInMillis
    }

    private fun getThresholdDays(): Int {
        // A stored "7" gives 7 days; a missing key or a value like "abc" gives 30.
        return DCSharedPrefUtils.getInstance()
            .getFromPreferences("webinar_continue_watch_span")
            ?.toIntOrNull() ?: DEFAULT_WEBINAR_CONTINUE_WATCH_SPAN
    }
}
