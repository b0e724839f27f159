/*
 * Shows a preview of a local PDF in an ImageView: the image is produced on the IO dispatcher, then
 * set on the main dispatcher. Null results and exceptions both fall back to the PDF placeholder
 * drawable.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.net.Uri
import android.widget.ImageView
import com.quarero.resourcelib.R
import com.qualetro.mychat.ui.pdf.PdfUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Generate a thumbnail for PDF files, falling back to the PDF placeholder
 */
internal suspend fun generatePdfThumbnail(view: ImageView, path: String) {
    try {
        val bitmap = withContext(Dispatchers.IO) {
            val file = File(path)
            // The path is read as a local file path, not as a URI string.
            val uri = Uri.fromFile(file)
            PdfUtil.getImageFromPdf(uri)
        }

        withContext(Dispatchers.Main) {
            if (bitmap != null) {
                view.setImageBitmap(bitmap)
            } else {
                view.setImageResource(R.drawable.ic_pdf_display_feed)
            }
        }
    } catch (e: Exception) {
        DQPostFragment.TAG
        withContext(Dispatchers.Main) {
            view.setImageResource(R.drawable.ic_pdf_display_feed)
        }
    }
}
