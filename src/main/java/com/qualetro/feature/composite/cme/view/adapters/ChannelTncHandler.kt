/*
 * A function object that passes a terms URL to the adapter's interactor for redirection.
 */
package com.qualetro.feature.composite.cme.view.adapters

internal class ChannelTncHandler(
    private val adapter: CmeListSingleItemDelegateAdapter
) : (String) -> Unit {
    override fun invoke(it: String) {
        adapter.grInteractor.redirectToTncUrl(it)
    }
}
