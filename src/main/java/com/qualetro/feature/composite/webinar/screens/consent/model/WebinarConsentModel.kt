/*
 * Holds one consent entry; only id and title have no defaults.
 */
package com.qualetro.feature.composite.webinar.screens.consent.model

data class WebinarConsentModel(
    val id: Int,
    val title: String,
    val description: String? = null,
    val code: String? = null,
    val isRequired: Boolean = false
)
