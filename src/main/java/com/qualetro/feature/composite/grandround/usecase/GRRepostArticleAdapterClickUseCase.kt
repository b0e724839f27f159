/*
 * Turns clicks on a reposted article card into navigation, popup menus, bookmark and
 * channel-follow requests, analytics events and UI state updates. An Activity-scoped FlowHandler
 * receives a Param through start, and handleStates branches on the adapter view state it carries.
 * Bookmark and subscribe requests run as flows launched in the activity's lifecycleScope. Each one
 * first emits an optimistic state on the shared uiStates flow and then emits a reverting state
 * plus an Error if the request returns Resource.Error. Because uiStates has no replay, anything
 * emitted while nobody collects is lost, so callers should collect collect() before calling start.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.socialactions.usecase.BookmarkUseCase
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.eventtype.ChannelEventType
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRRepostArticleViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostArticleAdapterViewState
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuOptionType
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuType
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
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toBoolean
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@ActivityScoped
class GRRepostArticleAdapterClickUseCase @Inject constructor(
    @ActivityContext
    private val context: Context,
    private val navigation: NavigationManager,
    private val imageLoader: ImageLoader,
    private val localizationManager: LocalizationManager,
    private val popupMenuManager: PopupMenuManager,
    private val bookmarkUseCase: BookmarkUseCase,
    private val channelSubscribeUseCase: ChannelSubscribeUseCase,
    private val analyticsManager: AnalyticsManager,
    private val grInteractor: GRInteractor,
    private val sharedPrefManager: SharedPrefManager,
) : FlowHandler<GRRepostArticleAdapterClickUseCase.Param, ViewState>() {

    /**
     * The injected context must be an AppCompatActivity, or this cast throws a ClassCastException
     * when the use case is built; the cast result supplies lifecycleScope and the dialog host.
     */
    private val activity = context as AppCompatActivity
    /**
     * Default MutableSharedFlow with no replay or buffer: emit suspends until every active
     * collector has taken the value, and with no collectors the value is dropped.
     */
    private val uiStates = MutableSharedFlow<ViewState>()
    /**
     * Resolves to the same lifecycleScope the other launches use; the dialog callbacks launch
     * their analytics coroutines here so they are cancelled with the activity.
     */
    private val scope by lazy { activity.lifecycleScope }

    /**
     * Sends a bookmark request for an article and keeps the card in step with it. The isBookMarked
     * value is forwarded unchanged to both BookmarkUseCase.Param and the first
     * UpdateBookmarkState. If the request fails, the opposite value is emitted afterwards. For
     * example, true is emitted at start, and then false follows an error.
     */
    private fun bookmark(isBookMarked: Boolean, contentId: Int, position: Int, parentPosition: Int?, parentProductId: String?) {

        bookmarkUseCase.execute(BookmarkUseCase.Param(isBookMarked, contentId.toString(), GRProductType.ARTICLE))
            .onStart {
                // onStart runs before the request is made, so the adapter updates at once without
                // waiting for the network result.
                uiStates.emit(GRRepostArticleViewState.UpdateBookmarkState(contentId, position, isBookMarked, parentPosition, parentProductId))
            }.onEach {
                // Only errors are handled; success and any other Resource value leave the
                // optimistic state in place.
                if (it is Resource.Error) {
                    val newMessage = it.error
                    uiStates.emit(GRRepostArticleViewState.Error(newMessage))
                    // Revert the optimistic bookmark state
                    uiStates.emit(GRRepostArticleViewState.UpdateBookmarkState(contentId, position, !isBookMarked, parentPosition, parentProductId))
                }
            }.flowOnIO().launchIn(activity.lifecycleScope)
    }

    /**
     * handleStates suspends only inside the when branches that need it; the bookmark and subscribe
     * flows are launched into lifecycleScope, so start returns before those requests finish.
     */
    override suspend fun start(param: Param) {
        handleStates(param)
    }

    override fun collect(): Flow<ViewState> = uiStates.asSharedFlow()

    private suspend fun handleStates(param: Param) {
        // Only the four adapter states listed here do anything; every other
        // GRRepostArticleAdapterViewState falls through to Unit.
        when (param.state) {
            is GRRepostArticleAdapterViewState.OnItemClicked -> {
                val metaData = param.state.metaData
                // The analytics event is logged before navigating, so it is recorded even if the
                // destination is never reached.
                sendPurpleAnalytics(param.analyticsExtraInfo, metaData, param.state.parentId)
                val bundle = DeeplinkConfig(metaData.id, null, metaData.safeUrl, 0, metaData.ecId, true)
                navigation.navigate {
                    // A missing analyticsExtraInfo or screen name becomes an empty string, because
                    // Destination.DeepLink needs a non-null screen name.
                    Destination.DeepLink(context, DeeplinkType.CLINICAL_DETAIL, bundle, param.analyticsExtraInfo?.analyticsScreenName ?: "")
                }

            }

            is GRRepostArticleAdapterViewState.OnMoreOptionsClick -> {
                val anchorView = param.state.anchorView
                val articleId = param.state.id
                // The popup is built and shown on the main dispatcher, since it touches views
                // through the anchor view.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    val popupMenu = popupMenuManager.showPopup(anchorView, PopupMenuType.JOURNAL_OPTION_LIST) {
                        // Only REPORT triggers an action; any other option chosen from the journal
                        // option list is ignored.
                        when (it.type) {
                            PopupMenuOptionType.REPORT -> {
                                // The report deep link is keyed by the article product type id
                                // plus the clicked article id, not by the card's metadata.
                                val config = DeeplinkConfig(GRProductType.ARTICLE.id, null, articleId)
                                navigation.navigate {
                                    Destination.DeepLink(context, DeeplinkType.REPORT, config, param.analyticsExtraInfo?.analyticsScreenName ?: "")
                                }
                            }

                            else -> Unit
                        }
                    }
                    popupMenu.show()
                }

            }

            is GRRepostArticleAdapterViewState.OnBookmarkClicked -> {
                sendAnalyticsBookmark(param.analyticsExtraInfo, param.state.metaData)
                // Null bookmark flags are treated as not bookmarked, and missing positions become
                // -1. For example, metaData.position == null reaches bookmark as -1.
                val isBookmarked = param.state.metaData.isBookmarked ?: false
                val contentId = param.state.metaData.id
                val position = param.state.metaData.position ?: -1
                val parentPosition = param.state.metaData.parentPosition ?: -1
                bookmark(isBookmarked, contentId, position, parentPosition, param.state.metaData.parentId)
            }

            is GRRepostArticleAdapterViewState.OnChannelFollowClicked -> {
                // The channel comes from the article metadata and may be null. In that case only
                // the follow-click analytics below is sent, and no dialog appears.
                val subscribedChannel = param.state.metaData.channel
                val productType = GRProductType.CHANNEL
                AnalyticsUtil.sendAnalyticsChannelFollowClick(
                    context,
                    AnalyticsUIInfo(analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName, subEntityType = productType.id, subEntityCode = subscribedChannel?.channelId.toString(), entityType = GRProductType.FEED.id, entityCode = param.state.metaData.id.toString())
                )
                // Inside run the ChannelUiModel is the receiver, so channelId and isSubscribed in
                // the listener refer to this channel.
                subscribedChannel?.run {
                    AnalyticsUtil.sendAnalyticsForChannelPopUp(
                        context,
                        AnalyticsUIInfo(analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "", subEntityType = productType.id, subEntityCode = channelId.toString())
                    )
                    // The dialog's yes, no and terms callbacks each log their own popup-button
                    // analytics; only the yes path changes the subscription.
                    val showChannelTNCDialog = AlertDialogUtil.showChannelTNCDialog(activity, this, true, imageLoader, localizationManager, object : OnDialogYesNoListener {
                        override fun onYesClick(dialogData: Any?, dialog: AlertDialog) {
                            AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                                context,
                                AnalyticsUIInfo(
                                    analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "",  subEntityType = GRProductType.CHANNEL.id, subEntityCode = channelId.toString(), ctaType = "CHANNEL_SUBSCRIBED"
                                )
                            )
                            // Launched separately because sendAnalytics suspends, while this
                            // listener callback does not.
                            scope.launch { sendAnalytics(param.state.metaData.copy(eventType = ChannelEventType.CHANNEL_FOLLOW_NOW_CLICK), param.screenExtras) }
                            // The channel's current subscription flag is passed to the request
                            // as-is; subscribeChannel derives the broadcast follow status from it.
                            val isAlreadySubscribed = isSubscribed.toBoolean()
                            subscribeChannel(this@run, isAlreadySubscribed, param.state.metaData.position ?: -1)
                            dialog.dismiss()
                        }

                        override fun onNoClick(dialogData: Any?, dialog: AlertDialog) {
                            AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                                context,
                                AnalyticsUIInfo(
                                    analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: "", subEntityType = GRProductType.CHANNEL.id, subEntityCode = channelId.toString(), ctaType = "CHANNEL_SUBSCRIBE_LATER"
                                )
                            )
                            scope.launch { sendAnalytics(param.state.metaData.copy(eventType = ChannelEventType.CHANNEL_FOLLOW_LATER_CLICK), param.screenExtras) }
                            dialog.dismiss()
                        }

                        // Navigates only when the dialog hands back a ChannelUiModel; any other
                        // dialogData is ignored and the dialog stays open.
                        override fun onTncClick(dialogData: Any?, dialog: AlertDialog) {
                            if (dialogData is ChannelUiModel) {
                                navigation.navigate {
                                    Destination.DeepLink(context, DeeplinkType.DEFAULT_WEB_VIEW, DeeplinkConfig(dialogData.channelTncUrl, null, null, 0, null, false, "", ""), param.analyticsExtraInfo?.analyticsScreenName ?: "")
                                }
                            }
                        }
                    }, {
                        // Second callback given to the dialog; it forwards the received value to
                        // grInteractor.redirectToTncUrl.
                        grInteractor.redirectToTncUrl(it)
                    },
                        sharedPrefManager
                    )
                    showChannelTNCDialog.show()
                }

            }
            else -> Unit
        }
    }

    /**
     * Builds an analytics event from the metadata's own eventType, product type and id, the screen
     * type id and the metadata properties. It runs on Dispatchers.IO, so callers must be in a
     * coroutine; the dialog callbacks use scope.launch for this.
     */
    internal suspend fun sendAnalytics(
        metaData: ArticleMetaData,
        screenExtras: ScreenExtras
    ): Unit = withContext(Dispatchers.IO) {
        val analyticsConfig = AnalyticsEventConfig.Builder(metaData.eventType).setParams {
            productType(metaData.productType)
            productTypeId(metaData.id)
            screenNameV2(screenExtras.screenType.id)

        }.setProperties(metaData.analyticsProperties).build()
        analyticsManager.logEvent(analyticsConfig)
    }

    private fun sendAnalyticsBookmark(analyticsExtraInfo: AnalyticsUIInfo?, metaData: ArticleMetaData) {
        // The CTA label follows the flag as it stands when clicked, and null counts as not
        // bookmarked. For example, isBookmarked == null gives "BOOKMARK_REMOVED".
        val bookmarkCta = if (metaData.isBookmarked == true) "BOOKMARK" else "BOOKMARK_REMOVED"
        val screenActionBuilder = CalendarTextHelper.setScreenAction(
            UtilityDispatcher.buildEvent("CLICK_SUB"),
            analyticsExtraInfo?.analyticsScreenName ?: "",
            "BOOKMARK",
            bookmarkCta,
            "CARD"
        )
        // The FEED entity is coded by the parent id, and the ARTICLE sub-entity by productTypeId.
        // A null parentId is logged as the text "null" because toString is applied.
        val analyticsBuilder = CalendarTextHelper.setEntityType(GRProductType.FEED, screenActionBuilder)
            .entityCode(metaData.parentId.toString())
            .subEntityType(GRProductType.ARTICLE.id)
            .subEntityCode(metaData.productTypeId.toString())

        // Logged through AnalyticsManagerPurple rather than the injected analyticsManager. The
        // event is marked sendToServer, and the class name is attached for debugging.
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(analyticsBuilder).debug(AnalyticsDebug(this.javaClass.name))
                .build(),
            context
        )
    }

    /**
     * Logs the card click as a FEED entity coded by the parent product id, with the clicked
     * article as the ARTICLE sub-entity. A null parent id or screen name becomes an empty string.
     */
    private fun sendPurpleAnalytics(analyticsExtraInfo: AnalyticsUIInfo?, metaData: ArticleMetaData, parentProductId: String?) {

        val analyticsBuilder = CalendarTextHelper.setEntityType(GRProductType.FEED, UtilityDispatcher.buildEvent("CLICK_SUB"))
            .entityCode(parentProductId ?: "")
            .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
            .subEntityType(GRProductType.ARTICLE.id)
            .subEntityCode(metaData.id.toString())
            .actionType("CLICK")
            .actionOn("FEED")
            .ctaType("SUB_CARD")


        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(analyticsBuilder).debug(AnalyticsDebug(this.javaClass.name))
                .build(),
            context
        )
    }

    /**
     * Sends a subscribe request for a channel, using the same optimistic pattern as bookmark. The
     * card receives UpdateChannelFollowed(true) at once, and the app-wide follow status is set to
     * the opposite of isAlreadySubscribed. On error both are reverted and an Error is emitted. The
     * position argument is not used by the code here.
     */
    private fun subscribeChannel(channel: ChannelUiModel, isAlreadySubscribed: Boolean, position: Int) {
        channelSubscribeUseCase.execute(
            ChannelSubscribeUseCase.Param(
                isSubscribed = isAlreadySubscribed, safeUrl = channel.channelSafeUrl.image ?: "", channelId = channel.channelId.toString(), headerMap = mapOf()
            )
        ).onStart {
            uiStates.emit(GRRepostArticleViewState.UpdateChannelFollowed(true, channel.channelId))
            // GlobalEventHelper receives the expected new state. For example, isAlreadySubscribed
            // false broadcasts true at start, and false again if the request fails.
            GlobalEventHelper.channelFollowStatusChanged(channel.channelId, !isAlreadySubscribed)
        }.onEach {
            when (it) {
                is Resource.Error -> {
                    val newMessage = it.error
                    // The card's followed flag is reset before the error message is emitted, so
                    // the UI is already reverted when the error is shown.
                    uiStates.emit(GRRepostArticleViewState.UpdateChannelFollowed(false, channel.channelId))
                    GlobalEventHelper.channelFollowStatusChanged(channel.channelId, isAlreadySubscribed)
                    uiStates.emit(GRRepostArticleViewState.Error(newMessage))
                }

                else -> Unit
            }
        }.flowOnIO().launchIn(activity.lifecycleScope)
    }

    /**
     * Input for start. state chooses the branch in handleStates; screenExtras supplies the screen
     * type for sendAnalytics; analyticsExtraInfo is optional, and when it is missing the screen
     * names fall back to empty strings.
     */
    data class Param(
        val state: GRRepostArticleAdapterViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )
}
