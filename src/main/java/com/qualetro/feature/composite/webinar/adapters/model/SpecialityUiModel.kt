/*
 * Holds one speciality's display data; isPrimary and isSelected are stored as Int, not Boolean.
 */
package com.qualetro.feature.composite.webinar.adapters.model

data class SpecialityUiModel(
    val specialityId: Int,
    val specialityName: String,
    val banner: String,
    val logo: String,
    val isPrimary: Int,
    val isSelected: Int,
)
