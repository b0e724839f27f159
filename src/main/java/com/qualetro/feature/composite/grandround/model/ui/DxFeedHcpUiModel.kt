/*
 * Groups the display fields for a feed post's author: name text, verification flag, user type,
 * picture, and optional speciality and country.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel

data class DxFeedHcpUiModel(
    val uuid: String?,
    val firstName: TextUiModel,
    val verified: Boolean,
    val userType: String?,
    val profilePicture: BackgroundUiModel,
    val speciality: DxHcpSpecialityUiModel?,
    val country: DxFeedCountryUiModel?
)
