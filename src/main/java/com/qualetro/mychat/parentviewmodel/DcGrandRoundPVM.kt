/*
 * Declares the abstract contract for a view model that loads a paged list alongside a separate
 * story list. Subclasses supply the loading, paging, progress-card, scrolling and receiver
 * behaviour, while this base holds the shared mutable state those implementations read and write.
 * Nothing here enforces call order; the only visible pairing is initReciver and destroyReciver
 * around the nullable broadcastReceiver field.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver
import com.qualetro.model.DCProgressBModel
import com.qualetro.mychat.ui.story.ui.models.StoryListGR
import src.dcapputils.viewmodel.DCParentVM

abstract class DcGrandRoundPVM : DCParentVM() {
    abstract fun initialize(listener: Any?, data: Any?)
    abstract fun getVideoId(position: Int): Int
    /**
     * Callers that omit the flag get false, so a plain call is treated as not coming from
     * swipe-to-refresh.
     */
    abstract fun getList(isSwipeToRefresh: Boolean=false)
    abstract fun getUserStory()
    abstract fun addPostProgressCards(tempId: Long, callApi: Boolean)
    abstract fun updatePostProgressCard(dcProgressBModel: DCProgressBModel)
    abstract fun removeItem(pos: Int)
    abstract fun postCardRemove(id: Int,pos: Int)
    abstract fun floatingButtonClick()
    abstract fun scrollTo()
    abstract fun showBottomLoading()
    abstract fun scrollToTopClick()
    /**
     * Open with an empty body, so subclasses that do not override it ignore the comment.
     */
    open fun postComment(comment: String, data: Any) {}
    var data: Any?=null
    var bModel: Any?=null
    abstract fun callBackgroundAPI()


    abstract fun initReciver()
    abstract fun destroyReciver()

    //reciver
    var broadcastReceiver: BroadcastReceiver? = null
    var storyResponseFirstOffset: StoryListGR?=null
    var isStoryListingApiInProgress: Boolean = false
    var haveGRResponse: Boolean=false
    var haveStoryResponse: Boolean=false
    /**
     * Both paging counters start at 1, but this one is nullable while currentOffsetStory is not.
     */
    var currentOffset: Int? = 1
    var isAlreadyInAsync: Boolean? = false
    var listData: MutableList<Any>? = mutableListOf()
    var showPostButton: Boolean=false
    var postButtonClickable: Boolean=true
    var currentOffsetStory: Int = 1

    abstract fun doBranchNavigationWork()
    var isShownToast: Boolean =false
    var isToOpenOwnDetailPage: Boolean =false
    var scrollToTopVisiblity: Boolean =false
    var scrollToTopText: String? =""
    var textPost: String? =""
}
