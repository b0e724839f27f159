/*
 * Passes channel-detail callbacks on for DCGrandRoundAdapter. Only a subscribe change is acted on:
 * it goes to the adapter's listener when that listener is an OnGrandRoundAdapterListener. Every
 * other callback is ignored.
 */
package com.qualetro.mychat.ui.grandround.adapter

import com.qualetro.listener.OnChannelPharmaDetailListner
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener

internal class ChannelDetailSubscribeListener(
		private val adapter: DCGrandRoundAdapter
) : OnChannelPharmaDetailListner {

	override fun subscribeChannel(isSubscribed: Int) {
		((adapter.listener as? OnGrandRoundAdapterListener))?.actionSubscribe(isSubscribed)
	}
	override fun updateFilterIcon(
			isSelected: Boolean,
			selectedCount: Int
	) { /* no-op */ }
	override fun onItemsAdded(
			position: Int?,
			list: MutableList<Any>?
	) { /* no-op */ }
	override fun apiSuccess(list: MutableList<Any>?) { /* no-op */ }
}
