/*
 * Holds one rendered PDF page bitmap with its 1-based position and the document's page count.
 */
package com.qualetro.feature.composite.grandround.util

import android.graphics.Bitmap

data class PdfPageModel(
    val bitmap: Bitmap,
    val pageNo: Int,
    val totalPages: Int,
)
