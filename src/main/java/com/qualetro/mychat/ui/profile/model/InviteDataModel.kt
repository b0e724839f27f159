/*
 * Immutable invite content with a title, a description and an optional InviteButton, nested inside
 * InviteDataRes.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.SerializedName

data class InviteDataModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("button")
    val button: InviteButton?
)
