/*
 * Handles taps on webinar cards for one activity: each tap reaches start as a Param, and
 * handleStates picks a branch from the state's subtype. Most branches first log a click event
 * through sendAnalyticsPurple, then navigate, share, repost, or start a like, channel-subscribe or
 * registration use case. Those use-case flows run on the activity's lifecycleScope, mostly shifted
 * to IO by flowOnIO, and each emission goes to a handler that is given this instance. UI updates
 * leave through uiStates, which collect exposes read-only. The injected context must be an
 * AppCompatActivity, because activity casts it on first use.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.constants.LikeActionType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.grandround.usecases.FetchWebinarRegisterFormUseCase
import com.qualetro.domain.composite.grandround.usecases.WebinarRegisterExplicitUseCase
import com.qualetro.domain.composite.grandround.usecases.WebinarRegisterExplicitWithoutFormUseCase
import com.qualetro.domain.composite.grandround.usecases.WebinarRegisterUseCase
import com.qualetro.domain.composite.socialactions.usecase.LikeUseCase
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.dialog.RegisterWebinarFormDialog
import com.qualetro.feature.composite.grandround.extensions.analyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.WebinarFormUiMapper
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState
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
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.ApiHeaderMaps
import com.qualetro.obfuscated.PurpleEventHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler

import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Activity-scoped, so every card tap in one activity shares this instance and therefore the same
 * uiStates flow and formDialog. The Any parameter of FlowHandler is narrowed to Param in start.
 */
