/*
 * Holds an accreditation text, its prefix label and its URL, all null by default.
 */
package com.qualetro.domain.composite.grandround.model

data class CmeAccreditatedDataModel(
    val accreditationUrl: String? = null,
    val prefixLabel: String? = null,
    val accreditation: String? = null
)
