/*
 * Turns detail view-model state into UI actions: a share-click state opens the share bottom sheet
 * through the grand-round interactor, passing the state's email and share fields, while the idle
 * state does nothing.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailViewModelState
import kotlinx.coroutines.flow.FlowCollector

/** Collects [WebinarDetailViewModelState] emissions and opens the share bottom sheet on [WebinarDetailViewModelState.onShareClick]. */
internal class DetailViewModelStateCollector(
    private val fragment: WebinarDetailFragment,
) : FlowCollector<WebinarDetailViewModelState> {
    override suspend fun emit(value: WebinarDetailViewModelState) {
        when (value) {
            is WebinarDetailViewModelState.onShareClick -> {
                // The interactor is obtained through get() at each share click, and
                // requireActivity throws if the fragment is no longer attached to an activity.
                val interactor: GRInteractor = fragment.grInteractor.get()
                interactor.openShareBottomSheet(
                    fragment.requireActivity(),
                    value.emailContent,
                    value.emailTittle,
                    value.shareLink,
                    value.otherContent,
                )
            }

            WebinarDetailViewModelState.Idle -> Unit
        }
    }
}
