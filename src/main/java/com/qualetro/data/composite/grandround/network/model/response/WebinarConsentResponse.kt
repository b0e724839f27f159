/*
 * Holds a webinar consent reply parsed by Gson, mapping each snake_case JSON key to a Kotlin
 * property through its SerializedName annotation.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Flags are nullable Ints rather than Booleans, so callers must compare numbers and handle null
 * separately, while popup title, body, stage and message stay plain strings.
 */
data class WebinarConsentResponse(
    @SerializedName("show_checkbox")
    val showCheckbox: Int? = null,
    @SerializedName("consent_toggle_popup_title")
    val consentTogglePopupTitle: String? = null,
    @SerializedName("is_explicit_consent_mandatory")
    val isExplicitConsentMandatory: Int? = null,
    @SerializedName("is_consent")
    val isConsent: Int? = null,
    @SerializedName("consent_stage")
    val consentStage: String? = null,
    @SerializedName("is_consent_data_exist")
    val isConsentDataExist: Int? = null,
    @SerializedName("consent_toggle_popup_body")
    val consentTogglePopupBody: String? = null,
    @SerializedName("message")
    val message: String? = null
)
