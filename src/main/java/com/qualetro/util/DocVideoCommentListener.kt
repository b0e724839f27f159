/*
 * Adapts comment adapter events to an optional clinical resources listener, forwarding only auto
 * comment clicks. Such a click reports the text through commentAdded and then through
 * onAutoCommentClick with its position; every other callback is empty.
 */
package com.qualetro.util

import com.qualetro.listener.OnClinicalResourcesListAdpListner
import com.qualetro.listener.OnCommentAdapterListener

class DocVideoCommentListener(val listener: OnClinicalResourcesListAdpListner?):
    OnCommentAdapterListener {
    override fun registerForSublistPagination(commentSubCallback: Any?) {
    }

    override fun startPaginationForNextOffset() {
    }

    override fun replyClicked(mySrcCommentDataOPData: Any?) {
    }

    override fun upVoteClicked(mySrcCommentDataOPData: Any?, postion: Int?) {
    }

    override fun onRemoved(postion: Int?) {
    }

    override fun onAutoCommentClick(string: String?, position: Int) {
        // With a null listener both calls are skipped and the click is dropped.
        if(listener!=null){
            listener.commentAdded(string)
        }
        if(listener!=null){
            listener.onAutoCommentClick(string,position)
        }
    }

    override fun profilePicUpdated(pUrl: String?) {
    }
}
