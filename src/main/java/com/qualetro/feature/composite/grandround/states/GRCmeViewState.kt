/*
 * Sealed set of view states for the grand-round CME feature: idle, loading, an error that carries
 * its Throwable, and updates keyed by an Int id for download, bookmark, remark type and paid
 * status.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.data.composite.grandround.constants.DownloadStateType
import com.qualetro.feature.core.ViewState

sealed class GRCmeViewState : ViewState {
    object Idle : GRCmeViewState()

    object Loading : GRCmeViewState()

    data class Error(
        val error: Throwable
    ) : GRCmeViewState()

    /**
     * progress is an Int passed through as given, with no range enforced here.
     */
    data class UpdateDownload(
        val id: Int,
        val state: DownloadStateType,
        val progress: Int
    ) : GRCmeViewState()

    /**
     * position is nullable, so a bookmark update can be sent without a list index.
     */
    data class UpdateBookmark(
        val id: Int,
        val isBookmarked: Boolean,
        val position: Int?
    ) : GRCmeViewState()

    data class UpdateRemarkType(
        val id: Int,
        val remarkType: String
    ) : GRCmeViewState()

    data class UpdatePaidType(
        val id: Int
    ) : GRCmeViewState()
}
