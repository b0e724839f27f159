/*
 * Handles clicks coming from a DocTalk feed adapter. Callers pass a Param to start, and
 * handleStates picks a branch by the concrete GRDocTalkAdapterViewState. Most branches first log
 * an analytics event through one of the sendAnalytics* helpers and then act: they navigate, show a
 * dialog, popup or bottom sheet, or launch a network flow. Flow results come back as ViewState
 * values emitted on uiStates, which collect exposes to the screen. The lazily resolved activity
 * and its lifecycleScope are shared by every launched flow, so that work is bound to the
 * activity's lifecycle.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AlertDialog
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
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.socialactions.usecase.LikeUseCase
import com.qualetro.domain.composite.socialactions.usecase.PostCommentUseCase
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase
import com.qualetro.domain.composite.webinar.usecase.SocialActionUseCase
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionConfig
import com.qualetro.feature.composite.dxfeed.moreoption.PublisherType
import com.qualetro.feature.composite.grandround.adapter.GRFeedCommentOverflowPurple
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.metadata.RepostMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import com.qualetro.feature.composite.grandround.view.popup.PopMenuConfig
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuOptionType
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuType
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.callbacks.OnDialogYesNoListener
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.CommentConfig
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.usecase.FlowHandler
import dagger.Lazy
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.feature.composite.grandround.states.DocTalkCommentViewState
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.json.toJSONArray
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.firstOrNull

/**
 * One instance exists per activity scope, and it receives the activity context through
 * ActivityContext. As a FlowHandler it takes untyped input in start and publishes ViewState values
 * through collect. sharedPrefManager is a dagger Lazy, so the preference manager is only created
 * on the first get() call, which happens in the CONNECT menu option, in the channel dialog and in
 * isUserCustomIdSame.
 */
