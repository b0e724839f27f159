/*
 * Suspend function object that resolves a pending video URL by delegating to the fragment's
 * resolveUrlWithKeeper.
 */
package com.qualetro.feature.composite.media

internal class VideoUrlResolver(
    private val fragment: PostDetailDialogFragment,
) : suspend (String) -> String {
    override suspend fun invoke(pendingUrl: String): String =
        fragment.resolveUrlWithKeeper(pendingUrl)
}
