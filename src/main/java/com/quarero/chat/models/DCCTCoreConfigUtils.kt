package com.quarero.chat.models

import android.content.Context
import android.util.Log
import com.google.gson.Gson

object DCCTCoreConfigUtils {

    /**
     * The QuickBlox configs in the named asset, or null when there is no context or the file can't be read or
     * parsed.
     */
    fun getCoreConfigsOrNull(fileName: String, context: Context?): DCCTQbConfigs? {
        if (context == null) return null
        return try {
            Gson().fromJson(DCCTConfigParser().getConfigsAsJsonString(fileName, context), DCCTQbConfigs::class.java)
        } catch (e: Exception) {
            Log.e("DCCTCoreConfigUtils", "getCoreConfigsOrNull " + e.message)
            null
        }
    }
}
