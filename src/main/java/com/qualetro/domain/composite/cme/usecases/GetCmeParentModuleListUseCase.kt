/*
 * Builds a repository request from a code and relays the repository's flow as the domain model.
 * Loading and Error pass through, and Success is mapped, with a flag set when it holds one
 * section.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.data.composite.grandround.network.model.request.module.CmeParentModuleListRequestParam
import com.qualetro.domain.composite.cme.extensions.toCmeParentModulesListDataModel
import com.qualetro.domain.composite.cme.model.CmeParentModulesListDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetCmeParentModuleListUseCase @Inject constructor(
    private val cmeRepository: CmeRepository
) : QueryUseCase<GetCmeParentModuleListUseCase.Param, Resource<CmeParentModulesListDataModel>>() {

    data class Param(  val code: String)
    /**
     * Each onEach stage handles one Resource subtype, so each upstream item is emitted at most
     * once. collect() runs the upstream inside this flow builder.
     */
    override fun start(param: Param): Flow<Resource<CmeParentModulesListDataModel>> {
        return flow {
            val requestParam = CmeParentModuleListRequestParam(
                code = param.code
            )
            cmeRepository.getParentModuleList(requestParam)
                .onEach { res ->
                    if (res is Resource.Loading) {
                        emit(Resource.Loading)
                    }
                }
                .onEach { res ->
                    if (res is Resource.Success) {
                        // A Success with null data or null lc yields Resource.Success(null), not
                        // an error.
                        val lcResponse = res.data?.lc

                        var outData = lcResponse?.toCmeParentModulesListDataModel()
                        // A single parent section is marked as loaded up front
                        if (outData?.parentModuleSectionsItemDataModel?.size == 1) {
                            outData = outData.copy(isSingleModuleItem = true)
                        }
                        emit(Resource.Success(outData))
                    }
                }
                .onEach { res ->
                    if (res is Resource.Error) {
                        // The upstream error is rewrapped in a Resource.Error of this flow's type.
                        emit(Resource.Error(res.error))
                    }
                }
                .collect()
        }
    }
}
