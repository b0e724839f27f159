/*
 * Carries a saved video watch record read by Gson: the entity and sub-entity it belongs to, a
 * uuid, and the time spent and seek-bar position as integers.
 */
package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

data class VideoWatchLogResponse(
    @SerializedName("entity_code")
    val entityCode: String,
    @SerializedName("entity_type")
    val entityType: String,
    @SerializedName("sub_entity_code")
    val subEntityCode: String,
    @SerializedName("sub_entity_type")
    val subEntityType: String,
    @SerializedName("time_spent")
    val timeSpent: Int,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("seek_bar_time")
    val seekBarTime: Int,
)
