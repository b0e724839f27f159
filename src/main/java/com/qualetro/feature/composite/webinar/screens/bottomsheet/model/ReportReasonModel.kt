/*
 * Holds a report reason's id and title, with an optional description and code.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.model

data class ReportReasonModel(
    val id: Int,
    val title: String,
    val description: String? = null,
    val code: String? = null
)
