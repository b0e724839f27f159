/*
 * Immutable profile record for the feed; all fields have defaults, so DxFeedHcpModel() gives
 * verified false and every other field null.
 */
package com.qualetro.domain.composite.grandround.model

data class DxFeedHcpModel(
    val uuid: String? = null,
    val firstName: String? = null,
    val verified: Boolean = false,
    val userType: String? = null,
    val profilePicture: String? = null,
    val speciality: DxHcpSpecialityDataModel? = null,
    val country: DxFeedCountryModel? = null
)
