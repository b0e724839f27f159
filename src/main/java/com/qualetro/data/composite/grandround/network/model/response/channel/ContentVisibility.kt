/*
 * Carries a display flag as an Int plus verify message and title strings; each stays null when its
 * key is missing from the JSON.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

data class ContentVisibility(

    @SerializedName("display"    ) val display    : Int?    = null,
    @SerializedName("verify_msg" ) val verifyMsg  : String? = null,
    @SerializedName("verify_title")val verifyTitle : String? = null

)
