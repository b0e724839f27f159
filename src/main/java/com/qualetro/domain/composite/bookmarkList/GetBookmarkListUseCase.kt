/*
 * Turns a paged bookmark list from the repository into a flow of feed data for one page. The
 * repository flow is collected inside a new flow, and each resource passes through three filters.
 * Loading and error states are passed on, and success bodies become one mix-list entry per
 * bookmarked item plus the next offset. Nothing is fetched until the returned flow is collected.
 */
package com.qualetro.domain.composite.bookmarkList

import com.qualetro.data.composite.grandround.network.model.request.BookmarkListRequestParam
import com.qualetro.data.composite.grandround.network.model.response.bookmarkList.BookmarkListingResponse
import com.qualetro.data.composite.grandround.repositories.BookmarkListRepository
import com.qualetro.domain.composite.grandround.extensions.toGRProductDataModel
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetBookmarkListUseCase @Inject constructor(
    private val bookmarkListRepo: BookmarkListRepository
) : QueryUseCase<GetBookmarkListUseCase.Param, Resource<GRDataModel>>() {

    override fun start(param: Param): Flow<Resource<GRDataModel>> {
        return flow {
            // An offset of 0 ends the flow at once with no emissions, not even Loading.
            if (param.offset ==0) return@flow

            bookmarkListRepo.getBookmarkList(
                BookmarkListRequestParam(
                    productType = param.productType,
                    offset = param.offset,
                    entitySubType = param.entitySubType,
                    headerMap = param.headerMap
                )
            ).onEach { resource ->
                if (resource is Resource.Loading) {
                    emit(Resource.Loading)
                }
            }.onEach { resource ->
                if (resource is Resource.Success) {
                    // The listing may sit in either lc or data, and lc is tried first; if neither
                    // holds a BookmarkListingResponse, this success emits nothing.
                    val body = (resource.data?.lc as? BookmarkListingResponse) ?: (resource.data?.data as? BookmarkListingResponse)
                    body?.let { feedBody ->
                        val products = mutableListOf<GRMixListDataModel>()

                        feedBody.list?.forEach {
                            // Feed and article models are copied with isBookmarkCard set, other
                            // types pass unchanged, and items that map to null are dropped.
                            val dataModel = it.toGRProductDataModel()?.let {
                                when (it) {
                                    is GRFeedDataModel -> it.copy(isBookmarkCard = true)
                                    is GRArticleDataModel -> it.copy(isBookmarkCard = true)
                                    else -> it
                                }
                            }
                            dataModel?.let {
                                // Each item gets its own mix-list wrapper, so three bookmarks
                                // yield three entries of one product each.
                                val grMixList = GRMixListDataModel(textHighLight = null, productType = it.grType.id, products = listOf(it))
                                products.add(grMixList)
                            }
                        }
                        // The next offset falls back from the body to the response wrapper and
                        // then to 1, so when both are null the offset is 1.
                        val offset = feedBody.offset ?: resource.data?.offset ?: 1
                        val grFeedListingDataModel = GRDataModel(offset, list = products)
                        emit(Resource.Success(data = grFeedListingDataModel))
                    }
                }
            }.onEach { resource ->
                if (resource is Resource.Error) {
                    emit(Resource.Error(resource.error))
                }
            }.collect()
        }
    }

    /**
     * The offset must be nonzero for any fetch to happen, and headerMap defaults to empty and is
     * passed unchanged into the request.
     */
    data class Param(
        val offset: Int,
        val productType: Int,
        val entitySubType: String? = null,
        val headerMap: Map<String, String> = mapOf()
    )
}
