/*
 * Drives the player screen's views in response to OnMediaFullScreenListener callbacks, using the
 * static binding from DcPlayerActivity's companion and flags on the given activity. Comment-list
 * changes go to the activity's adapterComment, and poll, live-user, PiP and comment-button
 * visibility is set here. The activity flags isControllerShown, isCommentListShownByDefault,
 * isLiveCommentShown and isFirstTime are written by one callback and read by others, including the
 * 5-second delayed hides. Callbacks that do not post through runOnUiThread change views directly,
 * so they must arrive on the main thread.
 */
package com.qualetro.mychat.ui.video_componet

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.docktalk.adapter.DcDocDetailAdapter
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity.Companion.binding
import com.qualetro.mychat.ui.video_componet.listener.OnMediaFullScreenListener
import com.qualetro.uicomponent.DcVideoPlayer
import com.qualetro.util.WrapContentLinearLayoutManager
import com.qualetro.utilres.DCValidation

import src.dcapputils.utilities.DCGlobalDataHolder

class FullScreenListener(private val playerActivity: DcPlayerActivity) : OnMediaFullScreenListener {

    override fun addPlayerToFrame(exoPlayerView: DcVideoPlayer?) {
        // Posted through runOnUiThread so the player can be re-parented even when the callback
        // arrives on another thread.
        playerActivity.runOnUiThread { attachPlayerToFrame(exoPlayerView,playerActivity) }
    }
    override fun hideKeyboard() {
        // Uses the message field's context and window token; if binding or the field is null,
        // nothing happens.
        var imm: InputMethodManager? = binding?.messageEditText?.context?.getSystemService(
                Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding?.messageEditText?.windowToken, 0)
    }

    /**
     * Records the user's choice in isCommentListShownByDefault, which hideCommetsOnPlayerView
     * reads before it restores or hides the list.
     */
    override fun showHideComments() {
        binding?.notificationNewComment?.visibility = View.GONE
        if (binding?.layoutComments?.visibility == View.VISIBLE) {
            playerActivity.isCommentListShownByDefault=false
            binding?.layoutComments?.visibility = View.GONE

        }else {
            playerActivity.isCommentListShownByDefault=true
            binding?.layoutComments?.visibility = View.VISIBLE
        }
    }

    override fun showComments() {
        binding?.layoutComments?.visibility = View.VISIBLE
    }

    override fun hideComments() {
        // The first call only clears isFirstTime and leaves the comment list as it is; later calls
        // hide it.
        if (playerActivity.isFirstTime){
            playerActivity.isFirstTime = false
            return
        }
        binding?.layoutComments?.visibility = View.GONE
    }

    override fun isToShowPIPFullscreenBtn(isToHide: Boolean) {
        // Passes isToHide through unchanged to updatePipIconUI.
        if (isToHide) {
            playerActivity.updatePipIconUI(true)
        }else{
            playerActivity.updatePipIconUI(false)
        }
    }

    override fun updatePollList(pollList: ArrayList<Any>?) {
        // A null or empty list hides the poll layout and clears isPollListShowing on the view
        // model.
        if (pollList == null || pollList.size==0){
            binding?.pollLayout?.visibility = View.GONE
            playerActivity.viewModel?.isPollListShowing = false
        }else{
            binding?.pollLayout?.visibility = View.VISIBLE
            playerActivity.viewModel?.isPollListShowing = true
        }
        // A new adapter and layout manager are built on every call, even for a null list,
        // replacing the previous pollAdapter.
        playerActivity.pollAdapter = DcDocDetailAdapter(pollList, playerActivity.viewModel, 19, mainProductType = playerActivity.getProductType())
        binding?.pollRecyclerView?.layoutManager = WrapContentLinearLayoutManager(ApplicationLifecycleManager.mActivity)
        binding?.pollRecyclerView?.adapter=playerActivity.pollAdapter
        playerActivity.pollAdapter?.updateList(pollList)
    }

