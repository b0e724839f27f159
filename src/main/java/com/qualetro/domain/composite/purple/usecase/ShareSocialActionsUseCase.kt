/*
 * Re-wraps the repository's share results for callers, passing each Loading, Success and Error on
 * in the order it arrives.
 */
package com.qualetro.domain.composite.purple.usecase

import com.qualetro.data.composite.purple.network.model.request.ShareRequestParam
import com.qualetro.data.composite.purple.repository.SocialActionsRepositoryV2
import com.qualetro.domain.composite.purple.extensions.toShareContentDataModel
import com.qualetro.domain.composite.purple.model.ShareContentDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class ShareSocialActionsUseCase @Inject constructor(
    private val socialActionsRepositoryV2: SocialActionsRepositoryV2
)  : QueryUseCase<ShareRequestParam, Resource<ShareContentDataModel>>()  {

    override fun start(param: ShareRequestParam): Flow<Resource<ShareContentDataModel>> {
        return flow<Resource<ShareContentDataModel>> {
            // Nothing is requested until the returned flow is collected. The inner flow is then
            // collected inside the builder, so re-emission happens in the caller's coroutine.
            socialActionsRepositoryV2.share(param)
                .onEach {
                    if(it is Resource.Loading){
                        emit(Resource.Loading)
                    }
                }
                .onEach {
                    if(it is Resource.Success){
                        // If data or lc is missing, this emits a Success holding null rather than
                        // an Error.
                        val data=it.data?.lc?.toShareContentDataModel()
                        emit(Resource.Success(data))
                    }
                }
                .onEach {
                    if(it is Resource.Error){
                        // Errors are forwarded as values, not thrown, so collectors must check for
                        // them.
                        emit(Resource.Error(it.error))
                    }
                }
                .collect()
        }
    }
}
