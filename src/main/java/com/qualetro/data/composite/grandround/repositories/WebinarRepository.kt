/*
 * Declares the webinar operations: listing webinars, fetching a registration form and three
 * registration calls. Each returns a Flow of Resource, so callers collect it to see the outcome of
 * the request.
 */
package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.WebinarListRequestParam
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterFormRequestParam
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestParam
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestParamExplicit
import com.qualetro.data.composite.grandround.network.model.response.WebinarRegisterFormMainResponse
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarRecordsResponse
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface WebinarRepository {
    fun getWebinarList(param: WebinarListRequestParam): Flow<Resource<WebinarRecordsResponse>>
    fun getWebinarRegisterForm(param: WebinarRegisterFormRequestParam): Flow<Resource<WebinarRegisterFormMainResponse>>
    /**
     * Shares its parameter type with registerForWebinarExplicitWithoutForm, so the caller's choice
     * of method is what tells the two apart.
     */
    fun registerForWebinar(param: WebinarRegisterRequestParam): Flow<Resource<BaseResponse<Any, Any>>>
    /**
     * The only registration call that takes WebinarRegisterRequestParamExplicit rather than
     * WebinarRegisterRequestParam.
     */
    fun registerForWebinarExplicit(param: WebinarRegisterRequestParamExplicit): Flow<Resource<BaseResponse<Any, Any>>>
    /**
     * All three registration calls return an untyped BaseResponse<Any, Any>.
     */
    fun registerForWebinarExplicitWithoutForm(param: WebinarRegisterRequestParam): Flow<Resource<BaseResponse<Any, Any>>>
}
