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
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.socialactions.usecase.BookmarkUseCase
import com.qualetro.domain.composite.socialactions.usecase.LikeUseCase
import com.qualetro.domain.composite.socialactions.usecase.PostCommentUseCase
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase
import com.qualetro.domain.composite.webinar.usecase.SocialActionUseCase
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import com.qualetro.feature.composite.grandround.view.popup.PopMenuConfig
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuType
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.usecase.FlowHandler
import dagger.Lazy
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Handles the clicks of an article (clinical resource) card. The split files beside it hold its
 * pieces (comment menu, reply and channel destinations, like, bookmark and channel results); this
 * class holds what they read and dispatches each state to them. It lives per activity and launches
 * its requests in that activity's lifecycle scope.
 */
@ActivityScoped
class GRArticleAdapterClickUseCase @Inject constructor(
    @param:ActivityContext internal val context: Context,
    internal val navigation: NavigationManager,
    internal val grInteractor: GRInteractor,
    private val imageLoader: ImageLoader,
    internal val localizationManager: LocalizationManager,
    private val popupMenuManager: PopupMenuManager,
    private val grProductsUiModelMapper: GRProductsUiModelMapper,
    private val bookmarkUseCase: BookmarkUseCase,
    private val likeUseCase: LikeUseCase,
    private val socialActionUseCase: SocialActionUseCase,
    private val channelSubscribeUseCase: ChannelSubscribeUseCase,
    internal val analyticsManager: AnalyticsManager,
    internal val sharedPrefManager: Lazy<SharedPrefManager>,
    private val postCommentUseCase: PostCommentUseCase,
    private val updateConnectionStatusUseCase: UpdateConnectionStatusUseCase,
    internal val associationProcessSubmissionUseCase: AssociationProcessSubmissionUseCase,
) : FlowHandler<Any?, ViewState>() {

    /** Cast on first use: the injected context must be an AppCompatActivity. */
    private val scope by lazy { (context as AppCompatActivity).lifecycleScope }

    /** No replay and no buffer: a state emitted while nobody collects is dropped. */
    internal val uiStates = MutableSharedFlow<ViewState>()

    private fun screenName(param: Param): String = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()

    /** The article of the list whose id is [id], or null when the list does not hold it. */
    private fun article(param: Param, id: String?): GRArticleDataModel? =
        param.model?.list?.filterNotNull()?.asSequence()
            ?.flatMap { it.products.orEmpty().asSequence() }
            ?.filterIsInstance<GRArticleDataModel>()
            ?.firstOrNull { it.id?.toString() == id }

    internal fun dreMetaFromArticle(article: GRArticleDataModel?): AnalyticsDreMeta? =
        article?.metaDataResponse?.toAnalyticsDreMetaOrNull()

    private fun deepLink(param: Param, link: DeeplinkType, config: DeeplinkConfig) {
        navigation.navigate { Destination.DeepLink(context, link, config, screenName(param)) }
    }

    private fun openComments(param: Param, id: String) {
        article(param, id)?.let { deepLink(param, DeeplinkType.COMMENT_LIST_CLINICAL_RESOOURCE, DeeplinkConfig(it)) }
    }

    private suspend fun handleStates(param: Param) {
        when (val state = param.state) {
            is GrArticleAdapterViewState.OnItemClicked -> {
                val meta = state.metaData
                sendDefaultAnalyticsPurple(screenName(param), "CLICK", "ARTICLE", GRProductType.ARTICLE.id, "${meta.id}", "CARD", meta.analyticsDreMeta)
                deepLink(param, DeeplinkType.CLINICAL_DETAIL, DeeplinkConfig(meta.id, null, meta.safeUrl, 0, meta.ecId, true))
            }

            is GrArticleAdapterViewState.OnLikeClicked -> {
                val meta = state.metaData
                sendDefaultAnalyticsPurple(screenName(param), "LIKE", if (state.isLiked) "LIKE" else "UNLIKE", GRProductType.ARTICLE.id, "${meta.id}", "ENGAGEMENT_BAR", meta.analyticsDreMeta)
                like(state.isLiked, "${meta.id}", meta.position ?: -1, state.entityCode)
            }

            is GrArticleAdapterViewState.OnBookmarkClicked -> {
                val meta = state.metaData
                bookmark(meta.isBookmarked == true, meta.id, meta.position ?: -1)
            }

            is GrArticleAdapterViewState.OnCommentClicked -> openComments(param, "${state.metaData.id}")
            is GrArticleAdapterViewState.OnCommentCountClicked -> openComments(param, "${state.id}")
            is GrArticleAdapterViewState.OnCommentViewMoreClicked -> openComments(param, state.id)

            is GrArticleAdapterViewState.OnCommentReplyClicked -> {
                val article = article(param, state.id) ?: return
                article.commentList?.firstOrNull { it.commentId?.toString() == state.commentId }?.let {
                    navigation.navigate(GRArticleAdapterClickUseCaseHandleStates14Lambda(it, state, this, article, param))
                }
            }

            is GrArticleAdapterViewState.OnCommentMoreMenuClicked -> {
                val article = article(param, state.id)
                val comment = article?.commentList?.firstOrNull { it.commentId?.toString() == state.commentId }
                val isMine = comment?.userCustomId != null && comment.userCustomId == sharedPrefManager.get().userCustomId
                popupMenuManager.showPopup(
                    state.anchorView,
                    if (isMine) PopupMenuType.MY_COMMENT else PopupMenuType.OTHER_COMMENT,
                    PopMenuConfig.Custom(
                        isConnected = comment?.userConnectionStatus,
                        isChatAllowed = comment?.userChatAllowed,
                        isConnectionAllowed = comment?.userConnectionAllowed,
                    ),
                    GRArticleAdapterClickUseCaseHandleStates11(
                        param, article, this, state.position,
                        state.analyticsDreMeta ?: dreMetaFromArticle(article), comment?.comment, comment, state
                    )
                )
            }

            is GrArticleAdapterViewState.OnChannelItemClicked ->
                navigation.navigate(GRArticleAdapterClickUseCaseHandleStates5Lambda1(this, state.channelId, param))

            is GrArticleAdapterViewState.OnChannelFollowClicked ->
                state.metaData.channel?.let { subscribeChannel(it, state.metaData.isFollowed == true) }

            is GrArticleAdapterViewState.OnUserProfileClicked ->
                deepLink(param, DeeplinkType.PROFILE, DeeplinkConfig(state.customId))

            is GrArticleAdapterViewState.OnShareClicked ->
                grInteractor.share(context as Activity, GRProductType.ARTICLE.id, state.metaData.id)

            is GrArticleAdapterViewState.OnContentAutoSearchClicked ->
                grInteractor.onAutoSearchClicked(state.url, screenName(param))

            is GrArticleAdapterViewState.OnMaskButtonClicked ->
                processSubmission(param.analyticsExtraInfo, AssociationSectionType.NONE)

            else -> Unit
        }
    }

    /**
     * Logs one purple CLICK event for the card. dqProductType, when given, names the sub-entity
     * (a comment) and extraValue its code.
     */
    internal fun sendDefaultAnalyticsPurple(
        screenName: String,
        eventName: String,
        actionOn: String,
        entityType: Int,
        entityCode: String,
        ctaType: String,
        meta: AnalyticsDreMeta?,
        dqProductType: Int? = null,
        extraValue: String? = null,
    ) {
        var builder = EventPurple.Builder()
            .eventName(eventName)
            .screenName(screenName)
            .entityType(entityType)
            .entityCode(entityCode)
            .actionType("CLICK")
            .actionOn(actionOn)
            .ctaType(ctaType)
        if (dqProductType != null) builder = builder.subEntityType(dqProductType).subEntityCode(extraValue.orEmpty())
        if (meta != null) builder = builder.dreMeta(meta.algo, meta.type, meta.refKey)
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(GRArticleAdapterClickUseCase::class.java.name))
                .build(),
            context
        )
    }

    /** Shows the new like state at once and takes it back when the request fails. */
    private fun like(isLiked: Boolean, articleId: String, position: Int, entityCode: String?) {
        socialActionUseCase.execute(
            SocialActionUseCase.Param(
                action = if (isLiked) SocialActionUseCase.ACTION_LIKE else SocialActionUseCase.ACTION_UNLIKE,
                entityType = SocialActionUseCase.ENTITY_TYPE_ARTICLE,
                entityCode = entityCode ?: articleId
            )
        )
            .onStart { LikeArticleUpdateEmitter(articleId, position, isLiked, entityCode.orEmpty(), this@GRArticleAdapterClickUseCase)(this) }
            .catch { LikeArticleErrorHandler(isLiked, articleId, position, entityCode.orEmpty(), articleId.toIntOrNull(), this@GRArticleAdapterClickUseCase)(this, it) }
            .flowOnIO()
            .launchIn(scope)
    }

    private fun bookmark(isBookmarked: Boolean, id: Int, position: Int) {
        bookmarkUseCase.execute(BookmarkUseCase.Param(isBookmarked, id.toString(), GRProductType.ARTICLE))
            .onStart { GRArticleAdapterClickUseCaseBookmark1(position, id, isBookmarked, this@GRArticleAdapterClickUseCase)(this) }
            .onEach { GRArticleAdapterClickUseCaseBookmarkOnError1(position, id, isBookmarked, this@GRArticleAdapterClickUseCase)(it) }
            .flowOnIO()
            .launchIn(scope)
    }

    private fun subscribeChannel(channel: ChannelUiModel, isSubscribed: Boolean) {
        channelSubscribeUseCase.execute(
            ChannelSubscribeUseCase.Param(isSubscribed, channel.channelSafeUrl.image ?: "", channel.channelId.toString())
        )
            .onStart { subscribeChannelFollowed(channel, isSubscribed) }
            .onEach { subscribeChannelError(it, channel, isSubscribed) }
            .flowOnIO()
            .launchIn(scope)
    }

    internal fun postArticleComment(
        type: CommentActionType,
        commentId: String,
        articleId: String,
        comment: String,
        position: Int
    ) {
        postCommentUseCase.execute(PostCommentUseCase.Param(type, commentId, articleId, comment, GRProductType.ARTICLE))
            .onEach { postCommentResult(it, type, articleId, commentId, position) }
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
                emitConnectionStatusOnSuccess(it, status, customId)
                emitConnectionStatusOnError(it)
            }
            .flowOnIO()
            .launchIn(scope)
    }

    /** Fire and forget: the association submission runs in the activity scope. */
    internal fun processSubmission(info: AnalyticsUIInfo?, sectionType: AssociationSectionType) =
        scope.launch { processSubmission(sectionType, info) }

    override fun collect(): Flow<ViewState> = uiStates.asSharedFlow()

    /** The input must be a Param; anything else throws ClassCastException. */
    override suspend fun start(param: Any?) = handleStates(param as Param)

    data class Param(
        val state: GrArticleAdapterViewState,
        val model: GRDataModel?,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )
}
