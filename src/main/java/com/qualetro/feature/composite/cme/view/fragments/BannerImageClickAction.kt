/*
 * Handles a tap on the detail banner image. It reads the media model's pre-signed URL, sends
 * banner and entry click analytics through the fragment, then asks the layout-click use case to
 * open an image preview of that URL.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.usecase.CmeDetailLayoutClickUseCase
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState

internal class BannerImageClickAction(
    private val model: CmeDetailUiModel,
    private val fragment: CmeDetailFragment
) {
    suspend operator fun invoke() {
        val preSignedUrl = model.mediaModel?.preSignedUrl ?: ""
        // A null media model or URL becomes an empty string, so both cases stop here before any
        // analytics are sent.
        if (preSignedUrl.isBlank()) return

        fragment.sendBannerClickAnalytics(preSignedUrl)
        fragment.sendEntryClickAnlaytics()

        // With no detail data model, the preview is skipped even though analytics were already
        // sent.
        fragment.cmeViewModel.cmeDetailDataModel?.let { dataModel ->
            fragment.cmeDetailLayoutClickUseCase.get().execute(
                CmeDetailLayoutClickUseCase.Param(
                    state = MediaPreviewViewState.OnImageClickedV2(
                        fileUrl = preSignedUrl,
                        GRMediaType.IMAGE
                    ),
                    model = dataModel,
                    screenName = fragment.getScreenNameFromCmeType()
                )
            )
        }
    }
}
