/*
 * Shows a full-screen-size frame thumbnail of a video file in an ImageView, extracting it on the
 * IO dispatcher and setting it on the main dispatcher. A null bitmap or any exception shows the
 * generic image placeholder instead.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.media.ThumbnailUtils
import android.widget.ImageView
import com.qualetro.feature.composite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Generate a thumbnail for video files using ThumbnailUtils
 */
internal suspend fun generateVideoThumbnail(view: ImageView, path: String) {
    try {
        val bitmap = withContext(Dispatchers.IO) {
            // The platform returns null for corrupt or unsupported videos, which the placeholder
            // branch below handles.
            ThumbnailUtils.createVideoThumbnail(
                path,
                android.provider.MediaStore.Video.Thumbnails.FULL_SCREEN_KIND
            )
        }

        withContext(Dispatchers.Main) {
            if (bitmap != null) {
                view.setImageBitmap(bitmap)
            } else {
                view.setImageResource(R.drawable.image_placeholder_v2_0)
            }
        }
    } catch (e: Exception) {
        DQPostFragment.TAG
        withContext(Dispatchers.Main) {
            view.setImageResource(R.drawable.image_placeholder_v2_0)
        }
    }
}
