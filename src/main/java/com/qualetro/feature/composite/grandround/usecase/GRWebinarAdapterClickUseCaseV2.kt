/*
 * Turns a tap on one webinar list card into analytics plus an action. start receives a Param
 * holding one GRWebinarAdapterViewStateV2, picks a branch by its subtype, and in most branches
 * logs a Purple click event before it navigates, opens a bottom sheet or dialog, or starts a like,
 * channel-subscribe or consent-submit request. Each request flow gets handler functions through
 * onStart and onEach, moves upstream work to IO with flowOnIO, and is launched in the activity's
 * lifecycleScope, so it is cancelled when the activity is destroyed. Card UI updates, such as a
 * new registered state, go out through the uiStates shared flow that collect exposes. Entity code,
 * legacy id and recommendation (DRE) metadata for every event come from shared helpers that read
 * the domain model first and fall back to WebinarMetaData.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.constants.LikeActionType
import com.qualetro.data.composite.webinar.network.model.request.FormField
import com.qualetro.data.composite.webinar.network.model.request.FormValue
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.grandround.usecases.FetchWebinarRegisterFormUseCase
import com.qualetro.domain.composite.socialactions.usecase.LikeUseCase
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase
import com.qualetro.feature.composite.dxfeed.comment.ProductContextProvider
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardUseCase
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardViewState
import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionConfig
import com.qualetro.feature.composite.dxfeed.moreoption.PublisherType
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.basepropertykey.WebinarPropertyKey
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.dialog.RegisterWebinarFormDialog
import com.qualetro.feature.composite.grandround.extensions.analyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper
import com.qualetro.feature.composite.grandround.mapper.WebinarFormUiMapper
import com.qualetro.feature.composite.grandround.model.metadata.RepostMetaData
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.WebinarEnums
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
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
import com.qualetro.feature.core.model.delegate.FormPostRequest
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.CompositeCallbackAdapter
import com.qualetro.obfuscated.ApiHeaderMaps
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Activity-scoped through Hilt, so each activity gets one instance, and context is that activity's
 * context. As a FlowHandler, callers drive it through start(param) and observe results through
 * collect().
 */
