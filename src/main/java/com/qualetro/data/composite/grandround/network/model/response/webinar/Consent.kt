/*
 * Gson model of consent settings from a webinar response; every field is nullable, so a key
 * missing from the JSON leaves that field null.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

/**
 * Flags such as showCheckbox, isConsent and isExplicitConsentMandatory arrive as Int rather than
 * Boolean, so callers compare the number themselves.
 */
data class Consent(
    @SerializedName("show_checkbox") val showCheckbox: Int? = null,
    @SerializedName("consent_toggle_popup_title") val consentTogglePopupTitle: String? = null,
    @SerializedName("is_explicit_consent_mandatory") val isExplicitConsentMandatory: Int? = null,
    @SerializedName("is_consent") val isConsent: Int? = null,
    @SerializedName("consent_stage") val consentStage: String? = null,
    @SerializedName("is_consent_data_exist") val isConsentDataExist: Int? = null,
    @SerializedName("consent_toggle_popup_body") val consentTogglePopupBody: String? = null,
    @SerializedName("message") val message: String? = null
)
