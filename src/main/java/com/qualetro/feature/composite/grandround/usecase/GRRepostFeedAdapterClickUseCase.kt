/*
 * Turns click events from a repost feed card into navigation, analytics and network actions.
 * Callers pass a Param to start(), and handleStates picks a branch by the concrete view state.
 * Most branches log an analytics event, then open a deep link, a popup, a dialog or an interactor
 * screen. Several branches first find the reposted feed model from the parent row's position.
 * Connection and channel-subscribe requests run as flows launched on the activity's lifecycle
 * scope. Poll votes are collected inline, so start() does not return until that flow ends, and
 * collect() exposes uiStates to observers.
 */
package com.qualetro.feature.composite.grandround.usecase

import kotlinx.coroutines.flow.onEach
import com.qualetro.util.core.network.Resource
import com.qualetro.feature.composite.grandround.usecase.sendUserAnalytics as sendUserAnalyticsWork
import com.qualetro.feature.composite.grandround.usecase.sendPollAnalytics as sendPollAnalyticsWork
import com.qualetro.feature.composite.grandround.usecase.sendAnalytics as sendAnalyticsWork
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.AssociationSectionType
import com.qualetro.data.composite.grandround.constants.ConnectionActionType
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.domain.composite.grandround.extensions.getIdAsString
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.grandround.usecases.FeedPollUseCase
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.FeedPollMetaData
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState
import com.qualetro.feature.composite.grandround.view.popup.PopMenuConfig
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuType
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.onError
import com.qualetro.util.core.coroutines.flow.onSuccess
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart

/**
 * One instance per activity, injected with the activity context. The internal members are
 * reachable by the helper action, listener and collector classes that receive this instance.
 */
