/*
 * Opens a PDF from a file URI string and renders each page into its own bitmap, tagged with its
 * 1-based page number and the total page count. Open resources live in nullable locals so that any
 * exception closes whatever is still open and returns an empty list instead of partial pages.
 */
package com.qualetro.feature.composite.grandround.util

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.net.URI
import kotlin.math.roundToInt

object GRPdfUtil {

    /**
     * Renders all pages of the given PDF to bitmaps and returns them as a list of [PdfPageModel].
     * Returns an empty list if the file cannot be opened or rendered.
     */
    fun render(uri: String): List<PdfPageModel> {
        // These are declared outside the try so the catch block can close them. Each is reset to
        // null once closed, so it is not closed twice.
        var pfd: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        var page: PdfRenderer.Page? = null
        return try {
            val pages = mutableListOf<PdfPageModel>()
            val file = File(URI(uri))
            pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(pfd)
            val totalPages = renderer.pageCount

            for (i in 0 until totalPages) {
                page = renderer.openPage(i)
                val pageWidth = page.width
                val pageHeight = page.height
                // Pages with no drawable area are closed and skipped, so the page numbers in the
                // result can have gaps.
                if (pageWidth <= 0 || pageHeight <= 0) {
                    page.close()
                    page = null
                    continue
                }
                // Scale down so neither side exceeds the limit; never scale up
                val scale = minOf(
                    MAX_RENDER_DIMENSION_PX / pageWidth.toFloat(),
                    MAX_RENDER_DIMENSION_PX / pageHeight.toFloat(),
                    1f
                )
                // Example: a 4096 by 1024 page gives a scale of 0.5, so the bitmap is 2048 by 512.
                // A 1 by 5000 page would round its width to 0, which is why the size has a floor
                // of 1.
                val bitmapWidth = maxOf(1, (pageWidth * scale).roundToInt())
                val bitmapHeight = maxOf(1, (pageHeight * scale).roundToInt())
                val bitmap = Bitmap.createBitmap(
                    bitmapWidth,
                    bitmapHeight,
                    Bitmap.Config.ARGB_8888
                )
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                pages.add(PdfPageModel(bitmap = bitmap, pageNo = i + 1, totalPages = totalPages))
                page.close()
                page = null
            }

            renderer.close()
            renderer = null
            pages
        } catch (_: Exception) {
            runCatching { page?.close() }
            runCatching { renderer?.close() }
            runCatching { pfd?.close() }
            emptyList()
        }
    }

    private const val MAX_RENDER_DIMENSION_PX = 2048
}
