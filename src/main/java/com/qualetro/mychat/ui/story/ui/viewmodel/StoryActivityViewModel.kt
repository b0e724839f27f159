/*
 * Fills StoryResCache with a user's story detail, asking the repository only when the cache has no
 * data for that user code. The view model keeps no state of its own.
 */
package com.qualetro.mychat.ui.story.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualetro.mychat.ui.story.data.cache.StoryResCache
import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.listeners.StoryResListener
import com.qualetro.mychat.ui.story.ui.models.StoryListDetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoryActivityViewModel(private val repo : DCStoryDetailRepository):ViewModel() {

    fun getStoriesByUser(userCode : String) = viewModelScope.launch (Dispatchers.IO){
        if (!StoryResCache.hasData(userCode)){
            val listener = object : StoryResListener<StoryListDetail>{
                override fun onSuccess(data: StoryListDetail) {
                    StoryResCache.insert(userCode,data)
                }

                // Errors are dropped and nothing is cached, so a later call for the same user asks
                // the repository again.
                override fun onError(msg: String) {

                }

            }
            repo.getStoryDetail(userCode,"",listener,false)
        }

    }
}
