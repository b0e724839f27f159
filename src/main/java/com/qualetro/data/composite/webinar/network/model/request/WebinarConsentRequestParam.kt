/*
 * Groups the values naming a consent form and the product it concerns.
 */
package com.qualetro.data.composite.webinar.network.model.request

data class WebinarConsentRequestParam(
    val consentCode: String,
    val onlyLabel: Int,
    val formType: String,
    val productId: Int,
    val productType: Int
)
