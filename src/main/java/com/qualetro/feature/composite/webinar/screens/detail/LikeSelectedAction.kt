package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment

/** Handles a selection from the [LikeListBottomSheetFragment]: applies like state and dismisses the sheet. */
internal class LikeSelectedAction(
    private val fragment: WebinarDetailFragment,
    private val likeListSheet: LikeListBottomSheetFragment,
) : Function3<String, Boolean, Int, Unit> {
    override fun invoke(
        entityCode: String,
        isLiked: Boolean,
        newCount: Int,
    ) {
        // The like state is applied before the sheet is dismissed, so the update happens even
        // though the sheet closes.
        fragment.updateLikeStateInAdapter(entityCode, isLiked, newCount)
        likeListSheet.dismiss()
    }
}
