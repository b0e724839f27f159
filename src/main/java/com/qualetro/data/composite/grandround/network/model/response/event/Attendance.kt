/*
 * Attendance flags arrive as nullable integers, not booleans; an absent key stays null.
 */
package com.qualetro.data.composite.grandround.network.model.response.event

import com.google.gson.annotations.SerializedName

data class Attendance(
	@SerializedName("is_applicable")
	val isApplicable: Int? = null,

	@SerializedName("punch_button_enable")
	val punchButtonEnable: Int? = null
)
