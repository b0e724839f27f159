/*
 * When invoked, reports a page count of zero to the given callback.
 */
package com.qualetro.feature.composite.media

internal class PdfPagesFallbackResult(private val onResult: (Int) -> Unit) {
    operator fun invoke() {
        onResult(0)
    }
}
