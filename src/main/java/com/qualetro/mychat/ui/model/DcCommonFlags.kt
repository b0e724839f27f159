/*
 * Gson-mapped auto-play flags for audio, video and overall playback, each an Int starting at 0.
 */
package com.qualetro.mychat.ui.model

import com.google.gson.annotations.SerializedName

class DcCommonFlags {
    @SerializedName("is_audio_auto_play")
    var isAutoPlayAudio: Int? = 0

    @SerializedName("is_video_auto_play")
    var isAutoPlayVideo: Int? = 0

    @SerializedName("is_auto_play")
    var isAutoPlay: Int? = 0
}
