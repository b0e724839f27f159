/*
 * Converts country list responses into domain models: each item goes through toCountryDataModel,
 * while offset and image base path pass across unchanged.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.CountryItemResponse
import com.qualetro.data.composite.grandround.network.model.response.CountryListResponse
import com.qualetro.domain.composite.grandround.model.CountryDataModel
import com.qualetro.domain.composite.grandround.model.CountryListDataModel

fun CountryItemResponse.toCountryDataModel(): CountryDataModel {
    // Arguments are positional, so their order must match the CountryDataModel constructor.
    return CountryDataModel(
        id,
        country,
        countryCode,
        isoCode,
        flagUrl
    )
}

fun CountryListResponse.toCountryListDataModel(): CountryListDataModel {
    return CountryListDataModel(
        countryList?.map { it.toCountryDataModel() },
        offset,
        imageBasePath
    )
}
