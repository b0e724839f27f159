/*
 * Gson model for one webinar speaker; each property is bound to its snake_case JSON key by
 * SerializedName and defaults to null, so a missing key leaves it null.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class SpeakerItem(
	@SerializedName("qualification")
	val qualification: String? = null,

	@SerializedName("speciality_name")
	val specialityName: String? = null,

	@SerializedName("custom_id")
	val customId: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("profile_pic")
	val profilePic: String? = null,

	@SerializedName("permission")
	val permission: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("synopsis")
	val synopsis: String? = null
)
