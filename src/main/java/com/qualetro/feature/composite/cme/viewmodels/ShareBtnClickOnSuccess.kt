package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.domain.composite.purple.model.ShareContentDataModel
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.util.core.network.Resource

/**
 * Handles a successful result of the share content request:
 * emits the share state with the received content to the action bar flow
 * and clears the share-in-progress flag.
 */
internal class ShareBtnClickOnSuccess(private val model: CmeDetailFragmentViewModel) {
    /**
     * Must be assigned before invoke, or reading it throws.
     */
    lateinit var resource: Resource<ShareContentDataModel>

    suspend fun invoke() {
        when (resource) {
            is Resource.Success -> {
                // Handle a successful response for the usecase
                val shareContentDataModel = (resource as Resource.Success).data

                // Null data still emits the share state, with all four fields null.
                model._cmeDetailActionBarViewStatesFlow.emit(
                    CmeViewState.CmeDetailShareBtnClicked(
                        shareContentDataModel?.emailContent,
                        shareContentDataModel?.emailTitle,
                        shareContentDataModel?.shareLink,
                        shareContentDataModel?.otherContent
                    )
                )
                // Cleared only after emit returns, so an exception in emit leaves the flag set.
                model.isShareActionExecuting = false
            }
            else -> Unit
        }

    }
}
