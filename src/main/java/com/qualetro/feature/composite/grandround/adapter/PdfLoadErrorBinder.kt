package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.data.core.util.GRHomeFeedLocalEnums

/**
 * Shows the error state of the PDF pager in the feed item.
 */
class PdfLoadErrorBinder(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val feedAdapter: GRFeedDelegateAdapterV2,
) {

    /**
     * Hides the loading overlay, clears the pages and shows the standard PDF load-error label.
     * Must be called on the main thread.
     */
    fun bind() {
        // Safe calls make this a no-op when the stub is not inflated. It does not check which PDF
        // the holder shows, so callers must.
        holder.pdfViewStubBinding?.flPdfLoadingOverlay?.makeGone()
        // Cleared so pages of a previous PDF on this recycled holder do not stay under the label.
        holder.pdfAdapter?.submitPdfPageList(emptyList())
        holder.pdfViewStubBinding?.tvPdfPageCount?.text = feedAdapter.localizationManager
            .getLocaleString(GRHomeFeedLocalEnums.PDF_LOAD_ERROR)
    }
}
