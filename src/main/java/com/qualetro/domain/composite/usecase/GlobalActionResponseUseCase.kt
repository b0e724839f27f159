/*
 * Re-emits each action from the response manager, mapped to ActionDataModel, as a query flow that
 * takes no parameter.
 */
package com.qualetro.domain.composite.usecase

import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.domain.composite.association.mapper.toActionDataModel
import com.qualetro.domain.composite.model.ActionDataModel
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GlobalActionResponseUseCase @Inject constructor(private val responseManager: ResponseManager): QueryUseCase<Unit, ActionDataModel>() {
    override fun start(param: Unit): Flow<ActionDataModel> {
        return flow {
            // Nothing is observed until the returned flow is collected, and each collector starts
            // its own upstream collection.
            responseManager.observeAction().collect{
                emit(it.toActionDataModel())
            }
        };

    }
}
