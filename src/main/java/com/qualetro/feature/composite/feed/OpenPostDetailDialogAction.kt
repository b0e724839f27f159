/*
 * Opens the post detail dialog for a feed item. It passes the click state, the item model and the
 * fragment's screen extras, analytics info and child fragment manager to
 * GRFeedMediaDetailDialogUseCase.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.composite.grandround.usecase.GRFeedMediaDetailDialogUseCase
import com.qualetro.feature.core.ViewState

class OpenPostDetailDialogAction (private val fragment:FeedDetailFragment,private val state:ViewState,private val model:GRDataModel){
     /**
      * state must be a MediaPreviewViewState.OnOpenPostDetailDialog, or the cast throws
      * ClassCastException before the use case runs.
      */
     suspend fun invokeSuspend() {
        fragment.grFeedMediaDetailDialogUseCase.execute(
            GRFeedMediaDetailDialogUseCase.Param(
                state = state as MediaPreviewViewState.OnOpenPostDetailDialog,
                model = model,
                screenExtras = fragment.feedDetailScreenExtras,
                analyticsExtraInfo = fragment.feedDetailAnalyticsInfo,
                fragmentManager = fragment.childFragmentManager
            )
        )
    }

}
