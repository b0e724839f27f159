/*
 * Carries a creator's id, name and picture, each mapped to its JSON key by Gson, and implements
 * Serializable.
 */
package com.qualetro.mychat.ui.community.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DCCreatedBy(
		@SerializedName("custom_id") val custom_id : String,
		@SerializedName("full_name") val full_name : String,
		@SerializedName("profile_pic") val profile_pic : String

) : Serializable
