/*
 * For each PDF the adapter asks about, starts a PdfPageCountLoader on the IO dispatcher within the
 * fragment's view lifecycle scope.
 */
package com.qualetro.feature.composite.media

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PdfPagesLoadHandler(
    private val fragment: PostDetailDialogFragment,
    private val cacheKey: String,
) : (String, Int, (Int) -> Unit) -> Unit {
    override fun invoke(pdfUrl: String, index: Int, onResult: (Int) -> Unit) {
        // The load is tied to the view lifecycle, so it is cancelled when the view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            PdfPageCountLoader(
                pdfUrl = pdfUrl,
                fragment = fragment,
                cacheKey = cacheKey,
                index = index,
                onResult = onResult,
            ).load()
        }
    }
}
