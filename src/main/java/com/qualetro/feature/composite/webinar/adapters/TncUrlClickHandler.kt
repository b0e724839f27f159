/*
 * Function object that passes any clicked terms URL straight to the adapter's interactor.
 */
package com.qualetro.feature.composite.webinar.adapters

internal class TncUrlClickHandler(
    private val adapter: WebinarListItemDelegateAdapter
) : (String) -> Unit {

    override fun invoke(url: String) {
        adapter.grInteractor.redirectToTncUrl(url)
    }
}
