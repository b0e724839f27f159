package com.qualetro.mychat.ui.story.utils

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi

/**
 * Copies what a view shows on screen (video surfaces included) into a bitmap with PixelCopy.
 */
object PixelCopyUtils {

    interface PixelCopyListener {
        fun onCopySuccess(bitmap: Bitmap)
        fun onCopyError()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getViewBitmap(view: View, window: Window, listener: PixelCopyListener) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val rect = android.graphics.Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        PixelCopy.request(window, rect, bitmap, { result ->
            if (result == PixelCopy.SUCCESS) listener.onCopySuccess(bitmap) else listener.onCopyError()
        }, Handler(Looper.getMainLooper()))
    }

    /**
     * A failed copy is not reported to [onCopied].
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getViewBitmap(view: View, window: Window, onCopied: (Bitmap) -> Unit) {
        getViewBitmap(view, window, object : PixelCopyListener {
            override fun onCopySuccess(bitmap: Bitmap) = onCopied(bitmap)
            override fun onCopyError() {}
        })
    }
}
