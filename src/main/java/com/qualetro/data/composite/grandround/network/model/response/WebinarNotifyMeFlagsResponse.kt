/*
 * Gson model that groups two nullable nested objects, read from the JSON keys consent and
 * registered_button, into one response value.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarNotifyMeFlagsResponse (
@SerializedName("consent") val webinarConsentResponse: WebinarConsentResponse? = null,
@SerializedName("registered_button") val webinarRegisteredButtonResponse: WebinarRegisteredButtonResponse? = null
)
