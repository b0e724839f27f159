/*
 * Click callback that launches ShowChannelAlertTask for the bound model, skipping masked content
 * and publishers whose visibility display is anything other than 1; a null display passes.
 */
package com.qualetro.feature.composite.cme.view.adapters

import kotlinx.coroutines.launch

internal class ShowChannelAlertAction(
    private val holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    private val adapter: CmeListSingleItemDelegateAdapter
) : () -> Unit {
    override fun invoke() {
        val m = holder.currentModel ?: return
        if (m.maskContent) return
        val display = m.publisher?.contentVisibility?.display
        if (display != null && display != 1) return
        adapter.delegateScope.launch { ShowChannelAlertTask(holder, m).run() }
    }
}
