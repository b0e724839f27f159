/*
 * Holds video and audio auto-play settings parsed by Gson, as nullable Ints.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRFlagsResponse (
    @SerializedName("is_video_auto_play")
    val isVideoAutoPlay: Int? = null,
    @SerializedName("is_audio_auto_play")
    val isAudioAutoPlay: Int? = null
)
