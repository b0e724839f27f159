/*
 * Sends an in-app broadcast through LocalBroadcastManager, using intentType as the action and
 * packing it and the map as extras.
 */
package com.quarero.kotlinmpform.shared

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.Serializable

class DCBroadcastUtils {
    fun sendBroadcast(
        context: Any? = null,
        intentType: String? = "",
        map: MutableMap<String, Any>
    ) {
        val intent = Intent(intentType)
        intent.putExtra("intentType", intentType)
        intent.putExtra("map", map as Serializable)
        // context must be a Context, otherwise this cast throws.
        LocalBroadcastManager.getInstance(context as Context).sendBroadcast(intent)
    }
}
