/*
 * Holds an organization's name, image and id, read by Gson and nested inside MedicalRepModel.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrganizationModel(
	@SerializedName("name") val name : String,
	@SerializedName("image") val image : String,
	@SerializedName("id") val id : Int
): Serializable
