/*
 * Fetches consent data by turning a use-case Param into the repository's request object and
 * returning the repository flow as is.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentRequestParam
import com.qualetro.data.composite.webinar.repository.ConsentRepository
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WebinarConsentUseCase @Inject constructor(val repository: ConsentRepository){

    fun execute(param:Param) : Flow<Resource<BaseResponse<Any, Any>>>
    {
        // Param fields are passed positionally as consentCode, onlyLabel, formType, productId,
        // productType, so both constructors must keep this order.
        return repository.getConsentData(WebinarConsentRequestParam(param.consentCode, param.onlyLabel, param.formType,param.productId,param.productType))
    }

     data class Param(val consentCode:String,val onlyLabel:Int, val formType:String,val productId: Int,val productType:Int)
}
