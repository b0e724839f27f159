/*
 * Gson-mapped speciality entry pairing an integer id with a name.
 */
package com.qualetro.feature.composite.comment.autocomplete.models

import com.google.gson.annotations.SerializedName

data class DQCommentUserSpecialityModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
