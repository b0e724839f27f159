/*
 * Loads PDF pages for a feed item through the media cache, turning keys that are not URLs into
 * pre-signed URLs through the adapter's keeper use case.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.cache.FeedMediaCache
import com.qualetro.feature.composite.grandround.util.isValidUrl
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import kotlinx.coroutines.flow.first
import java.io.File

internal suspend fun GRFeedDelegateAdapterV2.loadPdfPages(
    pdfLoadKey: String,
    cacheDir: File?,
    modelId: String,
) {
    // runCatching catches every failure, including the exception from !! on a null cacheDir, so a
    // failed load leaves the pages unloaded.
    runCatching {
        FeedMediaCache.getPdfPages(
            pdfLoadKey,
            cacheDir!!,
            modelId
        ) { s ->
            if (s.isValidUrl()) {
                s
            } else {
                // Non-URL keys are resolved to a pre-signed URL through the keeper media use case
                val preSignedData =
                    getKeeperMediaTypeUseCase.execute(GetKeeperMediaTypeUseCase.Param(s)).first()
                // An empty pre-signed URL yields null.
                preSignedData.preSignedUrl.ifEmpty { null }
            }
        }
    }
}
