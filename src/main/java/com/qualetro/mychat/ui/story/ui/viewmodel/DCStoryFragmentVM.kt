/*
 * Loads one user's story list from StoryResCache or, on a cache miss, through the repository's
 * listener callback. Before publishing the list as Success in stories, it resolves every fileUrl
 * that isValidURL rejects via readMultipleFiles and adds the results to KeeperMediaUrlsManager.
 * stories starts as Loading, and only onError sets Error. Deletion reports Loading and then the
 * repository's response on deleteStory. updateReadByCode only sends anything once stories holds
 * Success.
 */
package com.qualetro.mychat.ui.story.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualetro.mychat.keeper.domain.KeeperMediaUrlsManager
import com.qualetro.mychat.ui.story.data.cache.StoryResCache
import com.qualetro.mychat.ui.story.data.models.ViewedReq
import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.listeners.StoryResListener
import com.qualetro.mychat.ui.story.ui.models.StoryListDetail
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.mychat.ui.story.utils.Resource.Error
import com.qualetro.mychat.ui.story.utils.Resource.Loading
import com.qualetro.mychat.ui.story.utils.Resource.Success
import com.qualetro.mychat.ui.story.utils.StoryConstants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.qualetro.util.core.isValidURL

class DCStoryFragmentVM(private val storyFragRepo: DCStoryDetailRepository) : ViewModel() {

    private val _stories = MutableStateFlow<Resource<StoryListDetail>>(Loading())
    val stories: StateFlow<Resource<StoryListDetail>> = _stories.asStateFlow()

    /**
     * With replay = 1, a collector that subscribes later still receives the most recent delete
     * result, even one from an earlier deletion.
     */
    private val _deleteStory = MutableSharedFlow<Resource<Unit>>(replay = 1)
    val deleteStory: SharedFlow<Resource<Unit>> = _deleteStory.asSharedFlow()


    /**
     * Runs in its own coroutine, so stories becomes Success only after the lookup; if
     * readMultipleFiles returns null, the list is still published and no URLs are added.
     */
    private fun readMultipleFileKeeper(storyListDetail: StoryListDetail): Job = viewModelScope.launch(Dispatchers.IO) {
        val urls = ArrayList<String>()
        for(i in storyListDetail.list){
            if(!i.fileUrl.isValidURL()){
                urls.add(i.fileUrl)
            }
        }
        // When every fileUrl passes isValidURL, the repository is not called.
        if(urls.isNotEmpty()){
            storyFragRepo.readMultipleFiles(urls)?.let {
                KeeperMediaUrlsManager.addAllUrl(it)
            }
        }
        _stories.value = Success(storyListDetail)
      }


    fun deleteStory(storyCode: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // Loading goes out before the request so collectors can show progress until the response
        // replaces it.
        _deleteStory.emit(Loading())
        val response = storyFragRepo.deleteStory(storyCode)
        _deleteStory.emit(response)
    }

    fun getStoriesByUser(userCode: String, userType: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val cached = StoryResCache.get(userCode)
            // A cache hit skips the repository request, but the cached list still goes through URL
            // resolution before it is published.
            if(cached != null){
                readMultipleFileKeeper(cached)
                return@launch
            }
            val resultListener = object : StoryResListener<StoryListDetail> {
                override fun onSuccess(data: StoryListDetail) {
                    readMultipleFileKeeper(data)
                }

                override fun onError(msg: String) {
                    _stories.value = Error(msg)
                }
            }
            storyFragRepo.getStoryDetail(userCode, userType, resultListener, false)
        }

    // The result of the request is not used.
    fun markAsViewed(viewedReq: ViewedReq): Job = viewModelScope.launch(Dispatchers.IO) {
        storyFragRepo.markAsViewed(viewedReq).collectLatest { }
    }

    /**
     * On leaving: the stories of the shown list up to [position], the last one shown, count as read,
     * and their codes go to the server in one request. [size] is the list's size, which bounds the
     * position. Nothing is sent before the list has loaded.
     */
    fun updateReadByCode(position: Int, size: Int) {
        // Returns without sending while stories is Loading or Error.
        val list = (_stories.value as? Success)?.data?.list ?: return
        // With position 2 and size 5, take(3) keeps the first three codes; with position 7 and
        // size 5, take(5) keeps five; with position -1, nothing is kept and nothing is sent.
        val codes = list.take(minOf(position + 1, size)).map { it.storyCode }
        if (codes.isNotEmpty()) markAsViewed(ViewedReq(storyCodes = codes))
    }

    // The result of the request is not used.
    fun reactToStory(storyCode: String, reactionCode:String): Job = viewModelScope.launch(Dispatchers.IO) {
        // The empty collectLatest only collects the flow so that the request runs.
        storyFragRepo.reactToStory(storyCode, reactionCode).collectLatest { }
    }
}
