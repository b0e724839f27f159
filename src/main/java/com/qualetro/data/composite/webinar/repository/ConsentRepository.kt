/*
 * Declares the webinar consent operations: fetching consent data and two calls that send a consent
 * submission, each returned as a Flow of Resource.
 */
package com.qualetro.data.composite.webinar.repository

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentRequestParam
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface ConsentRepository {

    fun getConsentData(requestParam: WebinarConsentRequestParam): Flow<Resource<BaseResponse<Any, Any>>>
    /**
     * Has the same parameter and result types as submitConsent, so the compiler will not catch a
     * call to the wrong one of the two.
     */
    fun provideConsent(requestParam: WebinarConsentSubmitRequestParam): Flow<Resource<PurpleBaseResponse<Any>>>
    fun submitConsent(requestParam: WebinarConsentSubmitRequestParam): Flow<Resource<PurpleBaseResponse<Any>>>
}