@ActivityScoped
class GRRepostFeedAdapterClickUseCase @Inject constructor(
    @ActivityContext
    internal val context: Context,
    internal val navigation: NavigationManager,
    private val popupMenuManager: PopupMenuManager,
    private val updateConnectionStatusUseCase: UpdateConnectionStatusUseCase,
    private val channelSubscribeUseCase: ChannelSubscribeUseCase,
    private val grInteractor: GRInteractor,
    internal val localizationManager: LocalizationManager,
    private val imageLoader: ImageLoader,
    internal val analyticsManager: AnalyticsManager,
    internal val associationProcessSubmissionUseCase: AssociationProcessSubmissionUseCase,
    private val pollUseCase: FeedPollUseCase,
    private val prefManager: SharedPrefManager,
) : FlowHandler<Any?, ViewState>() {

    /**
     * The cast runs lazily on first use and throws if the injected context is not an
     * AppCompatActivity. Jobs launched here are cancelled when that activity's lifecycle is
     * destroyed.
     */
    private val scope by lazy { (context as AppCompatActivity).lifecycleScope }
    /**
     * Created with no replay and no extra buffer. An emit while nobody collects is dropped rather
     * than queued.
     */
    internal val uiStates = MutableSharedFlow<ViewState>()

    /**
     * Suspends for the IO-bound analytics helpers and for the whole poll flow. A state type
     * without a branch reaches else and does nothing.
     */
    private suspend fun handleStates(param: Param) {
        when (param.state) {
            is GRRepostFeedAdapterViewState.OnItemClicked -> {
                // Analytics is logged before navigating: parentId, or "" when null, is the entity
                // code, and the metadata's product type id is the sub entity code.
                sendPurpleAnalytics(param.analyticsExtraInfo, param.state.metadata, param.state.parentId)
                // Opens feed detail for the clicked feedId. The source screen name falls back to
                // "" when no analytics info was passed, as in every navigation below.
                val deepLinkConfig = DeeplinkConfig(productId = param.state.feedId)

                navigation.navigate {
                    Destination.DeepLink(
                        context = context,
                        link = DeeplinkType.FEED_DETAIL,
                        config = deepLinkConfig,
                        sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }

            is GRRepostFeedAdapterViewState.OnConnectClicked -> {
                // A null parent position leaves handleStates at once, so neither the analytics nor
                // the connection request runs.
                val pos = param.state.parentPosition ?: return
                // Suspends until the user analytics finishes on the IO dispatcher, so the request
                // below starts only afterwards.
                sendUserAnalytics(param.state.userFeedMetadata)

                // Verified users get the connection request at once. Everyone else goes through
                // association submission with the OPEN_CONNECTION section.
                if (prefManager.isVerifiedUser()) {
                    // Position indexes the row list after nulls are removed, and only the row's
                    // first product is used. For example, rows [a, null, b] with position 1 give
                    // b's first product, and a product that is not a GRFeedDataModel gives null.
                    val feedDataModelImpl = param.model?.list?.filterNotNull()?.getOrNull(pos)
                        ?.products?.getOrNull(0) as? GRFeedDataModel
                    // The reposted item inside the outer feed carries the profile that the click
                    // refers to.
                    val repostDataModel = feedDataModelImpl?.getRepostDataModel<Any>() as GRFeedDataModel?

                    repostDataModel?.let {
                        // Marks the reposted author as pending with an ADD action. The author's
                        // customId becomes "" when it is missing.
                        updateConnectionStatus(
                            ConnectionStatus.SENT_PENDING, ConnectionActionType.ADD,
                            it.userProfile?.customId ?: "", GRProductType.FEED
                        )
                    }
                } else {
                    // processSubmission launches a job and returns without waiting for it.
                    processSubmission(param.analyticsExtraInfo, AssociationSectionType.OPEN_CONNECTION)
                }
            }

            is GRRepostFeedAdapterViewState.OnProfilePicClicked -> {
                // Resolves the same reposted model as the connect branch, by parent position and
                // first product.
                val pos = param.state.parentPosition ?: return
                sendUserAnalytics(param.state.userFeedMetadata)

                val feedDataModelImpl = param.model?.list?.filterNotNull()?.getOrNull(pos)
                    ?.products?.getOrNull(0) as? GRFeedDataModel
                val repostDataModel = feedDataModelImpl?.getRepostDataModel<Any>() as GRFeedDataModel?

                repostDataModel?.let {
                    // When the author has a story, the story viewer opens and the return skips the
                    // profile navigation.
                    if (it.userProfile?.isStoryAvailable == true) {
                        grInteractor.openStoryDetail(context, it)
                        return
                    }

                    // customId may be null here. It is passed to the profile deep link unchecked.
                    val deepLinkConfig = DeeplinkConfig(it.userProfile?.customId)

                    navigation.navigate {
                        Destination.DeepLink(
                            context = context,
                            link = DeeplinkType.PROFILE,
                            config = deepLinkConfig,
                            sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: ""
                        )
                    }
                }
            }

            is GRRepostFeedAdapterViewState.OnChatClicked -> {
                // Unlike connect and profile clicks, no analytics is sent before opening chat.
                val pos = param.state.parentPosition ?: return
                val feedDataModelImpl = param.model?.list?.filterNotNull()?.getOrNull(pos)
                    ?.products?.getOrNull(0) as? GRFeedDataModel
                val repostDataModel = feedDataModelImpl?.getRepostDataModel<Any>() as GRFeedDataModel?

                val chatId = repostDataModel?.userProfile?.chatId ?: 0
                val fullName = repostDataModel?.userProfile?.fullName
                // Only the first speciality's name is sent.
                val specialityName = repostDataModel?.userProfile?.speciality?.firstOrNull()?.specialityName
                val profilePic = repostDataModel?.userProfile?.profilePic
                val customId = repostDataModel?.userProfile?.customId
                val trackId = repostDataModel?.userProfile?.trackId
                val uuid = repostDataModel?.userProfile?.uuid

                grInteractor.openDCChatMessageSendActivity(
                    chatId, fullName, specialityName, profilePic,
                    customId, uuid, trackId
                )
            }

            is GRRepostFeedAdapterViewState.OnViewMoreClicked -> {
                val pos = param.state.parentPosition ?: return
                val feedDataModelImpl = param.model?.list?.filterNotNull()?.getOrNull(pos)
                    ?.products?.getOrNull(0) as? GRFeedDataModel
                val repostDataModel = feedDataModelImpl?.getRepostDataModel<Any>() as GRFeedDataModel?
                val userData = repostDataModel?.userProfile

                // Builds the popup flags from the author's connection status, chat permission and
                // connect permission. Any of them may be null when the profile is absent.
                val data = PopMenuConfig.Custom(
                    isConnected = userData?.connectionStatus,
                    isChatAllowed = userData?.chatAllow,
                    isConnectionAllowed = userData?.isConnectEnable
                )

                // The menu action receives the profile, this use case, the original Param and the
                // repost model, so the chosen item can act on them.
                popupMenuManager.showPopup(
                    anchorView = param.state.anchorView,
                    menuType = PopupMenuType.CONNECTION_LIST_VIEW_MORE_ONLY,
                    config = data,
                    menuItemCallback = ViewProfileMenuAction(userData, this, param, repostDataModel)
                ).show()
            }

            is GRRepostFeedAdapterViewState.OnChannelProfileClicked -> {
                // Unlike the position-based branches, this one identifies the feed by id.
                val channelId = param.state.channelId
                val feedIdValue = param.state.feedId
                // A null feedId becomes "", which skips the model lookup below.
                val feedIdString = feedIdValue?.toString().orEmpty()

                // 1) Try to resolve GRFeedDataModel (used for analytics + dre meta)
                val feedModel = if (feedIdString.isNotBlank()) {
                    // Searches every row's products, not just one position, and takes the first
                    // product whose id string equals the feedId.
                    param.model?.list?.asSequence()
                        ?.flatMap { it?.products.orEmpty() }
                        ?.filterIsInstance<GRProductsDataModel>()
                        ?.firstOrNull { it.getIdAsString() == feedIdString }
                        as GRFeedDataModel?
                } else null

                // 2) Prefer a non-blank entityCode; fall back to feedId otherwise
                val entityCode = feedModel?.entityCode?.takeIf { it.isNotBlank() } ?: feedIdString

                // 3) DRE meta if present
                val dreMeta = feedModel?.metaDataResponse?.toAnalyticsDreMetaOrNull()

                // Any Exception thrown while building or logging the event is caught and dropped,
                // so the channel navigation below still runs.
                try {
                    // Worked case: with feedId 42 and a blank entityCode, the entity code is "42"
                    // and the extra map is {legacy_id=42}. With a null feedId, both the entity
                    // code and the map are empty.
                    val eventBuilder = EventPurple.Builder()
                        .eventName("CLICK_SUB")
                        .screenName(param.analyticsExtraInfo?.analyticsScreenName.orEmpty())
                        .entityType(GRProductType.FEED.id)
                        .entityCode(entityCode)
                        .actionType("CLICK")
                        .actionOn("PROFILE")
                        .ctaType("CARD")
                        .subEntityType(DQProductType.CHANNEL.numVal)
                        .subEntityCode(channelId.toString())
                        .extra(buildMap { if (feedIdString.isNotBlank()) put("legacy_id", feedIdString) })

                    // Logged synchronously on the calling coroutine's thread and sent to the
                    // server.
                    AnalyticsManagerPurple.logEvent(
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(
                                // attach meta only if it carries any value
                                dreMeta?.takeIf { !it.isEffectivelyEmpty() }
                                    ?.let { meta -> eventBuilder.dreMeta(meta.algo, meta.type, meta.refKey) }
                                    ?: eventBuilder
                            )
                            .debug(AnalyticsDebug(GRRepostFeedAdapterClickUseCase::class.java.name))
                            .build(),
                        context
                    )
                } catch (e: Exception) { }

                // The deep link is keyed by the channel id from the view state.
                val deepLinkConfig = DeeplinkConfig(channelId)
                navigation.navigate {
                    Destination.DeepLink(
                        context = context,
                        link = DeeplinkType.CHANNEL_DETAIL,
                        config = deepLinkConfig,
                        sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }

            is GRRepostFeedAdapterViewState.OnChannelFollowClicked -> {
                // Two analytics events go out before the terms dialog opens. With a null channel
                // model, the string templates yield the entity code "null".
                val channelUIModel = param.state.channelUIModel
                AnalyticsUtil.sendAnalyticsChannelFollowClick(
                    context, analyticsUIInfo = AnalyticsUIInfo(
                        analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName,
                        entityCode = "${channelUIModel?.channelId}",
                        entityType = GRProductType.CHANNEL.id,
                        subEntityType = GRProductType.FEED.id,
                        subEntityCode = param.state.feedId
                    )
                )

                // This popup event carries only the channel as its entity, with no feed sub
                // entity.
                AnalyticsUtil.sendAnalyticsForChannelPopUp(
                    context, analyticsUIInfo = AnalyticsUIInfo(
                        analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                        entityCode = "${channelUIModel?.channelId}",
                        entityType = GRProductType.CHANNEL.id
                    )
                )
                // Requires the context to be an Activity. The listener gets the channel model, the
                // Param and this instance, and a terms link click passes its value to the
                // interactor's redirect.
                AlertDialogUtil.showChannelTNCDialog(
                    context as Activity, channelUIModel, true, imageLoader,
                    localizationManager, ChannelDialogListener(channelUIModel, param, this),
                    onTncClicked = {
                        grInteractor.redirectToTncUrl(it)
                    },
                    sharedPrefManager = prefManager
                ).show()
            }

            is GRRepostFeedAdapterViewState.OnPollSelected -> {
                // Poll analytics finishes on IO before the vote is sent. updatePollStatus then
                // suspends until the poll flow completes.
                sendPollAnalytics(param.state.pollMetaData)
                updatePollStatus(param.state)
            }

            is GRRepostFeedAdapterViewState.OnVerifyClicked -> {
                // Uses the state's position directly, with no null check, against the
                // null-filtered rows.
                val feedDataModelImpl = param.model?.list?.filterNotNull()?.getOrNull(param.state.position)
                    ?.products?.getOrNull(0) as? GRFeedDataModel

                // The nudge click is logged with an empty entity code, and TYPE is the feed's
                // verifyType or "" when the model is missing.
                sendAnalyticsPurple(
                    screenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    actionOn = "NUDGE_BUTTON",
                    entityType = GRProductType.NUDGE_CARD.id,
                    entityCode = "",
                    ctaType = "BUTTON",
                    extraData = mapOf("TYPE" to (feedDataModelImpl?.verifyType ?: ""))
                )
                // Starts association submission with the NONE section, so no specific section is
                // requested.
                processSubmission(param.analyticsExtraInfo, AssociationSectionType.NONE)
            }

            is GRRepostFeedAdapterViewState.OnUserProfileClicked -> {
                // The profile is addressed by the customId carried in the view state, not by a
                // model lookup.
                val deepLinkConfig = DeeplinkConfig(param.state.customId)

                // Logs a VIEW_USER_PROFILE event with the feed as sub entity, then navigates.
                AnalyticsUtil.sendAnalyticsProfileClick(
                    context, analyticsUIInfo = AnalyticsUIInfo(
                        analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",
                        entityCode = param.state.customId,
                        entityType = GRProductType.USER.id,
                        eventName = "VIEW_USER_PROFILE",
                        subEntityType = GRProductType.FEED.id,
                        subEntityCode = param.state.feedId,
                        ctaType = "ICON"
                    )
                )

                navigation.navigate {
                    Destination.DeepLink(
                        context = context,
                        link = DeeplinkType.PROFILE,
                        config = deepLinkConfig,
                        sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }

            is GRRepostFeedAdapterViewState.OnUserPostMoreClicked -> {
                // Finds the row's first product by position to reach its reposted item.
                val feedDataModelImpl = param.model?.list?.filterNotNull()?.getOrNull(param.state.position)
                    ?.products?.getOrNull(0) as? GRFeedDataModel
                // The config is built from the reposted model itself, which is null when the
                // lookup or the repost is missing.
                val deepLinkConfig = DeeplinkConfig(feedDataModelImpl?.getRepostDataModel<Any>() as GRFeedDataModel?)

                navigation.navigate {
                    Destination.DeepLink(
                        context = context,
                        link = DeeplinkType.FEED_MORE,
                        config = deepLinkConfig,
                        sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }

            is GRRepostFeedAdapterViewState.OnUserCommunityClicked -> {
                // A non-numeric community id such as "12a" becomes a null target id.
                navigation.navigate {
                    Destination.Target(
                        context = context,
                        id = param.state.communityId.toIntOrNull(),
                        type = TargetType.COMMUNITY_DETAIL.id
                    )
                }
            }

            is GRRepostFeedAdapterViewState.OnMetaPreviewClicked -> {
                // Nothing happens when the preview has no URL.
                param.state.metaUrl?.let {
                    navigation.navigate {
                        Destination.Target(
                            context = context,
                            url = it,
                            type = DeeplinkType.DEFAULT_WEB_VIEW.id
                        )
                    }
                }
            }

            is GRRepostFeedAdapterViewState.OnContentAutoSearchClicked -> {
                // A null URL is sent to the interactor as "".
                grInteractor.onAutoSearchClicked(
                    url = param.state.url.orEmpty(),
                    sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName
                )
            }
            else -> Unit
        }
    }

    /**
     * Launched on the activity scope. The returned Job is not awaited, so handleStates continues
     * at once.
     */
    private fun processSubmission(analyticsExtraInfo: AnalyticsUIInfo?, sectionType: AssociationSectionType) = scope.launch {
        // ProcessSubmissionAction receives the section type, this instance and the analytics info,
        // and is invoked inside the launched coroutine.
        with(ProcessSubmissionAction(sectionType, this@GRRepostFeedAdapterClickUseCase, analyticsExtraInfo)) { invoke() }
    }

    /**
     * Runs the imported top-level sendAnalytics on the IO dispatcher and suspends until it
     * returns.
     */
    private suspend fun sendAnalytics(metaData: GRFeedMetaData, screenExtras: ScreenExtras): Unit =
        withContext(Dispatchers.IO) {
            sendAnalyticsWork(metaData, screenExtras)
        }

    /**
     * Logs a CLICK event with the given fields on the caller's thread. Each field is passed
     * through unchanged.
     */
    private fun sendAnalyticsPurple(
        screenName: String,
        actionOn: String,
        entityType: Int,
        entityCode: String,
        ctaType: String,
        extraData: Map<String, String>
    ) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(
                    EventPurple.Builder()
                        .eventName("CLICK")
                        .screenName(screenName)
                        .entityType(entityType)
                        .entityCode(entityCode)
                        .actionType("CLICK")
                        .actionOn(actionOn)
                        .ctaType(ctaType)
                        .extra(extraData)
                )
                .debug(AnalyticsDebug(GRRepostFeedAdapterClickUseCase::class.java.name))
                .build(),
            context
        )
    }

    /**
     * Suspends on the IO dispatcher until the imported poll analytics call returns.
     */
    private suspend fun sendPollAnalytics(metaData: FeedPollMetaData): Unit =
        withContext(Dispatchers.IO) {
            sendPollAnalyticsWork(metaData)
        }

    /**
     * The outer feed's parentId is the entity and the clicked item's product type id is the sub
     * entity, and a null parentId becomes "".
     */
    private fun sendPurpleAnalytics(
        analyticsExtraInfo: AnalyticsUIInfo?,
        metaData: GRFeedMetaData,
        parentId: String?
    ) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(
                    EventPurple.Builder()
                        .eventName("CLICK_SUB")
                        .entityType(GRProductType.FEED.id)
                        .entityCode(parentId ?: "")
                        .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
                        .subEntityType(GRProductType.FEED.id)
                        .subEntityCode(metaData.productTypeId.toString())
                        .actionType("CLICK")
                        .actionOn("FEED")
                        .ctaType("SUB_CARD")
                )
                .debug(AnalyticsDebug(GRRepostFeedAdapterClickUseCase::class.java.name))
                .build(),
            context
        )
    }

    /**
     * Suspends on the IO dispatcher until the imported user analytics call returns.
     */
    private suspend fun sendUserAnalytics(metaData: GRFeedUserMetaData): Unit =
        withContext(Dispatchers.IO) {
            sendUserAnalyticsWork(metaData)
        }

    /**
     * Called by the channel dialog listener, which holds this instance, with the channel and the
     * requested subscription state.
     */
    internal fun subscribeChannel(channel: ChannelUiModel, isSubscribed: Boolean) {
        val omniChannelId = channel.channelId.toString()
        // The subscriber id is read from the channel's image field, or "" when that is null.
        val subscriberId = channel.channelSafeUrl.image ?: ""
        // The arguments are positional: subscription flag, subscriber id, channel id, then an
        // empty extra map.
        val param = ChannelSubscribeUseCase.Param(
            isSubscribed, subscriberId, omniChannelId, mapOf()
        )

        // The success handler runs in onStart, before the request emits anything. The error
        // handler then receives every emitted value, and the Job is launched on the activity scope
        // without being awaited.
        channelSubscribeUseCase.execute(param)
            .onStart { handleSubscribeChannelSuccess(channel, isSubscribed) }
            .onEach { handleSubscribeChannelError(channel, isSubscribed, it) }
            .flowOnIO()
            .launchIn(scope)
    }

    private fun updateConnectionStatus(
        action: ConnectionStatus, actionType: ConnectionActionType, customId: String,
        productType: GRProductType
    ) {

        // Only the action, the target customId and the action type go to the request, while
        // productType is used for filtering.
        val param = UpdateConnectionStatusUseCase.Param(
            action = action, requestCustomId = customId, actionType = actionType
        )

        // Consecutive equal emissions are dropped. For example, Loading, Loading, Success reaches
        // the collectors as Loading, Success.
        val flow = updateConnectionStatusUseCase.execute(param).distinctUntilChanged()

        // Each filtered value goes to the success collector first and then to the error collector,
        // both built with this instance.
        ConnectionStatusFilterFlow(flow, productType)
            .onEach {
                ConnectionStatusSuccessCollector(action, customId, this@GRRepostFeedAdapterClickUseCase).collect(it)
                ConnectionStatusErrorCollector(this@GRRepostFeedAdapterClickUseCase).collect(it)
            }
            .flowOnIO()
            .launchIn(scope)
    }

    private suspend fun updatePollStatus(viewState: GRRepostFeedAdapterViewState.OnPollSelected) {
        // The poll id is sent as the option id, converted to a string.
        val param = FeedPollUseCase.Param(
            feedId = viewState.pollMetaData.feedId,
            optionId = viewState.pollMetaData.pollId.toString()
        )
        // Collected inline rather than launched, so the caller suspends until the poll flow
        // completes.
        pollUseCase.execute(param)
            .onEach { resource ->
                // The poll collectors take the list without null entries; only success and error reach them.
                val polls = when (resource) {
                    is Resource.Success -> Resource.Success(resource.data?.filterNotNull())
                    is Resource.Error -> resource
                    else -> return@onEach
                }
                // For example, a Success holding [p1, null, p2] reaches the collectors as [p1,
                // p2], and null data stays null.
                PollStatusSuccessCollector(this@GRRepostFeedAdapterClickUseCase, viewState).collect(polls)
                PollStatusErrorCollector(this@GRRepostFeedAdapterClickUseCase).collect(polls)
            }
            .collect()
    }

    /**
     * A read-only view of uiStates. A new collector sees only states emitted after it subscribes.
     */
    override fun collect(): Flow<ViewState> = uiStates.asSharedFlow()

    /**
     * Any non-Param input, null included, makes the cast throw before any branch runs.
     */
    override suspend fun start(input: Any?) = handleStates(input as Param)

    /**
     * The state selects the branch. The model supplies the rows that positions and feed ids are
     * resolved against, and analyticsExtraInfo defaults to null, which turns screen names into "".
     */
    data class Param(
        val state: GRRepostFeedAdapterViewState,
        val model: GRDataModel?,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )
}
