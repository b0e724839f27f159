/*
 * Loads a PDF's pages through the feed media cache, keyed by cacheKey and stored under the app
 * cache directory. On the main thread it feeds the pages to the dialog's PDF adapter, sizes them
 * to the list's content width, and shows a localized page count and the first page indicator. Any
 * exception during loading or binding replaces the count text with a localized error message.
 */
package com.qualetro.feature.composite.media

import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.feature.composite.databinding.PostDetailPdfViewStubBinding
import com.qualetro.feature.composite.grandround.cache.FeedMediaCache
import com.qualetro.feature.composite.grandround.util.PdfPageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun PostDetailDialogFragment.loadPdfPages(
    url: String,
    cacheKey: String,
    binding: PostDetailPdfViewStubBinding,
) {
    try {
        val pdfPages =
            FeedMediaCache.getPdfPages(
                pdfUrl = url,
                cacheDir = requireContext().cacheDir,
                modelId = cacheKey,
            ) { pageUrl -> resolveUrlWithKeeper(pageUrl) }

        withContext(Dispatchers.Main) {
            // The total comes from the first page model; an empty list or a first item that is not
            // a PdfPageModel gives 0.
            val totalPages = (pdfPages.firstOrNull() as? PdfPageModel)?.totalPages ?: 0

            val recyclerView = binding.rvPdfPages
            // Before layout, width can be 0 while measuredWidth is already set; if both are 0, the
            // width update is skipped here.
            val detectedWidth =
                when {
                    recyclerView.width > 0 -> recyclerView.width
                    recyclerView.measuredWidth > 0 -> recyclerView.measuredWidth
                    else -> 0
                }

            if (detectedWidth > 0) {
                // Padding is subtracted so pages fit the content area; for example, 1080 wide with
                // 16 and 16 padding gives 1048.
                val availableWidth = detectedWidth - recyclerView.paddingLeft - recyclerView.paddingRight
                pdfAdapter?.updateRecyclerViewWidth(availableWidth)
            }

            pdfAdapter?.updateTotalPages(totalPages)
            @Suppress("UNCHECKED_CAST")
            pdfAdapter?.submitPdfPageList(pdfPages as List<PdfPageModel>)

            // Width is read again after the next layout pass in case the view had no size yet; a
            // non-positive content width is ignored.
            recyclerView.post {
                val finalWidth =
                    when {
                        recyclerView.width > 0 -> recyclerView.width
                        recyclerView.measuredWidth > 0 -> recyclerView.measuredWidth
                        else -> 0
                    }
                if (finalWidth > 0) {
                    val availableWidth = finalWidth - recyclerView.paddingLeft - recyclerView.paddingRight
                    if (availableWidth > 0) {
                        pdfAdapter?.updateRecyclerViewWidth(availableWidth)
                    }
                }
            }

            // The localized template is formatted with totalPages under the default locale, so 0
            // is shown when no pages load.
            binding.tvPdfPageCount.text =
                String.format(
                    Locale.getDefault(),
                    (localizationManager.getLocaleString(GRHomeFeedLocalEnums.PDF_PAGE_COUNT)),
                    totalPages,
                )

            // The indicator starts at page 1 and is only set when at least one page exists.
            if (totalPages > 0) {
                updatePageIndicator(binding, currentPage = 1, totalPages = totalPages)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            binding.tvPdfPageCount.text =
                localizationManager.getLocaleString(GRHomeFeedLocalEnums.PDF_LOAD_ERROR)
        }
    }
}
