/*
 * Returns a coroutine block that asks the fragment's media detail dialog use case to open the post
 * detail dialog for postId at a media position.
 */
package com.qualetro.feature.composite.media

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.composite.grandround.usecase.GRFeedMediaDetailDialogUseCase
import kotlinx.coroutines.CoroutineScope

internal fun openPdfDialogRoutine(
    fragment: PostDetailDialogFragment,
    postId: String,
    position: Int,
    model: GRDataModel,
): suspend CoroutineScope.() -> Unit = {
    fragment.grFeedMediaDetailDialogUseCase.execute(
        GRFeedMediaDetailDialogUseCase.Param(
            state = MediaPreviewViewState.OnOpenPostDetailDialog(postId, position),
            model = model,
            screenExtras = ScreenExtras(screenType = ScreenType.GRAND_ROUND),
            analyticsExtraInfo = fragment.postDetailAnalyticsInfo(),
            fragmentManager = fragment.parentFragmentManager,
        ),
    )
}
