/*
 * Gson model for one webinar speciality entry, with every property nullable and left null when its
 * key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

/**
 * The is_primary and is_selected values arrive as Int, not Boolean, and speciality_id and
 * speciaity_id fill separate properties.
 */
data class SpecialityItem(
	@SerializedName("speciality_name")
	val specialityName: String? = null,

	@SerializedName("is_primary")
	val isPrimary: Int? = null,

	@SerializedName("is_selected")
	val isSelected: Int? = null,

	@SerializedName("speciality_id")
	val specialityId: Int? = null,

	@SerializedName("logo")
	val logo: String? = null,

	@SerializedName("banner")
	val banner: String? = null,

	@SerializedName("speciaity_id")
	val speciaityId: Int? = null
)
