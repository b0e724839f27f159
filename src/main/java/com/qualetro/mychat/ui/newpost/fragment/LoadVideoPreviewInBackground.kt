/*
 * Resolves a video path on the IO dispatcher, then draws its preview on the main thread.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadVideoPreviewInBackground(
    dQVideoEditBottomSheetFragment: DQVideoEditBottomSheetFragment,
    imageView: ImageView,
    rawPath: String,
) {
    val resolvedPath = withContext(Dispatchers.IO) {
        dQVideoEditBottomSheetFragment.resolveVideoPath(rawPath)
    }

    // Stops if the fragment detached during resolution or the resolved path is null or blank.
    if (!dQVideoEditBottomSheetFragment.isAdded || resolvedPath.isNullOrBlank()) return

    withContext(Dispatchers.Main) {
        dQVideoEditBottomSheetFragment.loadVideoPreview(imageView, resolvedPath)
    }
}
