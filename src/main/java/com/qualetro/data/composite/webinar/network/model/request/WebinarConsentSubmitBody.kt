/*
 * Wraps the filled-in consent form fields as the body of a submission.
 */
package com.qualetro.data.composite.webinar.network.model.request

data class WebinarConsentSubmitBody(
    val formData: List<FormField>
)
