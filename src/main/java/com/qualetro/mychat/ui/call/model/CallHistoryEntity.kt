/*
 * Gson model for call history: the JSON array "calls" fills occupants, which stays an empty list
 * when the key is absent.
 */
package com.qualetro.mychat.ui.call.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class CallHistoryEntity(
        @SerializedName("calls")
        @Expose
        var occupants: List<Calls> = ArrayList(),
) : Serializable
