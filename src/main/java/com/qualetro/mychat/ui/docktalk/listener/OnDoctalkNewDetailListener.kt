/*
 * Callbacks a detail screen uses to push state to its view: player setup, bookmark, download,
 * comment edits, adapter list inserts and removals, scrolling, live-user count, screen-on and
 * finishing. Positions are nullable, so an implementer must decide what a null index means before
 * touching its adapter. The five load methods have empty default bodies, so implementers may
 * ignore the comment, related-video, detail, poll and footer payloads.
 */
package com.qualetro.mychat.ui.docktalk.listener

import com.qualetro.mychat.ui.docktalk.model.DCPollParentBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.network.chatq.model.DCFooterModel

interface OnDoctalkNewDetailListener {
    fun initPlayers(isSlient: Boolean?)
    fun onDetailFetched()
    fun updateBookmark(status: Boolean?)
    fun onDownloadWork(status: Boolean?, text: String?)
    fun onShowMoreData()
    fun clearInputedText()
    fun onNewCommentAdded(position: Int?, any: Any?)
    fun onCommentUpdated(position: Int?, any: Any?)
    fun onCommentListAdded(position: Int?, list: List<Any>?)
    fun showViewMoreComment(isShown: Boolean?)
    fun enableSendButton(boolean: Boolean?)
    fun subscribeButtonVisiblity(isVisible: Boolean)
    fun keepScreenOn(isEnable: Boolean)
    fun onListItemupdated(position: Int?,item:Any?)
    fun onListItemAdded(position: Int?, item: Any?)
    fun removeComment(model: Any, commentStartingPosition: Int, listData: MutableList<Any>)
    fun onItemRemoved(position: Int?)
    /**
     * Takes a start and a last position rather than a count, and either may be null.
     */
    fun onItemRemovedRange(position: Int?, lastPosition: Int?)
    fun scrollToPosition(position: Int?)
    fun finish()
    fun onItemAdded(position: Int?, list: MutableList<Any>?)
    fun updateLiveUsers(liveUsers:String?)
    fun clearAdapterList()
    fun updateCommentsOnly(list: ArrayList<Any>)
    fun loadCommentList(newList: MutableList<Any>) {}
    fun loadRelatedVideos(newList: MutableList<Any>) {}
    fun loadDetailModel(data: DcDocTalkBModel) {}
    fun loadPollModel(poll: DCPollParentBModel) {}
    fun loadFooterModel(footer: DCFooterModel) {}
}
