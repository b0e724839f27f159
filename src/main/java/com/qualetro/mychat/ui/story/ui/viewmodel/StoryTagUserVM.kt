/*
 * Loads pages of users that match a search string and publishes the latest result as a state flow
 * that starts as Loading. Each getUserList call runs on the IO dispatcher and claims the
 * apiInProgress flag under the view model's lock. It then emits Loading and passes a callback to
 * the repository, which clears the flag and publishes Error or Success. The page offset starts at
 * 1, is kept between calls whatever the search, and moves forward only after a non-empty page.
 */
package com.qualetro.mychat.ui.story.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.listeners.StoryResListener
import com.qualetro.mychat.ui.story.ui.models.UserList
import com.qualetro.mychat.ui.story.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StoryTagUserVM(private val storyFragRepo : DCStoryDetailRepository): ViewModel() {
    /**
     * pagination UserList API
     * apiInProgress Flag
     * */

    private val _userList : MutableStateFlow<Resource<UserList>> = MutableStateFlow(Resource.Loading())
    val userListResponse : StateFlow<Resource<UserList>> = _userList.asStateFlow()
    /**
     * Within this class it is cleared only inside the two callbacks.
     */
    var apiInProgress: Boolean = false
    var offset: Int = 1

    fun getUserList(search:String) = viewModelScope.launch(Dispatchers.IO) {
        // The check and the set happen in one locked block, so two overlapping calls cannot both
        // see the flag as free. A call made while a request is pending returns without emitting
        // anything.
        val canStart = synchronized(this@StoryTagUserVM) {
            val free = !apiInProgress
            if (free) apiInProgress = true
            free
        }
        if (canStart) {
            _userList.value = Resource.Loading()
            storyFragRepo.getUserList(offset,search,object : StoryResListener<UserList> {
                override fun onError(msg: String) {
                    synchronized(this@StoryTagUserVM) { apiInProgress = false }
                    _userList.value = Resource.Error(msg)
                }

                override fun onSuccess(data: UserList) {
                    synchronized(this@StoryTagUserVM) {
                        // An empty page leaves offset unchanged, so the next call asks for the
                        // same page: if offset 3 comes back empty, the next request uses 3 again.
                        if (data.list.isNotEmpty()) {
                            offset++
                        }
                        apiInProgress = false
                    }
                    _userList.value = Resource.Success(data)
                }
            }, false)
        }
    }
}
