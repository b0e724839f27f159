/*
 * Wraps one VideoWatchLog under the JSON key video_watch_log.
 */
package com.qualetro.data.composite.cme.network.model.request

import com.google.gson.annotations.SerializedName

data class VideoWatchLogRequest  (
	@SerializedName("video_watch_log") val videoWatchLog : VideoWatchLog
)
