/*
 * Fetches the country list. The caller's headers are copied and given the 4.3 version header, then
 * passed through the V1 dynamic header manager's getOldsUpdateHeader. The resulting map goes to
 * the API service together with the same version. The response manager turns that call into a Flow
 * of Resource.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.CountryApiService
import com.qualetro.data.composite.grandround.network.model.response.CountryListMainResponse
import com.qualetro.data.composite.grandround.repositories.CountryRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.util.core.network.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CountryRepositoryImpl @Inject constructor(
    private val countryApiService: CountryApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V1) private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : CountryRepository {

    /**
     * The header work and the request both sit inside the lambda given to toPurpleResponseFlow, so
     * they run when that manager invokes it.
     */
    override fun getCountryList(headerMap: Map<String, String>): Flow<Resource<CountryListMainResponse>> {
        return responseManager.toPurpleResponseFlow {
            dynamicHeaderMapManager.getOldsUpdateHeader(
                headerMap.toMutableMap().apply {
                    // toMutableMap builds a copy, so the caller's map is left unchanged, and put
                    // replaces any version header the caller already set.
                    put(
                        NetworkHeaders.HEADER_VER.value,
                        NetworkApiVersionType.GENERIC_API_VERSION_4_3.version
                    )
                }
            ).let {
                // The 4.3 version string goes to the service twice: once inside the header map and
                // once as its own argument.
                countryApiService.getCountryList(it, NetworkApiVersionType.GENERIC_API_VERSION_4_3.version)
            }
        }
    }
}
