/*
 * Resolves the video's source and extracts a frame off the main thread, then shows that frame in
 * the image view.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DQPostFragment.loadVideoThumbnailAsync(
    context: Any?,
    videoPath: String,
    imageView: ImageView
) {
    val source = withContext(Dispatchers.IO) { resolvePlayableVideoUrlForThumbnail(context, videoPath) }
    if (source.isNullOrBlank()) return
    val thumb = withContext(Dispatchers.IO) { extractVideoFrameBitmapSync(source) }
    withContext(Dispatchers.Main) {
        // Skips the update if the fragment is no longer added or no frame was extracted.
        if (!isAdded) return@withContext
        val bmp = thumb ?: return@withContext
        imageView.setImageBitmap(bmp)
    }
}
