package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.response.CountryListMainResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares fetching the country list, driven only by the supplied header map.
 */
interface CountryRepository {
    fun getCountryList(headerMap: Map<String, String>): Flow<Resource<CountryListMainResponse>>
}
