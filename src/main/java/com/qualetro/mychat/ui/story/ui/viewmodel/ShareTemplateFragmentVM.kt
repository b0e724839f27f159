/*
 * Turns the repository's create-story flow into a state flow that the UI can observe, and passes
 * file uploads straight to the repository. createStory collects the repository flow on the IO
 * dispatcher and copies each state into _createStory, so createStoryResponse holds whatever was
 * written last.
 */
package com.qualetro.mychat.ui.story.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualetro.mychat.keeper.data.model.KeeperCreateFileReq
import com.qualetro.mychat.keeper.domain.FileUploadListener
import com.qualetro.mychat.ui.story.data.models.CreateStoryModel
import com.qualetro.mychat.ui.story.data.models.CreateStoryRes
import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ShareTemplateFragmentVM(private val storyFragRepo: DCStoryDetailRepository)
    : ViewModel() {

    /**
     * Starts as Loading, so an observer sees Loading before createStory has ever been called.
     */
    private val _createStory =
        MutableStateFlow<Resource<CreateStoryRes>>(Resource.Loading())
    val createStoryResponse = _createStory.asStateFlow()

    /**
     * Each call launches its own coroutine, and overlapping calls all write to the same flow, so
     * the last emission wins.
     */
    fun createStory(model: CreateStoryModel) =
        viewModelScope.launch(Dispatchers.IO) {
            storyFragRepo.createStory(model)
                .collectLatest { createStoryModelList ->
                    when (createStoryModelList) {
                        is Resource.Success -> {
                            _createStory.value = createStoryModelList
                        }

                        is Resource.Error -> {
                            // Rebuilt from the message alone, so observers get the error text but
                            // none of the data it might carry.
                            _createStory.value = Resource.Error(
                                createStoryModelList.message
                            )
                        }

                        is Resource.Loading -> {
                            _createStory.value = Resource.Loading()
                        }
                        is Resource.NoData -> Unit
                    }
                }
        }

    fun uploadFile(
        fileBytes: ByteArray,
        keeperCreateFileReq: KeeperCreateFileReq,
        listener: FileUploadListener
    ) {
        // Returns nothing here; any outcome has to come back through listener.
        storyFragRepo.uploadFile(fileBytes,keeperCreateFileReq,listener)
    }
}
