/*
 * Success payload of an association process submission: a message title, description and URL, plus
 * a section type.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class AssociationProcessSubmissionSuccessResponse(
    @SerializedName("message_title") val title: String? = null,
    @SerializedName("message_description") val description: String? = null,
    @SerializedName("message_url") val imageUrl: String? = null,
    @SerializedName("section_type") val sectionType: String? = null
)
