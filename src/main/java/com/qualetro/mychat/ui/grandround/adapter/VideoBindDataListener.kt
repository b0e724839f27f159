/*
 * Handles callbacks from a video card in the grand-round adapter. Only removal and auto-comment
 * clicks act, and both forward to the adapter's OnGrandRoundAdapterListener; like, bookmark and
 * share updates are ignored.
 */
package com.qualetro.mychat.ui.grandround.adapter

import com.qualetro.listener.OnClinicalResourcesListAdpListner
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener

class VideoBindDataListener(private val adapter: DCGrandRoundAdapter, private val holder: DCGrandRoundAdapter.VideoViewHolder, private val resourceModel: Any?) : OnClinicalResourcesListAdpListner {
    override fun updateLikeButton(likeCount: Int) {
    }

    override fun updateBookmarkButton(textMode: Int, res: Boolean) {
    }

    override fun updateShareButton(textMode: Int) {
    }

    override fun removeItem(position: Int) {

        // Removal is forwarded only when the screen type is 102, and it uses the holder's current
        // adapter position rather than the position argument.
        if(adapter.screenType == 102)
            if (adapter.listener is OnGrandRoundAdapterListener) {
                (adapter.listener as OnGrandRoundAdapterListener).removeItem(holder.adapterPosition)
            }


    }

    override fun onAutoCommentClick(postComment: String?, autoCommentId: Int) {
        // A null comment is dropped; otherwise the comment, the first entry of the doc-talk
        // model's comments array and the id are passed on.
        if(postComment!= null){
            (adapter.listener as OnGrandRoundAdapterListener).autoCommentClick(postComment,(resourceModel as DcDocTalkBModel).commentsArray?.get(0)!!,autoCommentId)
        }
    }

}
