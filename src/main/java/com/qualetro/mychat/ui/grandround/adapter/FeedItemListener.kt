/*
 * Passes feed-row callbacks to DCGrandRoundAdapter for one FeedViewHolder. An auto-comment tap, a
 * media-loaded signal and an unbookmark are acted on, and the rest are ignored. The auto-comment
 * and unbookmark go to the adapter's listener, while media loading clears the row's posted flag
 * and notifies the global story events holder.
 */
package com.qualetro.mychat.ui.grandround.adapter

import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * holder.adapterPosition is read when a callback fires, so a moved or removed row is not misread.
 */
internal class FeedItemListener(
		private val adapter: DCGrandRoundAdapter,
		private val item: Any,
		private val holder: DCGrandRoundAdapter.FeedViewHolder
) : OnFeedAdapterListener {

	override fun onViewMoreClick(type: Any?, modelId: Any?) { /* no-op */ }
	override fun clearEditText() { /* no-op */ }
	/**
	 * Only a non-null comment is forwarded, together with the first entry of the feed model's
	 * commentsArray. An empty or null array throws.
	 */
	override fun onAutoCommentClick(
			comment: String?,
			autoCommentId: Int
	) { comment?.let {
			(adapter.listener as OnGrandRoundAdapterListener).autoCommentClick(
					comment,
					(item as DCFeedBModel).commentsArray?.get(0)!!,
					autoCommentId
			)
		}
	}
	override fun onSuggestionLoaded(list: List<Any>?) { /* no-op */ }
	override fun enableSendCommentButton(isEnabled: Boolean) { /* no-op */ }
	override fun onChannelSubscribed(isSubscribed: Boolean) { /* no-op */ }
	override fun onMediaLoaded() {
		// The row data is looked up at the current position, and its first product must be a
		// posted DCFeedBModel. Clearing isPosted first means newPostMediaLoaded fires once per
		// post, not on every media load.
		if (((adapter.listData?.getOrNull(holder.adapterPosition) as? DcGrandRoundBModel)?.productList?.getOrNull(0) as? DCFeedBModel)?.isPosted == true) {
			((adapter.listData?.getOrNull(holder.adapterPosition) as? DcGrandRoundBModel)?.productList?.getOrNull(
					0
			) as? DCFeedBModel)?.isPosted = false
			DCGlobalDataHolder.storyGrandRoundEvents?.newPostMediaLoaded()
		}
	}
	override fun commentAdded(model: Any?) { /* no-op */ }
	override fun commentListFetched(list: List<Any>?) { /* no-op */ }

	override fun liked(
			isApiCallCompleted: Boolean?,
			status: Boolean?
	) { /* no-op */ }

	override fun bookMarked(
			isApiCallCompleted: Boolean?,
			status: Boolean?
	) {
		if (!status!! && adapter.screenType == 102) {
			(adapter.listener as? OnGrandRoundAdapterListener)?.removeItem(holder.adapterPosition)
		}
	}
}
