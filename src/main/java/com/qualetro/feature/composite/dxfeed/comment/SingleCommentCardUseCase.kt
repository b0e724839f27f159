/*
 * Turns taps on a single comment card into API calls, navigation, analytics and app-wide events.
 * `handle` takes a `SingleCommentCardViewState` and sends each kind to a private handler. Results
 * leave by two routes: `SingleCommentCardOutputViewState` values on `output` for the hosting
 * screen, and `Event`s through `EventDispatcher` for other listeners. Overflow-menu choices do not
 * come back through `handle`; they arrive later on `cardActionHandler.events`, which
 * `observeActionHandlerOnce` subscribes to on the first `handle` call and never again for the same
 * instance. Every Purple analytics payload passes through `applyPurpleDreMeta` before it is
 * logged.
 */
package com.qualetro.feature.composite.dxfeed.comment

import android.content.Context
import android.view.View
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.constants.toActionType
import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase
import com.qualetro.domain.composite.webinar.model.CommentListDataModel
import com.qualetro.domain.composite.webinar.usecase.CommentLikeUseCaseV2
import com.qualetro.domain.composite.webinar.usecase.DeleteCommentUseCase
import com.qualetro.domain.composite.webinar.usecase.PostCommentUseCase
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.mapper.CommentUiMapper
import com.qualetro.feature.composite.webinar.views.MoreOptionPopupView
import com.qualetro.feature.composite.webinar.views.getConnectionStatus
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.network.data
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Activity-scoped, so screens in one activity share the same `output` flow and the same single
 * subscription to the action handler's events.
 */
