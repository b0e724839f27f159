package com.qualetro.interactor

import android.graphics.Bitmap

/**
 * Forwards the PDF bitmap to the given callback.
 */
private class PdfBitmapCallback(
    private val callback: (Bitmap) -> Unit
) : (Bitmap) -> Unit {
    /**
     * Calls the wrapped callback with the same bitmap and does nothing else.
     */
    override fun invoke(p1: Bitmap) {
        callback(p1)
    }
}
