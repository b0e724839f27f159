/*
 * Keeps a clinical resources item's comment preview in step with comment events. The comment
 * adapter is given at most one comment at a time, either the newly added one or the last one still
 * in the view model, and the show-all button follows the comment count; all other events are
 * ignored.
 */
package com.qualetro.util

import android.view.View
import com.qualetro.adapter.DCCommentAdapter
import com.qualetro.mychat.databinding.DcClinicalResourcesListAdpTopBinding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM
import src.dcapputils.listener.OnGrandRoundGenericListener

class ClinicalResourcesCommentListener(
    private val adapter: DCCommentAdapter,
    private val binding: DcClinicalResourcesListAdpTopBinding,
    private val viewBinding: DcClinicalResourcesListAdpTopBinding,
    private val position: Int,
    private val pvm: DCClinicalResourcesListAdpPVM,
) : OnGrandRoundGenericListener {
  override fun onCommentAdded(comment: Any?) {
        // The preview list is replaced, not appended to: a non-null comment becomes the single
        // item, and a null comment empties it.
        val list = arrayListOf<Any>()
        if (comment != null) {
            list.add(comment)
        }
        adapter.updateList(list)
    }

    override fun replyAdded(commentId: Int?, reply: Any?) {
    }

    override fun onCommentLiked(commentId: Int?, status: Int?, reply_count: Int?) {
    }

    override fun onReplyLiked(commentId: Int?, replyId: Int?, status: Int?, like_count: Int?) {
    }

    override fun onCommentRemoved(comment: Any?) {
       // A null view model counts as empty too. Detaching and reattaching the adapter around the
       // clear makes the RecyclerView drop its laid-out views and lay out again from the now empty
       // list.
       if(binding.viewModel?.listComment.isNullOrEmpty()){
           viewBinding.recyclerViewComments.adapter = null
           adapter.updateList(arrayListOf())
           viewBinding.recyclerViewComments.adapter = adapter
       } else {
           val list = arrayListOf<Any>()
           if(!binding.viewModel?.listComment.isNullOrEmpty()) {
               list.add(binding.viewModel?.listComment!!.last())
           }
           adapter.updateList(list)
       }
    }

    override fun onReplyRemoved(commentId: Int?, reply: Any?) {
    }

    override fun onReplyEdit(commentId: Int?, reply: Any?) {
    }

    override fun onCommentEdit(comment: Any?) {
    }

    override fun channelSubscribed(isSubscribed: Boolean) {
    }

    override fun updateReplyCount(commentId: Int?, replyCount: Int?) {
    }

    override fun updateBookmark(commentId: Int?) {
    }

    override fun updateLike(commentId: Int?, status: Int?) {
    }

    override fun updateCommentCount(count: Int?) {
        // Only the item created with position 100 reacts. A null count is treated as 0; for
        // example, count 1 hides the button unless isToShowViewMoreComment is set, while count 2
        // shows it.
        if(position == 100) {
            val replyCount = count ?: 0
            if(replyCount > 1 || pvm.isToShowViewMoreComment){
                viewBinding.btnShowAllComment.visibility = View.VISIBLE
            } else {
                viewBinding.btnShowAllComment.visibility = View.GONE
            }
        }
    }

    override fun pollUpdated(list: List<Any?>) {
    }
}