    override fun enableSendButton(isEnable: Boolean?) {
        // A null flag is treated as false, so the send button is hidden.
        if (isEnable==true){
           binding?.btnImageSend?.visibility = View.VISIBLE
        }else{
            binding?.btnImageSend?.visibility = View.GONE
        }
    }

    override fun clearInputedText() {
        binding?.messageEditText?.getText()?.clear()
    }

    override fun newCommentReceived() {
        val runnable = Runnable {
            // Stuff that updates the UI
            updateNewCommentNotification(playerActivity)
        }
        playerActivity.runOnUiThread(runnable)
    }


    override fun updateCommentItem(position: Int?, data: Any?) {
        playerActivity.adapterComment?.updateItemAt(position,data)
    }

    override fun onCommentListAdded(position: Int?, items: List<Any>?) {
        // A non-null list must be a MutableList at runtime or the cast throws.
        playerActivity.adapterComment?.addUpperItemsAt(position,
            items as MutableList<Any>?
        )
    }


    override fun scrollToPositiion(pos: Int?) {
        try{
            // Posting to the RecyclerView runs the scroll after its pending layout, so newly added
            // rows are counted.
            binding?.recyclerViewComment?.post {
                scrollToLastComment(playerActivity)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    override fun onNewCommentAdded(position: Int?, item: Any?) {
        playerActivity.adapterComment?.addItemAtEndAndNotify(position,item)
        try {
            // Follow the newest comment only when the list is already scrolled to the end
            if (playerActivity.adapterComment?.itemCount!=null && playerActivity.findLastVisibleItemPosition+1 == playerActivity.adapterComment!!.itemCount-1
                ){
                binding?.recyclerViewComment?.smoothScrollToPosition(playerActivity.adapterComment!!.itemCount-1)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onCommentListFetched(items: List<Any>?) {
        // Requires a non-null list; the non-nullable cast fails on null.
        playerActivity.initComments(items as MutableList<Any>)
    }

    override fun updateLiveUsers(count: String?) {
        // Switches to the UI thread through ApplicationLifecycleManager.mActivity rather than
        // playerActivity.
        ApplicationLifecycleManager.mActivity.runOnUiThread { applyLiveUsers(count,playerActivity) }
    }

    override fun hideLivePollOnPlayerView(isToHide: Boolean) {
        playerActivity.updateLivePollIconUI(isToHide)
        // The PiP icon follows the poll icon only when PiP is enabled globally and the content is
        // a webinar.
        if (DCGlobalDataHolder.isToEnablePipModeGlobal && DCGlobalDataHolder.isWebinarType)
            playerActivity.updatePipIconUI(isToHide)
    }

    override fun updateHideComment(action: String?, data: String?) {
        playerActivity.adapterComment?.updateCommentHideShow(action,data)
    }

    override fun hideCommetsOnPlayerView(isToHide: Boolean) {
        // The comment list is only restored or hidden if the user left it open; the new-comment
        // badge is cleared when the list comes back.
        if(playerActivity.isCommentListShownByDefault)
            if (isToHide)
                binding?.layoutComments?.visibility = View.GONE
            else {
                binding?.layoutComments?.visibility = View.VISIBLE
                binding?.notificationNewComment?.visibility = View.GONE
            }
        // The else binds to the inner if, so the live-user layout changes only while
        // isLiveCommentShown is set; it is shown together with the comment button.
        if (playerActivity.isLiveCommentShown)
        if (isToHide)
          binding?.layoutLiveUsers?.visibility = View.VISIBLE
        else
            binding?.layoutLiveUsers?.visibility = View.GONE
        // isControllerShown mirrors isToHide here and is what the delayed hides and applyLiveUsers
        // check.
        if (!isToHide){
            playerActivity.isControllerShown=false
            binding?.layoutCommentButton?.visibility = View.GONE
        }else{
            playerActivity.isControllerShown=true
            binding?.layoutCommentButton?.visibility = View.VISIBLE
        }

    }

    companion object{

        fun attachPlayerToFrame(dcVideoPlayer: DcVideoPlayer?, playerActivity: DcPlayerActivity) {
            // A null player is ignored.
            if (dcVideoPlayer == null) return
            // Detach the player from any previous parent before re-adding it
            try {
                // A View can have only one parent, so it must be removed first or addView throws
                // IllegalStateException.
                if (dcVideoPlayer?.parent is ViewGroup) {
                    val parent = dcVideoPlayer?.parent as ViewGroup?
                    parent?.removeView(dcVideoPlayer)
                }

            } catch (e: Exception) {
                e.printStackTrace()

            }
            try {
                // Index 0 puts the player under the layout's other children, so overlays stay
                // drawn on top.
                binding?.relativeVideoLayout?.addView(
                    dcVideoPlayer,
                    0
                )

            } catch (e: Exception) {
                e.printStackTrace()

            }
        }

        fun scrollToLastComment(playerActivity: DcPlayerActivity) {
            // adapterComment must already be set, since the !! throws otherwise.
            binding?.recyclerViewComment?.smoothScrollToPosition(playerActivity.adapterComment!!.itemCount-1)
        }

        // Briefly shows the live poll and the new-comment badge, hiding them again after 5 seconds
        fun  updateNewCommentNotification(playerActivity: DcPlayerActivity) {
            // An INVISIBLE live poll is shown and checked again after 5000 ms; a VISIBLE or GONE
            // one becomes INVISIBLE, so the next call shows it.
            if (binding?.LivepollLayout!=null && binding?.LivepollLayout!!.visibility==View.INVISIBLE){
                binding?.LivepollLayout!!.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    hideLivePollIfControllerHidden(playerActivity)
                }, 5000)
            }
            else
                binding?.LivepollLayout?.visibility = View.INVISIBLE
            // The badge and comment button appear only while the comment list is hidden; when the
            // list is open, the badge is cleared instead.
            if (binding?.layoutComments?.visibility==View.GONE){
                binding?.layoutCommentButton?.visibility = View.VISIBLE
                binding?.notificationNewComment?.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    hideCommentButtonIfControllerHidden(playerActivity)
                }, 5000)

            }else
                binding?.notificationNewComment?.visibility = View.GONE
        }
        private fun hideCommentButtonIfControllerHidden(playerActivity: DcPlayerActivity) {
            // Checked when the delay fires, so if the controller was shown in the meantime the
            // button stays.
            if (!playerActivity.isControllerShown)
                binding?.layoutCommentButton?.visibility = View.GONE
        }
        private fun hideLivePollIfControllerHidden(playerActivity: DcPlayerActivity){
            // Uses INVISIBLE rather than GONE, which lets updateNewCommentNotification show the
            // poll again on the next comment.
            if (!playerActivity.isControllerShown)
                binding?.LivepollLayout?.visibility = View.INVISIBLE
        }

        fun applyLiveUsers(count: String?, playerActivity: DcPlayerActivity) {
            // When DCValidation reports count as empty, live users are turned off; the layout is
            // only changed while the controller is shown, otherwise the flag waits for
            // hideCommetsOnPlayerView.
            if (DCValidation.isInputPurelyEmpty(count)) {
                playerActivity.isLiveCommentShown =false
                if (playerActivity.isControllerShown) binding?.layoutLiveUsers?.visibility = View.GONE

            } else {
                playerActivity.isLiveCommentShown =true
                if (playerActivity.isControllerShown) binding?.layoutLiveUsers?.visibility = View.VISIBLE

            }
            binding?.textViewLive?.text= playerActivity.viewModel?.liveTextOnly
            // The count text is written even when it is empty.
            binding?.textViewCount?.text= count
        }
    }
}
