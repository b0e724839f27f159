/*
 * Click callback for the card's more-options icon that launches ChannelMoreOptionsTask only when
 * the bound model is not masked and its publisher's visibility allows it.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.atomdesign.component.SponsorChannelListView
import kotlinx.coroutines.launch

internal class ChannelMoreOptionsAction(
    private val holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    private val adapter: CmeListSingleItemDelegateAdapter,
    private val view: SponsorChannelListView
) : () -> Unit {
    override fun invoke() {
        val m = holder.currentModel ?: return
        if (m.maskContent) { m.productId; return }
        val display = m.publisher?.contentVisibility?.display
        // A null display counts as visible; any value other than 1, such as 0, stops here.
        if (display != null && display != 1) { m.productId; return }
        adapter.delegateScope.launch { ChannelMoreOptionsTask(adapter, m, holder, view).run() }
    }
}
