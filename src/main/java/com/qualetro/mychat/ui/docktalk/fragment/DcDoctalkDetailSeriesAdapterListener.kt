/*
 * Passes the series detail adapter's callbacks on to the owning fragment and its view model.
 * Showing or hiding more data hides or shows detail in the view model, and 100 ms later the list
 * scrolls back to position 0. Download status and comment updates go straight to the view model,
 * and the other two callbacks do nothing.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailAdapterListener

class DcDoctalkDetailSeriesAdapterListener(private val fragment: DcDoctalkDetailSeriesFragmentNew) : OnDoctalkDetailAdapterListener  {
    override fun onShowMoreData(isShown: Boolean) {
        fragment.binding?.recyclerView?.postDelayed({ scrollRecyclerToTop(fragment) }, 100)
        fragment.viewModel?.hideDetail(isShown)
    }

    override fun onDownloadWork(status: Boolean?) {
        fragment.viewModel?.updateDownloadStatus(status)
    }

    override fun autoCommentClick(autoComment: String?, position: Int) {
    }

    override fun onCommentUpdated(comment: Any?, type: Int?) {
        fragment.viewModel?.onCommentUpdated(comment,type)
    }

    override fun enterPipMode() {
    }
    companion object
    {
        private fun scrollRecyclerToTop(fragment: DcDoctalkDetailSeriesFragmentNew)
        {
            fragment.binding?.recyclerView?.scrollToPosition(0)
        }

    }

}
