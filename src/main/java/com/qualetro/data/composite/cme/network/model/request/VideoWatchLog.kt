/*
 * Holds one video watch record sent as JSON; Gson writes every annotated field under its
 * snake_case key.
 */
package com.qualetro.data.composite.cme.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only id, the seek bar times and entity type and code have no default, so callers must pass them;
 * id has no annotation, so its key stays "id"; startTime and endTime are Longs but session times
 * are Strings.
 */
data class VideoWatchLog (

	val id: String,
	@SerializedName("seek_bar_start_time") val seekBarStartTime: Int,
	@SerializedName("seek_bar_end_time") val seekBarEndTime: Int,
	@SerializedName("live") val live: Boolean? = null,
	@SerializedName("start_time") val startTime: Long? = null,
	@SerializedName("end_time") val endTime: Long? = null,
	@SerializedName("entity_type") val entityType: String,
	@SerializedName("entity_code") val entityCode: String,
	@SerializedName("sub_entity_type") val subEntityType: String? = null,
	@SerializedName("sub_entity_code") val subEntityCode: String? = null,
	@SerializedName("session_id") val sessionID: String? = null,
	@SerializedName("session_starttime") val sessionStartTime: String? = null,
	@SerializedName("session_endtime") val sessionEndTime: String? = null
)
