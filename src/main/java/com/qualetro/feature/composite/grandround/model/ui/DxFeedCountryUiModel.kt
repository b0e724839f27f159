/*
 * Holds optional country display and code fields; any property may be null.
 */
package com.qualetro.feature.composite.grandround.model.ui

data class DxFeedCountryUiModel(
    val countryFlag: String?,
    val countryName: String?,
    val iso2: String?,
    val iso3: String?
)