@ActivityScoped
class GRWebinarAdapterClickUseCaseV2 @Inject constructor(
        @param:ActivityContext internal val context: Context,
        internal val navigation: NavigationManager,
        private val webinarNavigationUsecase: WebinarNavigationUsecase,
        private val likeUseCase: LikeUseCase,
        private val channelSubscribeUseCase: ChannelSubscribeUseCase,
        private val webinarConsentSubmitUseCase: WebinarConsentSubmitUseCase,
        private val webinarRegisterFormUseCase: FetchWebinarRegisterFormUseCase,
        internal val formMapper: WebinarFormUiMapper,
        private val grProductsUiModelMapper: GRProductsUiModelMapper,
        private val imageLoader: ImageLoader,
        private val localizationManager: LocalizationManager,
        private val grInteractor: GRInteractor,
        private val analyticsManager: AnalyticsManager,
        private val sharedPrefManager: SharedPrefManager,
        private val singleCommentCardUseCase: SingleCommentCardUseCase
) : FlowHandler<GRWebinarAdapterClickUseCaseV2.Param, ViewState>() {

    /**
     * Adds the DRE algo, type and refKey only when dreMeta is non-null and not effectively empty.
     * Otherwise the builder comes back untouched, so events for rows without recommendation data
     * carry no DRE fields.
     */
    private fun applyPurpleDreMeta(
        builder: EventPurple.Builder,
        dreMeta: AnalyticsDreMeta?,
    ): EventPurple.Builder =
        if (dreMeta != null && !dreMeta.isEffectivelyEmpty()) {
            builder.dreMeta(dreMeta.algo, dreMeta.type, dreMeta.refKey)
        } else {
            builder
        }

    /**
     * Returns null (nothing is submitted) when neither [WebinarContentItemDataModel.getCode] nor
     * [WebinarMetaData.entityCode] is set.
     */
    private fun buildWebinarListConsentSubmitParam(
        model: WebinarContentItemDataModel?,
        metaData: WebinarMetaData,
        formData: List<FormField>,
    ): WebinarConsentSubmitRequestParam? {
        // Unlike webinarEntityCode, this lookup ignores model.entityCode and has no productTypeId
        // fallback, so a row that has only a productTypeId yields no request.
        val entityCode = webinarEntityCodeForConsent(model, metaData) ?: return null
        val consentStage = consentStageForConsentSubmit(model, metaData)
        // Consent is always "1" and pageType is always "WEBINAR_LIST". formData is empty on the
        // no-form paths and holds the mapped dialog fields on the explicit path.
        return WebinarConsentSubmitRequestParam(
            consent = "1",
            consentStage = consentStage,
            pageType = "WEBINAR_LIST",
            entityType = DQProductType.WEBINAR.stringVal,
            entityCode = entityCode,
            formData = formData,
        )
    }

    /**
     * Picks the stage in three steps: the model status uppercased, else the analytics
     * PROPERTY_TYPE uppercased, else "UPCOMING". For example, status "live" gives "LIVE"; a blank
     * status with property "recorded" gives "RECORDED"; neither gives "UPCOMING". Locale.US keeps
     * the uppercasing the same on every device locale.
     */
    private fun consentStageForConsentSubmit(
        model: WebinarContentItemDataModel?,
        metaData: WebinarMetaData,
    ): String {
        model?.status?.takeIf { it.isNotBlank() }?.let { return it.uppercase(Locale.US) }
        // The safe cast treats a non-String property value the same as a missing one.
        val typeFromProps = metaData.analyticsProperties?.get(WebinarPropertyKey.PROPERTY_TYPE)
            as? String
        if (!typeFromProps.isNullOrBlank()) {
            return typeFromProps.uppercase(Locale.US)
        }
        return "UPCOMING"
    }

    /**
     * Precondition: the injected activity context must be an AppCompatActivity, or the first
     * access throws ClassCastException. Because the property is lazy, construction itself never
     * performs the cast.
     */
    internal val activity: AppCompatActivity by lazy {
        context as AppCompatActivity
    }
    /**
     * Every flow launched here, and the coroutines started with scope.launch, are cancelled when
     * the activity's lifecycle is destroyed.
     */
    internal val scope: LifecycleCoroutineScope by lazy {
        activity.lifecycleScope
    }
    /**
     * Has no replay, so a state emitted while nothing collects is lost. Only collectors already
     * subscribed to collect() see updates such as UpdateWebinarRegisteredState.
     */
    internal val uiStates = MutableSharedFlow<ViewState>()
    /**
     * Starts null. Its internal visibility lets code that is handed this instance, such as the
     * consent-submit handlers, read or replace it.
     */
    internal var formDialog: RegisterWebinarFormDialog? = null

    /**
     * Fetches the registration form for the webinar's legacy id and hands each emission to the
     * handler built by getWebinarRegisterFormOnSuccess. That handler gets the model, metadata and
     * card position, so it can tie the result back to the tapped card.
     */
    internal fun getWebinarRegisterForm(
            model: WebinarContentItemDataModel?,
            metaData: WebinarMetaData,
            cardPosition: Int
    ) {
        // A null model sends legacy id 0 to the form request.
        webinarRegisterFormUseCase.execute(FetchWebinarRegisterFormUseCase.Param(model?.legacyId ?: 0))
            .onEach(
                getWebinarRegisterFormOnSuccess(
                    model,
                    metaData,
                    cardPosition,
                )
            )
            .flowOnIO()
            .launchIn(scope)
    }

    /**
     * Read-only view of uiStates; it shares the same emissions and cannot emit.
     */
    override fun collect(): Flow<ViewState> = uiStates.asSharedFlow()

    /**
     * Handles taps inside the inline comment preview on a webinar card. Reply, view-discussion,
     * card, tagged-user and link taps each log their own event and then navigate or open
     * something. Every other comment state goes to the shared SingleCommentCardUseCase with this
     * webinar as its parent context.
     */
    private fun handleSingleCommentViewState(
        s: GRWebinarAdapterViewStateV2.OnSingleCommentViewState,
        param: Param,
    ) {
        // Without analytics info, comment events are sent with an empty screen name.
        val analyticsScreenNameForCommentAction = param.analyticsExtraInfo?.analyticsScreenName ?: ""
        when (val commentState = s.commentState) {
            is SingleCommentCardViewState.OnReplyClicked -> {
                // The comment's own id is preferred, and the state's commentId is used when that
                // id is blank. For example, id "" with commentId "c42" gives sub-entity code
                // "c42".
                val commentEntityCode =
                    commentState.comment.id.ifBlank { commentState.commentId }
                // DRE metadata from the comment state takes priority, and the webinar row's
                // metadata is the fallback.
                sendAnalyticsPurpleWithLegacyId(
                    screenName = analyticsScreenNameForCommentAction,
                    eventName = "CLICK",
                    actionOn = "COMMENT_REPLY",
                    entityType = GRProductType.WEBINAR.id,
                    entityCode = webinarEntityCode(param.model, s.metaData),
                    ctaType = "BUTTON",
                    legacyId = webinarLegacyId(param.model, s.metaData),
                    dreMeta = commentState.analyticsDreMeta ?: webinarRowDreMeta(s.metaData, param.model),
                    extraData = mapOf("comment_id" to commentState.commentId),
                    subEntityType = GRProductType.COMMENT.id,
                    subEntityCode = commentEntityCode,
                )
                // Passing true asks the detail screen to open with the comment bottom sheet
                // showing.
                navigateToWebinarDetail(s.metaData, param.model, param.analyticsExtraInfo, true)
            }
            is SingleCommentCardViewState.OnViewEntireDiscussionClick -> {
                val entityCode = webinarEntityCode(param.model, s.metaData)
                val legacyId = webinarLegacyId(param.model, s.metaData)
                sendAnalyticsPurpleWithLegacyId(
                    screenName = analyticsScreenNameForCommentAction,
                    eventName = "CLICK",
                    actionOn = "COMMENTS_VIEW_ENTIRE_DISCUSSION",
                    entityType = GRProductType.WEBINAR.id,
                    entityCode = entityCode,
                    ctaType = "TEXT",
                    legacyId = legacyId,
                    dreMeta = commentState.analyticsDreMeta ?: webinarRowDreMeta(s.metaData, param.model),
                    subEntityType = GRProductType.COMMENT.id,
                    subEntityCode = commentState.commentId,
                )
                // Viewing the whole discussion also opens the detail screen with the comment
                // sheet, like a reply tap.
                navigateToWebinarDetail(s.metaData, param.model, param.analyticsExtraInfo, true)
            }
            is SingleCommentCardViewState.OnCardClick -> {
                val entityCode = webinarEntityCode(param.model, s.metaData)
                val legacyId = webinarLegacyId(param.model, s.metaData)
                // The event is skipped inside the sender when commentId is blank, but navigation
                // below still runs.
                sendWebinarCommentSectionBlankPurpleEvent(
                    analyticsScreenNameForCommentAction,
                    entityCode,
                    legacyId,
                    commentState.commentId,
                    commentState.analyticsDreMeta ?: webinarRowDreMeta(s.metaData, param.model),
                )
                // A tap on blank space opens the detail screen without the comment sheet.
                navigateToWebinarDetail(s.metaData, param.model, param.analyticsExtraInfo, false)
            }
            is SingleCommentCardViewState.OnTagUserClicked -> {
                // Unlike the reply and view-discussion branches, this event always uses the row's
                // DRE, not any comment-level metadata. The sender drops the event when userId is
                // blank.
                sendInlineCommentTagUserPurple(
                    screenName = analyticsScreenNameForCommentAction,
                    webinarModel = s.webinarModel,
                    metaData = s.metaData,
                    domainModel = param.model,
                    commentId = commentState.commentId,
                    taggedUserId = commentState.userId,
                    dreMeta = webinarRowDreMeta(s.metaData, param.model)
                )
                // The profile opens only for a non-blank user id, so a tag with no id does nothing
                // beyond the analytics call.
                if (commentState.userId.isNotBlank()) {
                    grInteractor.openUserProfile(commentState.userId)
                }
            }
            is SingleCommentCardViewState.OnContentLinkClicked -> {
                // After trimming, a whitespace-only comment id becomes empty, and the event is
                // then sent without comment sub-entity type or comment_id.
                val cid = commentState.commentId.trim()
                sendWebinarInlineCommentLinkPurple(
                    screenName = analyticsScreenNameForCommentAction,
                    webinarModel = s.webinarModel,
                    metaData = s.metaData,
                    domainModel = param.model,
                    commentIdForAnalytics = cid,
                    hasCommentContext = cid.isNotEmpty(),
                    dreMeta = webinarRowDreMeta(s.metaData, param.model)
                )
                // The tapped URL and screen name go to the interactor's auto-search handling, not
                // to the webinar detail screen.
                grInteractor.onAutoSearchClicked(commentState.url, analyticsScreenNameForCommentAction)
            }
            else -> {
                // Passes the activity scope so any work the shared handler starts ends with the
                // activity. WebinarProductContext describes the webinar row as the comment's
                // parent.
                singleCommentCardUseCase.handle(
                    state = commentState,
                    scope = scope,
                    parentContext = webinarProductContext(s.webinarModel),
                    screenName = analyticsScreenNameForCommentAction
                )
            }
        }
    }

    /**
     * FlowHandler entry point; all the work happens in handleStates.
     */
    override suspend fun start(param: Param) {
        handleStates(param)
    }

    /**
     * Dispatches on the card state subtype. Most branches log an event and then act, and states
     * that match no branch do nothing. A return inside a branch ends the whole handling of that
     * tap.
     */
    private suspend fun handleStates(param: Param) {
        when (val s = param.state) {
            is GRWebinarAdapterViewStateV2.OnLikeClicked -> {
                // Both like and unlike use eventName "LIKE"; actionOn carries the new state, so
                // isLiked true gives "LIKE" and false gives "UNLIKE".
                sendAnalyticsPurpleWithLegacyId(
                    screenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    eventName = "LIKE",
                    actionOn = if (s.isLiked) "LIKE" else "UNLIKE",
                    entityType = GRProductType.WEBINAR.id,
                    entityCode = webinarEntityCode(param.model, s.metaData),
                    ctaType = "ENGAGEMENT_BAR",
                    legacyId = webinarLegacyId(param.model, s.metaData),
                    dreMeta = webinarRowDreMeta(s.metaData, param.model),
                )
                val isLikeFlag = s.isLiked
                // The like API is keyed by the metadata's productTypeId as text, not by the entity
                // code used in analytics.
                val productTypeId = s.metaData.productTypeId.toString()
                val pos = s.position
                // The card position goes along so the like flow's start and error handlers can
                // update that row.
                like(isLikeFlag, productTypeId, pos)
            }
            is GRWebinarAdapterViewStateV2.OnCommentClicked -> {
                sendAnalyticsPurpleWithLegacyId(
                    screenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    eventName = "CLICK",
                    actionOn = "COMMENT",
                    entityType = GRProductType.WEBINAR.id,
                    entityCode = webinarEntityCode(param.model, s.metaData),
                    ctaType = "ENGAGEMENT_BAR",
                    legacyId = webinarLegacyId(param.model, s.metaData),
                    dreMeta = webinarRowDreMeta(s.metaData, param.model),
                )
                // A comment button tap opens the detail screen with the comment sheet showing.
                navigateToWebinarDetail(s.metaData, param.model, param.analyticsExtraInfo, true)
            }
            is GRWebinarAdapterViewStateV2.OnWebinarAskQuestionClicked -> {
                // This is the only engagement event here that sets transactionType, with value
                // "RESPONSE_TYPE".
                sendAnalyticsPurpleWithLegacyId(
                    screenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    eventName = "CLICK",
                    actionOn = "ASK_QUESTION",
                    entityType = GRProductType.WEBINAR.id,
                    entityCode = webinarEntityCode(param.model, s.metaData),
                    ctaType = "BUTTON",
                    legacyId = webinarLegacyId(param.model, s.metaData),
                    dreMeta = webinarRowDreMeta(s.metaData, param.model),
                    transactionType = "RESPONSE_TYPE",
                )
                navigateToWebinarDetail(s.metaData, param.model, param.analyticsExtraInfo, true)
            }
            is GRWebinarAdapterViewStateV2.OnLikeCountClicked -> {
                sendAnalyticsPurpleWithLegacyId(
                    screenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    eventName = "CLICK",
                    actionOn = "LIKE_COUNT",
                    entityType = GRProductType.WEBINAR.id,
                    entityCode = webinarEntityCode(param.model, s.metaData),
                    ctaType = "ENGAGEMENT_BAR",
                    legacyId = webinarLegacyId(param.model, s.metaData),
                    dreMeta = webinarRowDreMeta(s.metaData, param.model),
                )
                // The entity code falls back to productTypeId as text when the metadata has none,
                // and legacyId is always productTypeId. Changes made inside the sheet come back
                // through onLikeStatusChanged.
                grInteractor.showDxFeedLikeListBottomSheet(
                    fragmentManager = activity.supportFragmentManager,
                    entityType = WebinarEnums.WEBINAR.toString(),
                    entityCode = (s.metaData.entityCode ?: s.metaData.productTypeId.toString()),
                    legacyId = s.metaData.productTypeId,
                    isLiked = s.isLiked,
                    analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    dreMeta = webinarRowDreMeta(s.metaData, param.model),
                    onLikeStatusChanged = { updatedEntityCode, isLiked ->
                        scope.launch {
                            // The callback is not a coroutine, so the update runs in scope.launch
                            // and is cancelled with the activity.
                            updateLikeCountEntity(isLiked, updatedEntityCode, s)
                        }
                    }
                )
            }
            is GRWebinarAdapterViewStateV2.OnCommentCountClicked -> {
                // A comment-count tap logs its own actionOn but then opens the detail screen with
                // the comment sheet, like the comment button.
                sendAnalyticsPurpleWithLegacyId(
                    screenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    eventName = "CLICK",
                    actionOn = "COMMENT_COUNT",
                    entityType = GRProductType.WEBINAR.id,
                    entityCode = webinarEntityCode(param.model, s.metaData),
                    ctaType = "ENGAGEMENT_BAR",
                    legacyId = webinarLegacyId(param.model, s.metaData),
                    dreMeta = webinarRowDreMeta(s.metaData, param.model),
                )
                navigateToWebinarDetail(s.metaData, param.model, param.analyticsExtraInfo, true)
            }

            is GRWebinarAdapterViewStateV2.OnSingleCommentViewState -> {
                // Nested comment-preview states are handled separately.
                handleSingleCommentViewState(s, param)
            }

            is GRWebinarAdapterViewStateV2.OnWebinarClicked -> {
                // A plain card tap logs no event here and opens the detail screen without the
                // comment sheet.
                navigateToWebinarDetail(s.metaData, param.model, param.analyticsExtraInfo, false)
            }

            is GRWebinarAdapterViewStateV2.OnRepostClicked -> {
                // The REPOST event is logged before the repost flow starts.
                sendAnalyticsPurpleWithLegacyId(
                    screenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    eventName = "CLICK",
                    actionOn = "REPOST",
                    entityType = GRProductType.WEBINAR.id,
                    entityCode = webinarEntityCode(param.model, s.metaData),
                    ctaType = "ENGAGEMENT_BAR",
                    legacyId = webinarLegacyId(param.model, s.metaData),
                    dreMeta = webinarRowDreMeta(s.metaData, param.model),
                )
                val model = param.model ?: return
                // The repost metadata ties the action to the card position and uses the model's
                // legacyId as the article id.
                val metaData = RepostMetaData(
                    position = s.position,
                    articleId = model.legacyId
                )
                // The analytics info is copied with the row's DRE metadata added; when the caller
                // gave no analytics info, null is passed.
                grInteractor.repostClicked(context, model, metaData, param.analyticsExtraInfo?.copy(
                    analyticsDreMeta = webinarRowDreMeta(s.metaData, param.model)
                ))
            }

            is GRWebinarAdapterViewStateV2.OnWebinarChannelClicked -> {
                // The channel id is the only data given to the channel-detail deep link.
                navigateToChannelDetail(s.channel.channelId, param.analyticsExtraInfo)
            }

            is GRWebinarAdapterViewStateV2.OnWebinarChannelFollowClicked -> {
                val channelData = s.channel
                // The follow-click event is sent on every tap, whatever the subscription state,
                // with the webinar as the sub-entity.
                AnalyticsUtil.sendAnalyticsChannelFollowClick(
                        context,
                        AnalyticsUIInfo(
                                param.analyticsExtraInfo?.analyticsScreenName,
                                entityCode = channelData.channelId.toString(),
                                entityType = GRProductType.CHANNEL.id,
                            subEntityType = s.metaData.productType,
                            subEntityCode = s.metaData.productTypeId.toString(),
                            actionOn= "TEXT"
                        )
                )
                // The terms dialog appears only when isSubscribed is exactly 0. For example, a
                // value of 1 sends the click event above and nothing else.
                if (channelData.isSubscribed == 0){
                    // Logs that the subscribe popup was shown, before the dialog is built.
                    AnalyticsUtil.sendAnalyticsForChannelPopUp(
                            context,
                            AnalyticsUIInfo(
                                    analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                                    entityCode = channelData.channelId.toString(),
                                    entityType = GRProductType.CHANNEL.id,
                                    analyticsDreMeta = webinarRowDreMeta(s.metaData, param.model),
                            )
                    )

                    // Builds the channel terms dialog with a listener for the later, terms and
                    // subscribe buttons; it is shown only after construction finishes.
                    val dialog = AlertDialogUtil.showChannelTNCDialog(activity, channelData, true, imageLoader, localizationManager, object :
                            OnDialogYesNoListener {
                        // Choosing "later" logs CHANNEL_SUBSCRIBE_LATER and closes the dialog
                        // without subscribing.
                        override fun onNoClick(dialogData: Any?, dialog: AlertDialog) {
                            AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                                    context,
                                    AnalyticsUIInfo(
                                            analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                                            entityCode = channelData.channelId.toString(),
                                            entityType = GRProductType.CHANNEL.id,
                                           actionOn = "CHANNEL_SUBSCRIBE_LATER",
                                            analyticsDreMeta = webinarRowDreMeta(s.metaData, param.model),
                                    )
                            )
                            dialog.dismiss()
                        }

                        override fun onTncClick(dialogData: Any?, dialog: AlertDialog) {
                            // If dialogData is not a ChannelUiModel, nothing happens and the
                            // dialog stays open.
                            val channelUiModel = dialogData as? ChannelUiModel ?: return
                            navigation.navigate(
                                    onTncClickDestination(channelUiModel, param)
                            )
                        }

                        // Subscribe logs CHANNEL_SUBSCRIBED, starts the request and closes the
                        // dialog.
                        override fun onYesClick(dialogData: Any?, dialog: AlertDialog) {
                            AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                                    context,
                                    AnalyticsUIInfo(
                                            analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                                            entityCode = channelData.channelId.toString(),
                                            entityType = GRProductType.CHANNEL.id,
                                            actionOn = "CHANNEL_SUBSCRIBED",
                                            analyticsDreMeta = webinarRowDreMeta(s.metaData, param.model),
                                    )
                            )
                            // Passes the channel's current isSubscribed value, converted with
                            // toBoolean, together with the card position the start and error
                            // handlers need.
                            subscribeChannel(channelData, channelData.isSubscribed.toBoolean(),s.position)
                            dialog.dismiss()
                        }

                    }, onTncClicked = { tncUrl ->
                        grInteractor.redirectToTncUrl(tncUrl)
                    },sharedPrefManager = sharedPrefManager)
                    // The dialog is shown only after the listener and the terms-link callback are
                    // attached.
                    dialog.show()
                }


            }

            is GRWebinarAdapterViewStateV2.OnWebinarRegisterClicked -> {
                // Registration taps are reported with actionOn "NOTIFY_ME".
                sendAnalyticsPurpleWithLegacyId(
                    screenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    eventName = "CLICK",
                    actionOn = "NOTIFY_ME",
                    entityType = GRProductType.WEBINAR.id,
                    entityCode = webinarEntityCode(param.model, s.metaData),
                    ctaType = "BUTTON",
                    legacyId = webinarLegacyId(param.model, s.metaData),
                    dreMeta = webinarRowDreMeta(s.metaData, param.model),
                )
                val isRegistered = s.isRegistered
                val pos = s.position
                val metaData = s.metaData
                // The registered state is emitted before the consent request starts, in its own
                // coroutine so a suspending emit does not hold up the request below.
                scope.launch {
                    uiStates.emit(
                            GRWebinarViewStateV2.UpdateWebinarRegisteredState(
                                    isRegistered,
                                    metaData.productTypeId.toString(),
                                    pos
                            )
                    )
                }
                val contentInfo = param.model
                val showCheckbox = s.metaData.showCheckBox
                // showCheckBox 2 routes to registerForWebinarWithOutForm; every other value,
                // including 0, routes to registerForWebinar. Both send an empty form and differ
                // only in their result handlers.
                if (showCheckbox == 2) {
                    registerForWebinarWithOutForm(contentInfo,s.metaData,pos)
                } else {
                    registerForWebinar(contentInfo,s.metaData,pos)
                }

            }

            is GRWebinarAdapterViewStateV2.OnShareClicked -> {
                // The SHARE event is logged before the story repost screen opens.
                sendAnalyticsPurpleWithLegacyId(
                    screenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    eventName = "CLICK",
                    actionOn = "SHARE",
                    entityType = GRProductType.WEBINAR.id,
                    entityCode = webinarEntityCode(param.model, s.metaData),
                    ctaType = "ENGAGEMENT_BAR",
                    legacyId = webinarLegacyId(param.model, s.metaData),
                    dreMeta = webinarRowDreMeta(s.metaData, param.model),
                )
                // Opens the story-repost flow with no extra data, screen id or nudge source. When
                // sourceScreenName is missing, the current screen name is used.
                grInteractor.openStoryRepostV2(
                    model = param.model,
                    extraData = null,
                    screenId = null,
                    storyNudgeFromForPost = null,
                    analyticsUIInfo = AnalyticsUIInfo(
                        analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName,
                        sourceScreenName = param.analyticsExtraInfo?.sourceScreenName ?: param.analyticsExtraInfo?.analyticsScreenName,
                        analyticsDreMeta = webinarRowDreMeta(s.metaData, param.model)
                    ),
                    productUiModel = grProductsUiModelMapper.convert(param.model)
                )
            }

            is GRWebinarAdapterViewStateV2.OnMoreOptionsClicked -> {
                // This branch logs no analytics event of its own.
                val model = param.model
                // Code order here is model.code, then metaData.entityCode, then productTypeId as
                // text, with no blank check, so an empty model.code is used as is.
                val entityCode =
                    model.code ?: s.metaData.entityCode ?: s.metaData.productTypeId.toString()
                // Matching ignores case, so "channel" gives CHANNEL; a null, missing or unknown
                // type gives PROFILE.
                val publisherType = when (model.publisher?.type?.uppercase(Locale.ROOT)) {
                    "CHANNEL" -> PublisherType.CHANNEL
                    "COMMUNITY" -> PublisherType.COMMUNITY
                    else -> PublisherType.PROFILE
                }
                val isBookmarkScreen = param.analyticsExtraInfo?.analyticsScreenName == "BOOKMARK"
                // The publisher tab is hidden when the state asks for it. The interest tab is
                // always on and the report tab always off, and the item counts as bookmarked only
                // when actions.isBookmarked is true, so null means not bookmarked.
                val config = DQMoreOptionConfig(
                    showPublisherTab = !s.hidePublisher,
                    publisherType = publisherType,
                    showInterestTab = true,
                    showReportTab = false,
                    isBookmarked = model.actions?.isBookmarked == true,
                    entityInfo = EntityInfo(
                        model.legacyId,
                        DQProductType.WEBINAR.numVal,
                        DQProductType.WEBINAR.stringVal,
                        entityCode,
                        null,
                    ),
                    analyticsDreMeta = webinarRowDreMeta(s.metaData, param.model),
                )
                // The sheet is not shown when the context is not an AppCompatActivity.
                val fragmentManager = (context as? AppCompatActivity)?.supportFragmentManager ?: return
                // Bookmark changes come back through onBookmarkUpdate and run in scope. The
                // dismiss and option-selection handlers come from moreOptionsDismissed and
                // moreOptionsCallback.
                grInteractor.showDxFeedMoreOptionBottomSheet(
                    fragmentManager = fragmentManager,
                    config = config,
                    analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    onBookmarkUpdate = { code, isChecked ->
                        scope.launch {
                            updateMoreOptionsEntity(code, s, isChecked)
                        }
                    },
                    onDismiss = moreOptionsDismissed,
                    setOnOptionSelectedListener = moreOptionsCallback(model, s, param)
                )
            }
            else -> {
            }
        }
    }

    /**
     * Sends a like or unlike for the webinar. The onStart handler runs before the request is made,
     * and the onEach handler sees every emission the like flow produces.
     */
    private fun like(
            isLike: Boolean,
            productId: String,
            position: Int
    ) {
        // The request carries the generic API version 7.0 header built by versionMapOf.
        likeUseCase.execute(
                LikeUseCase.Param(
                        if (isLike) LikeActionType.LIKE else LikeActionType.UNLIKE,
                        productId,
                        GRProductType.WEBINAR,
                        ApiHeaderMaps.versionMapOf(NetworkApiVersionType.GENERIC_API_VERSION_7_0, NetworkHeaders.HEADER_VER.value)
                ))
                .onStart(
                        likeOnStart(
                                isLike,
                                productId,
                                position
                        )
                )
                .onEach(likeOnError(productId ,position))
                .flowOnIO()
                .launchIn(activity.lifecycleScope)
    }

    /**
     * Opens channel detail through a CHANNEL_DETAIL deep link with the channel id as the model; a
     * missing screen name becomes an empty string.
     */
    internal fun navigateToChannelDetail(productId: Int, analyticsUIInfo: AnalyticsUIInfo?) {
        val deeplinkConfig = DeeplinkConfig(model = productId)
        navigation.navigate {
            Destination.DeepLink(
                context, DeeplinkType.CHANNEL_DETAIL, deeplinkConfig,
                analyticsUIInfo?.analyticsScreenName ?: "",
            )
        }
    }

    /**
     * Opens webinar detail directly through WebinarNavigationUsecase. If that call throws any
     * Exception, it falls back to an INTENT_WEBINAR_DETAIL deep link built from the same metadata
     * and DRE.
     */
    private fun navigateToWebinarDetail(metaData: WebinarMetaData, model: WebinarContentItemDataModel, analyticsUIInfo: AnalyticsUIInfo?,
                                        showCommentBottomSheet: Boolean) {
        // Closes any picture-in-picture webinar player before the new detail screen opens.
        WebinarPipManager.ensureClosed("new webinar loading")
        // Detail navigation uses the metadata entity code or productTypeId as text, not the
        // model-first order of webinarEntityCode.
        val webinarCode = metaData.entityCode ?: metaData.productTypeId.toString()
        val webinarId = model.legacyId
        // A null status is sent as "live".
        val webinarStatus = model.status ?: "live"
        
        // Create navigation info for WebinarNavigationUsecase
        val navigationInfo = WebinarNavigationInfo(
            webinarId = webinarCode,
            legacyId = webinarId,
            status = webinarStatus,
            sourceScreen = analyticsUIInfo?.analyticsScreenName ?: if (showCommentBottomSheet) "webinar_list_comment_click" else "WEBINAR_LIST",
            showCommentBottomSheet = showCommentBottomSheet
        )
        // The DRE is computed once and shared by the direct route and the fallback route.
        val dre = webinarRowDreMeta(metaData, model)
        // Any exception from the direct open, not just a specific type, switches to the deep link.
        try {
            webinarNavigationUsecase.openWebinarDetailActivity(context, navigationInfo, dre)
        } catch (e: Exception) {
             // Fallback to deep link navigation
             val deeplinkConfig = DeeplinkConfig(
                 productId = metaData.productTypeId,
                 productType = metaData.productType,
                 analyticsDreMeta = dre,
                 entityCode = metaData.entityCode,
             )
             // The fallback passes the screen name through as is, which may be null.
             navigation.navigate {
                 Destination.DeepLink(
                     context, DeeplinkType.INTENT_WEBINAR_DETAIL, deeplinkConfig,
                     analyticsUIInfo?.analyticsScreenName
                 )
             }
        }
    }

    /**
     * Order: model.entityCode, model.code, metaData.entityCode, then productTypeId as text,
     * skipping blank values. For example, entityCode "" with code "W9" gives "W9"; if all three
     * are blank and productTypeId is 77, the result is "77".
     */
    private fun webinarEntityCode(model: WebinarContentItemDataModel, metaData: WebinarMetaData): String =
        model.entityCode?.takeIf { it.isNotBlank() }
            ?: model.code?.takeIf { it.isNotBlank() }
            ?: metaData.entityCode?.takeIf { it.isNotBlank() }
            ?: metaData.productTypeId.toString()

    /** Code used for consent submission; null when neither the model code nor the meta entity code is set. */
    private fun webinarEntityCodeForConsent(
        model: WebinarContentItemDataModel?,
        metaData: WebinarMetaData,
    ): String? =
        model?.code?.takeIf { it.isNotBlank() }
            ?: metaData.entityCode?.takeIf { it.isNotBlank() }

    /**
     * A legacyId of 0 counts as absent. For example, legacyId 0 with productTypeId 512 gives
     * "512", and legacyId 31 gives "31".
     */
    private fun webinarLegacyId(model: WebinarContentItemDataModel, metaData: WebinarMetaData): String =
        if (model.legacyId != 0) {
            model.legacyId.toString()
        } else {
            metaData.productTypeId.toString()
        }

    /**
     * Wraps the card's UI model so the shared comment handler can read the parent product.
     */
    private fun webinarProductContext(webinarModel: WebinarListItemUiModel): ProductContextProvider =
        WebinarProductContext(webinarModel)

    /**
     * Metadata DRE wins; the model's DRE is used only when the metadata has none.
     */
    private fun webinarRowDreMeta(metaData: WebinarMetaData, model: WebinarContentItemDataModel): AnalyticsDreMeta? =
        metaData.analyticsDreMeta ?: model.analyticsDreMetaOrNull()

    /**
     * Submits consent with no form fields. When no entity code can be found it returns quietly,
     * and no request or error handler runs.
     */
    private fun registerForWebinar(
            model: WebinarContentItemDataModel,
            metaData: WebinarMetaData,
            cardPosition: Int
    ) {
        val param = buildWebinarListConsentSubmitParam(model, metaData, emptyList()) ?: return
        // Each emission goes first to the success handler and then to the error handler, which
        // also gets the metadata and card position.
        webinarConsentSubmitUseCase.submit(param)
            .onEach(registerForWebinarOnSuccess())
            .onEach(registerForWebinarOnError(metaData ,cardPosition))
            .flowOnIO()
            .launchIn(scope)
    }

    /**
     * Submits consent with the fields the user filled in the registration dialog.
     */
    internal fun registerForWebinarExplicit(
            model: WebinarContentItemDataModel,
            metaData: WebinarMetaData,
            formData: ArrayList<FormPostRequest>,
            cardPosition: Int
    ) {
        // A field whose value is null is sent with an empty code and an empty text.
        val mapped = formData.map {
            FormField(
                name = it.name,
                value = FormValue(
                    code = it.value?.code ?: "",
                    text = it.value?.text ?: ""
                )
            )
        }
        // The request is dropped quietly when no entity code can be found, just as on the no-form
        // paths.
        val param = buildWebinarListConsentSubmitParam(model, metaData, mapped) ?: return
        // Each handler receives this instance and the raw emission, so it can reach internal state
        // such as uiStates and formDialog.
        webinarConsentSubmitUseCase.submit(param)
            .onEach { registerForWebinarExplicitOnSuccess(this@GRWebinarAdapterClickUseCaseV2, it) }
            .onEach { registerForWebinarExplicitOnError(this@GRWebinarAdapterClickUseCaseV2, it, metaData, cardPosition) }
            .flowOnIO()
            .launchIn(scope)
    }

    /**
     * Builds the same request as registerForWebinar. Its success handler also gets the model and
     * card position, so it can update the card directly.
     */
    private fun registerForWebinarWithOutForm(
            model: WebinarContentItemDataModel,
            metaData: WebinarMetaData,
            cardPosition: Int
    ) {
        val param = buildWebinarListConsentSubmitParam(model, metaData, emptyList()) ?: return
        webinarConsentSubmitUseCase.submit(param)
            .onEach { registerForWebinarWithOutFormOnSuccess(this@GRWebinarAdapterClickUseCaseV2, it, model, metaData, cardPosition) }
            .onEach { registerForWebinarWithOutFormOnError(this@GRWebinarAdapterClickUseCaseV2, it, metaData, cardPosition) }
            .flowOnIO()
            .launchIn(scope)
    }

    /**
     * Logs one Purple click event with legacy_id in its extras. Optional sub-entity, transaction
     * type and DRE fields are added only when given.
     */
    private fun sendAnalyticsPurpleWithLegacyId(
        screenName: String,
        eventName: String,
        actionOn: String,
        entityType: Int,
        entityCode: String,
        ctaType: String,
        legacyId: String,
        dreMeta: AnalyticsDreMeta?,
        extraData: Map<String, String> = emptyMap(),
        transactionType: String? = null,
        subEntityType: Int? = null,
        subEntityCode: String? = null,
    ) {
        // legacy_id is written first and extraData after it, so an extraData key named legacy_id
        // replaces it.
        val mergedExtras = buildMap {
            put("legacy_id", legacyId)
            putAll(extraData)
        }
        // actionType is always "CLICK", while eventName varies, for example "LIKE" for like taps.
        val baseBuilder = EventPurple.Builder()
            .eventName(eventName)
            .screenName(screenName)
            .entityType(entityType)
            .entityCode(entityCode)
            .actionType("CLICK")
            .actionOn(actionOn)
            .ctaType(ctaType)
            .extra(mergedExtras)
        // Each optional field is added only when present, so absent values are left unset rather
        // than sent as null.
        val withSubEntity = if (subEntityType != null) {
            baseBuilder.subEntityType(subEntityType)
        } else {
            baseBuilder
        }
        // A blank sub-entity code counts as missing.
        val withSubEntityCode = if (!subEntityCode.isNullOrBlank()) {
            withSubEntity.subEntityCode(subEntityCode)
        } else {
            withSubEntity
        }
        val baseBuilderWithTxn = if (transactionType != null) {
            withSubEntityCode.transactionType(transactionType)
        } else {
            withSubEntityCode
        }
        val builder = applyPurpleDreMeta(baseBuilderWithTxn, dreMeta)
        // Events go to the server, tagged in debug output with this class's name.
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .setPropertiesPurple(builder)
            .sendToServer(true)
            .debug(AnalyticsDebug(GRWebinarAdapterClickUseCaseV2::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(eventConfig, context)
    }

    /**
     * Inline webinar card: tagged user tap. The entity type is [WebinarListItemUiModel.getProductType] when
     * positive, else [GRProductType.WEBINAR]. The tagged user id goes in sub_entity.
     */
    private fun sendInlineCommentTagUserPurple(
        screenName: String,
        webinarModel: WebinarListItemUiModel,
        metaData: WebinarMetaData,
        domainModel: WebinarContentItemDataModel,
        commentId: String,
        taggedUserId: String,
        dreMeta: AnalyticsDreMeta?,
    ) {
        // No event for a tag without a user id.
        if (taggedUserId.isBlank()) return
        // Any exception while building or logging is swallowed, so the caller still opens the
        // profile.
        try {
            // A productType of null or 0 or below falls back to the WEBINAR type id.
            val entityType = webinarModel.productType?.takeIf { it > 0 } ?: GRProductType.WEBINAR.id
            val entityCode = webinarEntityCode(domainModel, metaData)
            val baseBuilder = EventPurple.Builder()
                .eventName("CLICK")
                .screenName(screenName)
                .entityType(entityType)
                .entityCode(entityCode)
                .subEntityType(GRProductType.USER.id)
                .subEntityCode(taggedUserId)
                .actionType("CLICK")
                .actionOn("TAG_USER")
                .ctaType("TEXT")
                .extra(mapOf("comment_id" to commentId))
            val builder = applyPurpleDreMeta(baseBuilder, dreMeta)
            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(GRWebinarAdapterClickUseCaseV2::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(eventConfig, context)
        } catch (_: Exception) {
            // Ignore analytics failures
        }
    }

    /**
     * Blank space on an inline webinar comment row (not reply/view-entire/user/link).
     */
    private fun sendWebinarCommentSectionBlankPurpleEvent(
        screenName: String,
        entityCode: String,
        legacyId: String,
        commentSubEntityCode: String,
        dreMeta: AnalyticsDreMeta?,
    ) {
        // No event for a blank comment id; the caller still navigates.
        if (commentSubEntityCode.isBlank()) return
        try {
            // Reported as eventName "CLICK_SUB" with actionOn "COMMENT_USER" and ctaType "CARD",
            // keyed to the comment as the sub-entity.
            val baseBuilder = EventPurple.Builder()
                .eventName("CLICK_SUB")
                .screenName(screenName)
                .entityType(GRProductType.WEBINAR.id)
                .entityCode(entityCode)
                .actionType("CLICK")
                .actionOn("COMMENT_USER")
                .ctaType("CARD")
                .subEntityType(GRProductType.COMMENT.id)
                .subEntityCode(commentSubEntityCode)
                .extra(mapOf("legacy_id" to legacyId))
            val builder = applyPurpleDreMeta(baseBuilder, dreMeta)
            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(GRWebinarAdapterClickUseCaseV2::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(eventConfig, context)
        } catch (_: Exception) {
            // Ignore analytics failures
        }
    }

    /**
     * Logs a link tap inside an inline comment, and swallows any failure so the URL still opens.
     */
    private fun sendWebinarInlineCommentLinkPurple(
        screenName: String,
        webinarModel: WebinarListItemUiModel,
        metaData: WebinarMetaData,
        domainModel: WebinarContentItemDataModel,
        commentIdForAnalytics: String,
        hasCommentContext: Boolean,
        dreMeta: AnalyticsDreMeta?,
    ) {
        try {
            val entityType = webinarModel.productType?.takeIf { it > 0 } ?: GRProductType.WEBINAR.id
            val entityCode = webinarEntityCode(domainModel, metaData)
            // The comment_id extra is included only when a non-empty comment id exists.
            val extra = if (hasCommentContext) {
                mapOf("comment_id" to commentIdForAnalytics)
            } else {
                emptyMap()
            }
            // With comment context the COMMENT sub-entity type is set, but no sub-entity code is
            // sent; the id travels only in extras.
            val withSubEntity = if (hasCommentContext) {
                EventPurple.Builder()
                    .eventName("CLICK")
                    .screenName(screenName)
                    .entityType(entityType)
                    .entityCode(entityCode)
                    .subEntityType(GRProductType.COMMENT.id)
            } else {
                EventPurple.Builder()
                    .eventName("CLICK")
                    .screenName(screenName)
                    .entityType(entityType)
                    .entityCode(entityCode)
            }
            val builder = applyPurpleDreMeta(
                withSubEntity
                    .actionType("CLICK")
                    .actionOn("LINK")
                    .ctaType("TEXT")
                    .extra(extra),
                dreMeta,
            )
            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(GRWebinarAdapterClickUseCaseV2::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(eventConfig, context)
        } catch (_: Exception) {
            // Ignore analytics failures
        }
    }

    /**
     * Subscribes to or unsubscribes from the channel, using its image URL or an empty string and
     * its id as text. The start handler runs before the request, and the error handler sees every
     * emission.
     */
    private fun subscribeChannel(channel : ChannelUiModel, isSubscribed : Boolean, position: Int) {
        channelSubscribeUseCase.execute(ChannelSubscribeUseCase.Param(isSubscribed, channel.channelSafeUrl.image ?: ""
                , channel.channelId.toString(), emptyMap()))
                .onStart(subscribeChannelOnStart(channel , position, isSubscribed))
                .onEach(subscribeChannelOnError(channel , position, isSubscribed))
                .flowOnIO()
                .launchIn(activity.lifecycleScope)
    }

    /**
     * One tap to handle: the card state, the webinar's domain model, screen extras and optional
     * analytics info. A missing analyticsExtraInfo leads to empty or null screen names in events
     * and navigation.
     */
    data class Param(val state: GRWebinarAdapterViewStateV2,
                     val model: WebinarContentItemDataModel,
                     val screenExtras: ScreenExtras,
                     val analyticsExtraInfo: AnalyticsUIInfo? = null,
    )

}
