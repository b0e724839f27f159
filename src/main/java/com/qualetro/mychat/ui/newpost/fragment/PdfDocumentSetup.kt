/*
 * Loads PDF pages on the IO dispatcher, then binds them, showing an error text when there are
 * none. Once the list is applied, it sets the content width and schedules hiding the loading
 * overlay. After each suspension or post it re-checks isAdded and pdfSetupGeneration, so stale
 * work is dropped.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.feature.composite.databinding.FeedPdfViewStubBinding
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.withContext

/**
 * Loads the PDF pages off the main thread and binds them, ignoring results of a superseded setup
 * (when [generation] no longer matches the fragment's current setup generation).
 */
internal suspend fun DQPostFragment.setupPdfDocumentView(
    generation: Int,
    binding: FeedPdfViewStubBinding,
    sourceValue: String,
    recyclerView: RecyclerView,
) {
    val loaded = withContext(Dispatchers.IO) {
        loadPdfPages(sourceValue)
    }
    // While loading ran on IO, the fragment may have detached or started a newer setup; either
    // case drops this result.
    if (!isAdded) return
    if (generation != pdfSetupGeneration) return
    val first = loaded.firstOrNull()
    // The total comes from the first loaded page, so an empty result yields 0.
    val total = first?.totalPages ?: 0
    pdfAdapter?.updateTotalPages(total)
    if (total == 0) {
        binding.flPdfLoadingOverlay.visibility = View.GONE
        pdfAdapter?.submitPdfPageList(emptyList())
        binding.tvPdfPageCount.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.PDF_LOAD_ERROR)
        return
    }
    pdfAdapter?.submitPdfPageList(loaded, afterListSubmitted = {
        if (isAdded && generation == pdfSetupGeneration) {
            recyclerView.post {
                if (!isAdded || generation != pdfSetupGeneration) return@post
                // Falls back to measuredWidth while width is still 0 before layout; if both are 0,
                // the width update is skipped.
                val rvWidth = recyclerView.width.takeIf { it > 0 }
                    ?: recyclerView.measuredWidth.takeIf { it > 0 }
                    ?: 0
                if (rvWidth > 0) {
                    val padding =
                        recyclerView.paddingLeft + recyclerView.paddingRight
                    // For example, width 1080 with padding 24 on each side gives 1032.
                    val contentWidth = rvWidth - padding
                    pdfAdapter?.updateRecyclerViewWidth(contentWidth)
                }
                scheduleHidePdfLoadingOverlayWhenReady(binding, recyclerView, generation)
            }
        }
    })
    // The localized page-count pattern is filled with total, for example 12.
    binding.tvPdfPageCount.text = java.lang.String.format(
        localizationManager.getLocaleString(GRHomeFeedLocalEnums.PDF_PAGE_COUNT),
        total,
    )
}
