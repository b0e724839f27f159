/*
 * Loads a community's post topics through GetPostsTopicListUseCase and exposes them as radio-style
 * items. getList collects the use case flow on IO in viewModelScope, mirrors Loading and Error
 * into topicList, and appends each success to the items already held. The isApiInProgress flag
 * blocks overlapping calls. onItemSelected rebuilds the current list with new selection flags and
 * publishes it on uiUpdates.
 */
package com.qualetro.feature.composite.posting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.posting.GetPostsTopicListUseCase
import com.qualetro.feature.core.model.delegate.RadioAdapterUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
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
import kotlinx.coroutines.launch

@HiltViewModel
class PostTopicListViewModel @Inject constructor(
    private val getTopicList: GetPostsTopicListUseCase
) : ViewModel() {
    private var topicListApiJob: Job? = null
    private var offset: Int = 1
    internal var  isApiInProgress: Boolean = false

    private val _topicList = MutableStateFlow<Resource<List<DelegateAdapterItem>>>(Resource.Loading)
    val topicList: StateFlow<Resource<List<DelegateAdapterItem>>> = _topicList.asStateFlow()

    private val _uiUpdates = MutableStateFlow<PostTopicListUiEvent?>(null)
    val uiUpdates: StateFlow<PostTopicListUiEvent?> = _uiUpdates.asStateFlow()

    fun getList(communityId: String, selectedTopicId: String? = null) {
        // Calls are ignored while a request runs; the flag is cleared only on Error or Success, so
        // a flow that stays Loading blocks later calls.
        if(isApiInProgress) return
        isApiInProgress = true
        val param = GetPostsTopicListUseCase.Param(offset,communityId)
        topicListApiJob = getTopicList.execute(param)
            .onEach { res -> if (res is Resource.Loading) _topicList.emit(Resource.Loading) }
            .onEach { res -> if (res is Resource.Error) {
                isApiInProgress = false
                _topicList.emit(Resource.Error(Throwable(res.error)))
            } }
            .onEach { res -> if (res is Resource.Success) {

                isApiInProgress = false
                val currentList: ArrayList<DelegateAdapterItem> = arrayListOf()
                // Existing items are read from the current state, so each success appends to what
                // is already shown instead of replacing it.
                val previouslyFetchedListItemFromMutableStateFlow: List<DelegateAdapterItem> =
                    _topicList.value.data?.toList() ?: listOf()

                val newFetchedTopicList: List<DelegateAdapterItem> = res.data?.list?.map { item ->
                    RadioAdapterUiModel(
                        id = item.id,
                        label = item.name,
                        isSelected = item.id == selectedTopicId
                    )
                } ?: listOf()

                currentList.addAll(previouslyFetchedListItemFromMutableStateFlow)
                currentList.addAll(newFetchedTopicList)

                _topicList.emit(Resource.Success(currentList))
            } }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    fun onItemSelected(id: String) = viewModelScope.launch {
        // Items that are not RadioAdapterUiModel are dropped; items whose id matches are selected
        // and all others are cleared.
        val updatedList = _topicList.value.data?.toList()?.mapNotNull { item ->
            if (item is RadioAdapterUiModel) item.copy(isSelected = id == item.id) else null}


        // The updated list goes only to uiUpdates, so topicList keeps its old selection flags and
        // a later append starts from them.
        updatedList?.let { _uiUpdates.emit(PostTopicListUiEvent.OnListUpdated(it.toList())) }
    }
}
