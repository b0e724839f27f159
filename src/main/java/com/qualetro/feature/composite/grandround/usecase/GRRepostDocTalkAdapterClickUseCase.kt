/*
 * Handles clicks on repost DocTalk cards in the grand round adapter. A card click sends a Purple
 * analytics event and opens the DocTalk video deep link. A channel follow click logs analytics,
 * then either shows a terms dialog for an unsubscribed channel or opens the video or series
 * detail. Callers pass a Param through start, which dispatches on its state and ignores all other
 * states. A confirmed subscribe runs ChannelSubscribeUseCase in the activity's lifecycle scope,
 * and follow updates and errors reach observers through the shared flow from collect.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRRepostDocTalkViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostDocTalkAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.callbacks.OnDialogYesNoListener
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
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
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Hilt gives one instance per activity, so the cast activity and the uiStates flow belong to that
 * activity alone.
 */
@ActivityScoped
class GRRepostDocTalkAdapterClickUseCase @Inject constructor(@ActivityContext private val context: Context,
                                                             private val navigation: NavigationManager,
                                                             private val channelSubscribeUseCase: ChannelSubscribeUseCase,
                                                             private val imageLoader: ImageLoader,
                                                             private val localizationManager: LocalizationManager,
                                                             private val analyticsManager: AnalyticsManager,
                                                             private val grInteractor: GRInteractor,
                                                             private val sharedPrefManager: SharedPrefManager): FlowHandler<Any?, ViewState>() {

    /**
     * The state field selects the branch in handleStates. analyticsExtraInfo may be null, so
     * screen names fall back to an empty string and DRE meta falls back to nothing.
     */
    data class Param(
            val state: GRRepostDocTalkAdapterViewState,
            val model: GRDataModel,
            val screenExtras: ScreenExtras,
            val analyticsExtraInfo: AnalyticsUIInfo? = null
    ){}

    /**
     * The cast runs on first use, such as showing the dialog. It throws if the injected activity
     * context is not an AppCompatActivity.
     */
    private val activity: AppCompatActivity by lazy { context as AppCompatActivity }

    /**
     * Created with no replay or extra buffer. A state emitted while nobody collects is dropped,
     * and with collectors, emit waits until each has taken it.
     */
    private val uiStates = MutableSharedFlow<ViewState>()

    /**
     * Coroutines launched in this scope are cancelled when the activity is destroyed.
     */
    private val scope: LifecycleCoroutineScope by lazy { activity.lifecycleScope }

    private suspend fun handleStates(param: Param){

        when(val state = param.state) {
            is GRRepostDocTalkAdapterViewState.OnDocTalkClicked -> {
                // Logged before navigating, with the card's parentId as the entity code.
                sendPurpleAnalytics(param.analyticsExtraInfo, state.metaData, state.parentId)
                // The config always carries the DocTalk product type.
                val config = DeeplinkConfig(state.metaData.id, productType = GRProductType.DOCTALK.id)
                navigation.navigate { Destination.DeepLink(context, DeeplinkType.DOCTALK_VIDEO_DETAIL, config,param?.analyticsExtraInfo?.analyticsScreenName?:"") }
            }

            is GRRepostDocTalkAdapterViewState.OnChannelFollowClicked -> {

                // The channel may be null. In that case only the follow-click event below is sent,
                // and the let block is skipped.
                val channel = state.metaData.channel

                // Sent before the subscription check, so both branches log it. With a null channel
                // the safe call yields null, and toString turns it into the text "null". DRE meta
                // prefers the metadata's value over the screen's.
                AnalyticsUtil.sendAnalyticsChannelFollowClick(context, AnalyticsUIInfo(analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName,
                    entityType = GRProductType.CHANNEL.id,
                    entityCode = channel?.channelId.toString(),
                    subEntityType = state.metaData.productType,
                    subEntityCode = state.metaData.id.toString(),
                    analyticsDreMeta = state.metaData.analyticsDreMeta?:param.analyticsExtraInfo?.analyticsDreMeta))

                channel?.let {
                    // Only a value of exactly 0 opens the dialog. Any other value, such as 1,
                    // navigates to the detail screen instead.
                    if(channel.isSubscribed == 0) {
                        // Logs that the pop-up was shown, before the dialog is built.
                        AnalyticsUtil.sendAnalyticsForChannelPopUp(context,
                            AnalyticsUIInfo(entityType = GRProductType.CHANNEL.id,
                        entityCode = channel.channelId.toString(),analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName?:""))
                        //show pop up
                        AlertDialogUtil.showChannelTNCDialog(activity, channel, true, imageLoader, localizationManager, object : OnDialogYesNoListener{
                            // Declining only logs the choice and closes the dialog. No
                            // subscription request is made.
                            override fun onNoClick(dialogData: Any?, dialog: AlertDialog) {
                                AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(context, AnalyticsUIInfo(entityType = GRProductType.CHANNEL.id,
                                    entityCode = channel.channelId.toString(),
                                    actionOn = "CHANNEL_SUBSCRIBE_LATER",
                                    analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName?:""))
                                dialog.dismiss()
                            }

                            // Acts only when dialogData is a ChannelUiModel, opening its terms URL
                            // in a web view. The dialog stays open behind the new screen.
                            override fun onTncClick(dialogData: Any?, dialog: AlertDialog) {
                                (dialogData as? ChannelUiModel)?.let {
                                    navigation.navigate {
                                        Destination.DeepLink(context,
                                            DeeplinkType.DEFAULT_WEB_VIEW, DeeplinkConfig(it.channelTncUrl, toolBarTitle = ""),
                                            param?.analyticsExtraInfo?.analyticsScreenName ?: ""
                                        )
                                    }

                                }
                            }
                            // Logs the confirmation before starting the subscription, then
                            // dismisses the dialog.
                            override fun onYesClick(dialogData: Any?, dialog: AlertDialog) {
                                AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(context,
                                    AnalyticsUIInfo(
                                        analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName?:"",
                                        entityType = GRProductType.CHANNEL.id,
                                        entityCode = channel.channelId.toString(),
                                        actionOn = "CHANNEL_SUBSCRIBED"

                                    ))

                                // The flag passed is the channel's current state converted by
                                // toBoolean, meaning its state before the toggle. A missing card
                                // position becomes -1.
                                subscribeChannel(channel, channel.isSubscribed.toBoolean(), state.metaData.position ?: -1)
                                dialog.dismiss()
                            }

                        },grInteractor::redirectToTncUrl,sharedPrefManager).show()
                    } else {
                        //navigate to the doctalk detail
                        val config = DeeplinkConfig(state.metaData.id, productType = GRProductType.DOCTALK.id)
                        // The deep link type follows the metadata product type: a DOCTALK item
                        // opens the video detail, anything else opens the series detail. The same
                        // config is used either way.
                        navigation.navigate {
                            Destination.DeepLink(context,
                                if(state.metaData.productType == GRProductType.DOCTALK.id)
                                    DeeplinkType.DOCTALK_VIDEO_DETAIL else  DeeplinkType.DOCTALK_SERIES_DETAIL,
                                config,
                                param?.analyticsExtraInfo?.analyticsScreenName?:""
                            )
                        }

                    }

                }
            }


            else -> {}
        }

    }

    /**
     * Builds a CLICK_SUB event under the feed product type. It uses the parent id as entity code,
     * an empty string if that id is absent, and the DocTalk id as sub-entity code. The event is
     * marked to be sent to the server, and its debug tag is this class's name.
     */
    private fun sendPurpleAnalytics(analyticsExtraInfo: AnalyticsUIInfo?, metaData: DoctalkMetaData, parentId: String?){
        val builder = UtilityDispatcher.buildEvent("CLICK_SUB")
        val propBuilder = PurpleEventHelper.applyProductType(GRProductType.FEED, builder)
            .entityCode(parentId ?: "")
            .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
            .subEntityType(GRProductType.DOCTALK.id)
            .subEntityCode(metaData.id.toString())
            .actionType("CLICK")
            .actionOn(GRProductType.FEED.name)
            .ctaType("SUB_CARD")
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(propBuilder)
            .debug(AnalyticsDebug(this::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(eventConfig,context)
    }

    /**
     * Returns a read-only view of the same flow, so every collector sees the same emissions.
     */
    override fun collect(): Flow<ViewState> {
        return uiStates.asSharedFlow()
    }

    /**
     * The param must be a Param; any other value, including null, makes the cast throw.
     * handleStates runs within the caller's coroutine.
     */
    override suspend fun start(param: Any?) {
        handleStates(param as Param)
    }

    /**
     * Updates the UI optimistically, then runs the request on the IO dispatcher, launched in the
     * activity's lifecycle scope. isSubscribed is the state before the toggle.
     */
    fun subscribeChannel(channel: ChannelUiModel, isSubscribed: Boolean, position: Int) {
        // The string id goes into the view states, while the raw id goes to GlobalEventHelper.
        val channelId = channel.channelId.toString()
        channelSubscribeUseCase
            .execute(ChannelSubscribeUseCase.Param(isSubscribed, channel.channelSafeUrl.image ?: "", channelId, emptyMap()))
            .onStart {
                // Runs before the request starts: it marks the card as followed and broadcasts the
                // new status. For example, with isSubscribed false, the broadcast carries true.
                uiStates.emit(GRRepostDocTalkViewState.UpdateChannelFollowed(channelId, position, true))
                // notify all listeners of the new follow status
                GlobalEventHelper.channelFollowStatusChanged(channel.channelId, !isSubscribed)
            }
            .onEach {
                // Only Resource.Error is handled. Any other result leaves the optimistic state in
                // place.
                when (it) {
                    is Resource.Error -> {
                        val resultError = it.error
                        // revert the follow status on failure
                        uiStates.emit(GRRepostDocTalkViewState.UpdateChannelFollowed(channelId, position, false))
                        // Broadcasts the pre-toggle value again, so other listeners undo their
                        // optimistic change.
                        GlobalEventHelper.channelFollowStatusChanged(channel.channelId, isSubscribed)
                        // Emitted after the revert, so observers restore the card before they
                        // receive the error.
                        uiStates.emit(GRRepostDocTalkViewState.Error(resultError))
                    }
                    else -> {}
                }
            }
            .flowOnIO()
            .launchIn(activity.lifecycleScope)
    }
}
