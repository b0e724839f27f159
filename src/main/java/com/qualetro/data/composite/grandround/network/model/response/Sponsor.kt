/*
 * Gson model of a sponsor whose short JSON keys "l", "mcnt" and "n" map to logo, masking flag and
 * name.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class Sponsor(
        @SerializedName("code")
        val code: String?,
        @SerializedName("l")
        val logo: String?,
        @SerializedName("mcnt")
        val maskingContent: Boolean,
        @SerializedName("n")
        val name: String?)
