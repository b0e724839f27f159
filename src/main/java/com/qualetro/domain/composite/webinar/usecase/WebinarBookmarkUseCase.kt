/*
 * Exposes the repository's bookmark call as a QueryUseCase, in which start returns a cold flow
 * that collects the repository flow and re-emits each Loading, Success or Error item as a new
 * Resource of the same kind.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class WebinarBookmarkUseCase @Inject constructor(
    @Named("webinarDetailRepository")
    private val webinarRepositoryV2: WebinarRepositoryV2
)  : QueryUseCase<WebinarBookmarkUseCase.Param, Resource<BasePurpleResponse<*>>>() {


    /**
     * Nothing reaches the repository until the returned flow is collected, and any Resource kind
     * other than these three is not passed on.
     */
    override fun start(param: Param): Flow<Resource<BasePurpleResponse<*>>> {
        return flow {
            webinarRepositoryV2.bookmarkWebinar(param.action,param.entityCode)
                .onEach { if (it is Resource.Loading) emit(Resource.Loading) }
                .onEach { if (it is Resource.Success) emit(Resource.Success(it.data)) }
                .onEach { if (it is Resource.Error) emit(Resource.Error(it.error)) }
                .collect()
        }
    }

    /**
     * action and entityCode are handed to the repository in that order.
     */
    data class Param(val action:String,val entityCode:String)

}
