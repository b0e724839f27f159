/*
 * Holds one speciality entry that Gson reads from a mix of snake_case and camelCase keys; because
 * every parameter has a default, a no-argument constructor also exists.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isSelected and isPrimary are stored as Int rather than Boolean, and every field is var, so an
 * instance can be changed after parsing.
 */
data class FeedSpeciality(
	@SerializedName("speciality_id") var specialityId : Int = 0,
	@SerializedName("speciality_name") var specialityName : String = "",
	@SerializedName("logo") var logo : String = "",
	@SerializedName("is_selected") var isSelected : Int = 0,
	@SerializedName("is_primary") var isPrimary : Int = 0,
	@SerializedName("videoCount") var videoCount : Int = 0,
	@SerializedName("banner") var banner : String = "",
	@SerializedName("specialityMultiLang") var specialityMultiLang : AppLanguageModel = AppLanguageModel()
	): Serializable{


}
