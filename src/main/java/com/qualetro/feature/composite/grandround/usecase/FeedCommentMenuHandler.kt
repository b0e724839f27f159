/*
 * Handles the option chosen in a comment's overflow menu. An instance holds the comment, feed,
 * screen and section context taken when the menu was built. When it is called with the chosen
 * item, it branches on the option type. Most branches first log the menu action against the
 * comment id, then act through the use case: a delete confirmation sheet, deep-link navigation for
 * report, profile and edit, the chat screen, or a connection request. A blank comment id skips
 * logging, but five of the six actions still run; only removal stops.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.AssociationSectionType
import com.qualetro.data.composite.grandround.constants.ConnectionActionType
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.constants.CommentActionType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.grandround.adapter.GRFeedCommentOverflowPurple
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuItemHolder
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuOptionType
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

import kotlinx.coroutines.launch

/**
 * commentId controls logging and deletion, while commentModel supplies the author details for
 * report, chat, profile, edit and connect; either model may be null.
 */
internal class FeedCommentMenuHandler(
    private val commentId: String,
    private val useCase: GRFeedAdapterClickUseCase,
    private val screenName: String,
    private val sectionName: String,
    private val subSectionName: String,
    private val analyticsMeta: AnalyticsDreMeta?,
    private val commentModel: GRCommentDataModel?,
    private val feedModel: GRFeedDataModel?,
    private val param: GRFeedAdapterClickUseCase.Param,
    private val clicked: GRFeedAdapterViewState.OnCommentMoreMenuClicked
) : (PopupMenuItemHolder) -> Unit {
    /**
     * Only the six listed option types do anything; any other type reaches the empty else branch
     * and is ignored.
     */
    override fun invoke(holder: PopupMenuItemHolder) {
        when (holder.type) {
            PopupMenuOptionType.REMOVE -> {
                // Deleting needs a comment id; without one the option does nothing.
                if (commentId.isNotBlank()) {
                    GRFeedCommentOverflowPurple.logThreeDotsMenuAction(
                        useCase.context,
                        screenName,
                        sectionName,
                        subSectionName,
                        commentId,
                        "DELETE",
                        analyticsMeta
                    )
                    // The sheet returns the confirmed id through the callback. The delete request
                    // is then launched in the use case's scope with the comment text (empty
                    // without a model) and the clicked row position. A null feed model turns the
                    // feed id into the text "null".
                    useCase.grInteractor.showDeleteCommentBottomSheet(commentId, false) { confirmedId ->
                        useCase.scope.launch { useCase.postCommentForFeed(CommentActionType.DELETE, confirmedId, feedModel?.feedId.toString(), (commentModel?.comment)?:"" , clicked.position) }
                    }
                }
            }
            // Reporting navigates even when the comment id is blank; only the log depends on it.
            // The report deep link uses the model's comment id, which is null when there is no
            // model.
            PopupMenuOptionType.REPORT -> {
                if (commentId.isNotBlank()) {
                    GRFeedCommentOverflowPurple.logThreeDotsMenuAction(
                        useCase.context,
                        screenName,
                        sectionName,
                        subSectionName,
                        commentId,
                        "REPORT_COMMENT",
                        analyticsMeta
                    )
                }
                useCase.navigation.navigate {
                    Destination.DeepLink(useCase.context,
                        DeeplinkType.REPORT, DeeplinkConfig(GRProductType.COMMENT.id, null, commentModel?.commentId), sourceScreenName= screenName)
                }
            }
            PopupMenuOptionType.CHAT_MESSAGE -> {
                if (commentId.isNotBlank()) {
                    GRFeedCommentOverflowPurple.logThreeDotsMenuAction(
                        useCase.context,
                        screenName,
                        sectionName,
                        subSectionName,
                        commentId,
                        "USER_CHAT",
                        analyticsMeta
                    )
                }
                // Opens a chat with the comment's author; without a comment model the chat id
                // falls back to 0 and the other author fields are null.
                useCase.grInteractor.openDCChatMessageSendActivity(
                    commentModel?.userChatId ?: 0,
                    commentModel?.userName,
                    commentModel?.userSpeciality,
                    commentModel?.userProfileImage,
                    commentModel?.userCustomId,
                    commentModel?.userUuid
                )
            }
            // Profile navigation uses the author's custom id from the model, whether or not the
            // action was logged.
            PopupMenuOptionType.VIEW_PROFILE -> {
                if (commentId.isNotBlank()) {
                    GRFeedCommentOverflowPurple.logThreeDotsMenuAction(
                        useCase.context,
                        screenName,
                        sectionName,
                        subSectionName,
                        commentId,
                        "VIEW_USER_PROFILE",
                        analyticsMeta
                    )
                }
                useCase.navigation.navigate {
                    Destination.DeepLink(useCase.context, DeeplinkType.PROFILE,
                        DeeplinkConfig(commentModel?.userCustomId), sourceScreenName= screenName)
                }
            }
            // Passes the whole comment model and the feed's product type to the edit screen.
            PopupMenuOptionType.EDIT -> {
                if (commentId.isNotBlank()) {
                    GRFeedCommentOverflowPurple.logThreeDotsMenuAction(
                        useCase.context,
                        screenName,
                        sectionName,
                        subSectionName,
                        commentId,
                        "EDIT",
                        analyticsMeta
                    )
                }
                useCase.navigation.navigate {
                    Destination.DeepLink(useCase.context,
                        DeeplinkType.EDIT_COMMENT, DeeplinkConfig(commentModel, productType =  feedModel?.productType), sourceScreenName= screenName)
                }
            }
            PopupMenuOptionType.CONNECT -> {
                // Only verified users send a connection request; everyone else goes to the
                // submission flow for opening connections.
                if (useCase.prefManager.isVerifiedUser()) {
                    val userId = commentModel?.userCustomId
                    // The connection log needs both ids. Unlike the delete branch, a missing feed
                    // model leaves the feed id null here.
                    if (commentId.isNotBlank() && !userId.isNullOrBlank()) {
                        GRFeedCommentOverflowPurple.logConnectionRequestFromCommentOverflow(
                            useCase.context, screenName, "CONNECTION_REQUEST_SENT",
                            sectionName, subSectionName, userId, commentId, feedModel?.feedId?.toString(), analyticsMeta
                        )
                    }
                    // Marks the author as pending even when the log was skipped, using an empty
                    // user id if the model is missing.
                    useCase.updateConnectionStatus(
                        ConnectionStatus.SENT_PENDING,
                        ConnectionActionType.ADD,
                        commentModel?.userCustomId ?: "",
                        GRProductType.COMMENT
                    )
                } else {
                    useCase.processSubmission(param.analyticsExtraInfo, AssociationSectionType.OPEN_CONNECTION)
                }
            }
            else -> {}
        }
    }
}
