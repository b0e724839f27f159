/*
 * Gson response wrapper mapping the consent_data key to consentData, which is null when that key
 * is absent.
 */
package com.qualetro.model

import com.google.gson.annotations.SerializedName

data class DQConsentRes(
    @SerializedName("consent_data") val consentData: ConsentModel?
)
