/*
 * Handles CME detail callbacks for one CmeViewHolder row. When the row's item is unbookmarked on a
 * screen of type 102, the adapter's listener is asked to remove that row, and every other callback
 * is ignored.
 */
package com.qualetro.mychat.ui.grandround.adapter

import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener

internal class CmeDetailBindListener(
		private val adapter: DCGrandRoundAdapter,
		private val holder: DCGrandRoundAdapter.CmeViewHolder
) : OnCmeDetailListener {

	override fun updateBookmarkButton(isBookmarked: Boolean?) {
		// The position is read when the callback fires, so it follows a row that has moved since
		// binding, and a null argument fails at the !!.
		if (!isBookmarked!! && adapter.screenType == 102) {
			(adapter.listener as? OnGrandRoundAdapterListener)?.removeItem(holder.adapterPosition)
		}
	}
	override fun updateNextButton() { /* no-op */ }
	override fun updateDownloadButton(isDownloaded: Boolean?) { /* no-op */ }
	override fun removeDownloadedItem() { /* no-op */ }
	override fun removeItem() { /* no-op */ }
	override fun onDataFetched() { /* no-op */ }
	override fun onBackPressed() { /* no-op */ }
	override fun scrollToMediaObject() { /* no-op */ }
}
