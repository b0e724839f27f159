/*
 * Consent submission parameters for one entity; formData defaults to an empty list when omitted.
 */
package com.qualetro.data.composite.webinar.network.model.request

data class WebinarConsentSubmitRequestParam(
    val consent: String,
    val consentStage: String,
    val pageType: String,
    val entityType: String,
    val entityCode: String,
    val formData: List<FormField> = arrayListOf()
)
