/*
 * Holds two counts, posts and pending members, read from JSON by Gson; implements Serializable.
 */
package com.qualetro.mychat.ui.community.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Pulsating(
	@SerializedName("post")val post : Int,
	@SerializedName("pending_member")val pendingMember : Int):Serializable
