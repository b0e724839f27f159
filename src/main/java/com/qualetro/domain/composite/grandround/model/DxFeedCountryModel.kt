/*
 * Holds a country's flag, name, iso2 and iso3 strings, each optional and null by default.
 */
package com.qualetro.domain.composite.grandround.model

data class DxFeedCountryModel(
    val countryFlag: String? = null,
    val countryName: String? = null,
    val iso2: String? = null,
    val iso3: String? = null
)
