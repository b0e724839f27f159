/*
 * Passes the result of a pixel copy to a byte-array callback: success sends the bitmap converted
 * to bytes, failure sends null.
 */
package com.qualetro.mychat.ui.story.ui

import android.graphics.Bitmap
import com.qualetro.mychat.ui.story.utils.PixelCopyUtils
import com.qualetro.mychat.ui.story.utils.StoryUtils

class SnapshotPixelCopyListener(
    private val callback: (ByteArray?) -> Unit,
    private val fragment: StoryCreateFragment
) : PixelCopyUtils.PixelCopyListener {
    override fun onCopySuccess(bitmap: Bitmap) {
        // Convert bitmap to byte array
        val imageBytes = StoryUtils.bitmapToBytes(bitmap)
        callback(imageBytes)
        // Runs after the callback on both paths, so the fragment's views are restored whether or
        // not the copy worked.
        fragment.restoreOriginalVisibility()
    }

    override fun onCopyError() {
        callback(null)
        fragment.restoreOriginalVisibility()
    }
}
