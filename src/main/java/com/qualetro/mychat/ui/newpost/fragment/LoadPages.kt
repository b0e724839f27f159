/*
 * Suspending pass-through from the fragment to its PDF page loader.
 */
package com.qualetro.mychat.ui.newpost.fragment

import com.qualetro.feature.composite.grandround.util.PdfPageModel

internal suspend fun DQPostFragment.loadPages(uriString: String): List<PdfPageModel> =
    loadPdfPages(uriString)
