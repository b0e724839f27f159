/*
 * Fetches a PDF's pages through FeedMediaCache and hands the page total to onResult on the main
 * dispatcher. It uses the fragment's cache directory, a key made of cacheKey and the item index,
 * and a PdfPagesResolver to resolve the URL.
 */
package com.qualetro.feature.composite.media

import com.qualetro.feature.composite.grandround.cache.FeedMediaCache
import com.qualetro.feature.composite.grandround.util.PdfPageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a PDF's page count through FeedMediaCache and posts the result on main; posts 0 on failure.
 */
internal class PdfPageCountLoader(
    private val pdfUrl: String,
    private val fragment: PostDetailDialogFragment,
    private val cacheKey: String,
    private val index: Int,
    private val onResult: (Int) -> Unit,
) {
    suspend fun load() {
        try {
            val pdfPages = FeedMediaCache.getPdfPages(
                pdfUrl,
                fragment.requireContext().cacheDir,
                "${cacheKey}_$index",
                PdfPagesResolver(fragment),
            )
            // Reports 0 when the list is empty or its first element isn't a PdfPageModel.
            val total = (pdfPages.firstOrNull() as? PdfPageModel)?.totalPages ?: 0
            withContext(Dispatchers.Main) { onResult(total) }
        } catch (_: Exception) {
            withContext(Dispatchers.Main) { PdfPagesFallbackResult(onResult).invoke() }
        }
    }
}
