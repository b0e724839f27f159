/*
 * Loads community post topics page by page and exposes the growing list as a StateFlow of
 * Resource. getList collects the use case flow on IO in viewModelScope, and a busy flag allows one
 * request at a time. Each Success appends its page to the held list and advances the offset.
 */
package com.qualetro.feature.composite.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.posting.GetPostsTopicListUseCase
import com.qualetro.domain.composite.posting.model.PostTopic
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.network.data
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class TopicFilterViewModel @Inject constructor(
    private val getTopicList: GetPostsTopicListUseCase,
) : ViewModel() {

    private val _topicList = MutableStateFlow<Resource<List<PostTopic>>>(Resource.Loading)
    val topicList: StateFlow<Resource<List<PostTopic>>> = _topicList.asStateFlow()

    private var isApiInProgress = false
    private var topicListApiJob: Job? = null
    /**
     * Page number sent to the use case; starts at 1 and rises by one per successful page.
     */
    private var offset = 1


    fun getList(communityId : String){
        // Drops calls while a request runs; the flag clears only on Error or Success.
        if (isApiInProgress) return
        isApiInProgress = true
        val param = GetPostsTopicListUseCase.Param(offset = offset, communityId = communityId, map = mapOf())
        topicListApiJob = getTopicList.execute(param).onEach {
            // Once a Success is held, later Loading is ignored so the shown list stays visible
            // while paging.
            if (it is Resource.Loading && _topicList.value !is Resource.Success) {
                _topicList.emit(Resource.Loading)
            }
        }.onEach {
            when(it) {
                is Resource.Error -> {
                    isApiInProgress = false
                    _topicList.emit(Resource.Error(error = Throwable(it.error)))
                }
                else -> {}
            }
        }.onEach {
            when(it) {
                is Resource.Success -> {
                    isApiInProgress = false
                    offset++
                    val itemList = mutableListOf<PostTopic>()
                    // Example: 20 held topics plus a 10-item page emit 30; a null page adds none.
                    val currentList = _topicList.value.data?.toList() ?: listOf<PostTopic>()
                    val newList = it.data?.list?.toMutableList() ?: mutableListOf<PostTopic>()
                    itemList.addAll(currentList)
                    itemList.addAll(newList)
                    _topicList.emit(Resource.Success(itemList))
                }
                else -> {}
            }
        }
            .flowOnIO()
            .launchIn(viewModelScope)
    }
}
