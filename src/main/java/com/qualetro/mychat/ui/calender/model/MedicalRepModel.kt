/*
 * Holds a representative read by Gson, with an OrganizationModel nested under the organization key
 * and isBlocked kept as an Int.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MedicalRepModel(
	@SerializedName("id") val id: Int,
	@SerializedName("isBlocked") val isBlocked : Int,
	@SerializedName("name") val name: String,
	@SerializedName("profilePic") val profilePic: String,
	@SerializedName("organization") val organization : OrganizationModel
):Serializable
