/*
 * Declares the callbacks a full-screen media screen implements to receive comment changes, poll
 * lists, live-user counts, keyboard and send-button state, and a player view to host.
 */
package com.qualetro.mychat.ui.video_componet.listener

import com.qualetro.uicomponent.DcVideoPlayer

interface OnMediaFullScreenListener {
    fun hideKeyboard()
    fun clearInputedText()
    fun enableSendButton(isEnabled : Boolean?)
    /**
     * Positions and items are nullable and typed Any, so implementers must handle null and cast to
     * the concrete comment type.
     */
    fun onNewCommentAdded( position : Int?, item : Any?)
    fun scrollToPositiion(position: Int?)
    fun onCommentListAdded(position: Int?, list: List<Any>?)
    fun updateCommentItem( position: Int?, data: Any?)
    fun hideComments( )
    fun showComments( )
    fun onCommentListFetched( list: List<Any>?)
    fun newCommentReceived( )
    fun updateHideComment(action: String?, commentUniqueCode: String?)
    fun showHideComments()
    fun hideCommetsOnPlayerView(isHide: Boolean)
    fun hideLivePollOnPlayerView(isHide: Boolean)
    fun updateLiveUsers(liveUsers: String?)
    fun updatePollList(list: ArrayList<Any>?)
    fun isToShowPIPFullscreenBtn(isToShow: Boolean)
    /**
     * The player passed here may be null.
     */
    fun addPlayerToFrame(mExoPlayerView: DcVideoPlayer?)

}
