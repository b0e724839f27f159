/*
 * Turns taps on feed cards and their embedded single-comment cards into navigation, dialogs,
 * bottom sheets, a delayed like request and analytics events, and publishes the resulting UI
 * updates as ViewState values. Each tap enters through start, which passes the Param to
 * handleStates and then to per-action helpers. Taps on embedded comment cards are handed to a
 * separate use case, and its output comes back through the subscription made in init. All UI
 * updates travel through one shared flow that collect exposes, and each event builder in the class
 * adds the algo, type and refKey metadata when it is present before logging. The instance needs an
 * AppCompatActivity context, and a collector must be subscribed before taps arrive to see the
 * states they emit.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.R
import com.qualetro.data.composite.grandround.constants.DQProductSubType
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.LocalizationHelper
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase
import com.qualetro.feature.composite.dxfeed.activity.DxCardDetailActivity
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardOutputViewState
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardUseCase
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardViewState
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.extensions.toDxFeedDataModelForRepost
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper
import com.qualetro.feature.composite.grandround.model.metadata.RepostMetaData
import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.SocialActionType
import com.qualetro.feature.composite.grandround.states.adapter.TagType
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiCenterImageTwoCtaAlertFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.CenterImageTwoCtaAlertData
import com.qualetro.feature.core.ViewState
import com.qualetro.util.core.network.Resource
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.obfuscated.ApiHeaderMaps
import com.qualetro.util.core.isNotNull
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Scoped to one activity, so the like debounce map and the state flow are shared by every card
 * handled on that screen.
 */
