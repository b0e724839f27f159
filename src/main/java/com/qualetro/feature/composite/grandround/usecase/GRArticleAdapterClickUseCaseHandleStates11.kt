/*
 * Handles a choice from a comment's more-options popup. Each option is mapped to one action: a
 * deeplink to report, profile or edit, opening a chat, deleting the comment, or changing the
 * connection status. Every handled option except CONNECT records an analytics event before it
 * acts. The article, comment, row position and analytics metadata are captured when the handler is
 * created, so the callback can run later with that context. All side effects go through the
 * collaborators exposed by useCase.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.core.navigation.constants.DeeplinkType

import com.qualetro.feature.core.navigation.model.Destination

import com.qualetro.data.composite.grandround.constants.AssociationSectionType
import com.qualetro.data.composite.grandround.constants.CommentActionType
import com.qualetro.data.composite.grandround.constants.ConnectionActionType
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuItemHolder
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuOptionType
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.navigation.model.DeeplinkConfig

 /**
  * Implementing Function1 lets an instance stand wherever a (PopupMenuItemHolder) -> Unit callback
  * is expected. The constructor values are fixed when the popup is built and are read only when an
  * item is picked.
  */
 class GRArticleAdapterClickUseCaseHandleStates11(
	private val param: GRArticleAdapterClickUseCase.Param,
	private val model: GRArticleDataModel?,
	private val useCase: GRArticleAdapterClickUseCase,
	private val position: Int,
	private val meta: AnalyticsDreMeta?,
	private val extraValue: String?,
	private val comment: GRCommentDataModel?,
	private val clicked: GrArticleAdapterViewState.OnCommentMoreMenuClicked
) : Function1<PopupMenuItemHolder, Unit> {
	override operator fun invoke(item: PopupMenuItemHolder) {
		// Options not matched below fall into the empty else branch and have no effect.
		when (item.type) {
            (PopupMenuOptionType.REPORT) -> {
                // Report analytics uses the article id as the entity code, while the deeplink
                // below targets the comment id.
                useCase.sendDefaultAnalyticsPurple(
                    param.analyticsExtraInfo?.analyticsScreenName ?: "", "CLICK",
                    "REPORT", GRProductType.COMMENT.id, model?.id?.toString() ?: "",
                    "MORE_OPTION", meta
                )
                val config = DeeplinkConfig(
                    GRProductType.COMMENT.id,
                    productId = comment?.commentId
                )
                // navigate receives a lambda that builds the destination. The screen name falls
                // back to an empty string when no analytics info is present.
                useCase.navigation.navigate {
                    Destination.DeepLink(useCase.context, DeeplinkType.REPORT, config, param.analyticsExtraInfo?.analyticsScreenName?:"")
                }

            }
            (PopupMenuOptionType.CHAT_MESSAGE) -> {
                useCase.sendDefaultAnalyticsPurple(
                    param.analyticsExtraInfo?.analyticsScreenName ?: "", "CLICK",
                    "USER_CHAT", GRProductType.COMMENT.id, comment?.commentId?.toString() ?: "",
                    "MORE_OPTION", meta
                )
                // A missing comment or missing chat id sends 0 as the chat id. The other user
                // fields are passed on as nullable values.
                useCase.grInteractor.openDCChatMessageSendActivity(
                    comment?.userChatId?:0, comment?.userName, comment?.userSpeciality,
                    comment?.userProfileImage, comment?.userCustomId, comment?.userUuid )
            }
            (PopupMenuOptionType.VIEW_PROFILE) -> {
                val config = DeeplinkConfig(comment?.userCustomId)
                // This branch reports through AnalyticsUtil instead of sendDefaultAnalyticsPurple.
                // It takes the meta from the click event rather than from the constructor's meta.
                AnalyticsUtil.sendAnalyticsProfileClick(
                    useCase.context,
                    AnalyticsUIInfo(
                        analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                        entityCode = comment?.userCustomId,
                        entityType = GRProductType.USER.id,
                        eventName = "VIEW_USER_PROFILE",
                        subEntityType = GRProductType.COMMENT.id,
                        subEntityCode = comment?.commentId.toString(),
                        ctaType = "MORE_OPTION",
                        analyticsDreMeta = clicked.analyticsDreMeta
                    )
                )
                useCase.navigation.navigate {
                    Destination.DeepLink(useCase.context, DeeplinkType.PROFILE, config, param.analyticsExtraInfo?.analyticsScreenName?:"")
                }
            }
            (PopupMenuOptionType.EDIT) -> {
                // Edit and remove pass the row position in the slot that the other branches fill
                // with a product type id. They also add the comment's DQ product type and
                // extraValue.
                useCase.sendDefaultAnalyticsPurple(
                    param.analyticsExtraInfo?.analyticsScreenName ?: "", "CLICK",
                    "EDIT", position, model?.id?.toString() ?: "",
                    "TEXT", meta, dqProductType = DQProductType.COMMENT.numVal, extraValue = extraValue
                )
                val config = DeeplinkConfig(
                    comment, productType = model?.productType
                )
                useCase.navigation.navigate {
                    Destination.DeepLink(useCase.context, DeeplinkType.EDIT_COMMENT, config, param.analyticsExtraInfo?.analyticsScreenName?:"")
                }
            }
            (PopupMenuOptionType.REMOVE) -> {
                useCase.sendDefaultAnalyticsPurple(
                    param.analyticsExtraInfo?.analyticsScreenName ?: "", "CLICK_SUB",
                    "DELETE", position, model?.id?.toString() ?: "",
                    "TEXT", meta, dqProductType = DQProductType.COMMENT.numVal, extraValue = extraValue
                )
                // Deletion uses the position carried by the click event, not the constructor's
                // position. Both ids are turned into strings with toString.
                useCase.postArticleComment(
                    CommentActionType.DELETE,
                    comment?.commentId.toString(), model?.id.toString(), comment?.comment ?: "", clicked.position
                )
            }
            (PopupMenuOptionType.CONNECT) -> {
                // Only verified users may send a connection request directly
                if (useCase.sharedPrefManager.get().isVerifiedUser()) {
                    // Marks the commenter as pending with an ADD action, keyed by their custom id,
                    // or by an empty string when it is absent.
                    useCase.updateConnectionStatus(
                        ConnectionStatus.SENT_PENDING, ConnectionActionType.ADD, comment?.userCustomId
                            ?: "", GRProductType.COMMENT
                    )
                } else {
                    // Unverified users are sent to processSubmission with the open-connection
                    // section instead of making a direct request.
                    useCase.processSubmission(param.analyticsExtraInfo, AssociationSectionType.OPEN_CONNECTION)
                }
            }


            else -> {
            }
        }
    }
}
