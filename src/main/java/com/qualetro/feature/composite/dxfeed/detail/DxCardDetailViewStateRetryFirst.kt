/*
 * Calls retry() on the detail fragment's ViewModel each time it runs.
 */
package com.qualetro.feature.composite.dxfeed.detail

internal class DxCardDetailViewStateRetryFirst(
    private val fragment: DxCardDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.retry()
    }
}
