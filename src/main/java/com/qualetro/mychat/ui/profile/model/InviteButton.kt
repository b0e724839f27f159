/*
 * Immutable invite button: a title and an optional Target from the online event model package.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.event.onlineEventModel.Target

data class InviteButton(
    @SerializedName("title")
    val title: String,
    @SerializedName("target")
    val target: Target?
)
