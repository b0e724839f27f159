/*
 * Opens the share bottom sheet only for a share-button-click state. A shared timestamp throttles
 * taps, and any missing share field is passed as an empty string.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import kotlin.jvm.internal.Ref

private class ShareClickHandler(
    private val clickTime: Ref.LongRef,
    private val fragment: CmeDetailFragment
) {

    suspend operator fun invoke(state: CmeViewState?) {
        if (state is CmeViewState.CmeDetailShareBtnClicked) {
            val currentTime = System.currentTimeMillis()
            // Ignore repeated taps within one second
            if (currentTime - clickTime.element < 1000L) return
            // Only accepted taps update the time. For taps at 5000, 5600 and 6100 ms, the first
            // and last open the sheet, and the 600 ms gap drops the middle tap without resetting
            // the window.
            clickTime.element = currentTime
            fragment.activity?.let { activity ->
                val interactor: GRInteractor = fragment.grInteractor
                interactor.openShareBottomSheet(
                    activity,
                    state.emailContent ?: "",
                    state.emailTittle ?: "",
                    state.shareLink ?: "",
                    state.otherContent ?: ""
                )
            }
        }
    }
}
