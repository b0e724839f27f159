/*
 * Top-level response wrapper; inviteModel is null when invite_data is absent.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.SerializedName

data class InviteDataRes(
    @SerializedName("invite_data")
    val inviteModel: InviteDataModel?
)
