/*
 * Groups a nullable country list with a nullable offset and image base path.
 */
package com.qualetro.domain.composite.grandround.model

data class CountryListDataModel(
    var countryList: List<CountryDataModel>? = null,
    var offset: Int? = null,
    var imageBasePath: String? = null
)
