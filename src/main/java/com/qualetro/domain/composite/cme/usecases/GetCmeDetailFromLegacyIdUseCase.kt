/*
 * Turns a Param id into a cold flow of loading, success, error or no-internet states for one
 * detail record. Each collection checks connectivity once, then relays the repository's
 * detail-list flow and converts only its first entry.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.network.model.request.CmeGetDetailRequestParam
import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.data.network.manager.NetworkManager
import com.qualetro.domain.composite.cme.extensions.toCmeDetailDataModel
import com.qualetro.domain.composite.cme.model.CmeDetailDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetCmeDetailFromLegacyIdUseCase @Inject constructor(
    val cmeRepository: CmeRepository,
    val networkManager: NetworkManager
): QueryUseCase<Any?, Resource<Any?>>(){

    override fun start(input: Any?): Flow<Resource<Any?>> {
        // Any input that is not a Param, including null, throws ClassCastException here, before
        // the flow is built.
        val data=input as Param

        return flow<Resource<Any?>> {

           // When offline, the repository is never called and the flow emits just NoInternet.
           if (networkManager.isConnected) {
               // Re-emits the repository's states, mapping success to the first detail entry
               cmeRepository.getCmeDetailList(CmeGetDetailRequestParam(id = data.id))
                   .onEach {
                       if (it is Resource.Loading) {
                           emit(Resource.Loading)
                       }
                   }
                   .onEach {
                       if (it is Resource.Success) {
                           // Success carries null when data, lc or the first entry is missing, so
                           // an empty lc list gives Success(null).
                           emit(Resource.Success<CmeDetailDataModel>(it.data?.lc?.firstOrNull()?.toCmeDetailDataModel()))
                       }
                   }
                   .onEach {
                       // Repository states other than Loading, Success and Error are not
                       // re-emitted.
                       if (it is Resource.Error) {
                           emit(Resource.Error(error = it.error))
                       }
                   }
                   .collect()
           }else {
               emit(Resource.NoInternet)
           }
        }
    }

    data class Param(val id:Int)


}