@ActivityScoped
class GRDocTalkAdapterClickUseCase @Inject constructor(
    @param:ActivityContext internal val context: Context,
    internal val navigation: NavigationManager,
    private val likeUseCase: LikeUseCase,
    private val socialActionUseCase: SocialActionUseCase,
    private val grInteractor: GRInteractor,
    private val grProductsUiModelMapper: GRProductsUiModelMapper,
    private val channelSubscribeUseCase: ChannelSubscribeUseCase,
    private val imageLoader: ImageLoader,
    internal val localizationManager: LocalizationManager,
    internal val analyticsManager: AnalyticsManager,
    private val sharedPrefManager: Lazy<SharedPrefManager>,
    private val updateConnectionStatusUseCase: UpdateConnectionStatusUseCase,
    private val postCommentUseCase: PostCommentUseCase,
    private val popupMenuManager: PopupMenuManager,
    internal val associationProcessSubmissionUseCase: AssociationProcessSubmissionUseCase,
) : FlowHandler<Any?, ViewState>() {

    /**
     * The cast runs on first access, so the injected context must be an AppCompatActivity. Any
     * other Context type throws ClassCastException the first time a branch needs activity, scope
     * or the fragment manager.
     */
    private val activity by lazy { context as AppCompatActivity }

    /**
     * This flow is created with no replay and no buffer, so emit suspends until every current
     * collector has received the value. If nothing is collecting yet, the value is dropped, and a
     * screen must subscribe through collect before states are produced.
     */
    internal val uiStates = MutableSharedFlow<ViewState>()
    /**
     * Coroutines launched here are cancelled when the activity lifecycle reaches DESTROYED. This
     * cancels in-flight like, comment, subscribe and connection requests together with their UI
     * updates.
     */
    private val scope by lazy { activity.lifecycleScope }

    /**
     * Attaches the three DRE fields only when there is something to send. A null meta, or one
     * whose isEffectivelyEmpty returns true, leaves the builder untouched, so events never carry
     * blank dreMeta values.
     */
    private fun applyPurpleDreMeta(
        builder: EventPurple.Builder,
        meta: AnalyticsDreMeta?,
    ): EventPurple.Builder {
        if (meta == null || meta.isEffectivelyEmpty()) return builder
        return builder.dreMeta(meta.algo, meta.type, meta.refKey)
    }

    /**
     * This is the last-resort DRE source for most branches. It returns null when the model is null
     * or has no metaDataResponse, and in that case events are built without DRE fields.
     */
    internal fun dreMetaFromDocTalk(model: GRDocTalkDataModel?): AnalyticsDreMeta? =
        model?.metaDataResponse?.toAnalyticsDreMetaOrNull()

    /**
     * Each branch smart-casts param.state to its subtype, so the fields read inside a branch
     * belong to that click type. Analytics is always logged before the action in the same branch,
     * so an event is recorded even if navigation or the request later fails.
     */
    private suspend fun handleStates(param: Param) {
        // State types without a branch, and OnMaskButtonClicked, fall through and do nothing.
        when (param.state) {
            is GRDocTalkAdapterViewState.OnLikeClicked -> {
                // The event's actionOn comes from the model's isLike, while the request below uses
                // state.isLiked. For example, isLike 0 gives "LIKE", and any other value such as 1
                // gives "UNLIKE". The entity code prefers the model's entityCode and otherwise
                // uses the metadata id. The legacy id prefers docTalksId.
                sendAnalyticsPurpleWithLegacyId(
                    analyticsExtraInfo = param.analyticsExtraInfo,
                    eventName = "LIKE",
                    actionOn = if (param.model.isLike == 0) "LIKE" else "UNLIKE",
                    entityType = (GRProductType.DOCTALK).id,
                    entityCode = param.model.entityCode ?: "${param.state.metadata.id}",
                    ctaType = "ENGAGEMENT_BAR",
                    legacyId = "${param.model.docTalksId ?: param.state.metadata.id}",
                    docTalkMetadata = param.state.metadata,
                    analyticsDreMeta = param.state.metadata.analyticsDreMeta
                        ?: dreMetaFromDocTalk(param.model),
                )
                // state.isLiked is passed as the action to perform. The private overload sends
                // "LIKE" when it is true and does not invert it. When entityCode is null, the
                // stringified state id is used as the entity code.
                like(
                    param.state.isLiked,
                    "${param.state.id}",
                    param.state.position,
                    param.model.entityCode
                )
            }

            is GRDocTalkAdapterViewState.OnDocTalkClicked -> {
                // Both the event and the redirect depend on metaData. A click whose metaData is
                // null therefore logs nothing and does not navigate.
                param.state.metaData?.let {
                    sendAnalyticsPurpleWithLegacyId(
                        analyticsExtraInfo = param.analyticsExtraInfo,
                        eventName = "CLICK",
                        actionOn = "DOCTALKS",
                        entityType = (GRProductType.DOCTALK).id,
                        entityCode = param.model.entityCode ?: "${it.id}",
                        ctaType = "CARD",
                        legacyId = "${param.model.docTalksId ?: param.model.productTypeId ?: it.id}",
                        docTalkMetadata = it,
                        analyticsDreMeta = it.analyticsDreMeta ?: dreMetaFromDocTalk(param.model),
                    )
                }
                param.state.metaData?.let { redirectToDoctalkDetail(it) }
            }

            is GRDocTalkAdapterViewState.OnLikesCountClicked -> {
                // This call uses positional arguments for the first six parameters.
                // screenNameFallback is only used when analyticsExtraInfo is null, because no
                // docTalkMetadata is passed in this branch.
                sendAnalyticsPurpleWithLegacyId(
                    param.analyticsExtraInfo, "CLICK", "LIKE_COUNT", (GRProductType.DOCTALK).id,
                    param.model.entityCode ?: "${param.state.id}", "ENGAGEMENT_BAR",
                    legacyId = "${param.model.docTalksId ?: param.state.id}",
                    screenNameFallback = param.screenExtras.screenType.name.toString(),
                    analyticsDreMeta = param.state.analyticsDreMeta ?: dreMetaFromDocTalk(param.model),
                )
                // The like-list deep link carries the same DRE chosen for the event, so the
                // analytics from the next screen can be tied to this click.
                val config = DeeplinkConfig(
                    null,
                    param.state.id,
                    (GRProductType.DOCTALK).id,
                    analyticsDreMeta = param.state.analyticsDreMeta ?: dreMetaFromDocTalk(param.model)
                )
                // The lambda builds the destination only when navigation invokes it. If the caller
                // supplied no screen name, sourceScreenName falls back to an empty string.
                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.LIKE_LIST,
                        config,
                        sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
                    )
                }
            }

            is GRDocTalkAdapterViewState.OnCommentCountClicked -> {
                // The first non-null value wins. For example, with entityCode null, docTalksId 42
                // and productTypeId 7, the code is "42". When all three are null, it is the empty
                // string.
                val entityCode = param.model.entityCode
                    ?: param.model.docTalksId?.toString()
                    ?: param.model.productTypeId?.toString()
                    ?: ""
                // The model's own productType is used as the event's entityType when it is
                // present. So this event can report a type other than DOCTALK, unlike most other
                // branches.
                val productType = param.model.productType ?: (GRProductType.DOCTALK).id
                sendAnalyticsPurpleWithLegacyId(
                    analyticsExtraInfo = param.analyticsExtraInfo,
                    eventName = "CLICK",
                    actionOn = "COMMENT_COUNT",
                    entityType = productType,
                    entityCode = entityCode,
                    ctaType = "ENGAGEMENT_BAR",
                    legacyId = "${param.model.docTalksId ?: param.state.metadata.id}",
                    docTalkMetadata = param.state.metadata,
                    analyticsDreMeta = param.state.metadata.analyticsDreMeta
                        ?: dreMetaFromDocTalk(param.model),
                )
                // The destination object receives the model, the state, this use case and the
                // whole param, so it can build its own target and reach back into this class.
                navigation.navigate(GRDocTalkCommentListDestination(param.model, param.state, this, param))
            }

            is GRDocTalkAdapterViewState.OnChannelItemClicked -> {
                // A missing channel or channelId becomes 0. That 0 is logged as the sub-entity
                // code and is also passed to openChannelDetail.
                val channelId = param.model.channel?.channelId ?: 0
                val entityCode = param.model.entityCode ?: (param.model.docTalksId?.toString()
                    ?: "${param.state.modelId}")
                sendAnalyticsPurpleWithLegacyId(
                    analyticsExtraInfo = param.analyticsExtraInfo,
                    eventName = "CLICK_SUB",
                    actionOn = "PROFILE",
                    entityType = (GRProductType.DOCTALK).id,
                    entityCode = entityCode,
                    ctaType = "CARD",
                    legacyId = "${param.model.docTalksId ?: param.state.modelId}",
                    analyticsDreMeta = param.state.analyticsDreMeta ?: dreMetaFromDocTalk(param.model),
                    subEntityType = DQProductType.CHANNEL.numVal,
                    subEntityCode = "$channelId",
                )
                // This call receives the activity rather than the raw context, which forces the
                // lazy cast above.
                grInteractor.openChannelDetail(activity, channelId, "")
            }

            is GRDocTalkAdapterViewState.OnCommentClicked -> {
                // The legacy id falls back to the state id when docTalksId is null. The DRE
                // prefers the metadata's own value over one derived from the model.
                sendAnalyticsPurpleWithLegacyId(
                    param.analyticsExtraInfo, "CLICK", "COMMENT", (GRProductType.DOCTALK).id,
                    param.model.entityCode ?: "${param.state.id}", "ENGAGEMENT_BAR",
                    legacyId = "${param.model.docTalksId ?: param.state.id}",
                    docTalkMetadata = param.state.metadata,
                    analyticsDreMeta = param.state.metadata.analyticsDreMeta
                        ?: dreMetaFromDocTalk(param.model),
                )
                // This is the same redirect used for a card click. The deep link opens the detail
                // screen with its comment section requested open.
                redirectToDoctalkDetail(param.state.metadata)
            }

            is GRDocTalkAdapterViewState.OnShareClicked -> {
                // The entity code and legacy id fall back to metaData.id, which is non-null in
                // this state, unlike OnDocTalkClicked.
                sendAnalyticsPurpleWithLegacyId(
                    param.analyticsExtraInfo, "CLICK", "SHARE", (GRProductType.DOCTALK).id,
                    param.model.entityCode ?: "${param.state.metaData.id}", "ENGAGEMENT_BAR",
                    legacyId = "${param.model.docTalksId ?: param.state.metaData.id}",
                    docTalkMetadata = param.state.metaData,
                    analyticsDreMeta = param.state.metaData.analyticsDreMeta
                        ?: dreMetaFromDocTalk(param.model),
                )
                // The model is mapped once here, and the result is the last argument of the repost
                // call below.
                val config = grProductsUiModelMapper.convert(param.model)
                // The DRE comes from three sources in order: the metadata, the model's
                // metaDataResponse, then the caller's extra info. This gives the repost screen the
                // most specific value available.
                val dreFromMetaData = param.state.metaData.analyticsDreMeta
                    ?: dreMetaFromDocTalk(param.model)
                    ?: param.analyticsExtraInfo?.analyticsDreMeta
                // sourceScreenName falls back to analyticsScreenName, so the repost screen still
                // gets a source name when the caller only set the screen name.
                grInteractor.openStoryRepostV2(
                    param.model,
                    null,
                    null,
                    null,
                    AnalyticsUIInfo(
                        analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName,
                        sourceScreenName = param.analyticsExtraInfo?.sourceScreenName
                            ?: param.analyticsExtraInfo?.analyticsScreenName,
                        analyticsDreMeta = dreFromMetaData,
                    ),
                    null,
                    null,
                    config,
                )
            }

            is GRDocTalkAdapterViewState.OnChannelFollowClicked -> {
                // channelModel may be null. In that case only the follow-click event below is
                // sent; no dialog opens and no navigation happens.
                val channelModel = param.state.metaData.channel
                val context = context
                // The follow-click event is logged before the subscribed check, so it is recorded
                // for both the dialog path and the detail path.
                AnalyticsUtil.sendAnalyticsChannelFollowClick(
                    context, AnalyticsUIInfo(
                        param.analyticsExtraInfo?.analyticsScreenName,
                        null,
                        false,
                        null,
                        "${channelModel?.channelId}",
                        (GRProductType.CHANNEL).id,
                        null,
                        param.state.metaData.productType,
                        "${param.state.metaData.id}",
                        analyticsDreMeta = param.state.metaData.analyticsDreMeta
                            ?: param.analyticsExtraInfo?.analyticsDreMeta
                            ?: dreMetaFromDocTalk(param.model),
                    )
                )
                channelModel?.let { channel ->
                    if (channel.isSubscribed == (0)) {
                        // The pop-up impression is logged just before the dialog is built, and
                        // only on the unsubscribed path.
                        AnalyticsUtil.sendAnalyticsForChannelPopUp(
                            context,
                            AnalyticsUIInfo(
                                analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                                entityCode = ("${channel.channelId}"),
                                entityType = ((GRProductType.CHANNEL).id),
                                analyticsDreMeta = param.analyticsExtraInfo?.analyticsDreMeta
                            )
                        )
                        // Each listener callback captures channel and param from this click. Yes
                        // triggers the subscribe request and No only logs and closes. The TNC link
                        // goes either through onTncClick with a channel or through the separate
                        // onTncClicked lambda.
                        val popupDialog =
                            AlertDialogUtil.showChannelTNCDialog(activity,
                                channel,
                                true,
                                imageLoader,
                                localizationManager,
                                object :
                                    OnDialogYesNoListener {
                                    // The No button logs a "CHANNEL_SUBSCRIBE_LATER" event without
                                    // DRE meta and then closes the dialog without any request.
                                    override fun onNoClick(dialogData: Any?, dialog: AlertDialog) {
                                        AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                                            context, AnalyticsUIInfo(
                                                analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName
                                                    ?: "",
                                                entityCode = ("${channel.channelId}"),
                                                entityType = ((GRProductType.CHANNEL).id),
                                                ctaType = "CHANNEL_SUBSCRIBE_LATER"
                                            )
                                        )
                                        dialog.dismiss()
                                    }

                                    // Navigation only happens when the dialog passes a
                                    // ChannelUiModel. The dialog is not dismissed here, so it
                                    // stays open when the user returns.
                                    override fun onTncClick(
                                        dialogData: Any?,
                                        dialog: AlertDialog,
                                    ) {
                                        // Any other dialogData type is ignored, so the TNC link
                                        // does nothing in that case.
                                        if (dialogData is ChannelUiModel) {
                                            navigation.navigate(
                                                GRDocTalkTncDestination(
                                                    this@GRDocTalkAdapterClickUseCase,
                                                    dialogData,
                                                    param
                                                )
                                            )
                                        }
                                    }

                                    // The Yes button logs the subscribe event first, then starts
                                    // the request, then dismisses the dialog. The request runs in
                                    // the activity's lifecycleScope, so dismissing does not cancel
                                    // it.
                                    override fun onYesClick(dialogData: Any?, dialog: AlertDialog) {
                                        AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                                            context, AnalyticsUIInfo(
                                                analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName
                                                    ?: "",
                                                entityCode = ("${channel.channelId}"),
                                                entityType = ((GRProductType.CHANNEL).id),
                                                ctaType = "CHANNEL_SUBSCRIBED",
                                                analyticsDreMeta = param.analyticsExtraInfo?.analyticsDreMeta
                                            )
                                        )
                                        // The channel's current isSubscribed flag is passed as
                                        // converted by toBoolean. A missing position becomes -1
                                        // before it reaches the start and error handlers.
                                        subscribeChannel(
                                            channel,
                                            channel.isSubscribed.toBoolean(),
                                            param.state.metaData.position ?: -1
                                        )
                                        dialog.dismiss()
                                    }
                                },
                                onTncClicked = {
                                    grInteractor.redirectToTncUrl(it)
                                },
                                sharedPrefManager = sharedPrefManager.get()
                            )
                        // The dialog is only built and shown when isSubscribed is exactly 0. Any
                        // other value takes the else branch and skips the dialog.
                        popupDialog.show()
                    } else {
                        // When the channel is already followed, the user is taken straight to the
                        // content detail screen instead of being asked again.
                        val config =
                            DeeplinkConfig(
                                productId = param.state.metaData.id,
                                productType = (GRProductType.DOCTALK).id,
                            )

                        navigation.navigate {
                            Destination.DeepLink(
                                context = context,
                                link = if (param.state.metaData.productType == (GRProductType.DOCTALK).id) {
                                    DeeplinkType.DOCTALK_VIDEO_DETAIL
                                } else {
                                    DeeplinkType.DOCTALK_SERIES_DETAIL
                                },
                                config = config,
                                sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: ""
                            )
                        }
                    }
                }
            }

            is GRDocTalkAdapterViewState.OnCommentViewMoreClicked -> {
                // The event needs metadata, so a null metadata skips analytics. Navigation below
                // still runs in that case.
                param.state.metadata?.let { metadata ->
                    val entityCode = param.model.entityCode
                        ?: param.model.docTalksId?.toString()
                        ?: param.model.productTypeId?.toString()
                        ?: ""
                    val productType = param.model.productType ?: (GRProductType.DOCTALK).id
                    // The legacy id first uses docTalksId, then productTypeId, and then state.id
                    // when the stringified result is empty. For example, docTalksId null and
                    // productTypeId 7 give "7", and both null give state.id.
                    sendAnalyticsPurpleWithLegacyId(
                        analyticsExtraInfo = param.analyticsExtraInfo,
                        eventName = "CLICK",
                        actionOn = "COMMENTS_VIEW_ENTIRE_DISCUSSION",
                        entityType = productType,
                        entityCode = entityCode,
                        ctaType = "TEXT",
                        legacyId = (
                                (param.model.docTalksId ?: param.model.productTypeId)?.toString()
                                    ?: ""
                                ).ifEmpty { param.state.id },
                        docTalkMetadata = metadata,
                        analyticsDreMeta = metadata.analyticsDreMeta
                            ?: dreMetaFromDocTalk(param.model),
                        subEntityType = GRProductType.COMMENT.id,
                    )
                }
                // This runs outside the metadata let block, so the view-more screen opens whether
                // or not an event was logged.
                navigation.navigate(
                    GRDocTalkCommentViewMoreDestination(
                        param.model, param.state, this, param
                    )
                )
            }

            is GRDocTalkAdapterViewState.OnRepostClicked -> {
                // This logs the repost click with the same id and DRE fallbacks as the share
                // branch.
                sendAnalyticsPurpleWithLegacyId(
                    param.analyticsExtraInfo, "CLICK", "REPOST", (GRProductType.DOCTALK).id,
                    param.model.entityCode ?: "${param.state.metadata.id}", "ENGAGEMENT_BAR",
                    legacyId = "${param.model.docTalksId ?: param.state.metadata.id}",
                    docTalkMetadata = param.state.metadata,
                    analyticsDreMeta = param.state.metadata.analyticsDreMeta
                        ?: dreMetaFromDocTalk(param.model),
                )
                // The extra info is copied with only the metadata's DRE. The model-derived
                // fallback used for the event is not applied here, so the repost flow can get a
                // null DRE even when the event had one. When analyticsExtraInfo is null, null is
                // passed.
                grInteractor.repostClicked(
                    context, param.model, RepostMetaData(
                        position = param.state.position,
                        articleId = param.model.docTalksId,
                    ),
                    param.analyticsExtraInfo?.copy(
                        analyticsDreMeta = param.state.metadata.analyticsDreMeta,
                    )
                )
            }

            is GRDocTalkAdapterViewState.OnCommentReplyClicked -> {
                // state.commentId is matched against both the numeric commentId, compared as a
                // string, and commentCode. Either identifier therefore finds the comment.
                val comment = param.model.commentList?.firstOrNull {
                    it.commentId?.toString() == param.state.commentId || it.commentCode == param.state.commentId
                }
                // The resolved comment's numeric id is preferred. If there is no match, or the id
                // is blank, the raw state value is used.
                val resolvedCommentId = comment?.commentId?.toString()?.takeIf { it.isNotBlank() }
                    ?: param.state.commentId
                val legacyId = param.model.docTalksId?.toString().orEmpty()
                // The entity code falls back from a non-blank entityCode to docTalksId and then to
                // state.id. For example, a blank entityCode with docTalksId null gives state.id.
                val resolvedEntityCode = param.model.entityCode?.takeIf { it.isNotBlank() }
                    ?: (legacyId.ifBlank { param.state.id })
                // The extra map always records the raw state id and state comment id, while
                // subEntityCode uses the resolved comment id. So the two can differ when the state
                // held a commentCode.
                sendAnalyticsPurpleWithExtra(
                    analyticsExtraInfo = param.analyticsExtraInfo,
                    actionOn = "COMMENT_REPLY",
                    entityType = GRProductType.DOCTALK.id,
                    entityCode = resolvedEntityCode,
                    ctaType = "BUTTON",
                    extra = mapOf(
                        "legacy_id" to param.state.id,
                        "comment_id" to param.state.commentId,
                    ),
                    analyticsDreMeta = param.state.analyticsDreMeta
                        ?: param.model.metaDataResponse?.toAnalyticsDreMetaOrNull(),
                    subEntityType = GRProductType.COMMENT.id,
                    subEntityCode = resolvedCommentId,
                )
                // comment may be null when no list entry matched. The reply-list link is still
                // opened with a null comment in its config.
                navigation.navigate(handleStatesDestination(comment, param))
            }

            is GRDocTalkAdapterViewState.OnCommentLikeClicked -> {
                // Blank values are skipped at each step, so an empty entityCode does not hide a
                // usable docTalksId.
                val resolvedEntityCode = param.model.entityCode?.takeIf { it.isNotBlank() }
                    ?: param.model.docTalksId?.toString()?.takeIf { it.isNotBlank() }
                    ?: param.state.id

                sendAnalyticsPurple(
                    analyticsExtraInfo = param.analyticsExtraInfo,
                    eventName = "CLICK",
                    actionOn = "LIKE",
                    entityType = GRProductType.DOCTALK.id,
                    entityCode = resolvedEntityCode,
                    ctaType = "ENGAGEMENT_BAR",
                    docTalkMetadata = param.state.metadata,
                    subEntityType = GRProductType.COMMENT.id,
                    subEntityCode = param.state.commentId.toString(),
                    extra = mapOf(
                        "legacy_id" to param.state.id,
                    ),
                    analyticsDreMeta = param.state.metadata.analyticsDreMeta
                        ?: dreMetaFromDocTalk(param.model),
                )

                // The match here is on the numeric commentId only. A comment that is missing from
                // the model's list counts as not liked.
                val targetComment = param.model.commentList?.firstOrNull {
                    it.commentId == param.state.commentId
                }
                // Whether the request likes or unlikes comes from the stored isUpVoted, not from
                // which button was pressed.
                val currentState = targetComment?.isUpVoted ?: false

                // toggleCommentLike inverts currentState. For example, isUpVoted true sends
                // "UNLIKE".
                toggleCommentLike(
                    id = param.state.id,
                    commentId = param.state.commentId,
                    isLiked = currentState,
                    position = param.state.position
                )
            }

            is GRDocTalkAdapterViewState.OnCommentUnLikeClicked -> {
                // This mirrors the like branch, but the event carries no docTalkMetadata. Its
                // screen name therefore only comes from analyticsExtraInfo.
                val resolvedEntityCode = param.model.entityCode?.takeIf { it.isNotBlank() }
                    ?: param.model.docTalksId?.toString()?.takeIf { it.isNotBlank() }
                    ?: param.state.id

                sendAnalyticsPurple(
                    analyticsExtraInfo = param.analyticsExtraInfo,
                    eventName = "CLICK",
                    actionOn = "UNLIKE",
                    entityType = GRProductType.DOCTALK.id,
                    entityCode = resolvedEntityCode,
                    ctaType = "ENGAGEMENT_BAR",
                    docTalkMetadata = null,
                    subEntityType = GRProductType.COMMENT.id,
                    subEntityCode = "${param.state.commentId}",
                    extra = mapOf(
                        "legacy_id" to param.state.id,
                    ),
                    analyticsDreMeta = param.state.analyticsDreMeta
                        ?: dreMetaFromDocTalk(param.model),
                )

                // As in the like branch, the stored isUpVoted decides the action. So this branch
                // sends "LIKE" when the comment is not currently up-voted.
                val targetComment = param.model.commentList?.firstOrNull {
                    it.commentId == param.state.commentId
                }
                val currentIsLiked = targetComment?.isUpVoted ?: false
                toggleCommentLike(
                    id = param.state.id,
                    commentId = param.state.commentId,
                    isLiked = currentIsLiked,
                    position = param.state.position
                )
            }

            is GRDocTalkAdapterViewState.OnCommentMoreMenuClicked -> {
                // popupMenu is the feed model, not a menu. Every menu option below reads from it
                // and from menuComment, both captured at the moment of the click.
                val popupMenu = param.model
                val fallbackDre = dreMetaFromDocTalk(popupMenu)
                // All menu events share this DRE, which prefers the state's value over the one
                // derived from the model.
                val dreForComment = param.state.analyticsDreMeta ?: fallbackDre

                // The comment whose numeric id matches state.commentId is chosen first. If none
                // matches, the last comment in the list is used, and if the list is empty or null
                // the value is null.
                val menuComment = when {
                    popupMenu.commentList?.any { it.commentId?.toString() == param.state.commentId } == true ->
                        popupMenu.commentList!!.first { it.commentId?.toString() == param.state.commentId }
                    // The !! is reached only when the list was checked to be non-empty on the line
                    // above.
                    !popupMenu.commentList.isNullOrEmpty() -> popupMenu.commentList!!.last()
                    else -> null
                }
                // The screen name and the raw entityType string are only read by the
                // connection-request log further down.
                val screenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
                val entityType = popupMenu.entityType.orEmpty()
                // A non-zero commentId is used as is. A zero or null id falls back to commentCode,
                // and then to an empty string. The empty value later disables the
                // connection-request event.
                val commentEventId = when {
                    menuComment?.commentId?.let { it != 0 } == true ->
                        menuComment!!.commentId!!.toString()
                    menuComment != null -> menuComment.commentCode ?: ""
                    else -> ""
                }
                // The model's entityType string is mapped to its numeric value. An unknown or
                // empty string falls back to the DOCTALK id.
                val entityTypeOrdinal = DQProductType.fromStringVal(popupMenu.entityType.orEmpty())
                    ?.numVal ?: GRProductType.DOCTALK.id
                // A blank entityCode falls back to docTalksId, and when both are missing the
                // result is an empty string.
                val menuEntityCode = popupMenu.entityCode?.takeIf { it.isNotBlank() }
                    ?: popupMenu.docTalksId?.toString().orEmpty()
                // The menu shows the own-comment options only when the comment author's customId
                // equals the stored user id. Otherwise it shows the options for another user's
                // comment.
                val menuItemType = when {
                    isUserCustomIdSame(menuComment?.userCustomId) -> PopupMenuType.MY_COMMENT
                    else -> PopupMenuType.OTHER_COMMENT
                }
                // The connection and chat flags come from the chosen comment, so the popup can
                // offer or hide CONNECT and CHAT_MESSAGE per author.
                val menuConfig = PopMenuConfig.Custom(
                    isConnected = menuComment?.userConnectionStatus,
                    isChatAllowed = menuComment?.userChatAllowed,
                    isConnectionAllowed = menuComment?.userConnectionAllowed,
                )
                // The callback receives the chosen option, and show() is called on the value
                // showPopup returns. Options without a branch are ignored.
                popupMenuManager.showPopup(param.state.anchorView, menuItemType, menuConfig) { menu ->
                    when (menu.type) {
                        // EDIT logs with the mapped entity type and then opens the edit screen.
                        // The screen gets a config holding the comment and the model's
                        // productType.
                        PopupMenuOptionType.EDIT -> {
                            val eventAnalyticsDreMeta = dreForComment
                            sendAnalyticsPurple(
                                analyticsExtraInfo = param.analyticsExtraInfo,
                                eventName = "CLICK",
                                actionOn = "EDIT",
                                entityType = entityTypeOrdinal,
                                entityCode = menuEntityCode,
                                ctaType = "TEXT",
                                docTalkMetadata = null,
                                subEntityType = DQProductType.COMMENT.numVal,
                                subEntityCode = menuComment?.commentId?.toString() ?: "",
                                analyticsDreMeta = eventAnalyticsDreMeta,
                            )
                            // This destination receives this use case and param, like the other
                            // destination objects.
                            navigation.navigate(
                                GRDocTalkEditCommentDestination(
                                    this,
                                    DeeplinkConfig(menuComment, productType = popupMenu.productType),
                                    param,
                                )
                            )
                        }

                        // REMOVE sends the delete request right away; there is no confirmation
                        // step in this handler.
                        PopupMenuOptionType.REMOVE -> {
                            val eventAnalyticsDreMeta = dreForComment
                            sendAnalyticsPurple(
                                analyticsExtraInfo = param.analyticsExtraInfo,
                                eventName = "CLICK",
                                actionOn = "DELETE",
                                entityType = entityTypeOrdinal,
                                entityCode = menuEntityCode,
                                ctaType = "TEXT",
                                docTalkMetadata = null,
                                subEntityType = DQProductType.COMMENT.numVal,
                                subEntityCode = menuComment?.commentId?.toString() ?: "",
                                analyticsDreMeta = eventAnalyticsDreMeta,
                            )
                            // This calls the private postComment overload. Its success handler is
                            // built from the action, parent id, comment id and position.
                            postComment(
                                action = CommentActionType.DELETE,
                                commentId = "${menuComment?.commentId}",
                                parentProductId = "${popupMenu.docTalksId}",
                                comment = menuComment?.comment ?: "",
                                productType = GRProductType.DOCTALK,
                                position = param.state.position
                            )
                        }

                        // REPORT is logged with the comment as the main entity and with no
                        // sub-entity, unlike EDIT and REMOVE.
                        PopupMenuOptionType.REPORT -> {
                            val eventAnalyticsDreMeta = dreForComment
                            sendAnalyticsPurple(
                                analyticsExtraInfo = param.analyticsExtraInfo,
                                eventName = "CLICK",
                                actionOn = "REPORT",
                                entityType = GRProductType.COMMENT.id,
                                entityCode = menuComment?.commentId?.toString() ?: "",
                                ctaType = "MORE_OPTION",
                                docTalkMetadata = null,
                                analyticsDreMeta = eventAnalyticsDreMeta,
                            )
                            // The report config is built from the COMMENT type and the comment's
                            // numeric id.
                            navigation.navigate(
                                GRDocTalkReportDestination(
                                    this,
                                    DeeplinkConfig(GRProductType.COMMENT.id, null, menuComment?.commentId),
                                    param
                                )
                            )
                        }

                        // The profile click is logged through AnalyticsUtil rather than an
                        // EventPurple builder.
                        PopupMenuOptionType.VIEW_PROFILE -> {
                            AnalyticsUtil.sendAnalyticsProfileClick(
                                context, AnalyticsUIInfo(
                                    param.analyticsExtraInfo?.analyticsScreenName ?: "",
                                    null,
                                    false,
                                    null,
                                    menuComment?.userCustomId,
                                    GRProductType.USER.id,
                                    "VIEW_USER_PROFILE",
                                    GRProductType.COMMENT.id,
                                    "${menuComment?.commentId}",
                                    "MORE_OPTION"
                                )
                            )
                            // The profile destination's config holds only the author's customId,
                            // which may be null.
                            navigation.navigate(
                                GRDocTalkProfileDestination(
                                    this,
                                    DeeplinkConfig(menuComment?.userCustomId),
                                    param
                                )
                            )
                        }

                        // The chat screen opens with the author's details. A missing userChatId
                        // becomes 0.
                        PopupMenuOptionType.CHAT_MESSAGE -> {
                            grInteractor.openDCChatMessageSendActivity(
                                chatId = menuComment?.userChatId ?: 0,
                                fullName = menuComment?.userName,
                                specialityName = menuComment?.userSpeciality,
                                profilePic = menuComment?.userProfileImage,
                                customId = menuComment?.userCustomId,
                                uuid = menuComment?.userUuid
                            )
                        }

                        // The stored verification flag decides the path. A verified user toggles a
                        // connection request, and any other user is sent to the association flow.
                        PopupMenuOptionType.CONNECT -> {
                            if (sharedPrefManager.get().isVerifiedUser()) {
                                // A request already sent and pending is withdrawn. Any other
                                // status sends a new request.
                                val isPendingStatus =
                                    (menuComment?.userConnectionStatus == ConnectionStatus.SENT_PENDING.id)

                                // The connection event needs both a comment id and a target
                                // customId. The status update below runs even when this check
                                // fails.
                                if (commentEventId.isNotBlank() && !menuComment?.userCustomId.isNullOrBlank()) {

                                    val connectionActionType = if (isPendingStatus) {
                                        "CONNECTION_REQUEST_WITHDRAW"
                                    } else {
                                        "CONNECTION_REQUEST_SENT"
                                    }

                                    // The raw entityType string is passed here, not the mapped
                                    // ordinal used by the EDIT and REMOVE events.
                                    GRFeedCommentOverflowPurple.logConnectionRequestFromCommentOverflow(
                                        context = context,
                                        screenName = screenName,
                                        actionOn = connectionActionType,
                                        parentEntityTypeFromFeed = entityType,
                                        parentEntityCode = menuEntityCode,
                                        connectionTargetCustomId = menuComment?.userCustomId.orEmpty(),
                                        commentId = commentEventId,
                                        feedLegacyId = popupMenu.docTalksId?.toString(),
                                        analyticsDreMeta = dreForComment,
                                    )

                                }

                                // A pending request is removed using the EDIT action type.
                                // Otherwise SENT_PENDING is requested with ADD. A missing customId
                                // is sent as an empty string.
                                if (isPendingStatus) {
                                    updateConnectionStatus(
                                        action = ConnectionStatus.REMOVE,
                                        actionType = ConnectionActionType.EDIT,
                                        customId = menuComment?.userCustomId ?: "",
                                        productType = GRProductType.COMMENT
                                    )
                                } else {
                                    updateConnectionStatus(
                                        action = ConnectionStatus.SENT_PENDING,
                                        actionType = ConnectionActionType.ADD,
                                        customId = menuComment?.userCustomId ?: "",
                                        productType = GRProductType.COMMENT
                                    )
                                }

                            } else {
                                // This launches the suspend overload in scope, because the popup
                                // callback cannot suspend.
                                processSubmission(param.analyticsExtraInfo, AssociationSectionType.OPEN_CONNECTION)
                            }
                        }

                        else -> Unit
                    }
                }.show()
            }

            is GRDocTalkAdapterViewState.OnCommentTagUserClicked -> {
                // The profile deep link is keyed by the tagged user's id.
                val config = DeeplinkConfig(param.state.userId)
                // The entity code falls back to state.id only when entityCode is null or blank.
                // Unlike other branches, docTalksId is not consulted.
                sendCommentTagUserAnalytics(
                    screenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    entityCode = param.model.entityCode?.takeIf { it.isNotBlank() } ?: param.state.id,
                    commentId = param.state.commentId,
                    taggedUserId = param.state.userId ?: "",
                    analyticsDreMeta = param.state.analyticsDreMeta ?: dreMetaFromDocTalk(param.model),
                )
                navigation.navigate {
                    Destination.DeepLink(
                        context = context,
                        link = DeeplinkType.PROFILE,
                        config = config,
                        sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }

            is GRDocTalkAdapterViewState.OnUserProfileClicked -> {
                // The profile link is the same in both analytics paths. Only the event differs,
                // depending on whether the avatar was inside a comment.
                val config = DeeplinkConfig(param.state.customId)
                // A profile opened from a comment builds its event by hand. A profile opened from
                // the post itself uses the generic profile-click helper.
                if (param.state.commentId != null) {
                    // An entityType string that does not map to a known type falls back to 0.
                    val commentType = DQProductType.fromStringVal(param.model.entityType.orEmpty())
                    val entityType = commentType?.numVal ?: 0
                    // The metadata id is used as the entity code when the model has no usable
                    // entityCode.
                    val fallbackEntityCode = param.model.entityCode?.takeIf { it.isNotBlank() }
                        ?: "${param.state.metadata.id}"
                    try {
                        val purpleMetadata: Map<String, String> =
                            mutableMapOf<String, String>().apply {
                                put(
                                    "legacy_id",
                                    "${param.model.docTalksId ?: param.state.metadata.id}",
                                )
                                put("comment_id", param.state.commentId.toString())
                            }
                        val commentProfileDre = param.state.metadata.analyticsDreMeta
                            ?: dreMetaFromDocTalk(param.model)
                        // The start time is the current wall-clock time in milliseconds, as text.
                        // The DRE is applied last, and only when it is not empty.
                        val eventPurple = EventPurple.Builder()
                            .eventName("CLICK_SUB")
                            .screenName(param.analyticsExtraInfo?.analyticsScreenName ?: "")
                            .entityType(entityType)
                            .entityCode(fallbackEntityCode)
                            .subEntityType(DQProductType.USER.numVal)
                            .subEntityCode(param.state.customId)
                            .actionType("CLICK")
                            .actionOn("PROFILE_COMMENT")
                            .ctaType("CARD")
                            .type("PROFILE_COMMENT")
                            .startTime("${System.currentTimeMillis()}")
                            .extra(purpleMetadata)
                            .let { applyPurpleDreMeta(it, commentProfileDre) }
                        // The event config is built and logged in the same try block, so any
                        // exception from building or logging is caught.
                        val purpleConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(eventPurple)
                            .debug(AnalyticsDebug(this::class.java.name))
                            .build()
                        AnalyticsManagerPurple.logEvent(purpleConfig, context)
                    } catch (e: Exception) {
                        // Analytics failures must not block navigation to the profile.
                    }
                } else {
                    // This path runs when the state has no comment id. The state id goes in as the
                    // comment reference and the CTA is "ICON".
                    AnalyticsUtil.sendAnalyticsProfileClick(
                        context, AnalyticsUIInfo(
                            param.analyticsExtraInfo?.analyticsScreenName ?: "",
                            null,
                            false,
                            null,
                            param.state.customId,
                            GRProductType.USER.id,
                            "VIEW_USER_PROFILE",
                            GRProductType.COMMENT.id,
                            param.state.id,
                            "ICON"
                        )
                    )
                }
                // This runs after either analytics path, including after a caught exception.
                navigation.navigate {
                    Destination.DeepLink(
                        context = context,
                        link = DeeplinkType.PROFILE,
                        config = config,
                        sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }

            is GRDocTalkAdapterViewState.OnAutoCommentAdded -> {
                // The suggestion chip is logged before the comment is posted. state.id is the
                // entity code and the suggestion id is the sub-entity.
                sendSubAnalyticsPurple(
                    analyticsExtraInfo = param.analyticsExtraInfo,
                    entityType = GRProductType.DOCTALK.id,
                    entityCode = "${param.state.id}",
                    autoCommentId = "${param.state.autoCommentId}",
                    analyticsDreMeta = param.state.analyticsDreMeta ?: dreMetaFromDocTalk(param.model),
                )
                // The suggestion is posted as an ADD with its own id as the comment id and
                // state.id as the parent.
                postComment(
                    action = CommentActionType.ADD,
                    commentId = "${param.state.autoCommentId}",
                    parentProductId = "${param.state.id}",
                    comment = param.state.autoComment,
                    productType = GRProductType.DOCTALK,
                    position = param.state.position
                )
            }

            is GRDocTalkAdapterViewState.OnContentAutoSearchClicked -> {
                // Trimming means a commentId made only of spaces, such as "  ", counts as no
                // comment.
                val commentIdForAnalytics = param.state.commentId.trim()
                // Without a comment, the event omits both the comment_id extra and the sub-entity
                // type.
                val hasComment = commentIdForAnalytics.isNotEmpty()
                // The same non-blank fallback chain as the comment like branches: entityCode, then
                // docTalksId, then state.id.
                val entityCodeForAnalytics = param.model.entityCode
                    ?.takeIf { it.isNotBlank() }
                    ?: param.model.docTalksId?.toString()?.takeIf { it.isNotBlank() }
                    ?: param.state.id

                sendAnalyticsPurpleWithExtra(
                    analyticsExtraInfo = param.analyticsExtraInfo,
                    actionOn = "LINK",
                    entityType = GRProductType.DOCTALK.id,
                    entityCode = entityCodeForAnalytics,
                    ctaType = "TEXT",
                    extra = if (hasComment) mapOf("comment_id" to commentIdForAnalytics) else emptyMap(),
                    analyticsDreMeta = param.state.analyticsDreMeta
                        ?: dreMetaFromDocTalk(param.model),
                    subEntityType = if (hasComment) GRProductType.COMMENT.id else null
                )

                // The link URL and screen name are handed over as they are. A missing screen name
                // stays null rather than becoming "".
                grInteractor.onAutoSearchClicked(
                    param.state.url,
                    param.analyticsExtraInfo?.analyticsScreenName
                )
            }

            is GRDocTalkAdapterViewState.OnMoreOptionsClick -> {
                val data = param.model

                // A null channel or id counts as 0, which is treated as not valid.
                val isCommunityValid = (data.channel?.communityID ?: 0) != 0
                val isChannelValid = (data.channel?.channelId ?: 0) != 0

                // Both ids non-zero gives COMMUNITY, and only a channel id gives CHANNEL. A
                // community id without a channel id, or neither id, gives NONE. For example,
                // channelId 5 and communityID 0 give CHANNEL.
                val publisherType = when {
                    isChannelValid && isCommunityValid -> PublisherType.COMMUNITY
                    isChannelValid -> PublisherType.CHANNEL
                    else -> PublisherType.NONE
                }
                // A missing docTalksId becomes 0 and a missing entityCode becomes "".
                val entityInfo = EntityInfo(
                    data.docTalksId ?: 0,
                    DQProductType.DOCTALK.numVal,
                    DQProductType.DOCTALK.stringVal,
                    data.entityCode ?: "",
                    null
                )
                // Only a stored isBookmarks of exactly 1 counts as bookmarked. The report tab is
                // turned off for this sheet, and the publisher tab is hidden when the state asks
                // for it.
                val config = DQMoreOptionConfig(
                    showPublisherTab = !param.state.hidePublisher,
                    publisherType = publisherType,
                    showBookmarkTab = true,
                    showInterestTab = true,
                    showReportTab = false,
                    isBookmarked = data.isBookmarks == 1,
                    entityInfo = entityInfo,
                    analyticsDreMeta = param.state.analyticsDreMeta ?: dreMetaFromDocTalk(param.model),
                )
                // The sheet is attached to the activity's fragment manager. Dismissing it has no
                // effect here.
                grInteractor.showDxFeedMoreOptionBottomSheet(
                    fragmentManager = activity.supportFragmentManager,
                    config = config,
                    analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    onBookmarkUpdate = { id, isSubscribed ->
                        scope.launch {
                            // The bookmark callback is not a suspend function, so the emitter runs
                            // in a coroutine on the activity scope. It receives the id and flag
                            // reported by the sheet together with the original state.
                            GRDocTalkBookmarkStateEmitter(
                                this@GRDocTalkAdapterClickUseCase,
                                id,
                                param.state,
                                isSubscribed
                            ).emit()
                        }
                    },
                    onDismiss = { },
                    setOnOptionSelectedListener = GRDocTalkMoreOptionHandler(
                        data.channel, this, param
                    )
                )
            }

            is GRDocTalkAdapterViewState.OnMaskButtonClicked -> {
            }

            else -> {}
        }
    }

    /**
     * Returns true when the stored user id equals the given id. Two nulls also count as equal.
     */
    private fun isUserCustomIdSame(userCustomId: String?): Boolean =
        sharedPrefManager.get().userCustomId == userCustomId

    /**
     * Sends a DocTalk like or unlike with API header version 4.3. likeStartAction runs before the
     * request, and likeErrorAction builds a handler that is called with every emission. Because
     * flowOnIO comes after onEach, it also covers both handlers.
     */
    private fun like(
        isLiked: Boolean,
        id: String,
        position: Int,
        entityCode: String?
    ) {
        // isLiked is the state to reach, not the current one. So true sends "LIKE".
        val action = if (isLiked) "LIKE" else "UNLIKE"

        // A null entityCode falls back to id, so the request always has an entity code.
        socialActionUseCase.execute(
            SocialActionUseCase.Param(
                action = action, entityType = DQProductType.DOCTALK.stringVal,
                entityCode = (entityCode ?: id), headerMap = mapOf(
                    NetworkHeaders.HEADER_VER.value to NetworkApiVersionType.GENERIC_API_VERSION_4_3.version
                )
            )
        )
            .onStart { likeStartAction(this@GRDocTalkAdapterClickUseCase, isLiked, id, position) }
            .onEach {
                // likeErrorAction returns a function, and that function is then called with each
                // emitted value.
                likeErrorAction(this@GRDocTalkAdapterClickUseCase, isLiked, id, position)(it)
            }.flowOnIO().launchIn(activity.lifecycleScope)
    }

    /**
     * This is the fire-and-forget variant used by the popup and the auto-comment chip. It launches
     * in scope and passes every emission to the handler built by postCommentSuccessAction. The
     * suspend overload below is separate and reports progress through uiStates instead.
     */
    private fun postComment(
        action: CommentActionType,
        commentId: String,
        parentProductId: String,
        comment: String,
        productType: GRProductType,
        position: Int
    ) {
        // The request is built from all five values passed in, including the comment text, unlike
        // the suspend overload which sends an empty comment.
        postCommentUseCase.execute(
            PostCommentUseCase.Param(
                action, commentId, parentProductId, comment, productType
            )
        )
            .onEach { response ->
                postCommentSuccessAction(
                    action, parentProductId, commentId, position,
                    this@GRDocTalkAdapterClickUseCase
                )(response)
            }.flowOnIO().launchIn(scope)
    }

    /**
     * Wraps the suspend overload so it can be started from non-suspending callbacks. The returned
     * Job is not kept by the caller.
     */
    private fun processSubmission(analyticsExtraInfo: AnalyticsUIInfo?, sectionType: AssociationSectionType): Job =
        scope.launch {
            // The argument order differs from this wrapper, so Kotlin resolves this call to the
            // public suspend function.
            processSubmission(sectionType, analyticsExtraInfo)
        }

    /**
     * Opens the series detail screen for SERIES items and the video detail screen for anything
     * else. In both cases the comment section is requested open and the metadata's DRE is
     * forwarded.
     */
    private fun redirectToDoctalkDetail(metaData: DoctalkMetaData) {
        // Only an exact SERIES id takes the series path. A null or unknown productType falls
        // through to the video path.
        if (metaData.productType == GRProductType.SERIES.id) {
            val config = DeeplinkConfig(
                productId = metaData.id,
                productType = GRProductType.SERIES.id,
                commentConfig = CommentConfig(openComment = true),
                analyticsDreMeta = metaData.analyticsDreMeta,
            )

            navigation.navigate {
                Destination.DeepLink(
                    context,
                    DeeplinkType.DOCTALK_SERIES_DETAIL,
                    config
                )
            }
        } else {
            val config = DeeplinkConfig(
                productId = metaData.id,
                productType = GRProductType.DOCTALK.id,
                commentConfig = CommentConfig(openComment = true),
                analyticsDreMeta = metaData.analyticsDreMeta,
            )

            navigation.navigate {
                Destination.DeepLink(
                    context,
                    DeeplinkType.DOCTALK_VIDEO_DETAIL,
                    config
                )
            }
        }
    }

    private suspend fun sendAnalytics(metaData: DoctalkMetaData, screenExtras: ScreenExtras): Unit =
        withContext(Dispatchers.IO) {
            SendAnalyticsCoroutine(
                this@GRDocTalkAdapterClickUseCase, metaData,
                screenExtras
            )(this)
        }

    /**
     * This is the general event builder. Optional parts are added only when set: sub-entity type
     * when not null, sub-entity code when not null or empty, extra when not empty, DRE when not
     * empty. The action type is always "CLICK".
     */
    private fun sendAnalyticsPurple(
        analyticsExtraInfo: AnalyticsUIInfo?,
        eventName: String,
        actionOn: String,
        entityType: Int,
        entityCode: String,
        ctaType: String,
        docTalkMetadata: DoctalkMetaData?,
        analyticsDreMeta: AnalyticsDreMeta? = null,
        subEntityType: Int? = null,
        subEntityCode: String? = null,
        extra: Map<String, String> = emptyMap(),
    ) {
        // The screen name is chosen inside a let so the when expression can pick between the two
        // sources before the builder chain continues.
        val eventBuilder = EventPurple.Builder().eventName(eventName)
            .let {
                val screenName =
                    when {
                        // Metadata supplies the screen name only when there is no extra info at
                        // all. If extra info exists but its name is null, the result is "" even
                        // when metadata is present.
                        analyticsExtraInfo == null && docTalkMetadata != null -> {
                            docTalkMetadata.screenName
                        }

                        else -> {
                            analyticsExtraInfo?.analyticsScreenName ?: ""
                        }
                    }
                return@let it.screenName(screenName)
            }
            .entityType(
                entityType
            )
            .entityCode(entityCode)
            .actionType("CLICK")
            .actionOn(actionOn)
            .ctaType(ctaType)
            .let {
                if (subEntityType != null) it.subEntityType(subEntityType) else it
            }
            .let {
                // isNullOrEmpty is used here, so a code made only of spaces is still sent. The
                // other helpers use isNullOrBlank and skip it.
                if (subEntityCode.isNullOrEmpty()) it else it.subEntityCode(subEntityCode)
            }
            .let { if (extra.isNotEmpty()) it.extra(extra) else it }
            .let { applyPurpleDreMeta(it, analyticsDreMeta) }

        // Every helper logs with sendToServer set to true and tags the debug info with this
        // class's name.
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(AnalyticsDebug(this::class.java.name))
                .build(),
            context
        )
    }

    /**
     * Event name and action type are fixed to "CLICK". Unlike sendAnalyticsPurple, the extra map
     * is always applied, even when it is empty, and the screen name comes only from
     * analyticsExtraInfo.
     */
    private fun sendAnalyticsPurpleWithExtra(
        analyticsExtraInfo: AnalyticsUIInfo?,
        actionOn: String,
        entityType: Int,
        entityCode: String,
        ctaType: String,
        extra: Map<String, String>,
        analyticsDreMeta: AnalyticsDreMeta? = null,
        subEntityType: Int? = null,
        subEntityCode: String? = null,
    ) {
        // The extra map is applied just before the DRE step, so the DRE fields are added last.
        val eventBuilder = EventPurple.Builder().eventName("CLICK")
            .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
            .entityType(entityType)
            .entityCode(entityCode)
            .actionType("CLICK")
            .actionOn(actionOn)
            .ctaType(ctaType)
            .let { if (subEntityType != null) it.subEntityType(subEntityType) else it }
            .let { if (subEntityCode.isNullOrBlank()) it else it.subEntityCode(subEntityCode) }
            .let { applyPurpleDreMeta(it.extra(extra), analyticsDreMeta) }

        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(AnalyticsDebug(this::class.java.name))
                .build(),
            context
        )
    }

    /**
     * Adds a legacy_id extra to every event. The screen name is chosen in order: extra info
     * present, then metadata present, then screenNameFallback, then "". For example, extra info
     * with a null name gives "" even if metadata is present.
     */
    private fun sendAnalyticsPurpleWithLegacyId(
        analyticsExtraInfo: AnalyticsUIInfo?,
        eventName: String,
        actionOn: String,
        entityType: Int,
        entityCode: String,
        ctaType: String,
        legacyId: String,
        docTalkMetadata: DoctalkMetaData? = null,
        screenNameFallback: String? = null,
        analyticsDreMeta: AnalyticsDreMeta? = null,
        subEntityType: Int? = null,
        subEntityCode: String? = null,
    ) {
        val eventBuilder = com.qualetro.feature.core.analytics.EventPurple.Builder()
            .eventName(eventName)
            .screenName(
                when {
                    // Having extra info wins even when its name is null, so the later fallbacks
                    // are only reached when analyticsExtraInfo itself is null.
                    analyticsExtraInfo != null -> analyticsExtraInfo.analyticsScreenName ?: ""
                    docTalkMetadata != null -> docTalkMetadata.screenName
                    screenNameFallback != null -> screenNameFallback
                    else -> ""
                }
            )
            .entityType(entityType)
            .entityCode(entityCode)
            .actionType("CLICK")
            .actionOn(actionOn)
            .ctaType(ctaType)
            .extra(mapOf("legacy_id" to legacyId))
            .let { if (subEntityType != null) it.subEntityType(subEntityType) else it }
            .let { if (subEntityCode.isNullOrBlank()) it else it.subEntityCode(subEntityCode) }
            .let { applyPurpleDreMeta(it, analyticsDreMeta) }

        AnalyticsManagerPurple.logEvent(
            com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(
                    com.qualetro.feature.core.analytics.AnalyticsDebug(
                        GRDocTalkAdapterClickUseCase::class.java.name
                    )
                )
                .build(),
            context
        )
    }

    /**
     * Logs a tag-user click on the DocTalk, with the tagged user as the sub-entity. A null
     * commentId is sent as an empty comment_id extra.
     */
    private fun sendCommentTagUserAnalytics(
        screenName: String,
        entityCode: String,
        commentId: String?,
        taggedUserId: String,
        analyticsDreMeta: AnalyticsDreMeta?,
    ) {
        val eventBuilder = EventPurple.Builder().eventName("CLICK").screenName(screenName)
            .entityType(GRProductType.DOCTALK.id)
            .entityCode(entityCode)
            .subEntityType(GRProductType.USER.id)
            .subEntityCode(taggedUserId)
            .actionType("CLICK")
            .actionOn("TAG_USER")
            .ctaType("TEXT")
            .extra(mapOf("comment_id" to commentId.orEmpty()))
            .let { applyPurpleDreMeta(it, analyticsDreMeta) }

        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(com.qualetro.feature.core.analytics.PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(AnalyticsDebug(GRDocTalkAdapterClickUseCase::class.java.name))
                .build(),
            context,
        )
    }

    /**
     * Logs an auto-comment suggestion chip tap as a "CLICK_SUB" event, with the suggestion id as a
     * COMMENT sub-entity.
     */
    private fun sendSubAnalyticsPurple(
        analyticsExtraInfo: AnalyticsUIInfo?,
        entityType: Int,
        entityCode: String,
        autoCommentId: String,
        analyticsDreMeta: AnalyticsDreMeta? = null,
    ) {
        val eventBuilder = EventPurple.Builder().eventName("CLICK_SUB")
            .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
            .entityType(entityType)
            .entityCode(entityCode)
            .subEntityCode(autoCommentId)
            .subEntityType(GRProductType.COMMENT.id)
            .actionType("CLICK")
            .actionOn("AUTO_COMMENT_SUGGESTION")
            .ctaType("QUICK_ACTION_CHIPS")
            .let { applyPurpleDreMeta(it, analyticsDreMeta) }

        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(AnalyticsDebug(this::class.java.name))
                .build(),
            context
        )
    }

    /**
     * Toggles a comment's like using API header version 7.0. The collector for the optimistic
     * update runs at start, and each emission then goes to the success handler first and the error
     * handler second, in that order.
     */
    private fun toggleCommentLike(
        id: String,
        commentId: Int,
        isLiked: Boolean,
        position: Int
    ) {
        // The current state is inverted here. For example, isLiked false gives targetIsLiked true
        // and the action "LIKE". The start and error handlers receive the target value, not the
        // current one.
        val targetIsLiked = !isLiked
        val action = if (targetIsLiked) "LIKE" else "UNLIKE"
        // The entity type is the literal "COMMENT" string, and the numeric comment id is the
        // entity code.
        socialActionUseCase.execute(
            SocialActionUseCase.Param(
                action = action,
                entityType = "COMMENT",
                entityCode = "$commentId",
                headerMap = mapOf(
                    NetworkHeaders.HEADER_VER.value to NetworkApiVersionType.GENERIC_API_VERSION_7_0.version
                )
            )
        )
            .onStart { ToggleCommentLikeCollector(id, commentId, targetIsLiked, position, this@GRDocTalkAdapterClickUseCase)(this) }
            .onEach { ToggleCommentLikeSuccessHandler().invoke(it) }
            .onEach { ToggleCommentLikeOnError(id, commentId, targetIsLiked, position, this@GRDocTalkAdapterClickUseCase)(it) }
            .flowOnIO()
            .launchIn(scope)
    }

    /**
     * Sends a connection change for customId. Consecutive equal emissions are dropped, the rest
     * pass through a product-type filter, and each value that passes goes to the update handler.
     * The work runs in the activity scope.
     */
    private fun updateConnectionStatus(
        action: ConnectionStatus,
        actionType: ConnectionActionType,
        customId: String,
        productType: GRProductType
    ) {
        // distinctUntilChanged is applied before the filter, so a repeated value from the use case
        // reaches the handler only once in a row.
        ConnectionStatusFilterFlow(
            updateConnectionStatusUseCase.execute(
                UpdateConnectionStatusUseCase.Param(
                    action = action,
                    requestCustomId = customId,
                    actionType = actionType,
                )
            ).distinctUntilChanged(),
            productType
        ).onEach {
            // The handler is built per emission from the requested action and the target customId.
            ConnectionStatusUpdateHandler(action, customId, this@GRDocTalkAdapterClickUseCase)(it)
        }.flowOnIO().launchIn(scope)
    }

    /**
     * Exposes uiStates read-only. Because the flow has no replay, new collectors only see states
     * emitted after they subscribe.
     */
    override fun collect(): Flow<ViewState> {
        return uiStates.asSharedFlow()
    }

    /**
     * Callers must pass a Param. Any other input, including null, makes the cast throw.
     */
    override suspend fun start(input: Any?) {
        // After this unchecked cast succeeds, input is smart-cast to Param for the call below.
        input as Param
        handleStates(param = input)
    }

    /**
     * Public so the channel dialog's Yes callback, and any other holder of this instance, can
     * start a subscription. The start collector and error handler both receive the channel, the
     * position and the flag as passed in. The flow runs on the activity's lifecycleScope.
     */
    fun subscribeChannel(channel: ChannelUiModel, isSubscribed: Boolean, position: Int) {
        channelSubscribeUseCase.execute(
            ChannelSubscribeUseCase.Param(
                isSubscribed = isSubscribed,
                safeUrl = channel.channelSafeUrl.image ?: "",
                channelId = "${channel.channelId}",
                headerMap = emptyMap()
            )
        )
            .onStart { SubscribeChannelCollector(this@GRDocTalkAdapterClickUseCase, channel, position, isSubscribed)(this) }
            .onEach {
                SubscribeChannelOnError(this@GRDocTalkAdapterClickUseCase, channel, position, isSubscribed)(it)
            }.flowOnIO().launchIn(activity.lifecycleScope)
    }

    /**
     * Carries everything a click needs: the adapter state that picks the branch, the item's data
     * model, screen details, and optional analytics info. Missing analytics info makes screen
     * names fall back to "" or other sources.
     */
    data class Param(
        val state: GRDocTalkAdapterViewState,
        val model: GRDocTalkDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )



    /**
     * Submits an association request for the given section and, on success, opens the association
     * success screen with the returned data. firstOrNull stops collecting after the first emitted
     * value, so only that value reaches the when. Any non-success first value ends the call
     * without navigating.
     */
    suspend fun processSubmission(sectionType: AssociationSectionType, info: AnalyticsUIInfo?) {
        /**
         * The type ids are built from an empty list, and the country id is passed as the literal
         * "0".
         */
        val param = AssociationProcessSubmissionUseCase.Param(
            typeIds = ArrayList<Int>().toJSONArray().toString(),
            type = "association",
            countryId = "0",
            sectionType = sectionType.id
        )
        /**
         * flowOnIO only affects the upstream, so this onEach runs in the caller's coroutine
         * context.
         */
        associationProcessSubmissionUseCase.execute(param = param).onEach { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Navigation is skipped when the response or its inner data is null. Inside
                    // apply, this refers to that data, which becomes the deep-link config.
                    resource.data?.data?.apply {
                        navigation.navigate {
                            Destination.DeepLink(
                                context = context,
                                link = DeeplinkType.SELECT_ASSOCIATION_SUCCESS,
                                config = DeeplinkConfig((this)),
                                analyticScreenName = info?.analyticsScreenName.orEmpty()
                            )
                        }
                    }
                }

                else -> Unit

            }
        }.flowOnIO().firstOrNull()
    }

    /**
     * Adds or removes a DocTalk comment while reporting progress through uiStates. It emits
     * progress true, waits for the first response, emits the result state on success, and then
     * emits progress false. The false state is emitted whether or not the response succeeded.
     */
    suspend fun postComment(
        type: CommentActionType,
        id: String,
        postId: String,
        position: Int
    ) {
        // With no collector subscribed this emission is dropped, so the screen must already be
        // collecting for the progress indicator to show.
        uiStates.emit(DocTalkCommentViewState.ProgressState(true))
        // The comment text is always empty here, so this overload is used for actions identified
        // by id rather than for new text.
        postCommentUseCase.execute(
            PostCommentUseCase.Param(
                parentProductId = postId,
                productType = GRProductType.DOCTALK,
                commentId = id,
                action = type,
                comment = "",
            )
        )
            .flowOnIO()
            .onEach { response ->
                if (response is Resource.Success) {
                    // An ADD is reported only when the response has data, and a missing commentId
                    // in that data becomes 0. Any other action is reported as a removal.
                    val data = response.data
                    if (type == CommentActionType.ADD) {
                        if (data != null) {
                            uiStates.emit(
                                DocTalkCommentViewState.AddCommentState(
                                    postId,
                                    data.commentId ?: 0,
                                    data
                                )
                            )
                        }
                    } else {
                        // id must be a decimal integer string here, because toInt throws on
                        // anything else.
                        uiStates.emit(
                            DocTalkCommentViewState.RemoveCommentState(
                                postId,
                                id.toInt(),
                                position
                            )
                        )
                    }
                }
            }
            .firstOrNull()
        // This runs after firstOrNull returns, so the progress indicator is cleared after success,
        // error or an empty flow alike.
        uiStates.emit(DocTalkCommentViewState.ProgressState(false))
    }

    /**
     * Updates the UI before the request: the like state is emitted and a DocTalkLikeEvent is
     * dispatched when id is numeric. If the first response is an error, both are reversed and the
     * error is emitted. Only the first response is handled, because firstOrNull ends collection.
     */
    suspend fun like(id: String, isLiked: Boolean, position: Int) {
        socialActionUseCase.execute(
            SocialActionUseCase.Param(
                action = if (isLiked) SocialActionUseCase.ACTION_LIKE else SocialActionUseCase.ACTION_UNLIKE,
                entityType = SocialActionUseCase.ENTITY_TYPE_DOCTALK,
                entityCode = id,
            )
        ).onStart {
            // The optimistic update runs in onStart, before the request is sent. A non-numeric id
            // still updates the UI but skips the event dispatch.
            uiStates.emit(GRDocTalkViewState.UpdateLikeState(isLiked, id, position))
            // sending the like to dispatch to collect important things to do
            id.toIntOrNull()?.let {
                EventDispatcher.dispatch {
                    Event.DocTalkLikeEvent(it, isLiked)
                }
            }
        }.flowOnIO().onEach { response ->
                when (response) {
                    is Resource.Error -> {
                        // Emitting !isLiked reverses the optimistic state. For example, a failed
                        // like sets the item back to not liked before the error state is shown.
                        uiStates.emit(GRDocTalkViewState.UpdateLikeState(!isLiked, id, position))
                        val error = response.error
                        uiStates.emit(GRDocTalkViewState.Error(error))
                        // sending the like to dispatch to collect important things to do
                        id.toIntOrNull()?.let {
                            EventDispatcher.dispatch {
                                Event.DocTalkLikeEvent(it, isLiked = !isLiked)
                            }
                        }
                    }

                    else -> Unit
                }
            }.firstOrNull()
    }

    /**
     * Builds the reply-list destination lazily. The returned lambda creates the deep link only
     * when navigation invokes it, using the comment (which may be null) as config and the caller's
     * screen name or "".
     */
    fun handleStatesDestination(
        model: GRCommentDataModel?,
        param: Param
    ): () -> Destination {
        // The lambda captures model and param, so it reads the values as they were when this
        // function was called.
        return {
            Destination.DeepLink(
                context, DeeplinkType.COMMENT_REPLY_LIST_FEED, DeeplinkConfig(
                    (model)
                ),
                analyticScreenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
            )
        }
    }

}
