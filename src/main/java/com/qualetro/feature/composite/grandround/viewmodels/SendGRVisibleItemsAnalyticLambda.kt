/*
 * Turns a list of positions into lifecycle analytics states emitted on the view model's
 * _grListLifeCycleViewStateFlow: start states when isStart is true, end states otherwise. invoke
 * looks up each position's data model and picks a sender. NCP models of type HEALTHCARD go to the
 * health card sender, other NCP models go to the game card sender, and non-NCP models go to the
 * generic sender. States are emitted in list order, and each emit is a suspending call.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.data.composite.grandround.constants.GRNcpType
import com.qualetro.domain.composite.grandround.extensions.getEntityCodeAsString
import com.qualetro.domain.composite.grandround.extensions.getDataModelTypeFromPosition
import com.qualetro.domain.composite.grandround.extensions.getIdAsString
import com.qualetro.domain.composite.grandround.extensions.getMetaDataResponse
import com.qualetro.domain.composite.grandround.model.GRNcpDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState

/**
 * isStart is fixed per instance, so one instance reports either all start states or all end
 * states.
 */
internal class SendGRVisibleItemsAnalyticLambda(
    private val list: MutableList<Int>,
    private val model: GRViewModel,
    private val isStart: Boolean,
) {
    suspend fun invoke() {
        list.forEach { position ->
            val dataModel =
                model.grDataModel.getDataModelTypeFromPosition(position) ?: return@forEach
            if (dataModel is GRNcpDataModel) {
                // Only HEALTHCARD is special-cased; every other result of GRNcpType.from takes the
                // game card path.
                when (GRNcpType.from(dataModel.type ?: "")) {
                    GRNcpType.HEALTHCARD -> {
                        sendHealthCardVisibleItemsAnalytics(model, isStart, dataModel)
                    }

                    else -> {
                        sendGameCardVisibleItemsAnalytics(model, isStart, dataModel)
                    }
                }
            } else {
                sendGenericVisibleItemsAnalytics(model, isStart, dataModel)
            }
        }
    }

    /**
     * Emits the card's own product pair and, if the card holds exactly one product, a second state
     * for that product. Example: a start call on a card with productType 5 whose single product
     * has productType 7 emits OnStartAnalytics with 5, then OnStartAnalytics with 7.
     */
    private suspend fun sendGameCardVisibleItemsAnalytics(
        model: GRViewModel,
        isStart: Boolean,
        it: GRNcpDataModel,
    ) {
        it.run {
            // Null card fields are reported as 0, so both states always carry integers.
            val productType = productType ?: 0
            val productTypeId = productTypeId ?: 0
            if (isStart) {
                model._grListLifeCycleViewStateFlow.emit(
                    GRListLifeCycleViewState.OnStartAnalytics(
                        productType = productType,
                        productTypeId = productTypeId
                    )
                )
            } else {
                model._grListLifeCycleViewStateFlow.emit(
                    GRListLifeCycleViewState.OnEndAnalytics(
                        productType = productType,
                        productTypeId = productTypeId
                    )
                )
            }
            // A card holding exactly one product also reports that product
            if ((ncpProduct?.size ?: 0) == 1) {
                // Null fields on the single product also fall back to 0, the same as the
                // card-level defaults.
                ncpProduct?.firstOrNull().let { gameCardProductDataModel ->
                    if (isStart) {
                        model._grListLifeCycleViewStateFlow.emit(
                            GRListLifeCycleViewState.OnStartAnalytics(
                                productType = gameCardProductDataModel?.productType ?: 0,
                                productTypeId = gameCardProductDataModel?.productTypeId ?: 0
                            )
                        )
                    } else {
                        model._grListLifeCycleViewStateFlow.emit(
                            GRListLifeCycleViewState.OnEndAnalytics(
                                productType = gameCardProductDataModel?.productType ?: 0,
                                productTypeId = gameCardProductDataModel?.productTypeId ?: 0
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Reports grType's id and name together with the model's id, entity code, and metadata algo
     * and type. Unlike the NCP senders, it also fills dreMetaAlgo, dreMetaType, entityType and
     * entityCode.
     */
    private suspend fun sendGenericVisibleItemsAnalytics(
        model: GRViewModel,
        isStart: Boolean,
        it: GRProductsDataModel,
    ) {
        it.run {
            // When no metadata is present, dreMetaAlgo and dreMetaType are sent as null.
            val metaDataResponse = it.getMetaDataResponse()

            if (isStart) {
                // productTypeId is null rather than 0 when the id string is not an integer: "42"
                // gives 42, but "a1" gives null.
                model._grListLifeCycleViewStateFlow.emit(
                    GRListLifeCycleViewState.OnStartAnalytics(
                        productType = grType.id,
                        productTypeId = getIdAsString().toIntOrNull(),
                        dreMetaAlgo = metaDataResponse?.algo,
                        dreMetaType = metaDataResponse?.type,
                        entityType = grType.name,
                        entityCode = getEntityCodeAsString()
                    )
                )
            } else {
                model._grListLifeCycleViewStateFlow.emit(
                    GRListLifeCycleViewState.OnEndAnalytics(
                        productType = grType.id,
                        productTypeId = getIdAsString().toIntOrNull(),
                        dreMetaType = metaDataResponse?.type,
                        dreMetaAlgo = metaDataResponse?.algo,
                        entityType = grType.name,
                        entityCode = getEntityCodeAsString()
                    )
                )
            }

        }
    }

    /**
     * Emits one state per health card, with productType from the card and productTypeId from its
     * first product; a card with no products, or a null id, reports 0.
     */
    private suspend fun sendHealthCardVisibleItemsAnalytics(
        model: GRViewModel,
        isStart: Boolean,
        it: GRNcpDataModel,
    ) {
        it.run {
            val productType = productType ?: 0
            val productTypeId = ncpProduct?.firstOrNull()?.productTypeId ?: 0
            if (isStart) {
                model._grListLifeCycleViewStateFlow.emit(
                    GRListLifeCycleViewState.OnStartAnalytics(
                        productType = productType,
                        productTypeId = productTypeId
                    )
                )
            } else {
                model._grListLifeCycleViewStateFlow.emit(
                    GRListLifeCycleViewState.OnEndAnalytics(
                        productType = productType,
                        productTypeId = productTypeId
                    )
                )
            }
        }
    }
}
