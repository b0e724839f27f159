/*
 * Ignores the URL and extracted text, and opens the PDF at the given index in the dialog.
 */
package com.qualetro.feature.composite.media

internal class PdfPageSelectedHandler(
    private val fragment: PostDetailDialogFragment,
) : (String?, String, Int) -> Unit {
    override fun invoke(pdfUrl: String?, extractedText: String, index: Int) {
        fragment.openPdfInPostDetailDialog(index)
    }
}
