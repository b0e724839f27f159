/*
 * One rendered PDF page: its bitmap, page number and page count.
 */
package com.qualetro.mychat.ui.pdf

import android.graphics.Bitmap

data class PdfUiModel(val bitmap: Bitmap, val pageNo: Int, val totalPages: Int)
