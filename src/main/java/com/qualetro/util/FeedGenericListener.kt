/*
 * Redraws parts of one feed card's binding when comment, poll and comment-count events arrive. The
 * displayed state is read from the feed adapter view model, not from the event arguments, so the
 * view model must already hold the new values when an event fires. The comment handlers and
 * updateCommentCount end by calling bindFeedModelHideViewsIfRepost with the feed type, after their
 * own visibility changes.
 */
package com.qualetro.util

import android.view.View
import com.qualetro.adapter.DCCommentAdapter
import com.qualetro.adapter.DCPollAdapter
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import kotlin.jvm.internal.Ref
import src.dcapputils.listener.OnGrandRoundGenericListener
import src.dcapputils.viewmodel.DCParentVM

/**
 * ref is a mutable holder, so each event uses whichever comment adapter it points to at that
 * moment.
 */
class FeedGenericListener(
    private val ref: Ref.ObjectRef<DCCommentAdapter>,
    private val pvm: DCFeedAdapterPVM,
    private val binding: DcAdapterFeedBinding?,
    private val feedType: Int?,
    private val vm: DCParentVM,
    private val analyticsName: String
) : OnGrandRoundGenericListener {
    override fun channelSubscribed(status: Boolean) {
    }

    override fun onCommentAdded(comment: Any?) {
        // Analytics are assigned before updateList, so the list update already sees the current
        // values.
        ref.element.analytic = pvm.analytics
        ref.element.updateList(pvm.listComment as MutableList<Any>?)
        binding?.btnViewMoreComment?.text = pvm.textViewMoreCommentsButton
        binding?.separatorLikes2?.visibility = View.VISIBLE
        DCGlobalBindable.bindFeedModelHideViewsIfRepost(feedType, binding)
    }

    override fun onCommentLiked(commentId: Int?, status: Int?, count: Int?) {
    }

    override fun onCommentRemoved(comment: Any?) {
        // For a null or empty list, detaching and reattaching the same adapter makes the
        // RecyclerView discard its current rows and lay out again from the emptied list.
        if (pvm.listComment == null || pvm.listComment?.isEmpty()!!) {
            binding?.recyclerViewComments?.adapter = null
            binding?.separatorLikes2?.visibility = View.GONE
            ref.element.updateList(pvm.listComment as MutableList<Any>?)
            binding?.recyclerViewComments?.adapter = ref.element
        } else {
            if (pvm.listComment?.isNotEmpty() == true) {
                binding?.separatorLikes2?.visibility = View.VISIBLE
                ref.element.updateList(pvm.listComment as MutableList<Any>?)
            }
        }
        DCGlobalBindable.bindFeedModelHideViewsIfRepost(feedType, binding)
    }

    override fun onCommentEdit(comment: Any?) {
    }

    override fun onReplyEdit(commentId: Int?, reply: Any?) {
    }

    override fun onReplyLiked(commentId: Int?, replyId: Int?, status: Int?, count: Int?) {
    }

    /**
     * Builds a new adapter from the view model's isPollAdded and listPoll and swaps it in.
     * EmptyPollSelectedListener means selections reported by this adapter are ignored.
     */
    override fun pollUpdated(list: List<Any?>) {
        val item = EmptyPollSelectedListener()
        val pollAdp = DCPollAdapter(
            pvm.isPollAdded,
            vm,
            item,
            analyticsInfo = AnalyticsUIInfo(analyticsScreenName = analyticsName)
        )
        // A null or empty poll list is not submitted, but the adapter is still attached.
        if (!pvm.listPoll.isNullOrEmpty()) {
            pollAdp.submitList(pvm.listPoll)
        }
        binding?.recyclerViewPoll?.adapter = pollAdp
    }

    override fun replyAdded(commentId: Int?, reply: Any?) {
    }

    override fun onReplyRemoved(commentId: Int?, reply: Any?) {
    }

    override fun updateBookmark(status: Int?) {
    }

    override fun updateLike(status: Int?, count: Int?) {
    }

    override fun updateReplyCount(commentId: Int?, count: Int?) {
    }

    /**
     * The separator follows the count. A positive count such as 3 shows it, while 0, a negative
     * value or null hides it.
     */
    override fun updateCommentCount(count: Int?) {
        if (count != null) {
            if (count > 0) {
                binding?.separatorLikes2?.visibility = View.VISIBLE
            } else {
                binding?.separatorLikes2?.visibility = View.GONE
            }
        } else {
            binding?.separatorLikes2?.visibility = View.GONE
        }

        // The flag is nullable. Only true shows the view; false and null hide it.
        if (pvm.isToShowCommentLikeView == true) {
            binding?.relativeCommentLikeView?.visibility = View.VISIBLE
        } else {
            binding?.relativeCommentLikeView?.visibility = View.GONE
        }

        // Type 2 uses btnViewMoreComment. Types 1 and 3 use btnShowAllComment with
        // separatorComment. Type 6 hides both buttons and both separators. Any other type leaves
        // them as they were.
        when (feedType) {
            2 -> {
                // isToShowMoreCommentButton must be non-null for types 1, 2 and 3. The label is
                // set only when the button is shown.
                if (pvm.isToShowMoreCommentButton!!) {
                    binding?.btnViewMoreComment?.visibility = View.VISIBLE
                    binding?.btnViewMoreComment?.text = pvm.textViewMoreCommentsButton
                } else {
                    binding?.btnViewMoreComment?.visibility = View.GONE
                }
            }
            1, 3 -> {
                if (pvm.isToShowMoreCommentButton!!) {
                    binding?.btnShowAllComment?.visibility = View.VISIBLE
                    binding?.separatorComment?.visibility = View.VISIBLE
                    binding?.btnShowAllComment?.text = pvm.textViewMoreCommentsButton
                } else {
                    binding?.btnShowAllComment?.visibility = View.GONE
                    binding?.separatorComment?.visibility = View.GONE
                }
            }
            6 -> {
                binding?.btnShowAllComment?.visibility = View.GONE
                binding?.btnViewMoreComment?.visibility = View.GONE
                binding?.separatorComment?.visibility = View.GONE
                // This overrides the count-based setting above, so for type 6 the comment count
                // never makes separatorLikes2 visible.
                binding?.separatorLikes2?.visibility = View.GONE
            }
        }

        DCGlobalBindable.bindFeedModelHideViewsIfRepost(feedType, binding)
    }
}
