/*
 * Loads a story's reactions page by page into a state flow. offset is the next page to request: it
 * starts at 1 and grows by one after each non-empty page, and a call made at page 1 first clears
 * the flow to null. Each success holds only that page, not all pages so far.
 */
package com.qualetro.mychat.ui.story.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.ui.models.StoryReactionList
import com.qualetro.mychat.ui.story.utils.Resource

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StoryReactionSheetVM(private val repo : DCStoryDetailRepository):ViewModel(){

    private val _reactions : MutableStateFlow<Resource<StoryReactionList>?> = MutableStateFlow(null)
    val reactions = _reactions.asStateFlow()

    /**
     * Only ever incremented here, so starting again from the first page needs the value set back
     * to 1.
     */
    internal var offset : AtomicInteger = AtomicInteger(1)

    fun getReactions(storyCode : String) = viewModelScope.launch(Dispatchers.IO) {
            if (offset.get() == 1){
                _reactions.value = null
            }
        repo.getReactions(storyCode,offset.get()).collectLatest {
            when(it){
                is Resource.Success -> {
                    it.data?.let { list ->
                        if (list.isNotEmpty()){
                            val item = StoryReactionList(
                                storyCode,list
                            )
                            _reactions.value = Resource.Success(item)
                            // Example: page 1 has reactions, so offset becomes 2 and the next call
                            // asks for page 2. An empty page 2 then gives Error("204"), and offset
                            // stays at 2.
                            offset.incrementAndGet()
                        }else{
                            _reactions.value = Resource.Error("204")
                        }
                    }?:_reactions.apply { value = Resource.Error("null") }
                }

                is Resource.Error -> {
                    _reactions.value = Resource.Error("Error")
                }

                is Resource.Loading -> {
                    _reactions.value = Resource.Loading()
                }
                is Resource.NoData -> Unit
            }
        }
    }

}
