/*
 * On each broadcast it receives, schedules one run of DCChatBackgroundWorker through WorkManager,
 * catching and printing any failure so onReceive does not throw.
 */
package com.qualetro.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.qualetro.service.DCChatBackgroundWorker

class DCAlarmReceiver : BroadcastReceiver() {
    private val TAG = DCAlarmReceiver::class.java.simpleName

    override fun onReceive(context: Context, intent: Intent) {
        try {

            val saveRequest = OneTimeWorkRequest.Builder(DCChatBackgroundWorker::class.java).build()
            // Uses the no-argument WorkManager instance, so WorkManager must already be
            // initialised.
            WorkManager.getInstance().enqueue(saveRequest)


        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }



}
