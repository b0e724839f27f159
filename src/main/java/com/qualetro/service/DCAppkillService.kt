/*
 * A started service that is not bound and that reacts to the app's task being removed. At that
 * point it opens a Realm transaction on the shared instance, sets progress to 100 and apiStatus to
 * 2 on each pending draft and writes them back. Then it stops itself. If any step throws, the
 * error is caught and super.onTaskRemoved still runs.
 */
package com.qualetro.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.qualetro.core.realm.DCRealmController
import com.qualetro.mychat.ui.feed.c.DCFeedPostingService
import com.qualetro.util.SingleInstace
import io.realm.Realm

class DCAppkillService : Service() {

    private val TAG = "DCAppkillService"

    companion object {
        /**
         * Thin wrappers over Context.startService and stopService with the intent the caller
         * provides.
         */
        fun startService(context: Context, intent: Intent): Unit {
            context.startService(intent)
        }

        fun stopService(context: Context, intent: Intent): Unit {
            context.stopService(intent)
        }

        // Marks every pending draft as finished and failed so it is not left in progress.
        private fun markPendingDrafts(dcAppkillService: DCAppkillService, realm : Realm) {
            val pendingData = DCRealmController.getPendingDrafts(realm)
            // A null or empty result means nothing is written.
            if (pendingData != null && pendingData.size > 0) {
                for (s: Int in 0..pendingData.size - 1) {
                    val pojoFeed = pendingData.get(s)
                    dcAppkillService.TAG
                    pojoFeed?.feedProgress = 100
                    pojoFeed?.apiStatus = 2
                    // This write needs the transaction that onTaskRemoved opens around this
                    // helper.
                    realm.insertOrUpdate(pojoFeed)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Android calls this when the app's task is removed. The transaction is synchronous, so
     * the drafts are saved before stopSelf() runs.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        try {

            DCFeedPostingService.TAG
            // If this transaction throws, stopSelf() is skipped and control goes to the catch
            // block.
            SingleInstace.getInstace().realm.executeTransaction { realm -> markPendingDrafts(this, realm!!) }
            stopSelf()
        } catch (e: Exception) {
            DCFeedPostingService.TAG
        }
        super.onTaskRemoved(rootIntent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Asks the system to recreate the service after it is killed, so onTaskRemoved can still
        // be received.
        return START_STICKY

    }


}
