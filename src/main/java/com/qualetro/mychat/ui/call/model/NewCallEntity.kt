/*
 * Describes a call being set up, as Gson maps it to and from JSON: participants, caller and
 * channel ids, and nested RTC and RTM credentials.
 */
package com.qualetro.mychat.ui.call.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Id property keeps its capital letter because its JSON key is exactly Id.
 */
data class NewCallEntity(
    @SerializedName("occupants")
    @Expose
    var occupants: MutableList<Occupants> = mutableListOf(),
    @SerializedName("callerId")
    @Expose
    var callerId: String? = null,
    @SerializedName("channelId")
    @Expose
    var channelId: String? = null,
    @SerializedName("Id")
    @Expose
    var Id: Int? = null,
    @SerializedName("timeStamp")
    @Expose
    var timeStamp: Long? = null,
    @SerializedName("commType")
    @Expose
    var commType: Int? = null,
    @SerializedName("callType")
    @Expose
    var callType: Int? = null,
    @SerializedName("rtc")
    @Expose
    var rtc: NewCallRTC? = null,
    @SerializedName("rtm")
    @Expose
    var rtm: NewCallRTM? = null
) : Serializable
