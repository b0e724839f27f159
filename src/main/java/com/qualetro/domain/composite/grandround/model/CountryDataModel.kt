/*
 * Mutable record of one country's codes and flag; only country is non-null.
 */
package com.qualetro.domain.composite.grandround.model

data class CountryDataModel(
    var id: String? = null,
    var country: String = "",
    var countryCode: String? = null,
    var isoCode: String? = null,
    var flagUrl: String? = null
)
