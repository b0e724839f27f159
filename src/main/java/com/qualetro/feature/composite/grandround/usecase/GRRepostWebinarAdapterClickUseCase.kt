/*
 * Handles taps on a reposted webinar card in the grand round feed: opening the webinar detail,
 * following the webinar's channel after a terms dialog, and registering for the webinar. start
 * receives a Param and branches on its adapter view state. Each branch logs analytics, then either
 * navigates or launches a flow in the activity's lifecycle scope. Results reach the screen as
 * ViewState values emitted on the shared flow that collect exposes; failures emit a state that
 * undoes the optimistic card update. Registration either posts at once, or posts without a form,
 * then fetches a form, shows it in a dialog and posts the entered values.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.request.FormPostRequest as FormPostRequestRemote
import com.qualetro.data.composite.grandround.network.model.request.FormValuePostRequest as FormValuePostRequestRemote
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.domain.composite.grandround.model.FormDataModel
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.grandround.usecases.FetchWebinarRegisterFormUseCase
import com.qualetro.domain.composite.grandround.usecases.WebinarRegisterExplicitUseCase
import com.qualetro.domain.composite.grandround.usecases.WebinarRegisterExplicitWithoutFormUseCase
import com.qualetro.domain.composite.grandround.usecases.WebinarRegisterUseCase
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.dialog.RegisterWebinarFormDialog
import com.qualetro.feature.composite.grandround.dialog.SelectCountryBottomSheetDialog
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.WebinarFormUiMapper
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRRepostWebinarViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostWebinarAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.callbacks.OnDialogYesNoListener
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.delegate.FormPostRequest
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.PurpleEventHelper
import com.qualetro.obfuscated.RequestHeaderHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.showToast
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Scoped to one activity, and the injected context must be an AppCompatActivity, because activity
 * casts it on first use. The handler takes Any? as input, and start expects it to be a Param.
 */
