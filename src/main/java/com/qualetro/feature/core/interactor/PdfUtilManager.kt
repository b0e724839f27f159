package com.qualetro.feature.core.interactor

import android.graphics.Bitmap

import kotlinx.coroutines.flow.Flow

interface PdfUtilManager {

    /**
     * Bitmaps arrive as a Flow (null when the PDF could not be had); callers must collect it to receive them.
     */
    fun getBitmapFromPdf(pdfUrl: String): Flow<Bitmap?>

}
