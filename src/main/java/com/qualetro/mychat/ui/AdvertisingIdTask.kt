/*
 * Runs the advertising-id lookup in two steps. doInBackground queries Play Services on a worker
 * thread and returns the id or null. onPostExecute then runs on the main thread, writes the result
 * under "pref_advertisingID" and passes it to the listener, turning null into an empty string so
 * the listener never receives null.
 */
package com.qualetro.mychat.ui

import android.os.AsyncTask
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalDataListener
import java.io.IOException
import src.dcapputils.utilities.DCSharedPrefUtils

// Reads the Play Services advertising id off the main thread and stores it in preferences.
internal class AdvertisingIdTask(private val listener: OnGlobalDataListener) : AsyncTask<Void, Void, String?>() {
    override fun doInBackground(vararg voids: Void): String? {
        var adInfo: AdvertisingIdClient.Info? = null
        try {
            // Each of the three caught failures only prints its stack trace and leaves adInfo
            // null, so the task still finishes and ends up reporting an empty id.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(ApplicationLifecycleManager.mActivity)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var advertId: String? = null
        try {
            if (adInfo != null)
                advertId = adInfo.id
        } catch (e: NullPointerException) {
            e.printStackTrace()
            advertId = ""
        }
        return advertId
    }

    /**
     * Both branches save before notifying, so a failed lookup overwrites any previously stored id
     * with the empty string.
     */
    override fun onPostExecute(advertId: String?) {
        if (advertId != null) {
            DCSharedPrefUtils.getInstance().savePreferences("pref_advertisingID", advertId)
            listener.onResponse(advertId)
        } else {
            DCSharedPrefUtils.getInstance().savePreferences("pref_advertisingID", "")
            listener.onResponse("")
        }
    }
}
