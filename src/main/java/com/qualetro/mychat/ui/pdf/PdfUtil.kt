/*
 * Opens a local PDF file read-only with the platform PdfRenderer and turns its pages into
 * full-size ARGB_8888 bitmaps. getImageFromPdf renders only the first page, while render walks
 * every page into PdfUiModel items for PDFAdapter. Both keep the descriptor, renderer and open
 * page in nullable locals so the catch block can close whatever was opened, and both turn any
 * exception into null or an empty list instead of throwing.
 */
package com.qualetro.mychat.ui.pdf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.net.URI

object PdfUtil {


    fun getImageFromPdf(uri: Uri): Bitmap? {
        var fileDescriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        var getPage: PdfRenderer.Page? = null
        try {
            // The uri's path is used as a local file path; if opening or rendering fails, the
            // catch returns null.
            fileDescriptor = ParcelFileDescriptor.open(uri.path?.let { File(it) },
                ParcelFileDescriptor.MODE_READ_ONLY)
            //create a renderer
            renderer = PdfRenderer(fileDescriptor)
            getPage = renderer.openPage(0)
            val rendererPageWidth: Int = getPage.width
            val rendererPageHeight: Int = getPage.height

            // Create a new bitmap and render the page contents into it.
            val bitmap = Bitmap.createBitmap(rendererPageWidth, rendererPageHeight, Bitmap.Config.ARGB_8888)

            // The page is drawn over a white fill, so transparent regions come out white rather
            // than transparent.
            Canvas(bitmap).drawColor(Color.WHITE)
            getPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            getPage.close()
            // Clearing the reference keeps the catch from closing this page a second time if
            // renderer.close() throws.
            getPage = null
            renderer.close()
            return bitmap
        } catch (e: Exception) {
            runCatching { getPage?.close() }
            runCatching { renderer?.close() }
            runCatching { fileDescriptor?.close() }
            return null
        }
    }


    fun render(uri: String): List<PdfUiModel> {
        var fileDescriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        var getPage: PdfRenderer.Page? = null
        try {
            val pdfQueue = mutableListOf<PdfUiModel>()
            // uri must be an absolute file: URI string; anything else makes URI or File throw,
            // which ends in an empty list.
            val fileUri = URI(uri)
            fileDescriptor = ParcelFileDescriptor.open(File(fileUri),
                ParcelFileDescriptor.MODE_READ_ONLY)
            //create a renderer
            renderer = PdfRenderer(fileDescriptor)
            val pageCount = renderer.pageCount
            for (i in 0 until pageCount) {
                getPage = renderer.openPage(i)
                val rendererPageWidth = getPage.width
                val rendererPageHeight = getPage.height
                // Create a new bitmap and render the page contents into it.
                val bitmap = Bitmap.createBitmap(rendererPageWidth, rendererPageHeight, Bitmap.Config.ARGB_8888)
                getPage.render(bitmap, null, null, 1)
                // pageNo is 1-based: a three-page file yields pageNo 1, 2 and 3, each with
                // totalPages 3.
                pdfQueue.add(PdfUiModel(bitmap, i + 1, pageCount))
                getPage.close()
                getPage = null
            }
            renderer.close()
            return pdfQueue
        } catch (e: Exception) {
            runCatching { getPage?.close() }
            runCatching { renderer?.close() }
            runCatching { fileDescriptor?.close() }
            // Results are all-or-nothing: a failure on any page discards the bitmaps already
            // rendered.
            return emptyList()
        }
    }
}
