package com.qualetro.feature.composite.grandround.usecase

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.AssociationSectionType
import com.qualetro.data.composite.grandround.constants.CommentActionType
import com.qualetro.data.composite.grandround.constants.ConnectionActionType
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.grandround.usecases.FeedPollUseCase
import com.qualetro.domain.composite.socialactions.usecase.LikeUseCase
import com.qualetro.domain.composite.socialactions.usecase.PostCommentUseCase
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase
import com.qualetro.domain.composite.webinar.usecase.SocialActionUseCase
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.feed.mapper.GRCommentToWebinarCommentUseCase
import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionConfig
import com.qualetro.feature.composite.dxfeed.moreoption.PublisherType
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.usecase.subscribeChannel as onSubscribeChannelStart
import com.qualetro.feature.composite.grandround.view.popup.PopMenuConfig
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuType
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Handles the clicks of a grand round feed post card. The split files beside it hold its pieces
 * (analytics senders, channel follow dialog, comment and profile menus, connection, poll and
 * like results); this class holds the dependencies they read and dispatches each state to them.
 * It lives per activity and launches its requests in that activity's lifecycle scope.
 */
@ActivityScoped
class GRFeedAdapterClickUseCase @Inject constructor(
    @param:ActivityContext internal val context: Context,
    internal val navigation: NavigationManager,
    private val popupMenuManager: PopupMenuManager,
    private val updateConnectionStatusUseCase: UpdateConnectionStatusUseCase,
    private val postCommentUseCase: PostCommentUseCase,
    private val likeUseCase: LikeUseCase,
    private val socialActionUseCase: SocialActionUseCase,
    private val channelSubscribeUseCase: ChannelSubscribeUseCase,
    internal val grInteractor: GRInteractor,
    internal val prefManager: SharedPrefManager,
    internal val localizationManager: LocalizationManager,
    private val imageLoader: ImageLoader,
    internal val analyticsManager: AnalyticsManager,
    internal val associationProcessSubmissionUseCase: AssociationProcessSubmissionUseCase,
    private val pollUseCase: FeedPollUseCase,
    private val commentMapper: GRCommentToWebinarCommentUseCase,
    private val grProductsUiModelMapper: GRProductsUiModelMapper,
) : FlowHandler<Any?, ViewState>() {

    /** Cast on first use: the injected context must be an AppCompatActivity. */
    internal val scope by lazy { (context as AppCompatActivity).lifecycleScope }

    /** No replay and no buffer: a state emitted while nobody collects is dropped. */
    internal val uiStates = MutableSharedFlow<ViewState>()

    private fun screenName(param: Param): String = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()

    /** The feed post of the list whose id is [feedId], or null when the list does not hold it. */
    private fun feedModel(param: Param, feedId: String?): GRFeedDataModel? =
        param.model?.list?.filterNotNull()?.asSequence()
            ?.flatMap { it.products.orEmpty().asSequence() }
            ?.filterIsInstance<GRFeedDataModel>()
            ?.firstOrNull { it.feedId?.toString() == feedId }

    /** The clicked row's DRE meta, else the one the feed post's metadata carries. */
    internal fun feedRowDreMeta(clicked: GRFeedAdapterViewState, param: Param): AnalyticsDreMeta? =
        clicked.analyticsDreMeta ?: feedModel(param, clicked.feedId)?.metaDataResponse?.toAnalyticsDreMetaOrNull()

    private fun deepLink(param: Param, link: DeeplinkType, config: DeeplinkConfig) {
        navigation.navigate {
            Destination.DeepLink(context = context, link = link, config = config, sourceScreenName = screenName(param))
        }
    }

    private suspend fun handleStates(param: Param) {
        when (val state = param.state) {
            is GRFeedAdapterViewState.OnItemClicked -> {
                sendAnalytics(state.metadata, param.screenExtras)
                deepLink(param, DeeplinkType.FEED_DETAIL, DeeplinkConfig(productId = state.feedId))
            }

            is GRFeedAdapterViewState.OnLikeClicked -> {
                sendAnalytics(state.metadata, param.screenExtras)
                like(state.isLiked, state.feedId, state.code, state.position)
            }

            // The post's more options as the newer cards show them: its bookmark is saved from the sheet; its publisher
            // (channel, else author) and, on the user's own post, edit and delete act through MoreOptionAction.
            is GRFeedAdapterViewState.OnHeaderMoreOptionClicked -> feedModel(param, state.feedId)?.let { feed ->
                val publisher = when (feed.publisherType()) {
                    DQProductType.CHANNEL -> PublisherType.CHANNEL
                    DQProductType.USER -> PublisherType.PROFILE
                    else -> PublisherType.NONE
                }
                grInteractor.showDxFeedMoreOptionBottomSheet((context as AppCompatActivity).supportFragmentManager,
                    DQMoreOptionConfig(showPublisherTab = !state.hidePublisher, publisherType = publisher, showEditTab = feed.isAuthor == 1,
                        showDeleteTab = feed.isAuthor == 1,
                        isBookmarked = feed.isBookmarked == 1, entityInfo = EntityInfo(productId = feed.feedId ?: -1,
                        rawProductType = GRProductType.FEED.id, entityId = feed.entityCode ?: feed.feedId.toString())), screenName(param),
                    onBookmarkUpdate = { code, isBookmarked -> scope.launch { UpdateFeedBookmarkAction(this@GRFeedAdapterClickUseCase, isBookmarked, code)() } },
                    onDismiss = {}, setOnOptionSelectedListener = MoreOptionAction(feed, this, param, false))
            }

            is GRFeedAdapterViewState.OnBookmarkClicked -> {
                sendAnalytics(state.metadata, param.screenExtras)
                UpdateFeedBookmarkAction(this, state.isBookmarked, state.feedId)()
            }

            is GRFeedAdapterViewState.OnCommentClicked -> {
                sendAnalytics(state.metadata, param.screenExtras)
                feedModel(param, state.feedId)?.let { navigation.navigate(CommentListDestination(it, this, param)) }
            }

            is GRFeedAdapterViewState.OnCommentCountClicked -> {
                sendAnalytics(state.metadata, param.screenExtras)
                feedModel(param, state.feedId)?.let { navigation.navigate(CommentListDestination(it, this, param)) }
            }

            is GRFeedAdapterViewState.OnCommentViewMoreClicked -> {
                sendAnalytics(state.metadata, param.screenExtras)
                feedModel(param, state.feedId)?.let { navigation.navigate(CommentListDestination(it, this, param)) }
            }

            is GRFeedAdapterViewState.OnCommentReplyClicked -> {
                val comment = feedModel(param, state.feedId)?.commentList
                    ?.firstOrNull { it.commentId?.toString() == state.commentId }
                commentMapper(comment)?.let { navigation.navigate(CommentReplyDeeplink(state, it, this, param)) }
            }

            is GRFeedAdapterViewState.OnCommentMoreMenuClicked -> {
                val feed = feedModel(param, state.feedId)
                val comment = feed?.commentList?.firstOrNull { it.commentId?.toString() == state.commentId }
                val isMine = comment?.userCustomId != null && comment.userCustomId == prefManager.userCustomId
                popupMenuManager.showPopup(
                    state.anchorView,
                    if (isMine) PopupMenuType.MY_COMMENT else PopupMenuType.OTHER_COMMENT,
                    PopMenuConfig.Custom(
                        isConnected = comment?.userConnectionStatus,
                        isChatAllowed = comment?.userChatAllowed,
                        isConnectionAllowed = comment?.userConnectionAllowed,
                    ),
                    FeedCommentMenuHandler(
                        state.commentId, this, screenName(param), "COMMENT", "MORE_OPTION",
                        feedRowDreMeta(state, param), comment, feed, param, state
                    )
                )
            }

            is GRFeedAdapterViewState.OnViewMoreClicked -> {
                val feed = feedModel(param, state.feedId)
                popupMenuManager.showPopup(state.anchorView, PopupMenuType.PROFILE) { holder ->
                    ProfileMenuItemAction(feed?.userProfile, this, param, feed, state)(holder)
                }
            }

            is GRFeedAdapterViewState.OnChannelFollowClicked -> {
                val channel = state.channelUIModel
                AlertDialogUtil.showChannelTNCDialog(
                    context as Activity, channel, true, imageLoader, localizationManager,
                    ChannelFollowDialogListener(channel, this, param, feedRowDreMeta(state, param) ?: AnalyticsDreMeta(), state),
                    onTncClicked = { grInteractor.redirectToTncUrl(it) },
                    sharedPrefManager = prefManager
                ).show()
            }

            is GRFeedAdapterViewState.OnChannelProfileClicked ->
                deepLink(param, DeeplinkType.CHANNEL_DETAIL, DeeplinkConfig(state.channelId))

            is GRFeedAdapterViewState.OnConnectClicked -> {
                sendUserAnalytics(state.userFeedMetadata)
                if (prefManager.isVerifiedUser()) {
                    updateConnectionStatus(
                        ConnectionStatus.SENT_PENDING, ConnectionActionType.ADD,
                        feedModel(param, state.feedId)?.userProfile?.customId.orEmpty(), GRProductType.FEED
                    )
                } else {
                    processSubmission(param.analyticsExtraInfo, AssociationSectionType.OPEN_CONNECTION)
                }
            }

            is GRFeedAdapterViewState.OnPollSelected -> {
                sendPollAnalytics(state.pollMetaData)
                pollUseCase.execute(
                    FeedPollUseCase.Param(feedId = state.pollMetaData.feedId, optionId = state.pollMetaData.pollId.toString())
                ).flowOnIO().onEach { resource ->
                    // The poll helpers take the list without null entries; only success and error reach them.
                    // They run on the click collector's (main) thread: the error's toast shows there.
                    val polls = when (resource) {
                        is Resource.Success -> Resource.Success(resource.data?.filterNotNull())
                        is Resource.Error -> resource
                        else -> return@onEach
                    }
                    handlePollSubmitted(polls, state)
                    handlePollUpdateError(polls)
                }.collect()
            }

            is GRFeedAdapterViewState.OnUserProfileClicked -> {
                sendAnalytics(state.metadata, param.screenExtras)
                deepLink(param, DeeplinkType.PROFILE, DeeplinkConfig(state.customId))
            }

            is GRFeedAdapterViewState.OnProfilePicClicked -> {
                sendUserAnalytics(state.userFeedMetadata)
                feedModel(param, state.feedId)?.userProfile?.customId?.let {
                    deepLink(param, DeeplinkType.PROFILE, DeeplinkConfig(it))
                }
            }

            is GRFeedAdapterViewState.OnUserCommunityClicked -> navigation.navigate {
                Destination.Target(context = context, id = state.communityId.toIntOrNull(), type = TargetType.COMMUNITY_DETAIL.id)
            }

            is GRFeedAdapterViewState.OnMetaPreviewClicked -> state.metaUrl?.let {
                deepLink(param, DeeplinkType.DEFAULT_WEB_VIEW, DeeplinkConfig(it))
            }

            is GRFeedAdapterViewState.OnContentAutoSearchClicked ->
                grInteractor.onAutoSearchClicked(state.url.orEmpty(), screenName(param))

            is GRFeedAdapterViewState.OnRepostClicked -> {
                sendAnalytics(state.metadata, param.screenExtras)
                feedModel(param, state.feedId)?.let { grInteractor.repostClicked(context, it, state.metadata.repostMetaData, param.analyticsExtraInfo) }
            }

            is GRFeedAdapterViewState.OnShareClicked -> {
                sendAnalytics(state.metadata, param.screenExtras)
                grInteractor.share(context as Activity, GRProductType.FEED.id, state.feedId)
            }

            is GRFeedAdapterViewState.OnVerifyClicked -> {
                sendAnalytics(state.metadata, param.screenExtras)
                processSubmission(param.analyticsExtraInfo, AssociationSectionType.NONE)
            }

            is GRFeedAdapterViewState.OnMaskButtonClicked ->
                processSubmission(param.analyticsExtraInfo, AssociationSectionType.NONE)

            else -> Unit
        }
    }

    /** Shows the new like state at once and takes it back only when the request fails. */
    private fun like(isLiked: Boolean, feedId: String, code: String, position: Int) {
        socialActionUseCase.execute(
            SocialActionUseCase.Param(
                action = if (isLiked) SocialActionUseCase.ACTION_LIKE else SocialActionUseCase.ACTION_UNLIKE,
                entityType = SocialActionUseCase.ENTITY_TYPE_FEED,
                entityCode = code.ifBlank { feedId }
            )
        )
            .onStart { LikeUpdateCollector(isLiked, feedId, position, this@GRFeedAdapterClickUseCase)(this) }
            .onEach { handleLikeError(this@GRFeedAdapterClickUseCase, it, isLiked, feedId, position) }
            .flowOnIO()
            .launchIn(scope)
    }

    /** Called when the user puts off following a channel in its dialog. */
    internal suspend fun runChannelFollowNoClick(
        clicked: GRFeedAdapterViewState.OnChannelFollowClicked,
        param: Param
    ) = sendChannelFollowLaterAnalytics(clicked, this, param)

    internal fun channelTnCClick(channel: ChannelUiModel, param: Param): Destination =
        ChannelTncClickDestination(this, channel, param)()

    /** Follows or unfollows a channel; the follow shows at once and is taken back on error. */
    internal fun subscribeChannel(channel: ChannelUiModel, isSubscribed: Boolean) {
        channelSubscribeUseCase.execute(
            ChannelSubscribeUseCase.Param(isSubscribed, channel.channelSafeUrl.image ?: "", channel.channelId.toString())
        )
            .onStart { onSubscribeChannelStart(channel, isSubscribed) }
            .onEach { subscribeChannelOnError(channel, isSubscribed, it) }
            .flowOnIO()
            .launchIn(scope)
    }

    internal fun postCommentForFeed(
        type: CommentActionType,
        commentId: String,
        feedId: String,
        comment: String,
        position: Int
    ) {
        postCommentUseCase.execute(PostCommentUseCase.Param(type, commentId, feedId, comment, GRProductType.FEED))
            .onEach { PostCommentSuccessHandler(type, feedId, commentId, position, this@GRFeedAdapterClickUseCase)(it) }
            .flowOnIO()
            .launchIn(scope)
    }

    internal fun updateConnectionStatus(
        status: ConnectionStatus,
        actionType: ConnectionActionType,
        customId: String,
        productType: GRProductType
    ) {
        ConnectionStatusFilterFlow(
            updateConnectionStatusUseCase.execute(
                UpdateConnectionStatusUseCase.Param(action = status, requestCustomId = customId, actionType = actionType)
            ).distinctUntilChanged(),
            productType
        )
            .onEach {
                ConnectionStatusSuccessHandler(status, customId, this@GRFeedAdapterClickUseCase).invoke(it)
                ConnectionStatusErrorHandler(this@GRFeedAdapterClickUseCase).invoke(it)
            }
            .flowOnIO()
            .launchIn(scope)
    }

    /** Fire and forget: the association submission runs in the activity scope. */
    internal fun processSubmission(info: AnalyticsUIInfo?, sectionType: AssociationSectionType) =
        scope.launch { ProcessSubmissionTask(sectionType, this@GRFeedAdapterClickUseCase, info)() }

    override fun collect(): Flow<ViewState> = uiStates.asSharedFlow()

    /** The input must be a Param; anything else throws ClassCastException. */
    override suspend fun start(param: Any?) = handleStates(param as Param)

    /**
     * state selects the branch; model is the feed list the posts are looked up in by id;
     * misc is what the layout click use case hands on with the state.
     */
    data class Param(
        val state: GRFeedAdapterViewState,
        val model: GRDataModel?,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null,
        val misc: Any? = null
    )
}