@ActivityScoped
class DxCardAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigation: NavigationManager,
    private val likeUseCase: WebinarLikeUseCase,
    private val grInteractor: GRInteractor,
    private val analyticsManager: AnalyticsManager,
    private val grProductsUiModelMapper: GRProductsUiModelMapper,
    private val singleCommentCardUseCase: SingleCommentCardUseCase,
    private val localizationManager: LocalizationManager,
) : FlowHandler<Any?, ViewState>() {

    /**
     * Input to start. state is the tap being handled, and entityInfo is used as the parent entity
     * for sub-click analytics when isFromDetail is true. analyticsExtraInfo supplies screen names,
     * which become empty when it is null. grListItemPosition, when set, replaces the adapter
     * position sent with a repost.
     */
    data class Param(
        val state: DxFeedAdapterViewState,
        val model: GRDataModel,
        val entityInfo: EntityInfo?,
        val analyticsExtraInfo: AnalyticsUIInfo? = null,
        val isFromDetail: Boolean = false,

        val grListItemPosition: Int? = null,
    )

    /**
     * Lazy, but init reads it through launchIn, so the cast runs while the object is being built;
     * a context that is not an AppCompatActivity fails construction with ClassCastException.
     * Coroutines started here are cancelled when the activity's lifecycle is destroyed.
     */
    private val scope by lazy { (context as AppCompatActivity).lifecycleScope }

    /**
     * No replay and no buffer: emit suspends until every current collector has taken the value,
     * and a value emitted while nobody collects is lost.
     */
    internal val uiStates = MutableSharedFlow<ViewState>()

    /**
     * Holds the pending like job for each feed id. A new tap on the same feed cancels and replaces
     * that feed's entry, while taps on different feeds run independently.
     */
    internal val likeDebounceJobs = mutableMapOf<String, Job>()

    /**
     * Delay in milliseconds before a like request is sent. Example: taps on one feed at 0, 200 and
     * 400 ms cancel the first two jobs, and only the third sends its request, at 750 ms, carrying
     * the state of the last tap.
     */
    internal val LIKE_DEBOUNCE_MS = 350L

    init {

        // Lives as long as the activity and handles what the single-comment card use case reports
        // after handleStates passes it an OnSingleCommentViewState. Only SingleCommentCardOutput
        // values get through the filter. Three states open the feed detail screen, and every other
        // state is forwarded inside OnSingleCommentCardOutput for the host to handle.
        singleCommentCardUseCase.output
            .filterIsInstance<SingleCommentCardOutputViewState.SingleCommentCardOutput>()
            .onEach { output ->
                when (val state = output.state) {
                    is SingleCommentCardViewState.OnCardClick -> {
                        // A tap on the comment card opens the parent post's detail with
                        // showCommentOnEntry and isReply both false.
                        navigateToFeedDetail(
                            entityInfo = state.parentEntityInfo,
                            sourceScreen = output.screenName,
                            analyticsDreMeta = state.analyticsDreMeta,
                        )
                    }

                    is SingleCommentCardViewState.OnReplyClicked -> {
                        // The reply event is logged before navigation. If the parent id is null or
                        // blank the event is skipped, but the detail screen still opens with
                        // isReply set, passing the tapped comment and its id.
                        sendDxReplyOnCommentPurpleAnalytics(state, output.screenName)
                        navigateToFeedDetail(
                            entityInfo = state.parentEntityInfo,
                            sourceScreen = output.screenName,
                            shouldOpenComment = false,
                            parentComment = state.comment,
                            parentCommentId = state.commentId,
                            shouldOpenReply = true,
                            analyticsDreMeta = state.analyticsDreMeta,
                        )
                    }

                    is SingleCommentCardViewState.OnViewEntireDiscussionClick -> {
                        // fireEngagementAnalytics switches its sub-entity type to the comment id
                        // for this actionOn value.
                        fireEngagementAnalytics(
                            actionOn = "COMMENTS_VIEW_ENTIRE_DISCUSSION",
                            ctaType = "TEXT",
                            actionType = "CLICK",
                            entityInfo = state.parentEntityInfo,
                            screenName = output.screenName,
                            analyticsDreMeta = state.analyticsDreMeta,
                        )
                        // Opens the parent's detail with showCommentOnEntry set.
                        navigateToFeedDetail(
                            entityInfo = state.parentEntityInfo,
                            sourceScreen = output.screenName,
                            shouldOpenComment = true,
                            analyticsDreMeta = state.analyticsDreMeta,
                        )
                    }

                    else -> uiStates.emit(DxFeedViewState.OnSingleCommentCardOutput(state))
                }
            }
            .launchIn(scope)
    }

    /**
     * Every event builder in the class passes through here. Algo, type and refKey are copied in
     * only when the meta exists and is not effectively empty; otherwise the builder is returned
     * untouched, and those fields are absent from the event.
     */
    private fun applyPurpleDreMeta(
        builder: EventPurple.Builder,
        meta: AnalyticsDreMeta?,
    ): EventPurple.Builder =
        if (meta != null && !meta.isEffectivelyEmpty()) {
            builder.dreMeta(meta.algo, meta.type, meta.refKey)
        } else {
            builder
        }

    /**
     * Only speciality tags react, and only when the Param carries entityInfo; any other tag type,
     * or a missing entityInfo, makes the tap do nothing. The analytics event uses the tapped
     * state's entityInfo, while navigation opens the Param's entityInfo.
     */
    private fun handleTagClick(state: DxFeedAdapterViewState.OnTagClicked, param: Param) {
        if (state.tagType == TagType.SPECIALITY) {
            if (param.entityInfo != null) {
                sendCardClickAnalytics(state.entityInfo, param, "CARD")
                navigateToFeedDetail(
                    entityInfo = param.entityInfo,
                    sourceScreen = state.sourceScreen,
                    analyticsDreMeta = state.model.metaData.toAnalyticsDreMetaOrNull(),
                )
            }
        }
    }

    /**
     * Logs the anonymous profile tap, then shows a two-button alert when the context is a
     * FragmentActivity. The secondary button logs POST_ANONYMOUSLY, dismisses and opens feed
     * posting with isAnonymous = 1; the primary button logs GOT_IT and only dismisses. Both button
     * events take the anonymous shape in sendClickAnalytics.
     */
    private fun handleSponsorChannelClick(
        state: DxFeedAdapterViewState.OnSponsorChannelViewClicked,
        param: Param,
    ) {
        // Reads the static localization manager rather than the injected one. When it is null, or
        // the model is null, publisherInput stays null, and the alert falls back to an empty
        // title, no image and no verify icon.
        val publisherInput = LocalizationHelper.localizationManager?.let {
            state.model?.getPublisherInput(
                it
            )
        }

        // Null when verification is unknown; true and false each pick their own drawable.
        // showVerifyIcon below is true whenever isVerified is known, whether it is true or false.
        val iconRes = publisherInput?.isVerified?.let {
            if (it) R.drawable.ic_verified_2_0 else R.drawable.ic_un_verified_2_0
        }

        // Logged before the alert is built, so it is sent even when no FragmentManager is
        // available. A productId of 0 is dropped, so extra is then empty rather than holding
        // legacy_id "0".
        itemTriggeredEvent(
            entityInfo = state.entityInfo,
            transactionType = "ANONYMOUS_PROFILE_CLICK",
            screenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
            extra = mapFormatLegacyId(state.entityInfo.productId.takeIf { it != 0 }),
            analyticsDreMeta = state.model.metaData.toAnalyticsDreMetaOrNull(),
            subEntityType = GRProductType.USER.id,
            subEntityCode = "ANONYMOUS",
        )
        (context as? FragmentActivity)?.supportFragmentManager?.let { fm ->
            BasicUiCenterImageTwoCtaAlertFragment.newInstance(
                alertData = CenterImageTwoCtaAlertData(
                    title = publisherInput?.title ?: "",
                    subtitle = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_POST_ANONYMOUSLY_TITLE),
                    verifyIcon = iconRes,
                    imgUrl = publisherInput?.img,
                    showVerifyIcon = publisherInput?.isVerified.isNotNull,
                    secondaryButtonText = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_POST_ANONYMOUSLY),
                    primaryButtonText = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_GOT_IT),
                    primaryEnabled = true
                ),
                onSecondaryBtnClicked = {
                    sendClickAnalytics(
                        actionOn = "POST_ANONYMOUSLY",
                        ctaType = "BUTTON",
                        entityInfo = param.state.entityInfo,
                        screenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                        analyticsDreMeta = dreMetaFromFeedCard(param)
                    )
                    it.dismiss()
                    grInteractor.openFeedPosting(isAnonymous = 1)
                },
                onPrimaryBtnClicked = {
                    sendClickAnalytics(
                        actionOn = "GOT_IT",
                        ctaType = "BUTTON",
                        entityInfo = param.state.entityInfo,
                        screenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                        analyticsDreMeta = dreMetaFromFeedCard(param)
                    )
                    it.dismiss()
                }
            ).show(fm, "BasicUiCenterImageTwoCtaAlert")
        }
    }

    /**
     * Sends the like or unlike for one feed and waits until the result flow finishes. It runs
     * inside a debounce job, so cancelling that job also stops collection. A successful result
     * emits nothing, because handleSocialAction already pushed the new state before the request.
     */
    internal suspend fun like(
        feedId: String,
        isLiked: Boolean,
        totalLikes: Long,
        position: Int,
        entityInfo: EntityInfo?,
    ) {
        // The request carries a version header built from the generic API version constant and the
        // version header name.
        val header = ApiHeaderMaps.versionMapOf(
            NetworkApiVersionType.GENERIC_API_VERSION_7_0,
            NetworkHeaders.HEADER_VER.value,
        )
        // The product type sent is the DX_FEED string value, and isLiked is the requested state.
        likeUseCase.execute(
            WebinarLikeUseCase.Param(
                feedId, DQProductType.DX_FEED.stringVal, isLiked, header
            )
        ).collect { result ->
            // Revert the optimistic like state when the request fails
            if (result is Resource.Error) {
                // This rolls the card back to the opposite of the requested state. It adjusts the
                // count by one the other way. Example: isLiked = true with totalLikes = 10 reverts
                // to isLiked = false with 9. isLiked = false with 9 reverts to true with 10. Only
                // an error result triggers this; other results emit nothing.
                uiStates.emit(
                    DxFeedViewState.UpdateFeedLikeState(
                        isLiked = !isLiked,
                        feedId = feedId,
                        position = position,
                        totalLikes = if (isLiked) totalLikes - 1L else totalLikes + 1L,
                    )
                )
            }
        }
    }

    /**
     * Opens the detail screen for a card. A null entityInfo hits the return inside the argument
     * list, so no activity is started; a null sourceScreen becomes an empty string.
     */
    private fun navigateToFeedDetail(
        entityInfo: EntityInfo?,
        sourceScreen: String?,
        shouldOpenComment: Boolean = false,
        parentComment: WebinarCommentUiModel? = null,
        parentCommentId: String? = null,
        shouldOpenReply: Boolean = false,
        analyticsDreMeta: AnalyticsDreMeta? = null,
    ) {
        DxCardDetailActivity.start(
            context = context,
            entityInfo = entityInfo ?: return,
            sourceScreen = sourceScreen.orEmpty(),
            showCommentOnEntry = shouldOpenComment,
            parentComment = parentComment,
            parentCommentId = parentCommentId,
            isReply = shouldOpenReply,
            analyticsDreMeta = analyticsDreMeta,
        )
    }

    /**
     * Requires a Param: any other argument, null included, fails the cast and throws before any
     * handling.
     */
    override suspend fun start(param: Any?) {
        handleStates(param as Param)
    }

    private suspend fun handleStates(param: Param) {
        // Empty when analyticsExtraInfo or its screen name is null. This value goes to analytics
        // and bottom sheets, while detail navigation for title, description, card, tag and
        // source-link taps uses the state's own sourceScreen.
        val screenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
        // State types without a branch fall through to the empty else and are ignored.
        when (val state = param.state) {
            is DxFeedAdapterViewState.OnSocialActionClicked -> {
                handleSocialAction(state, param)
            }

            is DxFeedAdapterViewState.OnSingleCommentViewState -> {
                // Passes the comment card tap to the comment use case on the activity scope. Its
                // results arrive through the subscription set up in init, not through this call.
                singleCommentCardUseCase.handle(
                    state = state.commentState,
                    scope = scope,
                    parentContext = state.model,
                    screenName = screenName,
                )
            }

            is DxFeedAdapterViewState.OnTitleClicked -> {
                // Title, description and card taps behave the same way: open detail first, then
                // log the card click. Source link taps further down log first, then navigate.
                navigateToFeedDetail(
                    entityInfo = state.entityInfo,
                    sourceScreen = state.sourceScreen,
                    analyticsDreMeta = state.model.metaData.toAnalyticsDreMetaOrNull(),
                )
                sendCardClickAnalytics(state.entityInfo, param, "CARD")
            }

            is DxFeedAdapterViewState.OnDescriptionClicked -> {
                navigateToFeedDetail(
                    entityInfo = state.entityInfo,
                    sourceScreen = state.sourceScreen,
                    analyticsDreMeta = state.model.metaData.toAnalyticsDreMetaOrNull(),
                )
                sendCardClickAnalytics(state.entityInfo, param, "CARD")
            }

            is DxFeedAdapterViewState.OnCardClicked -> {
                navigateToFeedDetail(
                    entityInfo = state.entityInfo,
                    sourceScreen = state.sourceScreen,
                    analyticsDreMeta = state.model.metaData.toAnalyticsDreMetaOrNull(),
                )
                sendCardClickAnalytics(state.entityInfo, param, "CARD")
            }

            is DxFeedAdapterViewState.OnTagClicked -> {
                handleTagClick(state, param)
            }

            is DxFeedAdapterViewState.OnSponsorChannelViewClicked -> {
                // One sponsor channel tap logs two events: this CLICK on PROFILE with the default
                // DX_FEED sub type, then the ITEM_TRIGGERED event inside
                // handleSponsorChannelClick.
                sendClickAnalytics(
                    actionOn = "PROFILE",
                    ctaType = "CARD",
                    entityInfo = state.entityInfo,
                    screenName = screenName,
                    analyticsDreMeta = dreMetaFromFeedCard(param),
                )
                handleSponsorChannelClick(state, param)
            }

            is DxFeedAdapterViewState.OnLikeCountClicked -> {
                // Without a FragmentManager the host receives OpenLikeList and shows the list
                // itself. A null entityType becomes an empty string both there and in the bottom
                // sheet.
                val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
                if (fragmentManager == null) {
                    uiStates.emit(
                        DxFeedViewState.OpenLikeList(
                            state.entityInfo.entityId,
                            state.entityInfo.entityType ?: "",
                            state.entityInfo.productId,
                            state.model.isLiked
                        )
                    )
                } else {
                    // The two analytics events are gated on the Param's entityId but describe the
                    // tapped state's entityInfo; the bottom sheet opens either way.
                    if (param.entityInfo?.entityId != null) {
                        val listCtaType = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
                        itemTriggeredEvent(
                            entityInfo = state.entityInfo,
                            transactionType = "LIKE_LIST_POP_UP",
                            screenName = listCtaType,
                            extra = mapFormatLegacyId(state.entityInfo.productId),
                            analyticsDreMeta = dreMetaFromFeedCard(param),
                        )
                        fireEngagementAnalytics(
                            actionOn = "LIKE_COUNT",
                            ctaType = "ENGAGEMENT_BAR",
                            actionType = "CLICK",
                            entityInfo = state.entityInfo,
                            screenName = screenName,
                            analyticsDreMeta = dreMetaFromFeedCard(param),
                        )
                    }
                    // Like changes made inside the sheet come back through onLikeStatusChanged and
                    // are forwarded to the feed as like-state updates.
                    grInteractor.showDxFeedLikeListBottomSheet(
                        fragmentManager = fragmentManager,
                        entityType = state.entityInfo.entityType ?: "",
                        entityCode = state.entityInfo.entityId,
                        legacyId = state.entityInfo.productId,
                        isLiked = state.model.isLiked,
                        analyticsScreenName = screenName,
                        dreMeta = dreMetaFromFeedCard(param),
                        subEntityType = GRProductType.DX_FEED.id,
                        onLikeStatusChanged = { id, isLiked ->
                            emitUpdateFeedLikeState(id, isLiked)
                        }
                    )
                }

            }

            is DxFeedAdapterViewState.OnMoreOptionClicked -> {
                // Same fallback as the like list: with no FragmentManager the host receives
                // OnMoreOptionClicked along with the card's position.
                val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
                if (fragmentManager == null) {
                    uiStates.emit(
                        DxFeedViewState.OnMoreOptionClicked(
                            entityInfo = state.entityInfo,
                            model = state.model,
                            position = state.position
                        )
                    )
                } else {
                    // Bookmark changes made in the sheet are pushed to the feed through
                    // emitUpdateFeedBookmarkState, and closing the sheet does nothing here.
                    grInteractor.showDxFeedMoreOptionBottomSheet(
                        fragmentManager = fragmentManager,
                        config = state.model.toMoreOptionConfig(),
                        analyticsScreenName = screenName,
                        onBookmarkUpdate = { entityCode, isBookmarked ->
                            emitUpdateFeedBookmarkState(entityCode, isBookmarked)
                        },
                        onDismiss = {}
                    )
                }


            }

            is DxFeedAdapterViewState.OnCommentCountClicked -> {
                // The comment count tap and the COMMENT social action share this analytics call
                // and navigation. Both use the Param's screen name as the detail's source screen.
                fireEngagementAnalytics(
                    actionOn = "COMMENT_COUNT",
                    ctaType = "ENGAGEMENT_BAR",
                    actionType = "CLICK",
                    entityInfo = state.entityInfo,
                    screenName = screenName,
                    analyticsDreMeta = dreMetaFromFeedCard(param),
                )
                grInteractor.openDxCardDetailWithCommentList(
                    context = context,
                    entityInfo = state.entityInfo,
                    sourceScreen = screenName,
                    analyticsDreMeta = state.model.metaData.toAnalyticsDreMetaOrNull(),
                )
            }

            is DxFeedAdapterViewState.OnSourceLinksClicked -> {
                sendCardClickAnalytics(state.entityInfo, param, "CARD")
                navigateToFeedDetail(
                    entityInfo = state.entityInfo,
                    sourceScreen = state.sourceScreen,
                    analyticsDreMeta = state.model.metaData.toAnalyticsDreMetaOrNull(),
                )
            }

            else -> {}
        }
    }

    /**
     * One branch per social action, and every branch logs an engagement event first. Action types
     * without a branch do nothing.
     */
    private suspend fun handleSocialAction(
        state: DxFeedAdapterViewState.OnSocialActionClicked,
        param: Param,
    ) {
        val screenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
        when (state.actionType) {
            SocialActionType.LIKE -> {
                // The model's isLiked is treated as the state to apply, so actionOn is LIKE when
                // it is true and UNLIKE when it is false; fireEngagementAnalytics names both
                // events LIKE.
                fireEngagementAnalytics(
                    actionOn = if (state.model.isLiked) "LIKE" else "UNLIKE",
                    ctaType = "ENGAGEMENT_BAR",
                    actionType = "CLICK",
                    entityInfo = state.entityInfo,
                    screenName = screenName,
                    analyticsDreMeta = dreMetaFromFeedCard(param),
                )
                // A null count is treated as 0.
                val newLikes = state.model.totalLikes ?: 0L
                // The card shows the new state immediately, before any request. Example: model
                // isLiked = true with totalLikes = 10 emits true with 10 now. The request follows
                // 350 ms later, and only if it fails does like emit false with 9.
                uiStates.emit(
                    DxFeedViewState.UpdateFeedLikeState(
                        isLiked = state.model.isLiked,
                        feedId = state.entityInfo.entityId,
                        position = state.position,
                        totalLikes = newLikes
                    )
                )
                // Debounced per feed id, so rapid toggles on one card send only the last state.
                debouncedLike(
                    feedId = state.entityInfo.entityId,
                    isLiked = state.model.isLiked,
                    totalLikes = newLikes,
                    position = state.position,
                    entityInfo = state.entityInfo,
                )
            }

            SocialActionType.COMMENT -> {
                fireEngagementAnalytics(
                    actionOn = "COMMENT",
                    ctaType = "ENGAGEMENT_BAR",
                    actionType = "CLICK",
                    entityInfo = state.entityInfo,
                    screenName = screenName,
                    analyticsDreMeta = dreMetaFromFeedCard(param),
                )
                grInteractor.openDxCardDetailWithCommentList(
                    context = context,
                    entityInfo = state.entityInfo,
                    sourceScreen = screenName,
                    analyticsDreMeta = state.model.metaData.toAnalyticsDreMetaOrNull(),
                )
            }

            SocialActionType.SHARE -> {
                fireEngagementAnalytics(
                    actionOn = "SHARE",
                    ctaType = "ENGAGEMENT_BAR",
                    actionType = "CLICK",
                    entityInfo = state.entityInfo,
                    screenName = screenName,
                    analyticsDreMeta = dreMetaFromFeedCard(param),
                )
                // The converted repost model gets its productType set to the FEED numeric value
                // before both the mapper and the repost screen use it.
                val shareModel = state.model.toDxFeedDataModelForRepost()
                    .apply { productType = DQProductType.FEED.numVal }
                val grProductsUiModel = grProductsUiModelMapper.convert(shareModel)
                // A null or blank sub type falls back to the DX_CARD string value.
                val entitySubType = state.model.entitySubType
                    ?.takeIf { it.isNotBlank() }
                    ?: DQProductSubType.DX_CARD.stringVal

                // Prefers the explicit source screen name, then a non-blank analytics screen name.
                // Example: sourceScreenName null with analyticsScreenName "" gives null, not an
                // empty string.
                val sourceScreenName = param.analyticsExtraInfo?.sourceScreenName
                    ?: param.analyticsExtraInfo?.analyticsScreenName?.takeIf { it.isNotBlank() }

                // The analytics info marks the entity as FEED with the DX_FEED numeric sub type.
                // The trailing arguments pass the entity id, its sub type, the FEED numeric value
                // as a string, and the feed id as a string, which is null when there is no feed
                // id.
                grInteractor.openStoryRepostV2(
                    shareModel,
                    null,
                    null,
                    null,
                    AnalyticsUIInfo(
                        analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName?.takeIf { it.isNotBlank() },
                        sourceScreenName = sourceScreenName,
                        entityCode = state.entityInfo.entityId,
                        entityType = GRProductType.FEED.id,
                        subEntityType = DQProductType.DX_FEED.numVal,
                        productId = state.model.feedId,
                        analyticsDreMeta = dreMetaFromFeedCard(param),
                    ),
                    null,
                    null,
                    grProductsUiModel,
                    state.entityInfo.entityId,
                    entitySubType,
                    DQProductType.FEED.numVal.toString(),
                    state.model.feedId?.toString(),
                )
            }

            SocialActionType.REPOST -> {
                fireEngagementAnalytics(
                    actionOn = "REPOST",
                    ctaType = "ENGAGEMENT_BAR",
                    actionType = "CLICK",
                    entityInfo = state.entityInfo,
                    screenName = screenName,
                    analyticsDreMeta = dreMetaFromFeedCard(param),
                )
                // The Param's list position wins over the adapter position. Example:
                // grListItemPosition = 3 with state.position = 0 sends 3; a null
                // grListItemPosition sends 0.
                grInteractor.repostClicked(
                    context = context,
                    model = state.model.toDxFeedDataModelForRepost(),
                    metaData = RepostMetaData(
                        position = param.grListItemPosition ?: state.position,
                        articleId = state.model.feedId,
                    ),
                    analyticsUIInfo = AnalyticsUIInfo(
                        analyticsScreenName = screenName,
                        analyticsDreMeta = dreMetaFromFeedCard(param),
                    ),
                )
            }

            SocialActionType.BOOKMARK -> {
                // Bookmark taps only log here; this branch does not change the bookmark itself.
                fireEngagementAnalytics(
                    actionOn = "BOOKMARK",
                    ctaType = "ENGAGEMENT_BAR",
                    actionType = "CLICK",
                    entityInfo = state.entityInfo,
                    screenName = screenName,
                    analyticsDreMeta = dreMetaFromFeedCard(param),
                )
            }

            else -> {}
        }
    }

    /**
     * Not a suspend function, so bottom-sheet callbacks can call it. The emit runs in a new
     * coroutine on the activity scope and therefore completes after this function returns.
     */
    fun emitUpdateFeedBookmarkState(entityCode: String, isBookmarked: Boolean) {
        scope.launch {
            uiStates.emit(
                DxFeedViewState.UpdateFeedBookmarkState(
                    isBookmarked = isBookmarked,
                    feedId = entityCode
                )
            )
        }
    }

    /**
     * Emits two states, in order, from one coroutine: first the count update keyed by entity code,
     * then a like-state update for the same id. In this class it is called from the like list
     * sheet callback.
     */
    fun emitUpdateFeedLikeState(entityCode: String, isLiked: Boolean) {
        scope.launch {
            uiStates.emit(
                DxFeedViewState.UpdateFeedLikeCountFromDetail(
                    isLiked = isLiked,
                    entityCode = entityCode,
                )
            )
            uiStates.emit(
                DxFeedViewState.UpdateFeedLikeState(
                    isLiked = isLiked,
                    feedId = entityCode,
                    position = 0,
                    totalLikes = 0,
                )
            )
        }
    }

    /**
     * Cancels any pending job for the same feed before storing the new one, so only one job per
     * feed waits at a time. A job cancelled during the delay sends nothing, and one cancelled
     * after the delay stops collecting the request's result.
     */
    private fun debouncedLike(
        feedId: String,
        isLiked: Boolean,
        totalLikes: Long,
        position: Int,
        entityInfo: EntityInfo?,
    ) {
        likeDebounceJobs[feedId]?.cancel()
        likeDebounceJobs[feedId] = scope.launch {
            delay(LIKE_DEBOUNCE_MS)
            like(feedId, isLiked, totalLikes, position, entityInfo)
        }
    }

    /**
     * Always reads metadata from the Param's own state model, whichever entity the event
     * describes.
     */
    private fun dreMetaFromFeedCard(param: Param): AnalyticsDreMeta? =
        param.state.model.metaData.toAnalyticsDreMetaOrNull()

    /**
     * Logs a CLICK or LIKE engagement event. Any Exception from building or logging is caught and
     * ignored, so a logging failure does not interrupt tap handling.
     */
    private fun fireEngagementAnalytics(
        actionOn: String,
        ctaType: String,
        actionType: String,
        entityInfo: EntityInfo?,
        screenName: String,
        analyticsDreMeta: AnalyticsDreMeta?,
    ) {
        try {
            // The event name is LIKE when actionOn or actionType is "LIKE" or "UNLIKE", so both a
            // like and an un-like tap are logged under the event name LIKE.
            val analyticEvent = if (actionOn == "LIKE" || actionOn == "UNLIKE" || actionType == "LIKE" || actionType == "UNLIKE") {
                "LIKE"
            } else {
                "CLICK"
            }
            // A missing entityInfo gives an empty code and an empty type string.
            val grProductId = entityInfo?.entityId.orEmpty()
            val entityTypeStr = entityInfo?.entityType.orEmpty()
            // When fromStringVal finds no matching DQProductType, the logged entity type is 0.
            val dqType = DQProductType.fromStringVal(entityTypeStr)
            val entityType = dqType?.numVal ?: 0
            // Only the view-entire-discussion action is logged with the comment sub-entity type.
            val subEntityType = when (actionOn) {
                "COMMENTS_VIEW_ENTIRE_DISCUSSION" -> GRProductType.COMMENT.id
                else -> GRProductType.DX_FEED.id
            }
            // A null productId leaves extra empty; see mapFormatLegacyId.
            val builder = EventPurple.Builder()
                .eventName(analyticEvent)
                .entityType(entityType)
                .entityCode(grProductId)
                .subEntityType(subEntityType)
                .screenName(screenName)
                .actionOn(actionOn)
                .actionType(actionType)
                .ctaType(ctaType)
                .extra(mapFormatLegacyId(entityInfo?.productId))
            val builderWithMeta = applyPurpleDreMeta(builder, analyticsDreMeta)
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builderWithMeta)
                    .debug(AnalyticsDebug(DxCardAdapterClickUseCase::class.java.name))
                    .build(),
                context,
            )
        } catch (_: Exception) {

        }
    }

    /**
     * Logs a card tap in one of two shapes. From a detail screen with a parent entityInfo, it logs
     * CLICK_SUB with the parent as entity and the tapped item as sub-entity. Otherwise it logs
     * CLICK with the tapped item as entity and DX_FEED as sub type. Both attach the Param model's
     * metadata.
     */
    private fun sendCardClickAnalytics(
        clickedEntityInfo: EntityInfo,
        param: Param,
        ctaType: String,
    ) {
        val sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
        val meta = dreMetaFromFeedCard(param)

        // Example: isFromDetail = true with a parent entityInfo takes this branch, while
        // isFromDetail = true with a null entityInfo falls to the plain CLICK below.
        if (param.isFromDetail && param.entityInfo != null) {
            // The parent type maps through DQProductType; unknown or missing types are logged as
            // 0.
            val parentEntityType = DQProductType.fromStringVal(param.entityInfo?.entityType.orEmpty())?.numVal ?: 0
            val parentEntityCode = param.entityInfo?.entityId.orEmpty()

            val subEntityType = DQProductType.fromStringVal(clickedEntityInfo.entityType)?.numVal ?: 0
            val subEntityCode = clickedEntityInfo.entityId

            val builder = EventPurple.Builder()
                .eventName("CLICK_SUB")
                .screenName(sourceScreenName)
                .actionOn("FEED")
                .actionType("CLICK")
                .entityType(parentEntityType)
                .entityCode(parentEntityCode)
                .subEntityType(subEntityType)
                .subEntityCode(subEntityCode)
                .ctaType(ctaType)
                .extra(mapFormatLegacyId(clickedEntityInfo.productId))

            val builderWithMeta = applyPurpleDreMeta(builder, meta)

            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builderWithMeta)
                    .debug(AnalyticsDebug(DxCardAdapterClickUseCase::class.java.name))
                    .build(),
                context,
            )
        } else {
            // Unknown types fall back to GRProductType.DX_FEED.id here, not to 0 as in the branch
            // above.
            val entityType = DQProductType.fromStringVal(clickedEntityInfo.entityType)?.numVal ?: GRProductType.DX_FEED.id
            val entityCode = clickedEntityInfo.entityId

            val builder = EventPurple.Builder()
                .eventName("CLICK")
                .screenName(sourceScreenName)
                .actionOn("FEED")
                .actionType("CLICK")
                .entityType(entityType)
                .entityCode(entityCode)
                .ctaType(ctaType)
                .subEntityType(GRProductType.DX_FEED.id)
                .extra(mapFormatLegacyId(clickedEntityInfo.productId))

            val builderWithMeta = applyPurpleDreMeta(builder, meta)

            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builderWithMeta)
                    .debug(AnalyticsDebug(DxCardAdapterClickUseCase::class.java.name))
                    .build(),
                context,
            )
        }
    }

    /**
     * Logs a CLICK_SUB event from explicit entity and sub-entity values, with actionType fixed to
     * CLICK and no extra map. Exceptions are caught and ignored.
     */
    private fun sendSubClickAnalytics(
        actionOn: String,
        ctaType: String,
        entityCode: String,
        entityType: Int,
        subEntityType: Int,
        subEntityCode: String,
        screenName: String,
        analyticsDreMeta: AnalyticsDreMeta?,
    ) {
        try {
            val builder = EventPurple.Builder()
                .eventName("CLICK_SUB")
                .entityType(entityType)
                .entityCode(entityCode)
                .subEntityType(subEntityType)
                .subEntityCode(subEntityCode)
                .screenName(screenName)
                .actionOn(actionOn)
                .actionType("CLICK")
                .ctaType(ctaType)
            val builderWithMeta = applyPurpleDreMeta(builder, analyticsDreMeta)
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builderWithMeta)
                    .debug(AnalyticsDebug(DxCardAdapterClickUseCase::class.java.name))
                    .build(),
                context,
            )
        } catch (_: Exception) {}
    }

    /**
     * Logs a CLICK event. POST_ANONYMOUSLY and GOT_IT switch to an anonymous shape: entity code
     * "0", entity type POSTING_CARD and no sub-entity type, while extra still carries the
     * entityInfo's legacy id. For any other action the entity comes from entityInfo, unknown types
     * become 0, and subEntityType, DX_FEED by default, is added.
     */
    private fun sendClickAnalytics(
        actionOn: String,
        ctaType: String,
        entityInfo: EntityInfo?,
        subEntityType: Int = DQProductType.DX_FEED.numVal,
        screenName: String,
        analyticsDreMeta: AnalyticsDreMeta?,
    ) {
        val isAnonymousFlow = actionOn == "POST_ANONYMOUSLY" || actionOn == "GOT_IT"
        val entityCode = if (isAnonymousFlow) "0" else entityInfo?.entityId.orEmpty()
        val entityType =if(isAnonymousFlow) DQProductType.POSTING_CARD.numVal else  DQProductType.fromStringVal(entityInfo?.entityType.orEmpty())?.numVal ?: 0
        val extra = mapFormatLegacyId(entityInfo?.productId)
        try {
            val builder = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(entityType)
                .entityCode(entityCode)
                .screenName(screenName)
                .actionOn(actionOn)
                .actionType("CLICK")
                .ctaType(ctaType)
                .extra(extra)
            // The anonymous shape never receives a subEntityType, even when a caller passes one.
            val builderWithSubType = if (!isAnonymousFlow) {
                builder.subEntityType(subEntityType)
            } else {
                builder
            }
            val finalBuilder = applyPurpleDreMeta(builderWithSubType, analyticsDreMeta)
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(finalBuilder)
                    .debug(AnalyticsDebug(DxCardAdapterClickUseCase::class.java.name))
                    .build(),
                context,
            )
        } catch (_: Exception) {
            // avoid failure
        }
    }

    /**
     * Logs a COMMENT_REPLY tap against the parent post. Entity types here are GRProductType ids
     * rather than DQProductType values.
     */
    private fun sendDxReplyOnCommentPurpleAnalytics(state: SingleCommentCardViewState.OnReplyClicked, screenName: String) {
        val parent = state.parentEntityInfo
        // A null or blank parent id ends the method without logging anything.
        val parentCode = parent.entityId?.takeIf { !it.isNullOrBlank() } ?: return
        val parentEntityType = GRProductType.FEED.id
        val subEntityType = GRProductType.COMMENT.id
        // Uses the comment model's id when it is non-blank, otherwise the state's commentId.
        val subCode = state.comment.id.takeIf { !it.isNullOrBlank() } ?: state.commentId
        // Only a positive productId becomes legacy_id. Example: productId 0 gives extra =
        // {comment_id}, while 42 gives legacy_id "42" and comment_id.
        val legacyStr = parent.productId.takeIf { it > 0 }?.toString().orEmpty()
        val extra = buildMap {
            if (legacyStr.isNotBlank()) put("legacy_id", legacyStr)
            put("comment_id", state.commentId)
        }
        try {
            val base = EventPurple.Builder()
                .eventName("CLICK")
                .screenName(screenName)
                .entityType(parentEntityType)
                .entityCode(parentCode)
                .subEntityType(subEntityType)
                .subEntityCode(subCode)
                .actionType("CLICK")
                .actionOn("COMMENT_REPLY")
                .ctaType("BUTTON")
                .extra(extra)
            val withDre = applyPurpleDreMeta(base, state.analyticsDreMeta)
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(withDre)
                    .debug(AnalyticsDebug(DxCardAdapterClickUseCase::class.java.name))
                    .build(),
                context,
            )
        } catch (_: Exception) {}
    }

    /**
     * Logs a pair of events like the sponsor channel tap does, but with the USER sub type on both:
     * a CLICK on PROFILE, then ITEM_TRIGGERED for ANONYMOUS_PROFILE_CLICK with sub-entity code
     * ANONYMOUS. A productId of 0 leaves extra empty only in the second event.
     */
    fun logGrandRoundAnonymousEducationOpened(
        entityInfo: EntityInfo,
        screenName: String,
        analyticsDreMeta: AnalyticsDreMeta?,
    ) {
        val screen = screenName
        sendClickAnalytics(
            actionOn = "PROFILE",
            ctaType = "CARD",
            entityInfo = entityInfo,
            subEntityType = GRProductType.USER.id,
            screenName = screen,
            analyticsDreMeta = analyticsDreMeta,
        )
        val legacy = entityInfo.productId.takeIf { it != 0 }
        itemTriggeredEvent(
            entityInfo = entityInfo,
            transactionType = "ANONYMOUS_PROFILE_CLICK",
            screenName = screen,
            extra = mapFormatLegacyId(legacy),
            analyticsDreMeta = analyticsDreMeta,
            subEntityType = GRProductType.USER.id,
            subEntityCode = "ANONYMOUS",
        )
    }

    /**
     * Logs POST_ANONYMOUSLY, which sendClickAnalytics handles in its anonymous shape, so
     * entityInfo contributes only its legacy id.
     */
    fun logGrandRoundAnonymousEducationPrimary(
        entityInfo: EntityInfo,
        screenName: String,
        analyticsDreMeta: AnalyticsDreMeta?,
    ) {
        sendClickAnalytics(
            actionOn = "POST_ANONYMOUSLY",
            ctaType = "BUTTON",
            entityInfo = entityInfo,
            screenName = screenName,
            analyticsDreMeta = analyticsDreMeta,
        )
    }

    /**
     * Logs GOT_IT in the same anonymous shape.
     */
    fun logGrandRoundAnonymousEducationSecondary(
        entityInfo: EntityInfo,
        screenName: String,
        analyticsDreMeta: AnalyticsDreMeta?,
    ) {
        sendClickAnalytics(
            actionOn = "GOT_IT",
            ctaType = "BUTTON",
            entityInfo = entityInfo,
            screenName = screenName,
            analyticsDreMeta = analyticsDreMeta,
        )
    }
    /**
     * Logs an ITEM_TRIGGERED event whose transactionType names the action. An explicit
     * subEntityType wins, and subEntityCode is added only when it is non-blank. Otherwise a
     * present entityInfo supplies its productType unless that is 0. With neither, no sub-entity
     * fields are set. Exceptions are caught and ignored.
     */
    fun itemTriggeredEvent(
        entityInfo: EntityInfo?,
        transactionType: String,
        screenName: String,
        extra: Map<String, String> = emptyMap(),
        analyticsDreMeta: AnalyticsDreMeta? = null,
        subEntityType: Int? = null,
        subEntityCode: String? = null,
    ) {
        val entityCode = entityInfo?.entityId.orEmpty()
        val entityType = DQProductType.fromStringVal(entityInfo?.entityType.orEmpty())?.numVal ?: 0
        try {
            val builder = EventPurple.Builder()
                .eventName("ITEM_TRIGGERED")
                .screenName(screenName)
                .entityType(entityType)
                .entityCode(entityCode)
                .transactionType(transactionType)
                .extra(extra)
            // Example: subEntityType = USER id with subEntityCode "ANONYMOUS" sets both fields;
            // subEntityType null with entityInfo.productType = 0 sets neither.
            when {
                subEntityType != null -> {
                    builder.subEntityType(subEntityType)
                    subEntityCode?.takeIf { it.isNotBlank() }?.let { builder.subEntityCode(it) }
                }
                entityInfo != null -> {
                    val fromEntity = entityInfo.productType
                    if (fromEntity != 0) builder.subEntityType(fromEntity)
                }
            }
            val finalBuilder = applyPurpleDreMeta(builder, analyticsDreMeta)
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(finalBuilder)
                    .debug(AnalyticsDebug(DxCardAdapterClickUseCase::class.java.name))
                    .build(),
                context,
            )
        } catch (_: Exception) {}
    }

    /**
     * A null id gives an empty map. 0 is kept as legacy_id "0", so callers that want to drop 0
     * filter it out first, as the anonymous profile events do.
     */
    fun mapFormatLegacyId(legacyId: Int?): Map<String, String> {
        return if (legacyId != null) mapOf("legacy_id" to legacyId.toString()) else emptyMap()
    }

    /**
     * Collectors see only states emitted after they subscribe, since the flow keeps no replay.
     */
    override fun collect(): Flow<ViewState> {
        return uiStates.asSharedFlow()
    }


}
