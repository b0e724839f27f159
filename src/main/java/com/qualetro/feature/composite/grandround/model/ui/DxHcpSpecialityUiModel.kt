/*
 * Immutable display data for one speciality, with a flag marking whether it is the primary one.
 */
package com.qualetro.feature.composite.grandround.model.ui

data class DxHcpSpecialityUiModel(
    val specialityId: Long,
    val specialityCode: String,
    val specialityName: String,
    val logo: String,
    val isPrimary: Boolean,
    val aliasName: String
)
