/*
 * Turns the repository's submit-test stream for a code into a stream of domain results, passing on
 * loading and error states and mapping success payloads to SubmitQuestionDataModel.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.domain.composite.cme.extensions.toSubmitQuestionDataModel
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class SubmitCmeTestUseCase @Inject constructor(
   private val cmeRepository: CmeRepository
): QueryUseCase<Any, Resource<SubmitQuestionDataModel?>?>()
{
    data class Param(val code:String)

    override fun start(param: Any): Flow<Resource<SubmitQuestionDataModel?>?> {
        /**
         * A param that is not a Param throws ClassCastException here, when start is called.
         */
        param as Param
        /**
         * The flow is cold, so the repository call starts only when a collector subscribes; emits
         * made inside onEach run in this builder's coroutine.
         */
        return flow{
            cmeRepository
                .submitCmeTest( param.code)
                .onEach {
                    if (it is Resource.Loading)
                        emit(Resource.Loading)
                }
                .onEach {
                    if(it is Resource.Success){
                        // Null data or null lc still emits Success(null) rather than skipping the
                        // emission.
                        val dataModel : SubmitQuestionDataModel?= it.data?.lc?.toSubmitQuestionDataModel()
                        emit(Resource.Success(dataModel))
                    }
                }
                .onEach {
                    // A value that matches none of the three checks emits nothing.
                    if (it is Resource.Error) {
                        emit(Resource.Error(it.error, errorMsgCode = it.errorMsgCode))
                    }
                }
                .collect()
        }
    }
}
