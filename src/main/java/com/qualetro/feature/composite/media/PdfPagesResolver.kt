/*
 * Adapts the fragment's resolveUrlWithKeeper into the suspend resolver that FeedMediaCache takes
 * for PDF URLs.
 */
package com.qualetro.feature.composite.media

internal class PdfPagesResolver(private val fragment: PostDetailDialogFragment) : suspend (String) -> String {
    override suspend fun invoke(pendingUrl: String): String =
        fragment.resolveUrlWithKeeper(pendingUrl)
}
