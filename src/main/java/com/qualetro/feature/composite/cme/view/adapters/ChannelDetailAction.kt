/*
 * Click callback that launches a ChannelDetailTask for the bound holder in the adapter's
 * delegateScope, returning without waiting for it.
 */
package com.qualetro.feature.composite.cme.view.adapters

import kotlinx.coroutines.launch

internal class ChannelDetailAction(
    private val adapter: CmeListSingleItemDelegateAdapter,
    private val holder: CmeListSingleItemDelegateAdapter.ViewHolder
) : () -> Unit {
    override fun invoke() {
        adapter.delegateScope.launch { ChannelDetailTask(holder, adapter).run() }
    }
}
