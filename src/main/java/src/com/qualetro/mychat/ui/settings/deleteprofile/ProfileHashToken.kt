/*
 * Holds a profile token and its timestamp. Gson reads and writes them under the JSON keys
 * profile_token and timestamp, and toString prints both fields.
 */
package com.qualetro.mychat.ui.settings.deleteprofile

import com.google.gson.annotations.SerializedName

data class ProfileHashToken(@SerializedName("profile_token")
                             val profileToken: String,
                             @SerializedName("timestamp")
                             val timestamp: Long) {
    override fun toString(): String {
        return "ProfileHashToken(profileToken=$profileToken, timestamp=$timestamp)"
    }
}