@ActivityScoped
class GRRepostWebinarAdapterClickUseCase @Inject constructor(
    @ActivityContext
    private val context: Context,
    private val navigation: NavigationManager,
    private val channelSubscribeUseCase: ChannelSubscribeUseCase,
    private val registerExplicitWithoutFormUseCase: WebinarRegisterExplicitWithoutFormUseCase,
    private val registerExplicitUseCase: WebinarRegisterExplicitUseCase,
    private val webinarRegisterFormUseCase: FetchWebinarRegisterFormUseCase,
    private val webinarRegisterUseCase: WebinarRegisterUseCase,
    private val formMapper: WebinarFormUiMapper,
    private val imageLoader: ImageLoader,
    private val localizationManager: LocalizationManager,
    private val analyticsManager: AnalyticsManager,
    private val grInteractor : GRInteractor,
    private val sharedPrefManager : SharedPrefManager
) : FlowHandler<Any?, Any>() {

    /**
     * Bundle that start receives for one tap. model is the feed data in which the reposted webinar
     * is found by parent position. When analyticsExtraInfo or its screen name is null, every place
     * that reads the screen name falls back to an empty string.
     */
    data class Param(
        val state: GRRepostWebinarAdapterViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null,
    )

    /**
     * Holds the most recently built form dialog so the country picker callback can write into it.
     * It stays null until a form has been fetched, and each later fetch replaces it; it is only
     * assigned on the main thread.
     */
    private var formDialog: RegisterWebinarFormDialog? = null
    /**
     * The cast is lazy, so a context of another type fails only when a branch first touches
     * activity or scope.
     */
    private val activity by lazy { context as AppCompatActivity }
    /**
     * Everything launched here runs in the activity's lifecycle scope and is cancelled when the
     * activity is destroyed.
     */
    private val scope by lazy { activity.lifecycleScope }

    /**
     * Screens observe the states of this handler through this read-only view of uiStates.
     */
    override fun collect() = uiStates.asSharedFlow()
    /**
     * Created with no replay and no buffer, so a state emitted while nothing collects is dropped,
     * and emit waits for active collectors to take the value.
     */
    private val uiStates: MutableSharedFlow<ViewState> = MutableSharedFlow()

    /**
     * Casting to Param throws for any other input. States other than the three handled ones are
     * ignored.
     */
    override suspend fun start(param: Any?) {
        val viewState = param as Param
        when (val receivedState = viewState.state) {
            is GRRepostWebinarAdapterViewState.OnWebinarClicked -> {
                // The card tap is logged with actionOn WEBINAR and ctaType CARD before navigation
                // starts.
                sendPurpleAnalytics(
                    analyticsExtraInfo = viewState.analyticsExtraInfo,
                    metaData = receivedState.metaData, parentId = receivedState.parentId,
                    actionOn = "WEBINAR", ctaType = "CARD"
                )
                // A null entity code is sent as an empty string; the product type and id come from
                // the card metadata unchanged.
                navigateToWebinarDetail(
                    viewState.analyticsExtraInfo,
                    receivedState.metaData.productType,
                    receivedState.metaData.productTypeId,
                    receivedState.metaData.entityCode.orEmpty()
                )
            }

            is GRRepostWebinarAdapterViewState.OnWebinarChannelFollowClicked -> {
                // Logs a follow tap for the channel, with the webinar as the sub-entity, before
                // the dialog decides anything.
                val channel = receivedState.channel
                AnalyticsUtil.sendAnalyticsChannelFollowClick(
                    context, AnalyticsUIInfo(
                        viewState.analyticsExtraInfo?.analyticsScreenName,
                        entityCode = channel.channelId.toString(),
                        entityType = GRProductType.CHANNEL.id,
                        subEntityCode = receivedState.metaData.productTypeId.toString(),
                        subEntityType = receivedState.metaData.productType
                    )
                )
                // Only a channel whose isSubscribed is 0 gets the popup. Any other value ends the
                // branch after the click analytics.
                if (channel.isSubscribed == 0) {
                    // Logs that the channel popup was shown, with a fallback of an empty screen
                    // name.
                    AnalyticsUtil.sendAnalyticsForChannelPopUp(
                        context = context, analyticsUIInfo = AnalyticsUIInfo(
                            analyticsScreenName = viewState.analyticsExtraInfo?.analyticsScreenName
                                ?: ""
                            ,
                            entityCode = channel.channelId.toString(),
                            entityType = GRProductType.CHANNEL.id
                        )
                    )
                    // Builds and shows the terms dialog for this channel. The listener below
                    // decides what each button does, and the extra lambda passes terms URLs to
                    // grInteractor.
                    AlertDialogUtil.showChannelTNCDialog(
                        activity,
                        channel,
                        true,
                        imageLoader,
                        localizationManager,
                        object : OnDialogYesNoListener {
                            // Declining only logs a subscribe-later click and dismisses the
                            // dialog; no follow request is sent.
                            override fun onNoClick(dialogData: Any?, dialog: AlertDialog) {
                                AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                                    context, analyticsUIInfo = AnalyticsUIInfo(
                                        analyticsScreenName = viewState.analyticsExtraInfo?.analyticsScreenName
                                            ?: ""
                                        ,
                                        entityCode = channel.channelId.toString(),
                                        entityType = GRProductType.CHANNEL.id,
                                        ctaType = "CHANNEL_SUBSCRIBE_LATER"
                                    )
                                )

                                dialog.dismiss()
                            }

                            // Opens the channel's terms URL in the default web view, with an empty
                            // toolbar title. Nothing happens unless dialogData is a
                            // ChannelUiModel, and the dialog is not dismissed here.
                            override fun onTncClick(dialogData: Any?, dialog: AlertDialog) {
                                if (dialogData is ChannelUiModel) {
                                    navigation.navigate {
                                        Destination.DeepLink(
                                            context,
                                            link = DeeplinkType.DEFAULT_WEB_VIEW,
                                            config = DeeplinkConfig(
                                                dialogData.channelTncUrl,
                                                toolBarTitle = ""
                                            ), sourceScreenName = viewState.analyticsExtraInfo?.analyticsScreenName
                                                ?: ""
                                        )
                                    }
                                }
                            }

                            // Accepting logs a subscribed click, sends the follow request and then
                            // dismisses the dialog.
                            override fun onYesClick(
                                dialogData: Any?,
                                dialog: AlertDialog
                            ) {
                                AnalyticsUtil.sendAnalyticsChannelFollowClick(
                                    context = context, analyticsUIInfo = AnalyticsUIInfo(
                                        analyticsScreenName = viewState.analyticsExtraInfo?.analyticsScreenName
                                            ?: ""
                                        ,
                                        entityCode = channel.channelId.toString(),
                                        entityType = GRProductType.CHANNEL.id,
                                        ctaType = "CHANNEL_SUBSCRIBED"
                                    )
                                )
                                // Passes the subscription flag captured when the card was tapped,
                                // together with the card position, so the follow state can be
                                // updated on that card.
                                subscribeChannel(
                                    channel, channel.isSubscribed.toBoolean(),
                                    receivedState.position
                                )
                                dialog.dismiss()
                            }
                        }, { grInteractor.redirectToTncUrl(it) }, sharedPrefManager).show()
                }
            }

            is GRRepostWebinarAdapterViewState.OnWebinarRegisterClicked -> {

                // Defaults for a card with no parent: an empty id, and position -1, which makes
                // the lookup below return null.
                val parentId = receivedState.parentId ?: ""
                val parentPosition = receivedState.parentPosition ?: -1
                // The register tap is logged with actionOn NOTIFY_ME and ctaType BUTTON.
                sendPurpleAnalytics(
                    analyticsExtraInfo = viewState.analyticsExtraInfo,
                    metaData = receivedState.metaData, parentId = receivedState.parentId,
                    actionOn = "NOTIFY_ME", ctaType = "BUTTON"
                )
                // Emits the registered state from the tap right away, in its own coroutine so
                // start does not wait for a collector. The request paths below emit the opposite
                // state only on failure.
                scope.launch {
                    uiStates.emit(
                        GRRepostWebinarViewState.UpdateWebinarRegisteredState(
                            isRegistered = receivedState.isRegistered,
                            webinarId = receivedState.metaData.productTypeId.toString(),
                            cardPosition = receivedState.position,
                            parentCardPosition = receivedState.parentPosition,
                            parentId = receivedState.parentId
                        )
                    )
                }
                // Picks the product at index 0 of the non-null feed item at parentPosition. For
                // example, a list [a, null, b, c] with parentPosition 2 becomes [a, b, c] and
                // yields c. A missing index, empty products or a non-feed model gives null.
                val mData =
                    viewState.model.list?.filterNotNull()?.getOrNull(index = parentPosition)
                        ?.products?.getOrNull(0) as? GRFeedDataModel
                // Unwraps the reposted model from the feed item. A null feed item leaves dataModel
                // null.
                val dataModel = mData?.getRepostDataModel<Any>() as GRWebinarDataModel?

                if (receivedState.metaData.showCheckBox != 2) {
                    // Any showCheckBox value other than 2 takes the single-request registration.
                    registerForWebinar(
                        receivedState.metaData,
                        receivedState.position,
                        parentId,
                        parentPosition,
                        dataModel
                    )
                } else {
                    // A showCheckBox value of 2 takes the two-step path: a request without form
                    // data, then a form dialog when that succeeds.
                    registerForWebinarWithOutForm(
                        receivedState.metaData,
                        receivedState.position,
                        parentPosition,
                        parentId
                    )
                }

            }

            else -> Unit
        }
    }

    private fun navigateToWebinarDetail(
        analyticsInfo: AnalyticsUIInfo?,
        productType: Int,
        productId: Int,
        entityCode: String
    ) {
        // Opens the webinar detail screen by entity id, type and code.
        val deeplinkConfig = DeeplinkConfig(
            productId = productId,
            productType = productType,
            entityCode = entityCode
        )
        // The destination is built inside the lambda that the navigation manager receives. An
        // absent screen name is sent as an empty string.
        navigation.navigate {
            Destination.DeepLink(
                context,
                DeeplinkType.INTENT_WEBINAR_DETAIL,
                config = deeplinkConfig,
                sourceScreenName = analyticsInfo?.analyticsScreenName ?: ""
            )
        }
    }

    /**
     * Posts a registration with the card's consent flag and type. Only an Error is handled. A
     * success emits nothing, because the card already shows the registered state from the tap.
     */
    private fun registerForWebinar(
        metaData: WebinarMetaData,
        position: Int,
        parentId: String,
        parentPosition: Int,
        dataModel: GRWebinarDataModel?
    ) {
        // The same API version header map is built by all three registration calls.
        val version = RequestHeaderHelper.versionMapOf(
            NetworkApiVersionType.GENERIC_API_VERSION_7_0,
            NetworkHeaders.HEADER_VER.value
        )

        // A null consent type is sent as an empty string, and a null isConsent as 0.
        val consentType = metaData.consentType ?: ""
        webinarRegisterUseCase.execute(
            WebinarRegisterUseCase.Param(
                metaData.productType.toString(),
                metaData.productTypeId.toString(),
                metaData.isConsent ?: 0,
                consentType,
                version
            )
        ).onEach {
            // On failure the card is first set back to not registered and then the error is
            // emitted, so the card state is already undone when the error is shown.
            when (it) {
                is Resource.Error -> {
                    uiStates.emit(
                        GRRepostWebinarViewState
                            .UpdateWebinarRegisteredState(
                                isRegistered = false,
                                webinarId = metaData.productTypeId.toString(),
                                cardPosition = position,
                                parentId = parentId,
                                parentCardPosition = parentPosition
                            )
                    )
                    uiStates.emit(GRRepostWebinarViewState.Error(it.error))
                }

                else -> {}
            }
        }.flowOnIO().launchIn(scope)
    }

    /**
     * Posts a registration together with the values entered in the form dialog. The consent value
     * is always 1 here, unlike the other two calls, which take it from the metadata.
     */
    private fun registerForWebinarExplicit(
        metaData: WebinarMetaData,
        formData: ArrayList<FormPostRequest>,
        position: Int,
        parentPosition: Int,
        parentId: String
    ) {

        val version = RequestHeaderHelper.versionMapOf(
            NetworkApiVersionType.GENERIC_API_VERSION_7_0,
            NetworkHeaders.HEADER_VER.value
        )

        // Converts each form entry into the network request model. A null value becomes empty text
        // with a null code, and a non-null value keeps its code as is.
        val formParameter = ArrayList<FormPostRequestRemote>().apply {
            formData.map {
                add(
                    FormPostRequestRemote(
                        name = it.name,
                        value = FormValuePostRequestRemote(
                            it.value?.text ?: "",
                            code = it.value?.code
                        )
                    )

                )

            }
        }

        val consentType = metaData.consentType ?: ""


        // The form list is passed by name, and the version map is the last positional argument.
        registerExplicitUseCase.execute(
            WebinarRegisterExplicitUseCase.Param(
                metaData.productType.toString(),
                metaData.productTypeId.toString(),
                1,
                consentType,
                formData = formParameter,
                version
            )
        ).onEach {
            // Handles failure the same way as registerForWebinar: set the card back to not
            // registered, then emit the error.
            when (it) {
                is Resource.Error -> {
                    uiStates.emit(
                        GRRepostWebinarViewState
                            .UpdateWebinarRegisteredState(
                                isRegistered = false,
                                webinarId = metaData.productTypeId.toString(),
                                cardPosition = position,
                                parentId = parentId,
                                parentCardPosition = parentPosition
                            )
                    )
                    uiStates.emit(GRRepostWebinarViewState.Error(it.error))
                }

                else -> {}
            }
        }.launchIn(scope)

    }

    /**
     * First step of the form registration: a request without form data. On success the form is
     * fetched; on failure a toast is shown and the card is set back.
     */
    private fun registerForWebinarWithOutForm(
        result: WebinarMetaData,
        position: Int,
        parentPosition: Int,
        parentId: String
    ) {
        // Same version header as the other registration calls.
        val version = RequestHeaderHelper.versionMapOf(
            NetworkApiVersionType.GENERIC_API_VERSION_7_0,
            NetworkHeaders.HEADER_VER.value
        )

        // Null consent values default to 0 and an empty string, as in registerForWebinar.
        val consent = result.isConsent ?: 0
        val consentType = result.consentType ?: ""

        // Each emitted Resource passes through both onEach blocks below: the first reacts to
        // Success, and the second to Error.
        registerExplicitWithoutFormUseCase.execute(
            WebinarRegisterExplicitWithoutFormUseCase.Param(
                result.productTypeId.toString(),
                result.productType.toString(),
                consent,
                consentType,
                version
            )
        ).onEach {
            when (it) {
                is Resource.Success -> {
                    // The form is fetched only after this request succeeds.
                    getWebinarRegisterForm(result, position, parentPosition, parentId)
                }

                else -> {}
            }
        }.onEach {
            when (it) {
                is Resource.Error -> {
                    // The toast is moved to the main thread, because flowOnIO runs these onEach
                    // blocks on the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        activity.showToast(it.error.message)
                    }
                    // Unlike the other failure paths, this one shows a toast and emits no Error
                    // state; only the card rollback is emitted.
                    uiStates.emit(
                        GRRepostWebinarViewState
                            .UpdateWebinarRegisteredState(
                                isRegistered = false,
                                webinarId = result.productTypeId.toString(),
                                cardPosition = position,
                                parentId = parentId,
                                parentCardPosition = parentPosition
                            )
                    )

                }

                else -> {}
            }
        }.flowOnIO().launchIn(scope)

    }

    /**
     * Fetches the registration form for the webinar id. A Success with null data, and any Error,
     * produce nothing.
     */
    internal fun getWebinarRegisterForm(
        metaData: WebinarMetaData,
        position: Int,
        parentPosition: Int,
        parentId: String
    ) {
        webinarRegisterFormUseCase.execute(
            FetchWebinarRegisterFormUseCase.Param(metaData.productTypeId)
        ).onEach {
            when (it) {
                is Resource.Success -> {
                    it.data?.let {
                        // The dialog must be built on the main thread; the surrounding onEach runs
                        // on IO because of flowOnIO.
                        withContext(Dispatchers.Main) {

                            // Stores the dialog so the country callback in
                            // createRegisterWebinarFormDialog can reach it.
                            formDialog = createRegisterWebinarFormDialog(it, metaData, position, parentPosition, parentId)
                        }
                    }
                }

                else -> {}
            }
        }.flowOnIO().launchIn(scope)
    }

    /**
     * Builds the form dialog from the mapped form. The first lambda opens a country picker, and
     * the second receives the entered values on submit.
     */
    internal fun createRegisterWebinarFormDialog(
        formData: FormDataModel,
        metaData: WebinarMetaData,
        position: Int,
        parentPosition: Int,
        parentId: String
    ) : RegisterWebinarFormDialog {
        return RegisterWebinarFormDialog(
            activity,
            formMapper.convert(formData),
            {
                 // Opens the country bottom sheet. The chosen code is written into the current
                 // formDialog, and a null code becomes an empty string.
                 SelectCountryBottomSheetDialog({
                    // This goes through the formDialog field, not the dialog being built here, so
                    // it targets whichever form dialog was stored last.
                    formDialog?.setCountry(it.countryCode ?: "")
                }).let { dialog -> dialog.show(activity.supportFragmentManager, dialog.tag) }
            },
            { map ->
                if (map.isNotEmpty()) {
                    // An empty submission is dropped. Otherwise the map's values, in the map's
                    // iteration order, become the form list for the explicit registration.
                    registerForWebinarExplicit(metaData, ArrayList(map.values), position, parentPosition, parentId)
                }
            }
        )
    }


    /**
     * Sends a click event that names the parent feed item as the entity and the webinar as the
     * sub-entity. For example, a card tap sends actionOn WEBINAR and ctaType CARD, and a register
     * tap sends NOTIFY_ME and BUTTON.
     */
    private fun sendPurpleAnalytics(
        analyticsExtraInfo: AnalyticsUIInfo?,
        metaData: WebinarMetaData,
        parentId: String?,
        actionOn: String,
        ctaType: String,
    ) {
        // A null parent id and a null screen name are both sent as empty strings.
        val event = PurpleEventHelper.applyEntityType(GRProductType.FEED, UtilityDispatcher.buildEvent("CLICK_SUB"))
            .entityCode(parentId ?: "")
            .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
            .subEntityType(GRProductType.WEBINAR.id)
            .subEntityCode(metaData.productTypeId.toString())
            .actionType("CLICK")
            .actionOn(actionOn)
            .ctaType(ctaType)

        // The event is marked for sending to the server and tagged with this class name for
        // debugging.
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(this::class.java.name))

        AnalyticsManagerPurple.logEvent(config.build(), context)

    }
    /**
     * Sends the follow request for a channel and updates the card at position optimistically.
     */
    private fun subscribeChannel(channel: ChannelUiModel, isSubscribed: Boolean, position: Int) {
        val channelId = channel.channelId.toString()
        // A null image in the channel's safe URL is sent as an empty string.
        val channelAttribute = channel.channelSafeUrl.image ?: ""
        // The request gets no extra values, only the flag, the image and the channel id.
        channelSubscribeUseCase.execute(ChannelSubscribeUseCase.Param(isSubscribed, channelAttribute,
            channelId,
            emptyMap()))
            .onStart { uiStates.emit(GRRepostWebinarViewState.UpdateChannelFollowed(true, channel.channelId.toString(), position)) }
            .onEach {
                // onStart marks the channel as followed before the request runs. An Error reverts
                // the mark to false and then emits the error; a success emits nothing further.
                when (it) {
                    is Resource.Error -> {
                        uiStates.emit(GRRepostWebinarViewState.UpdateChannelFollowed(false, channel.channelId.toString(), position))
                        uiStates.emit(GRRepostWebinarViewState.Error(it.error))
                    }

                    else -> {}
                }
            }.flowOnIO().launchIn(activity.lifecycleScope)
    }

}
