/*
 * Implements the CME detail repository by calling the Retrofit service inside the response
 * manager's flow wrapper, which turns the raw Response into Resource values. Headers from the
 * request parameter pass through the V1 dynamic header manager before each call. The path version
 * is fixed to one NetworkApiVersionType constant.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.CmeApiService
import com.qualetro.data.composite.grandround.network.model.request.CmeDetailRequestParam
import com.qualetro.data.composite.grandround.network.model.response.GRCmeDetailCourseResponse
import com.qualetro.data.composite.grandround.repositories.CmeRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CmeRepositoryImpl @Inject constructor(
    private val cmeApiService: CmeApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager,
) : CmeRepository {

    override fun getCmeDetail(param: CmeDetailRequestParam): Flow<Resource<GRCmeDetailCourseResponse>> {
        return responseManager.toResponseFlow {
            // Headers are built inside the lambda, so they are only computed when toResponseFlow
            // invokes it.
            cmeApiService.getCmeDetail(
                headerMap = dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap),
                apiVersion = NetworkApiVersionType.GENERIC_API_VERSION_4_3.version,
                lessonId = param.lessonId,
                type = param.type
            )
        }
    }
}
