package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.cache.FeedMediaCache
import com.qualetro.feature.composite.grandround.util.isValidUrl
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Loads the PDF pages for [pdfModelId] and binds them to [holder].
 * Shows the error state if loading fails while [holder] still shows [pdfModelId].
 */
internal suspend fun loadPdfPagesInFeed(
    loadKey: String,
    holder: GRFeedDelegateAdapterV2.ViewHolder,
    pdfModelId: String,
    feedAdapter: GRFeedDelegateAdapterV2,
) {
    try {
        val context = holder.binding.root.context
        val cacheDir = context.cacheDir

        // Resolve page URLs; keys that are not URLs are turned into pre-signed URLs
        val pdfPages =
            FeedMediaCache.getPdfPages(
                loadKey,
                cacheDir,
                pdfModelId,
            ) { pageUrlOrS3Key ->
                if (pageUrlOrS3Key.isValidUrl()) {
                    pageUrlOrS3Key
                } else {
                    // first() suspends until the use case emits once and takes only that value.
                    val media = feedAdapter.getKeeperMediaTypeUseCase.execute(
                        GetKeeperMediaTypeUseCase.Param(pageUrlOrS3Key),
                    ).first()
                    // An empty pre-signed URL is returned as null rather than as an empty string.
                    media.preSignedUrl.takeIf { it.isNotEmpty() }
                }
            }

        // Double check identity after IO
        if (holder.currentPdfModelId != pdfModelId) return

        // Update UI and Adapter on Main Thread
        withContext(Dispatchers.Main) {
            PdfPagesBinder(holder, pdfModelId, pdfPages, feedAdapter).bind()
        }
    } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
        // The error is shown only if the holder still displays this PDF. Otherwise a rebound item
        // would get this failure's label.
        if (holder.currentPdfModelId == pdfModelId) {
            withContext(Dispatchers.Main) {
                PdfLoadErrorBinder(holder, feedAdapter).bind()
            }
        }
    }
}
