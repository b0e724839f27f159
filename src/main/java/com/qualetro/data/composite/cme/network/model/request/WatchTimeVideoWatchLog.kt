/*
 * Carries one video watch-log entry for Gson to serialize.
 */
package com.qualetro.data.composite.cme.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins each JSON key, so renaming a property keeps the payload unchanged.
 */
data class WatchTimeVideoWatchLog(
        @SerializedName("stopTime")
        val stopTime:Int,
        @SerializedName("isEnd")
        val isEnd:Int,
        @SerializedName("entityType")
        val entityType:String,
        @SerializedName("entityCode")
        val entityCode:String
)
