/*
 * Calls retry() on the detail fragment's ViewModel, the same as DxCardDetailViewStateRetryFirst.
 */
package com.qualetro.feature.composite.dxfeed.detail

internal class DxCardDetailViewStateRetrySecond(
    private val fragment: DxCardDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.retry()
    }
}
