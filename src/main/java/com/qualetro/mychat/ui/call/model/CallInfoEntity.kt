/*
 * Serializable Gson model for one call record: timestamp, communication type, duration, role and
 * participant profiles, each read from its snake_case JSON key.
 */
package com.qualetro.mychat.ui.call.model

import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import java.io.Serializable
import java.util.ArrayList

/**
 * commType and role are kept as raw Int codes.
 */
data class CallInfoEntity(
        @SerializedName("call_timestamp")
        val callTimestamp : Long,

        @SerializedName("comm_type")
        val commType : Int,

        @SerializedName("call_duration")
        val callDuration : Int,

        @SerializedName("role")
        val role : Int,

        @SerializedName("participants_profile")
        val participantProfile : List<DCAppUserBModel> = ArrayList()

) : Serializable
