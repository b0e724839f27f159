/*
 * Defines the closed set of states the screen's view can be given, each carrying the item list,
 * model, flag or error it needs to render. Because the class is sealed, a when over GRViewState
 * can cover every case without an else branch, and each data class compares equal to another of
 * its kind with equal fields.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRUIModel
import com.qualetro.feature.composite.grandround.model.ui.GrNudgeVerifyGenericUiModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class GRViewState: ViewState {
    /**
     * A singleton with no payload, so every use refers to the same instance.
     */
    object Idle : GRViewState()
    data class ResultNewStoryAdded(val list: List<DelegateAdapterItem>?): GRViewState()
    /**
     * Every argument after list has a default (false or null), so a plain result needs only the
     * list.
     */
    data class ResultProductsDelegateList(val list: List<DelegateAdapterItem>?, val isSwipeRefresh: Boolean = false, val scrollStoryToStart: Boolean = false, val newPostCardAdded: Boolean=false, val newPostData: GRFeedDataModel? = null, val scrollFeedToAddPost: Boolean = false): GRViewState()
    data class ResultPagingProductsDelegateList(val list: List<DelegateAdapterItem>?): GRViewState()
    data class PageLoading(val list: List<DelegateAdapterItem>?) : GRViewState()
    data class PageError(val list: List<DelegateAdapterItem>?) : GRViewState()
    /** A feed page finished loading: true when it came in, false when it failed. */
    data class Pagination(val isLoaded: Boolean) : GRViewState()
    /**
     * errorCode is -1 when the caller passes none.
     */
    data class Error(val error: Throwable, val errorCode: Int = -1): GRViewState()
    data class Loading(val isLoading: Boolean): GRViewState()
    data class ResultGRList(val grModel: GRUIModel?): GRViewState()
    data class UpdateConnectState(val value: String, val customId: String, val status: ConnectionStatus): GRViewState()
    data class ResultPagingStory(val list: List<DelegateAdapterItem>?): GRViewState()
    data class ResulStoryDeleted(val list: List<DelegateAdapterItem>?): GRViewState()
    data class ResulUpdateStoryHighlighter(val list: List<DelegateAdapterItem>?): GRViewState()
    /**
     * nudgeUiModel defaults to null, so hiding the card can pass visibility alone.
     */
    data class ShowVerifyCardOnTop(val visibility: Boolean, val nudgeUiModel: GrNudgeVerifyGenericUiModel? = null): GRViewState()
    object OnVerifyClicked : GRViewState()
}