@ActivityScoped
class GRWebinarAdapterClickUseCase @Inject constructor(
    @ActivityContext internal val context: Context,
    private val navigation: NavigationManager,
    private val likeUseCase: LikeUseCase,
    private val channelSubscribeUseCase: ChannelSubscribeUseCase,
    private val registerExplicitWithoutFormUseCase: WebinarRegisterExplicitWithoutFormUseCase,
    private val registerExplicitUseCase: WebinarRegisterExplicitUseCase,
    private val webinarRegisterFormUseCase: FetchWebinarRegisterFormUseCase,
    private val webinarRegisterUseCase: WebinarRegisterUseCase,
    internal val formMapper: WebinarFormUiMapper,
    private val imageLoader: ImageLoader,
    private val localizationManager: LocalizationManager,
    private val grInteractor: GRInteractor,
    private val analyticsManager: AnalyticsManager,
    private val sharedPrefManager: SharedPrefManager,
) : FlowHandler<Any, ViewState>() {

    /**
     * Input for one tap. state selects the branch and carries the card's metaData and position.
     * model supplies the DRE meta for analytics and the data for repost, share and registration.
     * When analyticsExtraInfo is null, screen names become empty strings in most events and
     * navigations.
     */
    data class Param(
        val state: GRWebinarAdapterViewState,
        val model: GRWebinarDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null,
    )

    /**
     * Adds DRE fields only when they carry something. A null meta, or one that reports
     * isEffectivelyEmpty, returns the builder untouched. Otherwise algo, type and refKey are
     * copied in. The same builder is returned either way, so callers can keep chaining.
     */
    private fun applyPurpleDreMeta(
        builder: EventPurple.Builder,
        meta: AnalyticsDreMeta?,
    ): EventPurple.Builder =
        if (meta == null || meta.isEffectivelyEmpty()) {
            builder
        } else {
            builder.dreMeta(meta.algo, meta.type, meta.refKey)
        }

    /**
     * Starts as null and is internal, like activity and formMapper, so handlers that receive this
     * instance can reach it.
     */
    internal var formDialog: RegisterWebinarFormDialog? = null
    /**
     * Lazy, so the cast runs on first access, not at injection; a context that is not an
     * AppCompatActivity fails there with a ClassCastException.
     */
    internal val activity: AppCompatActivity by lazy { context as AppCompatActivity }
    /**
     * Flows launched here are cancelled when the activity's lifecycle is destroyed, so their
     * handlers never run after that.
     */
    private val scope by lazy { activity.lifecycleScope }
    /**
     * Built with no replay and no buffer: if nothing is collecting, emit returns and the state is
     * dropped; if there are subscribers, emit waits until each has received the value.
     */
    internal val uiStates = MutableSharedFlow<ViewState>()

    /**
     * Requests the registration form for a card. A null model sends webinarId 0. Every emission,
     * loading and error included, goes to a GetWebinarRegisterFormOnSuccess built with this card's
     * metaData and position, which decides what to do with it.
     */
    internal fun getWebinarRegisterForm(
        model: GRWebinarDataModel?,
        metaData: WebinarMetaData,
        cardPosition: Int,
    ) {
        // Collected on scope, so leaving the activity cancels a pending form request.
        webinarRegisterFormUseCase.execute(FetchWebinarRegisterFormUseCase.Param(model?.webinarId ?: 0))
            .onEach { GetWebinarRegisterFormOnSuccess(this, metaData, cardPosition)(it) }
            .flowOnIO().launchIn(scope)
    }

    /**
     * Dispatches one tap. In each analytics-logging branch the event is sent before the action
     * starts, so it is recorded even if the network call later fails. Subtypes without a branch
     * fall into else and do nothing.
     */
    private suspend fun handleStates(param: Param) {
        when (param.state) {
            is GRWebinarAdapterViewState.OnLikeClicked -> {
                // Unlike the other branches, the event name here is LIKE, not CLICK. actionType is
                // still CLICK inside sendAnalyticsPurple.
                sendAnalyticsPurple(
                    analyticsExtraInfo = param.analyticsExtraInfo,
                    metaData = param.state.metaData,
                    actionOn = "LIKE",
                    ctaType = "ENGAGEMENT_BAR",
                    eventName = "LIKE",
                    screenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty(),
                    analyticsDreMeta = param.model.analyticsDreMetaOrNull(),
                )
                // The card's productTypeId, as a string, is the id sent to the like API.
                like(param.state.isLiked, param.state.metaData.productTypeId.toString(), param.state.position)
            }

            is GRWebinarAdapterViewState.OnCommentClicked -> {
                // Comment taps and whole-card taps both open webinar detail; only actionOn and
                // ctaType in the logged event differ.
                sendAnalyticsPurple(
                    analyticsExtraInfo = param.analyticsExtraInfo,
                    metaData = param.state.metaData,
                    actionOn = "COMMENT",
                    ctaType = "ENGAGEMENT_BAR",
                    eventName = "CLICK",
                    screenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty(),
                    analyticsDreMeta = param.model.analyticsDreMetaOrNull(),
                )
                // The DRE meta comes from the model, so the detail screen receives the same value
                // that was logged.
                navigateToWebinarDetail(
                    param.state.metaData.productType,
                    param.state.metaData.productTypeId,
                    param.state.metaData.entityCode,
                    param.analyticsExtraInfo,
                    param.model.analyticsDreMetaOrNull(),
                )
            }

            is GRWebinarAdapterViewState.OnWebinarClicked -> {
                sendAnalyticsPurple(
                    analyticsExtraInfo = param.analyticsExtraInfo,
                    metaData = param.state.metaData,
                    actionOn = "WEBINAR",
                    ctaType = "CARD",
                    eventName = "CLICK",
                    screenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty(),
                    analyticsDreMeta = param.model.analyticsDreMetaOrNull(),
                )
                navigateToWebinarDetail(
                    param.state.metaData.productType,
                    param.state.metaData.productTypeId,
                    param.state.metaData.entityCode,
                    param.analyticsExtraInfo,
                    param.model.analyticsDreMetaOrNull(),
                )
            }

            is GRWebinarAdapterViewState.OnRepostClicked -> {
                // The event is logged with the model's DRE meta, but the repost call below takes
                // its meta from state.metaData.
                sendAnalyticsPurple(
                    analyticsExtraInfo = param.analyticsExtraInfo,
                    metaData = param.state.metaData,
                    actionOn = "REPOST",
                    ctaType = "ENGAGEMENT_BAR",
                    eventName = "CLICK",
                    screenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty(),
                    analyticsDreMeta = param.model.analyticsDreMetaOrNull(),
                )
                // The copy replaces only analyticsDreMeta. When analyticsExtraInfo is null, the
                // repost receives null analytics info.
                param.model?.let {
                    grInteractor.repostClicked(
                        context,
                        it,
                        analyticsUIInfo = param.analyticsExtraInfo?.copy(analyticsDreMeta = param.state.metaData.analyticsDreMeta),
                    )
                }
            }

            is GRWebinarAdapterViewState.OnWebinarChannelClicked -> {
                // Channel-name taps log no event here and go straight to the channel detail deep
                // link.
                navigateToChannelDetail(param.state.channel.channelId, param.analyticsExtraInfo)
            }

            is GRWebinarAdapterViewState.OnWebinarChannelFollowClicked -> {
                // Follow taps always send the follow-click event. The T&C dialog, and any
                // subscription, follows only for channels not yet subscribed.
                val channel = param.state.channel
                AnalyticsUtil.sendAnalyticsChannelFollowClick(
                    context,
                    AnalyticsUIInfo(
                        param.analyticsExtraInfo?.analyticsScreenName,
                        entityCode = channel.channelId.toString(),
                        entityType = GRProductType.CHANNEL.id,
                        subEntityType = param.state.metaData.productType,
                        subEntityCode = param.state.metaData.productTypeId.toString(),
                        ctaType = "TEXT",
                        analyticsDreMeta = param.model.analyticsDreMetaOrNull(),
                    )
                )
                channel.let {
                    // Only isSubscribed == 0 opens the dialog; any other value ends the branch
                    // after the follow-click event.
                    if (it.isSubscribed == 0) {
                        // The popup-shown event is sent before the dialog is built, so it is
                        // logged even if showing the dialog fails.
                        AnalyticsUtil.sendAnalyticsForChannelPopUp(
                            context, AnalyticsUIInfo(
                                param.analyticsExtraInfo?.analyticsScreenName.orEmpty(),
                                entityCode = channel.channelId.toString(),
                                entityType = GRProductType.CHANNEL.id,
                                analyticsDreMeta = param.model.analyticsDreMetaOrNull(),
                            )
                        )
                        // The listener handles yes, no and T&C taps; the lambda after it sends a
                        // T&C URL to grInteractor; show() displays the built dialog.
                        AlertDialogUtil.showChannelTNCDialog(activity, it, true, imageLoader, localizationManager,
                            object : OnDialogYesNoListener {
                                // Yes: log CHANNEL_SUBSCRIBED, start the subscription, then
                                // dismiss. The subscribe call is asynchronous, so the dialog
                                // closes without waiting for the network.
                                override fun onYesClick(dialogData: Any?, dialog: AlertDialog) {
                                    AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                                        context,
                                        AnalyticsUIInfo(
                                            param.analyticsExtraInfo?.analyticsScreenName.orEmpty(),
                                            entityCode = channel.channelId.toString(),
                                            entityType = GRProductType.CHANNEL.id,
                                            actionOn = "CHANNEL_SUBSCRIBED",
                                            analyticsDreMeta = param.model.analyticsDreMetaOrNull(),
                                        )
                                    )
                                    // The channel's current isSubscribed value, converted by
                                    // toBoolean, is passed as the subscribe flag. The card's
                                    // position lets the handlers update the right row.
                                    subscribeChannel(it, it.isSubscribed.toBoolean(), param.state.position)
                                    dialog.dismiss()
                                }

                                // No: log CHANNEL_SUBSCRIBE_LATER and dismiss, with no network
                                // call.
                                override fun onNoClick(dialogData: Any?, dialog: AlertDialog) {
                                    AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                                        context,
                                        AnalyticsUIInfo(
                                            param.analyticsExtraInfo?.analyticsScreenName.orEmpty(),
                                            entityCode = channel.channelId.toString(),
                                            entityType = GRProductType.CHANNEL.id,
                                            actionOn = "CHANNEL_SUBSCRIBE_LATER",
                                            analyticsDreMeta = param.model.analyticsDreMetaOrNull(),
                                        )
                                    )
                                    dialog.dismiss()
                                }

                                // Acts only when dialogData is a ChannelUiModel; any other value,
                                // or null, is ignored, and the dialog stays open.
                                override fun onTncClick(dialogData: Any?, dialog: AlertDialog) {
                                    (dialogData as? ChannelUiModel)?.let { channelModel ->
                                        navigation.navigate {
                                            // The channel id goes into the model field, the
                                            // same way navigateToChannelDetail builds this deep
                                            // link.
                                            Destination.DeepLink(
                                                context,
                                                DeeplinkType.CHANNEL_DETAIL,
                                                DeeplinkConfig(
                                                    model = channelModel.channelId,
                                                ),
                                                param.analyticsExtraInfo?.analyticsScreenName.orEmpty(),
                                            )
                                        }
                                    }
                                }
                            }, { tncUrl->
                                grInteractor.redirectToTncUrl(tncUrl)
                            }, sharedPrefManager
                        ).show()
                    }
                }
            }

            is GRWebinarAdapterViewState.OnWebinarRegisterClicked -> {
                // The register button is logged as NOTIFY_ME.
                sendAnalyticsPurple(
                    analyticsExtraInfo = param.analyticsExtraInfo,
                    metaData = param.state.metaData,
                    actionOn = "NOTIFY_ME",
                    ctaType = "BUTTON",
                    eventName = "CLICK",
                    screenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty(),
                    analyticsDreMeta = param.model.analyticsDreMetaOrNull(),
                )
                // Captured once so that the optimistic emit and the registration call use the same
                // position and metaData.
                val position = param.state.position
                val metaData = param.state.metaData
                // The new registered state is emitted in its own coroutine before the request
                // starts, so the card updates at once. Because the emit suspends, launching it
                // keeps the registration call from waiting on slow collectors.
                scope.launch {
                    uiStates.emit(
                        GRWebinarViewState.UpdateWebinarRegisteredState(
                            param.state.isRegistered,
                            metaData.productTypeId.toString(),
                            position
                        )
                    )
                }
                param.model.let {
                    // showCheckBox 2 registers without the form
                    when (metaData.showCheckBox) {
                        // Any other showCheckBox value, null included, takes the regular
                        // registration path in registerForWebinar.
                        2 -> registerForWebinarWithOutForm(it, metaData, position)
                        else -> registerForWebinar(it, metaData, position)
                    }
                }
            }

            is GRWebinarAdapterViewState.OnShareClicked -> {
                sendAnalyticsPurple(
                    analyticsExtraInfo = param.analyticsExtraInfo,
                    metaData = param.state.metaData,
                    actionOn = "SHARE",
                    ctaType = "ENGAGEMENT_BAR",
                    eventName = "CLICK",
                    screenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty(),
                    analyticsDreMeta = param.model.analyticsDreMetaOrNull(),
                )
                param.model.let {
                    // Null entries are dropped from speciality; a null list stays null. The id
                    // shared is the card's productTypeId, while productType comes from the model.
                    grInteractor.share(activity, it.productType, param.state.metaData.productTypeId, it.speciality?.filterNotNull()?.toMutableList())
                }
            }

            else -> {}
        }
    }

    /**
     * onStart runs LikeStateEmitter before the request is sent, so the liked state shows at once.
     * Every later emission goes through LikeOnError, which receives the id and position it needs
     * to act on that card.
     */
    private fun like(
        isLiked: Boolean,
        webinarId: String,
        position: Int,
    ) {
        // isLiked is the state after the tap: true sends LIKE, false sends UNLIKE.
        (
            likeUseCase.execute(
                LikeUseCase.Param(
                    if (isLiked) LikeActionType.LIKE else LikeActionType.UNLIKE,
                    webinarId,
                    GRProductType.WEBINAR,
                    ApiHeaderMaps.versionMapOf(
                        NetworkApiVersionType.GENERIC_API_VERSION_7_0,
                        NetworkHeaders.HEADER_VER.value,
                    ),
                )
            )
                .onStart { LikeStateEmitter(isLiked, webinarId, position, this@GRWebinarAdapterClickUseCase)(this) }
                .onEach { LikeOnError(this@GRWebinarAdapterClickUseCase, webinarId, position)(it) }
        ).flowOnIO().launchIn(activity.lifecycleScope)
    }

    /**
     * The channel id is sent in the model field of DeeplinkConfig. A missing screen name
     * becomes an empty string.
     */
    private fun navigateToChannelDetail(productId: Int, c: AnalyticsUIInfo?) {
        // navigate takes a builder lambda, so the destination is created by NavigationManager at
        // navigation time.
        navigation.navigate {
            Destination.DeepLink(
                context,
                DeeplinkType.CHANNEL_DETAIL,
                DeeplinkConfig(
                    model = productId,
                ),
                c?.analyticsScreenName.orEmpty(),
            )
        }
    }

    /**
     * Opens webinar detail with productTypeId as productId plus the product type, entity code and
     * DRE meta. Unlike the channel route, the screen name is passed as it is, so it can be null.
     */
    private fun navigateToWebinarDetail(productType: Int, productTypeId: Int, entityCode: String?, c: AnalyticsUIInfo?, analyticsDreMeta: AnalyticsDreMeta?) {
        navigation.navigate {
            Destination.DeepLink(
                context,
                DeeplinkType.INTENT_WEBINAR_DETAIL,
                DeeplinkConfig(
                    productId = productTypeId,
                    productType = productType,
                    analyticsDreMeta = analyticsDreMeta,
                    entityCode = entityCode,
                ),
                c?.analyticsScreenName,
            )
        }
    }

    /**
     * Regular registration. A null isConsent becomes 0 and a null consentType becomes an empty
     * string. Here productType comes before productTypeId in the Param, the reverse of
     * registerForWebinarWithOutForm. Every emission goes to RegisterForWebinarOnError together
     * with the card's metaData and position.
     */
    private fun registerForWebinar(model: GRWebinarDataModel?, metaData: WebinarMetaData, cardPosition: Int) {
        (
            webinarRegisterUseCase.execute(
                WebinarRegisterUseCase.Param(
                    metaData.productType.toString(),
                    metaData.productTypeId.toString(),
                    metaData.isConsent ?: 0,
                    metaData.consentType ?: "",
                    ApiHeaderMaps.versionMapOf(
                        NetworkApiVersionType.GENERIC_API_VERSION_7_0,
                        NetworkHeaders.HEADER_VER.value
                    )
                )
            )
                .onEach { RegisterForWebinarOnError(this@GRWebinarAdapterClickUseCase, metaData, cardPosition)(it) }
        ).flowOnIO().launchIn(scope)
    }

    /**
     * Registration after the form is filled in. The consent flag is always sent as 1, whatever
     * metaData holds. Emissions that are not a Resource are skipped; the rest go to
     * registerForWebinarExplicitOnError.
     */
    internal fun registerForWebinarExplicit(metaData: WebinarMetaData, formData: ArrayList<FormPostRequest>, cardPosition: Int) {
        registerExplicitUseCase.execute(
            WebinarRegisterExplicitUseCase.Param(
                metaData.productType.toString(),
                metaData.productTypeId.toString(),
                1,
                metaData.consentType ?: "",
                ArrayList(formData.map {
                    // Fully qualified because the imported FormPostRequest is the feature-layer
                    // type with the same simple name. A null value becomes empty text with a null
                    // code, so {name="city", value=null} is sent as ("city", ("", null)).
                    com.qualetro.data.composite.grandround.network.model.request.FormPostRequest(
                        it.name,
                        com.qualetro.data.composite.grandround.network.model.request.FormValuePostRequest(
                            it.value?.text ?: "",
                            it.value?.code
                        )
                    )
                }),
                ApiHeaderMaps.versionMapOf(
                    NetworkApiVersionType.GENERIC_API_VERSION_7_0,
                    NetworkHeaders.HEADER_VER.value
                )
            )
        )
            .onEach { (it as? Resource<Unit>)?.let { resource -> registerForWebinarExplicitOnError(resource, metaData, cardPosition) } }
            .launchIn(scope)
    }

    /**
     * Registration without a form for showCheckBox 2. The Param takes productTypeId first, then
     * productType. The two onEach stages run in order on each emission: the success handler sees
     * it before the error handler.
     */
    private fun registerForWebinarWithOutForm(
        model: GRWebinarDataModel?,
        metaData: WebinarMetaData,
        cardPosition: Int,
    ) {
        (
            registerExplicitWithoutFormUseCase.execute(
                WebinarRegisterExplicitWithoutFormUseCase.Param(
                    metaData.productTypeId.toString(),
                    metaData.productType.toString(),
                    metaData.isConsent ?: 0,
                    metaData.consentType ?: "",
                    ApiHeaderMaps.versionMapOf(
                        NetworkApiVersionType.GENERIC_API_VERSION_7_0,
                        NetworkHeaders.HEADER_VER.value
                    )
                )
            )
                .onEach { registerForWebinarWithOutFormOnSuccess(model, metaData, cardPosition, it) }
                .onEach { registerForWebinarWithOutFormOnError(it, metaData, cardPosition) }
        ).flowOnIO().launchIn(scope)
    }

    /**
     * Logs a WEBINAR click event whose entityCode is the card's productTypeId and whose actionType
     * is always CLICK. The screen name is read from analyticsExtraInfo and becomes empty when it
     * is null. DRE fields are added only through applyPurpleDreMeta. sendToServer(true) requests
     * delivery to the server, and the debug tag carries this class's name.
     */
    private fun sendAnalyticsPurple(
        analyticsExtraInfo: AnalyticsUIInfo?,
        metaData: WebinarMetaData,
        actionOn: String,
        ctaType: String,
        eventName: String,
        screenName: String,
        analyticsDreMeta: AnalyticsDreMeta?,
    ) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .setPropertiesPurple(
                    applyPurpleDreMeta(
                        PurpleEventHelper.setEntityType(GRProductType.WEBINAR, UtilityDispatcher.buildEvent(eventName).screenName(analyticsExtraInfo?.analyticsScreenName.orEmpty()))
                            .entityCode(metaData.productTypeId.toString())
                            .actionOn(actionOn)
                            .actionType("CLICK")
                            .ctaType(ctaType),
                        analyticsDreMeta,
                    )
                )
                .sendToServer(true)
                .debug(AnalyticsDebug(GRWebinarAdapterClickUseCase::class.java.name))
                .build(),
            context
        )
    }

    /**
     * The id is sent as a string. A missing channel image URL becomes an empty string, and no
     * extra headers are sent. subscribeChannelFollowed runs in onStart, before the request, so the
     * follow state updates at once; every emission then goes through subscribeChannelOnError with
     * the same channel, position and flag.
     */
    private fun subscribeChannel(channel: ChannelUiModel, isSubscribed: Boolean, position: Int) {
        val channelId = channel.channelId.toString()
        val channelUrl = channel.channelSafeUrl.image
        (
            channelSubscribeUseCase.execute(
                ChannelSubscribeUseCase.Param(
                    isSubscribed,
                    channelUrl.orEmpty(),
                    channelId,
                    emptyMap()
                )
            )
                .onStart { subscribeChannelFollowed(channel, position, isSubscribed) }
                .onEach { subscribeChannelOnError(it, channel, position, isSubscribed) }
        ).flowOnIO().launchIn(activity.lifecycleScope)
    }

    /**
     * Collectors get a read-only view of uiStates, so only this class can emit.
     */
    override fun collect(): Flow<ViewState> = uiStates.asSharedFlow()
    /**
     * Any argument that is not a Param throws ClassCastException here before any branch runs.
     */
    override suspend fun start(params: Any) {
        handleStates(params as Param)
    }
}
