/*
 * Splits a consent submission parameter object into a body that holds only its formData and a
 * string map of its other five fields.
 */
package com.qualetro.data.composite.webinar.network.model.mapper

import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitBody
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam

internal fun WebinarConsentSubmitRequestParam.toBody(): WebinarConsentSubmitBody {
    return WebinarConsentSubmitBody(formData = formData)
}

internal fun WebinarConsentSubmitRequestParam.toQueryMap(): Map<String, String> {
    // Each key is sent exactly as written, so renaming one changes the name the server receives.
    return mapOf(
        "consent" to consent,
        "consentStage" to consentStage,
        "pageType" to pageType,
        "entityType" to entityType,
        "entityCode" to entityCode
    )
}
