package com.qualetro.feature.composite.keeper.usecase

import com.qualetro.feature.core.interactor.KeeperManager
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetKeeperMediaTypeUseCase @Inject constructor(private val keeperManager: KeeperManager) :
    QueryUseCase<GetKeeperMediaTypeUseCase.Param, KeeperMediaModel>() {

    override fun start(param: Param): Flow<KeeperMediaModel> {
        // Cold flow: getMediaUrlAndType runs on each collection, not when start is called. It
        // emits exactly one model, and any exception reaches the collector. No model from the
        // keeper gives one with an empty URL, which the callers read as no URL.
        return flow {
            emit(keeperManager.getMediaUrlAndType(param.fileCode) ?: KeeperMediaModel(fileType = null))
        }
    }

    data class Param(val fileCode: String)
}
