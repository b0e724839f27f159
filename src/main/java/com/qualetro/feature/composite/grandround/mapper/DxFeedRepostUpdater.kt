/*
 * Applies a repost update from a DxFeedViewState to a feed data model. The Long repost count
 * inside count and the without-thought flag inside userAction are updated by copying.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedUserActionsModel
import com.qualetro.feature.composite.grandround.states.DxFeedViewState

class DxFeedRepostUpdater(
    private val viewState: DxFeedViewState
) : Function1<DxFeedDataModel, DxFeedDataModel> {
    override fun invoke(dataModel: DxFeedDataModel): DxFeedDataModel {
        // A null reposts value counts as 0L and the result is floored at 0, so 0 minus 1 gives 0.
        val updateRepostCount = if ((viewState as DxFeedViewState.UpdateRepostState).isWithoutThought) {
            (dataModel.count?.reposts ?: 0L).plus(1)
        } else {
            (dataModel.count?.reposts ?: 0L).minus(1)
        }.coerceAtLeast(0)

        // If count itself is null it stays null, so the computed value is dropped. A missing
        // userAction is created with defaults only when the flag must be set.
        return dataModel.copy(
            userAction = (if ((viewState).updateRepostUserState) {
                (dataModel.userAction ?: DxFeedUserActionsModel()).copy(
                    isWithoutThought = (viewState).isWithoutThought
                )
            } else {
                dataModel.userAction
            }),
            count = dataModel.count?.copy(reposts = updateRepostCount),
        )
    }
}
