package com.qualetro.dcCustomViews.model

import com.google.gson.annotations.SerializedName

/**
 * Playback time of a video.
 * @property watch The watched part, in the same unit as [total].
 * @property total The total length in seconds.
 */
data class Time(
    @SerializedName("watch") var watch: Int? = 0,
    @SerializedName("total") var total: Int? = 0,
)
