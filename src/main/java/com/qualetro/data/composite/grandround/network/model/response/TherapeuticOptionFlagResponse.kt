/*
 * Gson fills the option_keys and is_edetailing_subscribed keys here, and a missing key leaves its
 * property null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class TherapeuticOptionFlagResponse(
    @SerializedName("option_keys") val optionKeys: List<Any>? = null,
    @SerializedName("is_edetailing_subscribed") val isEdetailingSubscribed: Int? = null
)
