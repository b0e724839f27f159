package com.qualetro.feature.composite.grandround.adapter

import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.feature.composite.databinding.FeedPdfViewStubBinding
import com.qualetro.feature.composite.grandround.util.PdfPageModel
import java.util.Locale

/**
 * Binds loaded PDF page models to the ViewHolder's RecyclerView.
 *
 * Used by [GRFeedDelegateAdapterV2.ViewHolder.setUpPdfInFeed] once the pages are loaded
 * (pdfAdapter updates, RecyclerView width, text labels).
 */
class PdfPagesBinder(
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val pdfModelId: String,
    private val pdfPages: List<Any>,
    private val feedAdapter: GRFeedDelegateAdapterV2,
) {

    /**
     * Main entry point. Validates identity, then either populates the RecyclerView
     * with [pdfPages] or shows the error label — must be called on the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun bind() {
        // The holder may have been rebound to another PDF while pages loaded. Binding stale pages
        // would show the wrong document.
        if (holder.currentPdfModelId != pdfModelId) return

        // The page count is read only from the first item. An empty list or a non-PdfPageModel
        // first item gives 0 and the error path.
        val totalPages = (pdfPages.firstOrNull() as? PdfPageModel)?.totalPages ?: 0
        val stubBinding = holder.pdfViewStubBinding ?: return
        val rvPdfPages = stubBinding.rvPdfPages
        val tvPdfPageCount = stubBinding.tvPdfPageCount

        // The list is cleared so pages from a previous PDF on this recycled holder do not stay
        // visible under the error label.
        if (totalPages == 0 || pdfPages.isEmpty()) {
            stubBinding.flPdfLoadingOverlay.makeGone()
            holder.pdfAdapter?.submitPdfPageList(emptyList())
            tvPdfPageCount.text = feedAdapter.localizationManager
                .getLocaleString(GRHomeFeedLocalEnums.PDF_LOAD_ERROR)
            return
        }

        // Update width immediately
        val rvWidth = when {
            // Width is 0 before the first layout, so measuredWidth is the fallback. If both are 0,
            // the width is set later by postWidthUpdate.
            rvPdfPages.width > 0 -> rvPdfPages.width
            rvPdfPages.measuredWidth > 0 -> rvPdfPages.measuredWidth
            else -> 0
        }
        if (rvWidth > 0) {
            // The adapter gets the content width. For example, 1080 with 24 + 24 padding gives
            // 1032.
            val padding = rvPdfPages.paddingLeft + rvPdfPages.paddingRight
            holder.pdfAdapter?.updateRecyclerViewWidth(rvWidth - padding)
        }

        // Store totalPages in adapter
        holder.pdfAdapter?.updateTotalPages(totalPages)

        // Submit pages, then update the width and hide the loading overlay after layout
        holder.pdfAdapter?.submitPdfPageList(pdfPages as List<PdfPageModel>) {
            // This runs once the list is committed. postWidthUpdate checks the holder identity
            // again before posting.
            postWidthUpdate(holder, pdfModelId, rvPdfPages, stubBinding)
        }

        // Update page count text
        val pageCountTemplate = feedAdapter.localizationManager
            .getLocaleString(GRHomeFeedLocalEnums.PDF_PAGE_COUNT)
        // The template is expected to take the page count as its single format argument.
        tvPdfPageCount.text = String.format(
            Locale.getDefault(), pageCountTemplate, totalPages,
        )
    }

    companion object {
        /**
         * Updates adapter width from [rv] and schedules overlay hide after layout settles.
         * Must be called on the main thread.
         */
        fun updateWidthAndScheduleHide(
            holder: GRFeedDelegateAdapterV2.ViewHolder,
            expectedPdfModelId: String,
            rv: RecyclerView,
            binding: FeedPdfViewStubBinding,
        ) {
            if (holder.currentPdfModelId != expectedPdfModelId) return
            val currentWidth = when {
                rv.width > 0 -> rv.width
                rv.measuredWidth > 0 -> rv.measuredWidth
                else -> 0
            }
            if (currentWidth > 0) {
                val padding = rv.paddingLeft + rv.paddingRight
                val actualWidth = currentWidth - padding
                if (actualWidth > 0) holder.pdfAdapter?.updateRecyclerViewWidth(actualWidth)
            }
            // The overlay hide is scheduled even when no usable width was found.
            holder.scheduleHidePdfLoadingOverlayWhenReady(binding, rv, expectedPdfModelId)
        }

        /**
         * Schedules [updateWidthAndScheduleHide] to run after the current layout pass
         * via post. No-op if [holder] identity has changed.
         */
        fun postWidthUpdate(
            holder: GRFeedDelegateAdapterV2.ViewHolder,
            expectedPdfModelId: String,
            rv: RecyclerView,
            binding: FeedPdfViewStubBinding,
        ) {
            if (holder.currentPdfModelId != expectedPdfModelId) return
            // Posting defers until after the current layout pass, when the width is measured. The
            // identity is checked again inside because the holder can be rebound before the
            // runnable runs.
            rv.post {
                updateWidthAndScheduleHide(holder, expectedPdfModelId, rv, binding)
            }
        }
    }
}
