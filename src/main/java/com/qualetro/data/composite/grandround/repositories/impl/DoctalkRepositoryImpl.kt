/*
 * Loads a page of the doctalk list. It takes the headers and query fields carried by
 * DoctalkListRequestParam and stamps the 7.0 version header on a copy of the headers. That map is
 * then refreshed through the V1 dynamic header manager's getUpdatedHeaders. The service call it
 * feeds is wrapped by the response manager into a Flow of Resource.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.DoctalkApiService
import com.qualetro.data.composite.grandround.network.model.request.DoctalkListRequestParam
import com.qualetro.data.composite.grandround.network.model.response.doctalk.DoctalkListResponse
import com.qualetro.data.composite.grandround.repositories.DoctalkRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.util.core.network.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DoctalkRepositoryImpl @Inject constructor(
    private val doctalkApiService: DoctalkApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V1) private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : DoctalkRepository {

    override fun getDoctalkList(param: DoctalkListRequestParam): Flow<Resource<DoctalkListResponse>> {
        return responseManager.toPurpleResponseFlow {
            // getUpdatedHeaders is used here, where the country repository uses
            // getOldsUpdateHeader, so the two lists may not receive the same final headers.
            dynamicHeaderMapManager.getUpdatedHeaders(
                param.headerMap.toMutableMap().apply {
                    // The copy keeps param.headerMap unchanged, and put overrides any version
                    // header already in it with 7.0.
                    put(
                        NetworkHeaders.HEADER_VER.value,
                        NetworkApiVersionType.GENERIC_API_VERSION_7_0.version
                    )
                }
            ).let {
                // The param fields are forwarded in the exact order the service signature expects:
                // offset, sectionKey, productBy, productById, filterName, then specialityId. The
                // 7.0 version is also passed as a separate argument.
                doctalkApiService.getDoctalkList(
                    it,
                    NetworkApiVersionType.GENERIC_API_VERSION_7_0.version,
                    param.offset,
                    param.sectionKey,
                    param.productBy,
                    param.productById,
                    param.filterName,
                    param.specialityId
                )
            }
        }
    }
}
