/*
 * Fetches a page of story listings through a Retrofit service and publishes each outcome as a
 * Resource on a shared flow. getUserStories enqueues an asynchronous call whose callback extends
 * PurpleResponseInterceptor. The callback maps the body with toStoryListGR and emits from a
 * background scope owned by the repository. Callers get results only through stories, because the
 * call itself returns nothing.
 */
package com.qualetro.mychat.ui.story.data.repository

import com.qualetro.mychat.magistrate.data.MagistrateRepository
import com.qualetro.mychat.purple.ApiIdentifier
import com.qualetro.mychat.purple.PurpleResponseInterceptor
import com.qualetro.mychat.purple.RetrofitManager
import com.qualetro.mychat.ui.story.data.dummyapi.StoryApi
import com.qualetro.mychat.ui.story.data.models.StoryListingGRRes
import com.qualetro.mychat.ui.story.data.models.toStoryListGR
import com.qualetro.mychat.ui.story.ui.models.StoryListGR
import com.qualetro.mychat.ui.story.utils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import retrofit2.Response

class DCStoryRepository {

    val api: StoryApi = RetrofitManager.getApi(ApiIdentifier.StoryApi).service as StoryApi
    private val magistrateRepository: MagistrateRepository = MagistrateRepository()

    /**
     * No replay or buffer is set, so a value emitted while nothing is collecting is dropped;
     * subscribe to stories before calling getUserStories.
     */
    private val _stories: MutableSharedFlow<Resource<StoryListGR>> = MutableSharedFlow()
    val stories: SharedFlow<Resource<StoryListGR>> = _stories.asSharedFlow()

    /**
     * SupervisorJob stops a failure in one emitting coroutine from cancelling the others.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        private const val TAG: String = "DCStoryRepository"
    }

    fun getUserStories(offset: Int, retrySent: Boolean) {
        api.getListing(offset, "1")
            .enqueue(object :
                PurpleResponseInterceptor<StoryListingGRRes>(magistrateRepository, retrySent) {
                override fun onResponse(response: Response<StoryListingGRRes>) {
                    super.onResponse(response)
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            val res = response.body()
                            // A 200 with a null body still counts as success and is emitted as an
                            // empty StoryListGR.
                            res?.let {
                                scope.launch {
                                    _stories.emit(Resource.Success(it.toStoryListGR()))
                                }
                            } ?: scope.launch {
                                _stories.emit(Resource.Success(StoryListGR(emptyList())))
                            }
                        } else if (response.code() == 204) {
                            scope.launch {
                                _stories.emit(Resource.Error("204"))
                            }
                        }
                    } else {
                        scope.launch {
                            _stories.emit(Resource.Error("Error"))
                        }
                    }
                }

                // Requests the same offset again and flags the new call with retrySent set to
                // true.
                override fun onRetry() {
                    super.onRetry()
                    getUserStories(offset, true)
                }

            })
    }

}
