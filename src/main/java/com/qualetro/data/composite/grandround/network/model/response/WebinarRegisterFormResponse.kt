/*
 * Mutable Gson model with a nullable list of FormControl entries under formControl and a nullable
 * label object under label.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarRegisterFormResponse(
@SerializedName("formControl")
var formControl: List<FormControl>? = null,
@SerializedName("label")
var label: LabelResponse? = null
)
