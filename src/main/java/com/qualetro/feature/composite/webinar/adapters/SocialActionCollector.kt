/*
 * Handles comment and share clicks from the detail info item: it passes the model to the holder's
 * analytics call, then emits a state with the entityCode, or an empty string, and the title text.
 * Any other SocialActionUiState is ignored.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.atomdesign.component.uistates.SocialActionUiState
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState

import kotlinx.coroutines.launch

// Sends analytics for comment and share clicks and emits the matching state on the adapter's scope.
internal class SocialActionCollector(
    private val holder: WebinarDetailInfoItemDelegateAdapter.ViewHolder,
    private val model: WebinarUiModel,
    private val adapter: WebinarDetailInfoItemDelegateAdapter
) {
    suspend operator fun invoke(state: SocialActionUiState) {
        when (state) {
            is SocialActionUiState.CommentClicked -> {
                holder.sendCommentClickAnalytics(model)
                // The emission runs in a new coroutine on the adapter's delegateScope, so invoke
                // returns without waiting for it, and the analytics call above has always run
                // before the emission starts.
                adapter.delegateScope.launch {
                    adapter._uiStates.emit(
                        WebinarDetailAdapterViewState.OnCommentClicked(
                            model.entityCode ?: "",
                            model.title?.title
                        )
                    )
                }
            }
            is SocialActionUiState.ShareClicked -> {
                holder.sendShareClickAnalytics(model)
                adapter.delegateScope.launch {
                    adapter._uiStates.emit(
                        WebinarDetailAdapterViewState.OnShareClicked(
                            model.entityCode ?: "",
                            model.title?.title
                        )
                    )
                }
            }
            else -> Unit
        }
    }
}
