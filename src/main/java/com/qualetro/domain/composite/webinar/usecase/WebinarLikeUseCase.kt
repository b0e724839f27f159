/*
 * Maps a like or unlike toggle onto the generic social action use case. It turns the boolean into
 * an action name and forwards the entity code, entity type and header map unchanged. The returned
 * flow is whatever that use case yields for the built parameters.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WebinarLikeUseCase @Inject constructor(
    private val socialActionUseCase: SocialActionUseCase
) : QueryUseCase<WebinarLikeUseCase.Param, Resource<SocialActionResponseV2>>() {

    override fun start(param: Param): Flow<Resource<SocialActionResponseV2>> {

        // A true isLike sends "LIKE" and a false one sends "UNLIKE".
        val StringcActions = if (param.isLike) "LIKE" else "UNLIKE"

        val params = SocialActionUseCase.Param(
            action = StringcActions,
            entityType = param.entityType,
            entityCode = param.entityCode,
            headerMap = param.headerMap
        )
        return socialActionUseCase.execute(params)
    }


    data class Param(
        val entityCode: String,
        val entityType: String,
        val isLike: Boolean,
        val headerMap: Map<String, String> = emptyMap()
    )
}
