/*
 * Keeps the comment preview inside a video card in step with the view model. An added comment
 * replaces the preview with just that comment. A removal shows the last comment left, or clears
 * the preview when none remain. Comment counts decide whether the show-all button appears. The
 * remaining callbacks do nothing.
 */
package com.qualetro.util

import android.view.View
import com.qualetro.adapter.DCCommentAdapter
import com.qualetro.mychat.databinding.DcDoctalkVideoAdapterBinding
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import kotlin.jvm.internal.Ref
import src.dcapputils.listener.OnGrandRoundGenericListener

class DCGlobalBindableDocVideoCommentListener(
    private val adapter: DCCommentAdapter
    , private val ref: Ref.ObjectRef<DcDoctalkVideoAdapterPVM?>
    , private val binding: DcDoctalkVideoAdapterBinding, private val showViewMore:Boolean) : OnGrandRoundGenericListener {
    override fun onCommentAdded(comment: Any?) {
        // The adapter gets a one-item list holding only the new comment, or an empty list if the
        // comment is null.
        val list: ArrayList<Any> = ArrayList()
        if (comment != null) {
            list.add(comment)
        }
        adapter.updateList(list)
    }

    override fun onCommentRemoved(comment: Any?) {

        if(ref.element?.listComment == null || ref.element?.listComment!!.isEmpty()) {
            // Detaching and reattaching the adapter around the empty update makes the RecyclerView
            // drop its current rows and rebind them.
            binding.recyclerViewComments.adapter = null
            adapter.updateList(ArrayList<Any>())
            binding.recyclerViewComments.adapter = adapter

        }
        else {

            if (ref.element?.listComment != null && !ref.element?.listComment.isNullOrEmpty()) {
                val list: ArrayList<Any> = ArrayList()
                if (ref.element?.listComment != null && !ref.element?.listComment.isNullOrEmpty()) {
                    // Only the last remaining comment is previewed; with three comments left, only
                    // the third is passed.
                    list.add(ref.element?.listComment?.last()!!)
                }
                adapter.updateList(list)
            }
        }
    }


    override fun onReplyRemoved(comment: Int?, reply: Any?) {

    }

    override fun onCommentEdit(comment: Any?) {

    }

    override fun onReplyEdit(comment: Int?, reply: Any?) {

    }

    override fun replyAdded(commentId: Int?, reply: Any?) {
    }

    override fun updateReplyCount(commentId: Int?, replyCount: Int?) {

    }

    override fun updateCommentCount(count: Int?) {
        // When showViewMore is false, the button's visibility is never changed.
        if(showViewMore) {
            val count = count ?: 0
            // A null count counts as 0. The button hides only for one comment or none when the
            // view model does not ask for view more: count 1 hides it and count 2 shows it. The !!
            // needs ref.element and its flag to be non-null.
            if (count <= 1 && !ref.element?.isToShowViewMoreComment!!) {
                binding.btnShowAllComment.visibility = View.GONE
            } else {
                binding.btnShowAllComment.visibility = View.VISIBLE
                binding.btnShowAllComment.text = ref.element?.viewMoreCommentsText
            }
        }
    }

    override fun updateBookmark(isBookmark: Int?) {

    }

    override fun updateLike(likeCount: Int?, isLike: Int?) {

    }

    override fun onCommentLiked(commentId: Int?, position: Int?, likeCount: Int?) {

    }

    override fun channelSubscribed(isSubscribed: Boolean) {

    }

    override fun pollUpdated(list: List<Any?>) {

    }

    override fun onReplyLiked(
        commentId: Int?,
        replyId: Int?,
        position: Int?,
        likeCount: Int?
    ) {
    }

}
