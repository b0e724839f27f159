/*
 * Carries four optional integer counts that Gson reads from JSON, each bound to its key by
 * @SerializedName.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A missing or null key leaves its count null, not zero.
 */
data class NcpCountResponse (

    @SerializedName("player_count")
	val playerCount : Int? = null,

    @SerializedName("like")
	val like : Int? = null,

    @SerializedName("comment")
	val comment : Int? = null,

    @SerializedName("play_count")
	val playCount : Int? = null
)
