/*
 * Holds one call-history record as Gson maps it from JSON, each property filled from the key in
 * its @SerializedName; Serializable lets the record travel with its nested profiles.
 */
package com.qualetro.mychat.ui.call.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import java.io.Serializable

/**
 * The occupants list is filled from the participants_profile key, not from a key named occupants.
 */
data class Calls(
    @SerializedName("call_timestamp")
    @Expose
    var call_timestamp: Long? = null,
    @SerializedName("comm_type")
    @Expose
    var comm_type: Int? = null,
    @SerializedName("call_duration")
    @Expose
    var call_duration: Int? = null,
    @SerializedName("role")
    @Expose
    var role: Int? = null,
    @SerializedName("call_state")
    @Expose
    var call_state: String? = null,
    @SerializedName("participants_profile")
    @Expose
    var occupants: MutableList<DCAppUserBModel> = mutableListOf()
):Serializable {
}