@ActivityScoped
class SingleCommentCardUseCase
    @Inject
    constructor(
        @param:ActivityContext private val context: Context,
        private val commentLikeUseCase: CommentLikeUseCaseV2,
        private val cardActionHandler: SingleCommentCardActionHandler,
        private val grInteractor: GRInteractor,
        private val deleteCommentUseCase: DeleteCommentUseCase,
        private val updateConnectionStatusUseCase: UpdateConnectionStatusUseCase,
        private val postCommentUseCase: PostCommentUseCase,
    ) {
        // A `MutableSharedFlow` built with no arguments keeps no replay and no buffer. A value
        // emitted while nobody collects is dropped, and with collectors present `emit` suspends
        // until each one has taken the value. A screen must therefore start collecting `output`
        // before calling `handle` if it is to see the results.
        private val _output = MutableSharedFlow<SingleCommentCardOutputViewState>()
        val output: Flow<SingleCommentCardOutputViewState> = _output.asSharedFlow()

        /** Set once the card action handler's events are being collected. */
        private var isActionHandlerObserved = false

        // Returns the builder untouched when the meta is null or reports itself effectively empty,
        // so blank recommendation fields are never attached. Otherwise it returns the result of
        // `dreMeta` with the meta's algo, type and refKey, which lets callers wrap a whole builder
        // chain in one call.
        private fun applyPurpleDreMeta(
            builder: EventPurple.Builder,
            meta: AnalyticsDreMeta?,
        ): EventPurple.Builder {
            if (meta == null || meta.isEffectivelyEmpty()) return builder
            return builder.dreMeta(algo = meta.algo, type = meta.type, refKey = meta.refKey)
        }

        // Runs only after the user confirms in the delete bottom sheet. It collects every emission
        // of the delete flow, and each `Success` dispatches one `CommentDeleted`. Loading or error
        // emissions dispatch nothing, so listeners are told about a deletion only once the use
        // case reports success.
        private suspend fun deleteComment(
            id: String,
            isReply: Boolean,
            entityCode: String,
            entityType: String,
            parentEntitySubType: String?,
        ) {
            deleteCommentUseCase.execute(DeleteCommentUseCase.Param(id)).collect { resource ->
                if (resource is Resource.Success<*>) {
                    EventDispatcher.dispatch {
                        Event.CommentDeleted(
                            commentId = id,
                            isReply = isReply,
                            entityCode = entityCode,
                            entityType = entityType,
                            parentEntitySubType = parentEntitySubType,
                        )
                    }
                }
            }
        }

        // Recommendation meta for comment analytics comes from the parent context alone; without a
        // context it is null, and `applyPurpleDreMeta` then leaves the builders unchanged.
        private fun dreMetaForCommentAnalytics(parentContext: ProductContextProvider?): AnalyticsDreMeta? =
            parentContext?.analyticsDreMeta

        // The analytics event is logged at once, before the post coroutine starts, so the tap is
        // recorded even if posting later fails. The comment is posted against
        // `state.parentEntityInfo`, not `parentContext`. Its text is the suggestion trimmed of
        // surrounding whitespace.
        private fun handleAutoCommentSuggestion(
            state: SingleCommentCardViewState.OnAutoCommentSuggestionClicked,
            scope: CoroutineScope,
            parentContext: ProductContextProvider?,
            screenName: String,
        ) {
            sendAutoCommentSuggestionPurple(state, parentContext, screenName)
            // Post the suggestion as a comment, then dispatch CommentPosted with the created comment.
            scope.launch {
                postCommentUseCase
                    .execute(
                        PostCommentUseCase.Param(
                            entityType = state.parentEntityInfo.entityType,
                            entityCode = state.parentEntityInfo.entityId,
                            comment = state.suggestionText.trim(),
                        ),
                    ).collect { resource ->
                        if (resource !is Resource.Success<*>) return@collect
                        // The cast assumes the post use case's success payload is a
                        // `CommentListDataModel`. A null payload ends the handling of that
                        // emission without dispatching anything.
                        val data =
                            (resource as Resource.Success<CommentListDataModel>).data ?: return@collect
                        // Only the first comment of the returned list is mapped and dispatched; an
                        // empty list dispatches no `CommentPosted`.
                        val model = data.commentList.firstOrNull() ?: return@collect
                        val uiComment = CommentUiMapper.mapToWebinarCommentUiModel(model)
                        EventDispatcher.dispatch {
                            Event.CommentPosted(
                                entityCode = state.parentEntityInfo.entityId,
                                entityType = state.parentEntityInfo.entityType,
                                parentEntitySubType = state.parentEntityInfo.entitySubtype,
                                comment = uiComment,
                            )
                        }
                    }
            }
        }

        /**
         * Calls the connection API for the selected overflow action and emits a UI refresh event on success.
         */
        private suspend fun handleConnectionActionFromOverflow(
            event: SingleCommentActionEvent.ConnectionActionFromCommentOverflow,
        ) {
            // The overflow menu action is mapped to a connection status once. That status supplies
            // both the action type sent to the API and the `actionId` reported back on success.
            val action = getConnectionStatus(event.menuAction)
            // `distinctUntilChanged` drops consecutive equal states. The empty `catch` ends the
            // collection quietly if the upstream flow throws, so no refresh is emitted in that
            // case. Only a `ConnectionStatusUpdated` payload produces output.
            updateConnectionStatusUseCase
                .execute(
                    UpdateConnectionStatusUseCase.Param(
                        action = action,
                        requestCustomId = event.requestId,
                        actionType = action.toActionType(),
                        previousStatus = ConnectionStatus.from(event.currentConnectionStatus),
                    ),
                ).distinctUntilChanged()
                .catch { }
                .collect { uiState ->
                    if (uiState.data is ConnectionStatusState.ConnectionStatusUpdated) {
                        // This output carries an empty screen name, as does the
                        // `UpdateConnectionStatus` branch of the event observer.
                        _output.emit(
                            SingleCommentCardOutputViewState.SingleCommentCardOutput(
                                SingleCommentCardViewState.OnConnectionStatusAction(
                                    requestId = event.requestId,
                                    actionId = action.id,
                                ),
                                screenName = "",
                            ),
                        )
                    }
                }
        }

        // Sends a like analytics event chosen by the parent, then calls the like API and reports
        // the result both on `output` and, when the parent entity is known, as an app-wide event.
        private fun handleLike(
            state: SingleCommentCardViewState.OnLikeClicked,
            scope: CoroutineScope,
            parentContext: ProductContextProvider?,
            screenName: String,
        ) {
            // A blank comment code stops everything: no analytics, no API call and no output.
            if (state.commentCode.isBlank()) return
            val webinarPid = GRProductType.WEBINAR.id
            // True only when a parent context exists and its `productType` equals the webinar id.
            // A null context or any other product type falls through to the feed branch.
            val isWebinarParent =
                parentContext?.productType?.takeIf { it == webinarPid } != null
            // A null or blank parent entity code becomes "". That empty value is what sends
            // control past both analytics branches.
            val entityCodePurpleParent =
                parentContext?.entityCode?.takeIf { it.isNotBlank() }.orEmpty()
            if (isWebinarParent) {
                // `actionOn` reflects the requested new state, so liking sends "LIKE" and
                // un-liking sends "UNLIKE". A `productTypeId` of 0 or null becomes "", which the
                // sender then leaves out of `extra`. The sub-entity code prefers `commentId` and
                // falls back to `commentCode`: for example, commentId "" and commentCode "c9" give
                // "c9".
                sendWebinarCommentLikePurple(
                    screenName = screenName,
                    actionOn = if (state.isLiked) "LIKE" else "UNLIKE",
                    parentEntityCode = entityCodePurpleParent,
                    legacyIdStr =
                        parentContext?.productTypeId
                            ?.takeIf { it != 0 }
                            ?.toString()
                            .orEmpty(),
                    commentSubEntityCode = state.commentId.takeIf { it.isNotBlank() } ?: state.commentCode,
                    analyticsDreMeta = dreMetaForCommentAnalytics(parentContext),
                )
            } else if (entityCodePurpleParent.isNotEmpty()) {
                // Non-webinar parents are logged as feed likes, but only when the parent entity
                // code is non-empty. With no entity code, no like analytics is sent, though the
                // API call below still runs.
                sendDxFeedCommentLikePurple(
                    screenName = screenName,
                    actionOn = if (state.isLiked) "LIKE" else "UNLIKE",
                    parentEntityCode = entityCodePurpleParent,
                    legacyIdStr =
                        parentContext?.productTypeId
                            ?.takeIf { it != 0 }
                            ?.toString()
                            .orEmpty(),
                    commentSubEntityCode = state.commentId.takeIf { it.isNotBlank() } ?: state.commentCode,
                    analyticsDreMeta = dreMetaForCommentAnalytics(parentContext),
                )
            }
            // Blank or missing parent fields are normalised to "". Only `entityCode` gates the
            // dispatch; an empty type or subtype is still passed on.
            val entityCode = parentContext?.entityCode?.takeIf { it.isNotBlank() }.orEmpty()
            val entityType = parentContext?.entityType?.takeIf { it.isNotBlank() }.orEmpty()
            val entitySubType = parentContext?.entitySubType?.takeIf { it.isNotBlank() }.orEmpty()
            // The API identifies the comment by `commentCode`, while the emitted states carry both
            // `commentId` and `commentCode`.
            val param = CommentLikeUseCaseV2.Param(commentId = state.commentCode, isLiked = state.isLiked)
            // Each tap starts its own collection in the caller's scope. Rapid taps can therefore
            // run at the same time, and their results arrive in the order the calls complete, not
            // the order of the taps.
            commentLikeUseCase
                .execute(param)
                .onEach { res ->
                    when (res) {
                        is Resource.Success -> {
                            // Success echoes the requested `isLiked` back to the screen.
                            _output.emit(
                                SingleCommentCardOutputViewState.SingleCommentCardOutput(
                                    SingleCommentCardViewState.LikeSuccess(
                                        commentId = state.commentId,
                                        commentCode = state.commentCode,
                                        isLiked = state.isLiked,
                                    ),
                                    screenName = screenName,
                                ),
                            )

                            // The app-wide like event goes out only when the parent entity code is
                            // known, because listeners locate the comment through its parent
                            // entity.
                            if (entityCode.isNotEmpty()) {
                                EventDispatcher.dispatch {
                                    Event.CommentLikeStateUpdate(
                                        parentEntityId = entityCode,
                                        parentEntityType = entityType,
                                        parentEntitySubType = entitySubType,
                                        commentId = state.commentId,
                                        commentCode = state.commentCode,
                                        isLiked = state.isLiked,
                                    )
                                }
                            }
                        }

                        is Resource.Error -> {
                            // The error state carries the requested `isLiked` and the error
                            // message, so the screen can tell which change failed.
                            _output.emit(
                                SingleCommentCardOutputViewState.SingleCommentCardOutput(
                                    SingleCommentCardViewState.LikeError(
                                        commentId = state.commentId,
                                        commentCode = state.commentCode,
                                        isLiked = state.isLiked,
                                        message = res.error.message,
                                    ),
                                    screenName = screenName,
                                ),
                            )

                            // On failure the app-wide event carries the opposite of the requested
                            // value, which is the state before the tap. A failed like (isLiked
                            // true) dispatches isLiked false.
                            if (entityCode.isNotEmpty()) {
                                EventDispatcher.dispatch {
                                    Event.CommentLikeStateUpdate(
                                        parentEntityId = entityCode,
                                        parentEntityType = entityType,
                                        parentEntitySubType = entitySubType,
                                        commentId = state.commentId,
                                        commentCode = state.commentCode,
                                        isLiked = !state.isLiked,
                                    )
                                }
                            }
                        }

                        else -> Unit
                    }
                }.launchIn(scope)
        }

        // In replies mode nothing happens. Otherwise it only asks `cardActionHandler` to show the
        // menu. The user's choice comes back later as a `SingleCommentActionEvent` on
        // `cardActionHandler.events`, which `observeActionHandlerOnce` handles.
        private fun handleMoreOptions(
            state: SingleCommentCardViewState,
            anchorView: View,
            isRepliesMode: Boolean,
            scope: CoroutineScope,
            commentModel: WebinarCommentUiModel,
            parentContext: ProductContextProvider?,
            screenName: String,
        ) {
            if (!isRepliesMode) {
                val entityTypeId =
                    DQProductType.fromStringVal(parentContext?.entityType ?: "")?.numVal

                // The scope, parent context and screen name are handed to the action handler. The
                // events it emits carry them back, which is how the observer knows the parent
                // entity and screen for each menu action.
                cardActionHandler.showMoreOptions(
                    commentModel,
                    anchorView,
                    scope,
                    parentContext,
                    screenName,
                )
            }
        }

        // The subscription runs in the scope of the first `handle` call. The flag is never reset,
        // so later calls with other scopes do not start a second collector, and menu events are
        // handled once rather than once per call.
        private fun observeActionHandlerOnce(scope: CoroutineScope) {
            if (isActionHandlerObserved) return
            // The flag is set before `launchIn`, so a nested call made while subscribing still
            // sees it as already observed.
            isActionHandlerObserved = true
            cardActionHandler.events
                .onEach { event ->
                    when (event) {
                        is SingleCommentActionEvent.EditComment -> {
                            // The popup analytics sender has no try/catch of its own.
                            // `runCatching` keeps a failed log from stopping the edit sheet from
                            // opening, and each menu branch below wraps its analytics the same
                            // way.
                            runCatching {
                                sendThreeDotsCommentSectionPopupAnalytics(
                                    actionOn = "EDIT",
                                    screenName = event.screenName,
                                    parentContext = event.parentContext,
                                    commentId = event.comment.id,
                                )
                            }
                            // Without a parent context, the sheet gets the OTHER product type and
                            // product id 0, and the edit event gets an empty entity code, the
                            // OTHER type string and a null subtype.
                            val pc = event.parentContext
                            val typeId = pc?.productType ?: DQProductType.OTHER.numVal
                            val productId = pc?.productTypeId ?: 0
                            val entityCode = pc?.entityCode.orEmpty()
                            val entityType = pc?.entityType ?: DQProductType.OTHER.stringVal
                            val entitySubType = pc?.entitySubType
                            // The callback's second argument is ignored. The entity values used in
                            // `CommentEdited` are the ones captured when the menu event arrived,
                            // not re-read when the edit completes.
                            grInteractor.showEditCommentBottomSheet(
                                productType = typeId,
                                productId = productId,
                                comment = event.comment,
                            ) { newText, _ ->
                                EventDispatcher.dispatch {
                                    Event.CommentEdited(
                                        entityCode = entityCode,
                                        entityType = entityType,
                                        parentEntitySubType = entitySubType,
                                        commentId = event.comment.id,
                                        newText = newText,
                                    )
                                }
                            }
                        }

                        is SingleCommentActionEvent.DeleteComment -> {
                            runCatching {
                                sendThreeDotsCommentSectionPopupAnalytics(
                                    actionOn = "DELETE",
                                    screenName = event.screenName,
                                    parentContext = event.parentContext,
                                    commentId = event.commentId,
                                )
                            }
                            // Unlike the edit branch, a missing entity type defaults to the
                            // DX_FEED string rather than OTHER.
                            val pc = event.parentContext
                            val entityCode = pc?.entityCode.orEmpty()
                            val entityType = pc?.entityType ?: DQProductType.DX_FEED.stringVal
                            val entitySubType = pc?.entitySubType
                            val isReply = event.isReply
                            // Nothing is deleted until the sheet confirms. Deletion uses the id
                            // the sheet hands back, in a coroutine on the observer's scope,
                            // because the confirmation callback cannot suspend.
                            grInteractor.showDeleteCommentBottomSheet(
                                commentId = event.commentId,
                                isReply = isReply,
                            ) { confirmedCommentId ->
                                scope.launch {
                                    deleteComment(
                                        id = confirmedCommentId,
                                        isReply = isReply,
                                        entityCode = entityCode,
                                        entityType = entityType,
                                        parentEntitySubType = entitySubType,
                                    )
                                }
                            }
                        }

                        is SingleCommentActionEvent.ReportUser -> {
                            runCatching {
                                sendThreeDotsCommentSectionPopupAnalytics(
                                    actionOn = "REPORT_COMMENT",
                                    screenName = event.screenName,
                                    parentContext = event.parentContext,
                                    commentId = event.comment.id,
                                )
                            }
                            // The report target is the comment author's custom id, or their uuid
                            // when the custom id is empty. When both are missing, no report screen
                            // opens, though the analytics above were already sent.
                            val userCustomId = event.comment.userCustomId.ifEmpty { event.comment.uuid ?: "" }
                            if (userCustomId.isNotEmpty()) {
                                grInteractor.openUserReport(userCustomId)
                            }
                        }

                        is SingleCommentActionEvent.OpenProfileFromCommentOverflow -> {
                            runCatching {
                                sendThreeDotsCommentSectionPopupAnalytics(
                                    actionOn = "VIEW_USER_PROFILE",
                                    screenName = event.screenName,
                                    parentContext = event.parentContext,
                                    commentId = event.comment.id,
                                )
                            }
                            // The profile opens with the ids carried on the event, using the same
                            // custom-id-then-uuid rule as the other profile paths.
                            openUserProfile(
                                userCustomId = event.userCustomId,
                                uuid = event.uuid,
                            )
                        }

                        is SingleCommentActionEvent.ChatFromCommentOverflow -> {
                            // Here the chat action only logs analytics; nothing else happens in
                            // this branch.
                            runCatching {
                                sendThreeDotsCommentSectionPopupAnalytics(
                                    actionOn = "USER_CHAT",
                                    screenName = event.screenName,
                                    parentContext = event.parentContext,
                                    commentId = event.comment.id,
                                )
                            }
                        }

                        is SingleCommentActionEvent.ConnectionActionFromCommentOverflow -> {
                            // The analytics log comes first. The API call is launched separately
                            // so the suspending request does not hold up `onEach` from processing
                            // later handler events.
                            runCatching {
                                sendCommentConnectionOverflowPurple(event)
                            }
                            scope.launch {
                                handleConnectionActionFromOverflow(event)
                            }
                        }

                        is SingleCommentActionEvent.UpdateConnectionStatus -> {
                            // A status change reported by the action handler is passed straight to
                            // the screen. `emit` suspends this collector until `output`'s
                            // collectors have received it.
                            _output.emit(
                                SingleCommentCardOutputViewState.SingleCommentCardOutput(
                                    SingleCommentCardViewState.OnConnectionStatusAction(
                                        requestId = event.requestId,
                                        actionId = event.actionId,
                                    ),
                                    screenName = "",
                                ),
                            )
                        }

                        else -> Unit
                    }
                }.launchIn(scope)
        }

        // Prefers a non-empty custom id and falls back to the uuid. For example, ("", "u-1") opens
        // "u-1", while (null, null) or ("", "") opens nothing.
        private fun openUserProfile(userCustomId: String?, uuid: String?) {
            val profileId = userCustomId?.takeIf { it.isNotEmpty() } ?: uuid
            if (!profileId.isNullOrEmpty()) {
                grInteractor.openUserProfile(profileId)
            }
        }

        // Public entry point for card interactions. Every call first makes sure the action
        // handler's events are being collected, then routes the state. States not listed fall to
        // `else` and are ignored.
        fun handle(
            state: SingleCommentCardViewState,
            scope: CoroutineScope,
            parentContext: ProductContextProvider? = null,
            screenName: String,
        ) {
            observeActionHandlerOnce(scope)
            when (state) {
                is SingleCommentCardViewState.OnLikeClicked -> {
                    handleLike(state, scope, parentContext, screenName)
                    return
                }

                is SingleCommentCardViewState.OnMoreOptionsClicked -> {
                    handleMoreOptions(
                        state = state,
                        anchorView = state.anchorView,
                        isRepliesMode = false,
                        scope = scope,
                        commentModel = state.commentModel,
                        parentContext = parentContext,
                        screenName = screenName,
                    )
                    return
                }

                is SingleCommentCardViewState.OnReplyClicked, is SingleCommentCardViewState.OnCardClick, is SingleCommentCardViewState.OnViewEntireDiscussionClick ->
                    scope.launch {
                        // Reply, card and view-entire-discussion clicks are not acted on here.
                        // They go to `output` unchanged for the screen to handle, in a new
                        // coroutine because `handle` does not suspend and `emit` may.
                        _output.emit(
                            SingleCommentCardOutputViewState.SingleCommentCardOutput(
                                state = state,
                                screenName = screenName,
                            ),
                        )
                    }

                is SingleCommentCardViewState.OnTagUserClicked -> {
                    // The tagged user is logged as the entity itself (USER type, the user id as
                    // its code). Their profile then opens with that id treated as a custom id.
                    sendClickAnalytics(
                        actionOn = "TAGGED_USER",
                        ctaType = "TEXT",
                        entityCode = state.userId,
                        entityType = DQProductType.USER.numVal,
                        screenName = screenName,
                        analyticsDreMeta = dreMetaForCommentAnalytics(parentContext),
                    )
                    openUserProfile(state.userId, null)
                }

                is SingleCommentCardViewState.OnProfileClick -> {
                    // The parent's type name is mapped to its numeric id. A missing or unknown
                    // name gives null, which the analytics call turns into 0. The logged
                    // sub-entity is the user: a non-blank custom id, or else the uuid.
                    val parentProductType = parentContext?.entityType ?: ""
                    val productTypeId = DQProductType.fromStringVal(parentProductType)?.numVal
                    val transactionId = state.userCustomId.takeIf { it.isNotBlank() } ?: state.uuid
                    val subEntityCode = parentContext?.entityCode ?: ""

                    sendSubClickAnalytics(
                        actionOn = "PROFILE_COMMENT",
                        ctaType = "CARD",
                        entityCode = subEntityCode,
                        entityType = productTypeId ?: 0,
                        subEntityType = DQProductType.USER.numVal,
                        subEntityCode = transactionId,
                        screenName = screenName,
                        analyticsDreMeta = dreMetaForCommentAnalytics(parentContext),
                    )

                    openUserProfile(state.userCustomId, state.uuid)
                }

                is SingleCommentCardViewState.OnContentLinkClicked -> {
                    // Link taps go to the interactor with the URL and the current screen name;
                    // nothing is emitted on `output`.
                    grInteractor.onAutoSearchClicked(
                        url = state.url,
                        sourceScreenName = screenName,
                    )
                }

                is SingleCommentCardViewState.OnAutoCommentSuggestionClicked -> {
                    handleAutoCommentSuggestion(
                        state = state,
                        scope = scope,
                        parentContext = parentContext,
                        screenName = screenName,
                    )
                }

                else -> Unit
            }
        }

        // Builds a plain CLICK event for the entity itself, with no sub-entity, and logs it to the
        // server. Any exception while building or logging is swallowed, so analytics cannot
        // interrupt the click it describes.
        private fun sendClickAnalytics(
            actionOn: String,
            ctaType: String,
            entityCode: String,
            entityType: Int,
            screenName: String,
            analyticsDreMeta: AnalyticsDreMeta?,
        ) {
            try {
                val property =
                    applyPurpleDreMeta(
                        EventPurple
                            .Builder()
                            .eventName("CLICK")
                            .entityType(entityType)
                            .entityCode(entityCode)
                            .screenName(screenName)
                            .actionOn(actionOn)
                            .actionType("CLICK")
                            .ctaType(ctaType),
                        analyticsDreMeta,
                    )
                val config =
                    AnalyticsEventConfig
                        .Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(property)
                        .debug(AnalyticsDebug(SingleCommentCardUseCase::class.java.name))
                        .build()
                AnalyticsManagerPurple.logEvent(config, context)
            } catch (_: Exception) {
            }
        }

        // CLICK_SUB variant used for profile taps. It adds the sub-entity, with a null code sent
        // as "", a fixed type of PROFILE_COMMENT, and a start time in epoch milliseconds as a
        // string. Exceptions are swallowed as in `sendClickAnalytics`.
        private fun sendSubClickAnalytics(
            actionOn: String,
            ctaType: String,
            entityCode: String,
            entityType: Int,
            subEntityType: Int,
            subEntityCode: String?,
            screenName: String,
            analyticsDreMeta: AnalyticsDreMeta?,
        ) {
            try {
                val property =
                    applyPurpleDreMeta(
                        EventPurple
                            .Builder()
                            .eventName("CLICK_SUB")
                            .entityType(entityType)
                            .entityCode(entityCode)
                            .subEntityType(subEntityType)
                            .subEntityCode(subEntityCode.orEmpty())
                            .screenName(screenName)
                            .actionOn(actionOn)
                            .actionType("CLICK")
                            .ctaType(ctaType)
                            .type("PROFILE_COMMENT")
                            .startTime(System.currentTimeMillis().toString()),
                        analyticsDreMeta,
                    )
                val config =
                    AnalyticsEventConfig
                        .Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(property)
                        .debug(AnalyticsDebug(SingleCommentCardUseCase::class.java.name))
                        .build()
                AnalyticsManagerPurple.logEvent(config, context)
            } catch (_: Exception) {
            }
        }

        // Webinar like event: the webinar is the entity and the comment is the sub-entity.
        // `legacy_id` goes into `extra` only when non-blank, so the map may be sent empty.
        // Exceptions are swallowed.
        private fun sendWebinarCommentLikePurple(
            screenName: String,
            actionOn: String,
            parentEntityCode: String,
            legacyIdStr: String,
            commentSubEntityCode: String,
            analyticsDreMeta: AnalyticsDreMeta?,
        ) {
            try {
                val extra = mutableMapOf<String, String>()
                if (legacyIdStr.isNotBlank()) {
                    extra["legacy_id"] = legacyIdStr
                }
                val builder =
                    applyPurpleDreMeta(
                        EventPurple
                            .Builder()
                            .eventName("CLICK")
                            .screenName(screenName)
                            .entityType(GRProductType.WEBINAR.id)
                            .entityCode(parentEntityCode)
                            .subEntityType(GRProductType.COMMENT.id)
                            .subEntityCode(commentSubEntityCode)
                            .actionType("CLICK")
                            .actionOn(actionOn)
                            .ctaType("ENGAGEMENT_BAR")
                            .extra(extra),
                        analyticsDreMeta,
                    )
                val config =
                    AnalyticsEventConfig
                        .Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(builder)
                        .debug(AnalyticsDebug(SingleCommentCardUseCase::class.java.name))
                        .build()
                AnalyticsManagerPurple.logEvent(config, context)
            } catch (_: Exception) {
            }
        }

        /** Feed comment like event; parent entity code is the root entity. */
        private fun sendDxFeedCommentLikePurple(
            screenName: String,
            actionOn: String,
            parentEntityCode: String,
            legacyIdStr: String,
            commentSubEntityCode: String,
            analyticsDreMeta: AnalyticsDreMeta?,
        ) {
            // Builds the same payload as the webinar like event; only the entity type differs, set
            // to the feed id.
            try {
                val extra = mutableMapOf<String, String>()
                if (legacyIdStr.isNotBlank()) {
                    extra["legacy_id"] = legacyIdStr
                }
                val builder =
                    applyPurpleDreMeta(
                        EventPurple
                            .Builder()
                            .eventName("CLICK")
                            .screenName(screenName)
                            .entityType(GRProductType.FEED.id)
                            .entityCode(parentEntityCode)
                            .subEntityType(GRProductType.COMMENT.id)
                            .subEntityCode(commentSubEntityCode)
                            .actionType("CLICK")
                            .actionOn(actionOn)
                            .ctaType("ENGAGEMENT_BAR")
                            .extra(extra),
                        analyticsDreMeta,
                    )
                val config =
                    AnalyticsEventConfig
                        .Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(builder)
                        .debug(AnalyticsDebug(SingleCommentCardUseCase::class.java.name))
                        .build()
                AnalyticsManagerPurple.logEvent(config, context)
            } catch (_: Exception) {
            }
        }

        // CLICK_SUB event for choices made in the comment's three-dots popup. The parent's type
        // name becomes its numeric id, and 0 when missing or unknown. This sender does not catch
        // exceptions; each caller wraps it in `runCatching`.
        private fun sendThreeDotsCommentSectionPopupAnalytics(
            actionOn: String,
            screenName: String,
            parentContext: ProductContextProvider?,
            commentId: String?,
        ) {
            val productType = parentContext?.entityType ?: ""
            val productTypeId = DQProductType.fromStringVal(productType)?.numVal ?: 0
            val entityCode = parentContext?.entityCode ?: ""

            val builder =
                applyPurpleDreMeta(
                    EventPurple
                        .Builder()
                        .eventName("CLICK_SUB")
                        .entityType(productTypeId)
                        .entityCode(entityCode)
                        .subEntityType(DQProductType.COMMENT.numVal)
                        .subEntityCode(commentId.orEmpty())
                        .screenName(screenName)
                        .actionOn(actionOn)
                        .actionType("CLICK")
                        .ctaType("TEXT")
                        .transactionType("THREE_DOTS_COMMENT_SECTION_POP_UP"),
                    dreMetaForCommentAnalytics(parentContext),
                )
            val config =
                AnalyticsEventConfig
                    .Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)
                    .debug(AnalyticsDebug(SingleCommentCardUseCase::class.java.name))
                    .build()
            AnalyticsManagerPurple.logEvent(config, context)
        }

        // Logs the tap on an auto-comment suggestion chip. The suggestion's numeric id is the
        // sub-entity code.
        private fun sendAutoCommentSuggestionPurple(
            state: SingleCommentCardViewState.OnAutoCommentSuggestionClicked,
            parentContext: ProductContextProvider?,
            screenName: String,
        ) {
            try {
                // The type falls back to the state's parent info only when the context value is
                // null; a blank type from the context is kept, and it then maps to 0 below.
                val entityType = parentContext?.entityType ?: state.parentEntityInfo.entityType
                val productTypeNum =
                    DQProductType.fromStringVal(entityType)?.numVal
                        ?: 0
                // The entity code also falls back when the context's code is blank. For example, a
                // context code of "" uses `parentEntityInfo.entityId`.
                val entityCode =
                    parentContext?.entityCode?.takeIf { it.isNotBlank() } ?: state.parentEntityInfo.entityId
                // The state's own recommendation meta wins over the parent context's.
                val analyticsDre = state.analyticsDreMeta ?: dreMetaForCommentAnalytics(parentContext)
                val builder =
                    applyPurpleDreMeta(
                        EventPurple
                            .Builder()
                            .eventName("CLICK_SUB")
                            .screenName(screenName)
                            .entityType(productTypeNum)
                            .entityCode(entityCode)
                            .subEntityCode(state.autoCommentId.toString())
                            .subEntityType(GRProductType.COMMENT.id)
                            .actionType("CLICK")
                            .actionOn("AUTO_COMMENT_SUGGESTION")
                            .ctaType("QUICK_ACTION_CHIPS"),
                        analyticsDre,
                    )

                val config =
                    AnalyticsEventConfig
                        .Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(builder)
                        .debug(AnalyticsDebug(SingleCommentCardUseCase::class.java.name))
                        .build()
                AnalyticsManagerPurple.logEvent(config, context)
            } catch (_: Exception) {
            }
        }

        // Logs a connection action chosen from the comment overflow menu. Like the popup sender,
        // it does not catch exceptions, and its caller wraps it in `runCatching`.
        private fun sendCommentConnectionOverflowPurple(
            event: SingleCommentActionEvent.ConnectionActionFromCommentOverflow,
        ) {
            // WITHDRAW, ACCEPT and REJECT each have their own label. Any other menu action is
            // logged as a sent connection request.
            val actionOn =
                when (event.menuAction) {
                    MoreOptionPopupView.ActionType.WITHDRAW -> "CONNECTION_REQUEST_WITHDRAW"
                    MoreOptionPopupView.ActionType.ACCEPT -> "CONNECTION_REQUEST_ACCEPT"
                    MoreOptionPopupView.ActionType.REJECT -> "CONNECTION_REQUEST_REJECT"
                    else -> "CONNECTION_REQUEST_SENT"
                }
            // A product type id of 0 or null gives "", which keeps `legacy_id` out of `extra`
            // below.
            val legacyIdStr =
                event.parentContext?.productTypeId
                    ?.takeIf { it != 0 }
                    ?.toString()
                    .orEmpty()
            val parentCode = event.parentContext?.entityCode.orEmpty()
            // An unknown or missing parent type falls back to the feed id. The string is parsed
            // back with `toIntOrNull` when building the event, and that parse has the same feed
            // fallback.
            val parentTypeIntStr =
                (
                    DQProductType
                        .fromStringVal(event.parentContext?.entityType.orEmpty())
                        ?.numVal
                        ?: GRProductType.FEED.id
                ).toString()
            val commentSubEntityCode = event.comment.id

            // `target` carries the connection request id, and is added only when that id is
            // non-blank.
            val extra =
                buildMap<String, String> {
                    if (legacyIdStr.isNotBlank()) {
                        put("legacy_id", legacyIdStr)
                    }
                    if (event.requestId.isNotBlank()) {
                        put("target", event.requestId)
                    }
                }

            // This payload is built from `UtilityDispatcher.buildEvent` rather than
            // `EventPurple.Builder`, but it goes through the same recommendation-meta step and
            // event config as the other senders.
            val property =
                applyPurpleDreMeta(
                    UtilityDispatcher
                        .buildEvent("CLICK")
                        .screenName(event.screenName)
                        .entityType(
                            parentTypeIntStr.toIntOrNull()
                                ?: GRProductType.FEED.id,
                        ).entityCode(parentCode)
                        .actionType("CLICK")
                        .actionOn(actionOn)
                        .ctaType("ICON")
                        .subEntityType(DQProductType.COMMENT.numVal)
                        .subEntityCode(commentSubEntityCode)
                        .extra(extra),
                    dreMetaForCommentAnalytics(event.parentContext),
                )
            val config =
                AnalyticsEventConfig
                    .Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(property)
                    .debug(AnalyticsDebug(SingleCommentCardUseCase::class.java.name))
                    .build()
            AnalyticsManagerPurple.logEvent(config, context)
        }
    }
