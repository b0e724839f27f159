/*
 * Forwards consent requests to the consent repository, where provideConsent and submit take the
 * same request type but call different repository methods and return their flows unchanged.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam
import com.qualetro.data.composite.webinar.repository.ConsentRepository
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WebinarConsentSubmitUseCase @Inject constructor(val repository: ConsentRepository){

    fun provideConsent(param:WebinarConsentSubmitRequestParam): Flow<Resource<PurpleBaseResponse<Any>>> = repository.provideConsent(param)
    fun submit(param:WebinarConsentSubmitRequestParam): Flow<Resource<PurpleBaseResponse<Any>>> = repository.submitConsent(param)
}
