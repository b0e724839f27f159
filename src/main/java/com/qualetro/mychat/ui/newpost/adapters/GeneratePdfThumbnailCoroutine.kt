/*
 * Resolves a repost's PDF to a local file and renders an image from it with PdfUtil. The resolving
 * and rendering run on the IO dispatcher. The bitmap, or a PDF icon when there is none, is then
 * set on the given view.
 */
package com.qualetro.mychat.ui.newpost.adapters

import android.net.Uri
import android.widget.ImageView

import com.quarero.resourcelib.R
import com.qualetro.mychat.ui.newpost.adapters.DQRepostAdapter.RepostViewHolder
import com.qualetro.mychat.ui.pdf.PdfUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Renders the PDF thumbnail on [Dispatchers.IO] and shows it on the main thread, falling back to the PDF icon. */
private suspend fun generatePdfThumbnailCoroutine(
    holder: RepostViewHolder,
    mediaUrl: String,
    imageView: ImageView
) {
    try {
        val bitmap = withContext(Dispatchers.IO) {
            // Uses the application context rather than the view's own context for file resolution.
            val context = imageView.context.applicationContext
            val pdfFile = holder.resolveRepostPdfFile(
                mediaUrl,
                context
            ) ?: return@withContext null
            val fileUri = Uri.fromFile(pdfFile)
            PdfUtil.getImageFromPdf(fileUri)
        }
        
        // Android view setters must be called on the main thread.
        withContext(Dispatchers.Main) {
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap)
            } else {
                imageView.setImageResource(R.drawable.ic_pdf_display_feed)
            }
        }
    } catch (e: Exception) {
        // Any exception from resolving, rendering or setting the bitmap ends with the icon.
        withContext(Dispatchers.Main) {
            imageView.setImageResource(R.drawable.ic_pdf_display_feed)
        }
    }
}
