/*
 * Builds a flow that asks the repository for feed-type bookmarks and relays its loading, success
 * and error states as Resource values. On success only the header tab of the response is passed
 * on, paired with an empty item list.
 */
package com.qualetro.domain.composite.bookmarkList

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.request.BookmarkListRequestParam
import com.qualetro.data.composite.grandround.repositories.BookmarkListRepository
import com.qualetro.domain.composite.bookmarkList.model.BookmarkListDataModel
import com.qualetro.util.core.coroutines.flow.onError
import com.qualetro.util.core.coroutines.flow.onLoading
import com.qualetro.util.core.coroutines.flow.onSuccess
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class GetBookmarkProductListUseCase @Inject constructor(private val bookmarkListRepo: BookmarkListRepository) :
    QueryUseCase<Unit, Resource<BookmarkListDataModel>>() {

    override fun start(param: Unit): Flow<Resource<BookmarkListDataModel>> {
        return flow {
            // The Unit param carries nothing, so the request is always the same: the FEED product
            // type id and offset 1.
            val bookmarkListRequestParam =
                BookmarkListRequestParam(productType = GRProductType.FEED.id.toInt(), offset = 1)
            // The trailing collect() drives this chain and suspends the builder until the
            // repository flow completes.
            bookmarkListRepo.getBookmarkList(bookmarkListRequestParam)
                .onLoading {
                    emit(Resource.Loading)
                }
                .onSuccess { data ->
                    // the "lc" payload takes precedence over "data"
                    val response = data?.lc ?: data?.data
                    // If both payloads or the header tab are null, that success emits nothing.
                    response?.headerTab?.let { headerTab ->
                        emit(Resource.Success(BookmarkListDataModel(headerTab, emptyList())))
                    }
                }
                .onError { data ->
                    emit(Resource.Error(data!!))
                }.collect()
        }
    }
}
