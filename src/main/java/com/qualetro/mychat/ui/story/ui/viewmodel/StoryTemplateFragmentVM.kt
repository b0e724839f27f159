/*
 * Copies the repository's template-list flow for a story code into a state flow, collecting it on
 * the IO dispatcher. The state flow starts as Loading. Success values are passed through
 * unchanged, Error and Loading are rebuilt, and NoData is ignored, so the last published value
 * stays in place.
 */
package com.qualetro.mychat.ui.story.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.ui.models.TemplateList
import com.qualetro.mychat.ui.story.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StoryTemplateFragmentVM(private val storyFragRepo: DCStoryDetailRepository) : ViewModel() {

    private val _templates : MutableStateFlow<Resource<TemplateList>> = MutableStateFlow(Resource.Loading())
    val templates : StateFlow<Resource<TemplateList>> = _templates.asStateFlow()

    fun getStoryTemplateList(storyCode:String) = viewModelScope.launch(Dispatchers.IO) {
        // With collectLatest, a new emission cancels the handling of the previous one if that
        // handling is still running.
        storyFragRepo.getStoryTemplateList(storyCode).collectLatest {
            when (it) {
                is Resource.Success -> {
                    it.data?.list
                    _templates.value = it
                }
                is Resource.Error -> {
                    // Only the message is carried over into the new Error; any other data on the
                    // incoming value is dropped.
                    _templates.value = Resource.Error(it.message)
                }
                is Resource.Loading -> {
                    _templates.value = Resource.Loading()
                }
                is Resource.NoData -> Unit
            }
        }
    }
}
