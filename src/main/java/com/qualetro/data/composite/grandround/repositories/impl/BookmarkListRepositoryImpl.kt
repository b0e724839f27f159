/*
 * Implements BookmarkListRepository. It fetches a page of bookmarks from BookmarkListApiService
 * through ResponseManager.toPurpleResponseFlow, giving a Flow of Resource of BasePurpleResponse.
 * The caller's headerMap is copied, given a version header, then merged with the V2 dynamic
 * headers. The query carries an entity type derived from productType, an optional subtype and an
 * offset.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.network.BookmarkListApiService
import com.qualetro.data.composite.grandround.network.model.request.BookmarkListRequestParam
import com.qualetro.data.composite.grandround.network.model.response.bookmarkList.BookmarkListingResponse
import com.qualetro.data.composite.grandround.repositories.BookmarkListRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BookmarkListRepositoryImpl @Inject constructor(
    private val bookmarkApi: BookmarkListApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V2)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : BookmarkListRepository {

    override fun getBookmarkList(param: BookmarkListRequestParam): Flow<Resource<BasePurpleResponse<BookmarkListingResponse>>> =
        responseManager.toPurpleResponseFlow {
            // No limit is sent, only an offset, and a null entitySubType goes out as an empty
            // string rather than being left out.
            bookmarkApi.getBookmarkList(
                dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap.toMutableMap().apply {
                    // Copying first leaves the caller's headerMap unchanged. An existing version
                    // entry is overwritten with 8.0, which goes in a header here, whereas
                    // AssociationRepositoryImpl passes its version as a separate argument.
                    put(NetworkHeaders.HEADER_VER.value, NetworkApiVersionType.GENERIC_API_VERSION_8_0.version)
                }),
                // Unknown product types fall back to the feed
                entityType = DQProductType.fromNumVal(param.productType)?.stringVal ?: "FEED",
                entitySubType = param.entitySubType ?: "",
                offset = param.offset
            )
        }
}
