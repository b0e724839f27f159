/*
 * Gson model of the reasons response, holding the reason list and a profile hash token.
 */
package com.qualetro.mychat.ui.settings.deleteprofile

import com.google.gson.annotations.SerializedName

data class DeletionReasonResponse(
    @SerializedName("list")
    val list: ArrayList<DeletionReason>,
    @SerializedName("profile_hash_token")
    val profileHashToken: ProfileHashToken
)
