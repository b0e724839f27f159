/*
 * Turns one channel's paged detail response into a stream of Resource-wrapped GRDataModel values.
 * start casts its input to Param and builds the request. It then collects the repository flow
 * inside its own flow builder and re-emits Loading, a mapped Success or an Error for the upstream
 * items. Mix entries without products become a single About item. In every other entry, each
 * product is mapped and tagged with the entry's product type and header text.
 */
package com.qualetro.domain.composite.channel.usecase

import com.qualetro.data.composite.grandround.repositories.ChannelRepository
import com.qualetro.data.composite.grandround.network.model.request.ChannelDetailRequestParam
import com.qualetro.data.composite.grandround.toGrProductType
import com.qualetro.domain.composite.grandround.extensions.toGRProductDataModel
import com.qualetro.domain.composite.grandround.model.AboutDataModel
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRHeaders
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * The input type is Any, but start only accepts a Param; anything else fails at the cast.
 */
class FetchChannelTabGRListUseCase @Inject constructor(
    @JvmSuppressWildcards
    private val channelRepository: ChannelRepository) : QueryUseCase<Any, Resource<GRDataModel>>() {

        /**
         * Carries the paging offset, filter string, safe URL and optional extra headers for one
         * channel request; headerMap defaults to empty.
         */
        data class Param(
            val channelId: Int,
            val offset: Int,
            val filters:String,
            val safeUrl: String,
            val headerMap: Map<String, String> = emptyMap(),
        )

        override fun start(input: Any): Flow<Resource<GRDataModel>> {
            /**
             * Throws ClassCastException for non-Param input; after it, input is smart-cast so its
             * fields can be read directly.
             */
            input as Param

            return flow {
                // Arguments are positional, so their order (filters, offset, safeUrl, channelId,
                // headerMap) must match the request class's constructor.
                val requestParam = ChannelDetailRequestParam(
                    input.filters,
                    input.offset,
                    input.safeUrl,
                    input.channelId,
                    input.headerMap
                )
                // Each onEach stage tests for a different Resource subtype. Because these lambdas
                // sit inside the flow builder, emit sends to this use case's collector; the final
                // collect() is what drives the upstream flow.
                channelRepository.getChannelDetail(requestParam)
                    .onEach {
                        if (it is Resource.Loading) {
                            emit(Resource.Loading)
                        }
                    }.onEach {
                        if (it is Resource.Success) {
                            // A Success with null data, or null inner data, is turned into an
                            // Error carrying the response's error msg, which may itself be null.
                            val grListResponse = it.data?.data

                            if (grListResponse != null) {
                                // A missing offset becomes 0; a null mixList is passed on as null
                                // rather than as an empty list.
                                val grListDataModel = GRDataModel(grListResponse.offset ?: 0,
                                        grListResponse.mixList?.mapNotNull {
                                            // Null mix entries are dropped by mapNotNull.
                                            it?.let { grMixListDataModel ->
                                                if (grMixListDataModel.products.isNullOrEmpty()) {
                                                    // With no products, the entry's own text fields form
                                                    // one AboutDataModel; its productType falls back to
                                                    // 0, while the outer model keeps the raw, possibly
                                                    // null, value.
                                                    GRMixListDataModel(
                                                        grMixListDataModel.textHighlight,
                                                        grMixListDataModel.productType,
                                                        listOf(
                                                            AboutDataModel(
                                                                grMixListDataModel.textHighlight,
                                                                grMixListDataModel.identifier,
                                                                grMixListDataModel.description,
                                                                grMixListDataModel.productType ?: 0,
                                                                grMixListDataModel.summary
                                                            )
                                                        )
                                                    )
                                                } else {
                                                    GRMixListDataModel(
                                                        grMixListDataModel.textHighlight,
                                                        grMixListDataModel.productType,
                                                        grMixListDataModel.products?.mapNotNull { product ->

                                                                product?.toGRProductDataModel()?.apply {
                                                                    // apply mutates the mapped product in place, so
                                                                    // every product in an entry shares that entry's type
                                                                    // and header text.
                                                                    this.grType = grMixListDataModel.productType.toGrProductType()
                                                                    this.headers = GRHeaders(grMixListDataModel.textHighlight)
                                                                }

                                                        }
                                                    )
                                                }
                                            }
                                        }
                                )
                                emit(Resource.Success(grListDataModel))
                            } else {
                                emit(Resource.Error(Throwable(it.data?.error?.msg)))
                            }
                        }
                    }
                    .onEach {
                        if (it is Resource.Error) {
                            // Upstream errors are re-wrapped with the same throwable rather than
                            // passed through as the original object.
                            emit(Resource.Error(it.error))
                        }
                    }
                    .collect()
            }
        }

    }
