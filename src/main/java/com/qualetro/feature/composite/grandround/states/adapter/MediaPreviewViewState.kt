/*
 * Models media taps from a preview list as ViewState values, each subclass carrying the URL, type
 * or ids a receiver needs to open that media. Being sealed, a when over it can match every case
 * without an else branch.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.core.ViewState

sealed class MediaPreviewViewState : ViewState {
    data class OnSingleItemClicked(
        val id: String?,
        val fileUrl: String,
        val type: GRMediaType
    ) : MediaPreviewViewState()

    /**
     * Unlike the single-item case, this adds pos, plus parentId and legacyId, which stay null
     * unless the caller supplies them.
     */
    data class OnMultipleItemClicked(
        val id: String?,
        val parentId: String? = null,
        val pos: Int,
        val fileUrl: String,
        val type: GRMediaType,
        val legacyId: Int? = null
    ) : MediaPreviewViewState()

    /**
     * feedType defaults to DOCUMENT, so callers can omit it.
     */
    data class OnPDFDocClicked(
        val id: String?,
        val fileUrl: String,
        val feedId: String?,
        val feedType: GRMediaType = GRMediaType.DOCUMENT
    ) : MediaPreviewViewState()

    /**
     * These V2 variants carry no id, only the URL and type.
     */
    data class OnVideoClickedV2(val fileUrl: String, val type: GRMediaType) :
        MediaPreviewViewState()

    data class OnImageClickedV2(val fileUrl: String, val type: GRMediaType) :
        MediaPreviewViewState()

    data class OnPDFDocClickedV2(
        val fileUrl: String,
        val documentType: GRMediaType = GRMediaType.DOCUMENT
    ) : MediaPreviewViewState()

    //Open Post details Dialog on Media clicked
    data class OnOpenPostDetailDialog(val feedId: String?,val initialPosition: Int = 0) : MediaPreviewViewState()

}
