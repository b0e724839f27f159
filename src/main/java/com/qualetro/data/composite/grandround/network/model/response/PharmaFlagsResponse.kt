/*
 * Gson reads these flags as nullable ints, so absent keys stay null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class PharmaFlagsResponse(
  @SerializedName("tnc_flag") val tncFlag: Int? = null,
  @SerializedName("profile_missing_keys") val profileMissingKeys: List<Any?>? = null,
  @SerializedName("is_edetailing") val isEdetailing: Int? = null,
  @SerializedName("is_profile_missing") val isProfileMissing: Int? = null
)
