/*
 * Turns a Param into a cold flow of Resource values for a product filter list. start casts the
 * untyped param, skips product type 0, otherwise requests the list from the repository and
 * re-emits each Loading, Success or Error in order, mapping Success data to a filter data model.
 */
package com.qualetro.domain.composite.productFilter

import com.qualetro.data.composite.grandround.network.model.request.ProductFilterListRequestParam
import com.qualetro.data.composite.grandround.repositories.ProductFilterListRepository
import com.qualetro.domain.composite.grandround.extensions.toProductFilterDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class ProductFilterListUseCase @Inject constructor(private val repository: ProductFilterListRepository) :
    QueryUseCase<Any?, Any?>() {
    data class Param(var productType: Int, var map: Map<String, String>)

    override fun start(param: Any?): Flow<*> {
        /**
         * Any argument that is not a Param, including null, throws ClassCastException here, since
         * Param is a non-nullable type.
         */
        val params = param as Param

        return flow {

            // A product type of 0 means nothing to load
            if (params.productType == 0) {
                return@flow
            }

            val requestParam = ProductFilterListRequestParam(params.productType, params.map)
            // Each onEach stage sees every repository item but reacts to one subtype, so each item
            // is re-emitted at most once and other Resource subtypes are dropped.
            repository.getProductFilterList(requestParam)
                .onEach { res ->
                    if (res is Resource.Loading)
                        emit(Resource.Loading)
                }
                .onEach { res ->
                    if (res is Resource.Success) {
                        // The safe calls make the mapped payload null when either data level is
                        // null.
                        emit(Resource.Success(res.data?.data?.toProductFilterDataModel()))
                    }
                }
                .onEach { res ->
                    if (res is Resource.Error)
                        emit(Resource.Error(res.error))
                }
                .collect()
        }
    }
}
