/*
 * Returns the filter items for one section as a flow of resources. A list already held by
 * FilterItemsCacheManager is emitted once as a Success, and the repository is not called.
 * Otherwise every repository resource is passed on in order. A successful response with a non-null
 * list is first stored in that cache, and for section "WBSPCFL" it is also stored in
 * SpecialtyCacheManager.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.webinar.network.model.response.WebinarFilterItemResponse
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetWebinarFilterItemsUseCase @Inject constructor(
    private val webinarRepositoryV2: WebinarRepositoryV2
) {
    fun execute(section: String): Flow<Resource<BasePurpleResponse<List<WebinarFilterItemResponse>>>> {
        return flow {
            // Check cache first
            val cachedData = FilterItemsCacheManager.getCachedFilterItems(section)
            // Only null counts as a miss, so a cached empty list is still returned and no network
            // call is made.
            if (cachedData != null) {
                cachedData.size
                // If cache exists, use it and don't call API
                val baseResponse = BasePurpleResponse(lc = cachedData)
                emit(Resource.Success(baseResponse))
            } else {
                // If cache is empty, fetch from API
                webinarRepositoryV2.getFilterItems(section).collect { resource ->
                    if (resource is Resource.Success) {
                        // A Success whose data or lc is null is still emitted below but is not
                        // cached, so the next call fetches again.
                        resource.data?.lc?.let { items ->
                            // Cache the data after fetching
                            FilterItemsCacheManager.cacheFilterItems(section, items)
                            items.size

                            // Also cache specialty data if this is the specialty section
                            if (section == "WBSPCFL") {
                                SpecialtyCacheManager.cacheSpecialtyData(items)
                                items.size
                            }
                        }
                    }
                    // Caching runs before this emit, so a collector that sees a Success can
                    // already read it from the caches.
                    emit(resource)
                }
            }
        }
    }
}
