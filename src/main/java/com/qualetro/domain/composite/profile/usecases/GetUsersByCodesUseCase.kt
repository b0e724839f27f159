/*
 * Turns a list of user codes into speaker domain models by running the webinar repository's lookup
 * and relaying its states. The repository flow is collected inside a new flow, and each upstream
 * Resource is translated before it is emitted. A success payload is mapped through
 * WebinarContentMapper, a no-internet error becomes Resource.NoInternet, other errors keep their
 * error value, loading passes through, and any other state is dropped.
 */
package com.qualetro.domain.composite.profile.usecases

import com.qualetro.data.composite.webinar.network.model.response.WebinarSpeakerResponse
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.domain.composite.webinar.mapper.WebinarContentMapper
import com.qualetro.domain.composite.webinar.model.WebinarSpeakerDetailDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetUsersByCodesUseCase @Inject constructor(private val webinarRepositoryV2: WebinarRepositoryV2
) : QueryUseCase<Any?, Resource<List<WebinarSpeakerDetailDataModel>>>() {

    override fun start(params: Any?): Flow<Resource<List<WebinarSpeakerDetailDataModel>>> {
        // Any params that is not a Param, null included, makes this cast throw ClassCastException
        // when the flow is built.
        val params = params as Param
        return flow{
            // The emits inside onEach run during the collect() below, within this flow's own
            // collector, so results keep the repository's order.
            webinarRepositoryV2.getUserListByCodes(params.codes)
                        .onEach {
                            when (it) {
                                is Resource.Success -> {
                                    // Null data and a null lc both end up as an empty list, so a
                                    // success always emits a list.
                                    val response = it.data as BasePurpleResponse<List<WebinarSpeakerResponse>>?
                                    val dataList: List<WebinarSpeakerResponse> =
                                        response?.lc ?: emptyList()
                                    emit(
                                        Resource.Success(
                                                WebinarContentMapper.mapSpeakerListToDomainModel(dataList)
                                        )
                                    )
                                }

                                is Resource.Error -> {
                                    // Only NO_INTERNET is split out; every other error type is
                                    // reported as a plain Resource.Error.
                                    if (it.errorType == ErrorType.NO_INTERNET) {
                                        emit(Resource.NoInternet)
                                        return@onEach
                                    } else {
                                        emit(Resource.Error(it.error))
                                        return@onEach
                                    }
                                }

                                is Resource.Loading -> {
                                    emit(Resource.Loading)
                                    return@onEach
                                }

                                else -> {}
                            }
                        }.collect()
        }
    }

    data class Param(
        val codes: List<String>
    )
}
