package com.qualetro.feature.composite.webinar.usecase

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarBookmarkUseCase
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.webinar.UserListType
import com.qualetro.feature.composite.webinar.WebinarEnums
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.HorizontalListAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.states.SpeakerListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.usecase.WebinarNotifyMeClickUseCase
import com.qualetro.feature.composite.webinar.extensions.toWebinarContentItemDataModel
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem
import com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import dagger.Lazy
import dagger.hilt.android.qualifiers.ActivityContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import com.qualetro.feature.composite.webinar.usecase.handleShareClick as shareClick

/**
 * Use case for handling webinar adapter click events
 * Routes click events based on ViewState types to appropriate handlers
 *
 * @property context Injected context for navigation
 * @property grInteractor Interactor for repost events
 * @property handleShareActionUseCase Use case for sharing webinars
 */
class WebinarAdapterClickUseCase @Inject constructor(
    @param:ActivityContext internal val context: Context,
    private val webinarNavigationUsecase: WebinarNavigationUsecase,
    private val grInteractor: Lazy<GRInteractor>,
    internal val handleShareActionUseCase: Lazy<HandleShareActionUseCase>,
    private val webinarNotifyMeClickUseCase: Lazy<WebinarNotifyMeClickUseCase>,
    private val notInterestedUseCase: Lazy<NotInterestedUseCase>,
    private val maskHandlerUseCase: Lazy<MaskHandlerUseCase>,
    internal val webinarBookmarkUseCase: Lazy<WebinarBookmarkUseCase>
) {
    /**
     * The injected context must be an AppCompatActivity, or constructing this use case throws
     * ClassCastException. The activity's own lifecycleScope is used for the not-interested call.
     */
    internal val activity: AppCompatActivity = context as AppCompatActivity
    
    /**
     * Data class to hold all callbacks and services needed for click handling
     */
    data class Param(
        val uiState: ViewState,
        val context: Context,
        val fragmentManager: FragmentManager?,
        val lifecycleScope: CoroutineScope,
        val adapter: CompositeAdapter? = null,
        val onLikeStateUpdate: ((String, Boolean, Int, Int?) -> Unit)? = null,
        val onBookmarkStateUpdate: ((String, Boolean) -> Unit)? = null,
        val onNotifyMeStateUpdate: ((String, Boolean) -> Unit)? = null,
        val onRepostClicked: ((com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel) -> Unit)? = null,
        val onMoreOptionsClicked: ((WebinarListItemAdapterViewStates.OnMoreOptionsClicked) -> Unit)? = null,
        val onSpeakerClicked: ((String) -> Unit)? = null,
        val onViewAllClicked: ((HorizontalListAdapterViewStates.ViewAllClicked) -> Unit)? = null,
        val onLoadMoreContent: ((HorizontalListAdapterViewStates.LoadMoreContent) -> Unit)? = null,
        val analyticsUIInfo: com.qualetro.feature.core.analytics.AnalyticsUIInfo? = null
    )

    /**
     * Creates WebinarContentItemDataModel from WebinarListItemUiModel
     * @param webinarItem The UI model item
     * @return WebinarContentItemDataModel for the item
     */
    private fun createWebinarContentItemDataModel(webinarItem: WebinarListItemUiModel): com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel {
        /**
         * Conversion is delegated to the toWebinarContentItemDataModel extension.
         */
        return webinarItem.toWebinarContentItemDataModel()
    }

    /**
     * Finds the WebinarListItemUiModel from current adapter list for a given entity code
     * @param entityCode The entity code to search for
     * @param adapter The CompositeAdapter to search in
     * @return WebinarListItemUiModel if found, null otherwise
     */
    private fun findWebinarItemFromAdapter(entityCode: String, adapter: CompositeAdapter?): WebinarListItemUiModel? {
        // A blank code returns null before scanning, so it can never match an item whose code or
        // entity code is blank.
        if (entityCode.isBlank()) return null
        // Only WebinarListItemUiModel entries are considered, and the first one whose code or
        // entity code matches wins. A null adapter yields null.
        return adapter?.getCurrentList()?.firstOrNull { 
            it is WebinarListItemUiModel && (it.code == entityCode || it.entityCode == entityCode)
        } as? WebinarListItemUiModel
    }

    /**
     * Handles like button click event
     * Delegates to callback for state update
     * @param state OnLikeClicked state containing click event details
     * @param param Param data class containing all callbacks and services
     */
    private fun handleLikeClick(state: WebinarListItemAdapterViewStates.OnLikeClicked, param: Param) {
        // legacyId may be null and is passed through unchanged. When onLikeStateUpdate is null,
        // the click has no effect.
        param.onLikeStateUpdate?.invoke(state.entityCode, state.isLiked, state.position, state.legacyId)
    }

    /**
     * Handles like count click event
     * Shows BottomSheet with list of users who liked the webinar
     * @param state OnLikeCountClicked state containing click event details
     * @param param Param data class containing all callbacks and services
     */
    private fun handleLikeCountClick(state: WebinarListItemAdapterViewStates.OnLikeCountClicked, param: Param) {
        // Show Like users list BottomSheet
        val likeBottomSheet = LikeListBottomSheetFragment.newInstance(
            type = UserListType.LIKED,
            entityType = WebinarEnums.WEBINAR.toString(),
            entityCode = state.entityCode,
            legacyId = state.legacyId,
            parentScreen = param.analyticsUIInfo?.analyticsScreenName ?: "",
            dreMeta = param.analyticsUIInfo?.analyticsDreMeta
        )

        // Like changes made inside the sheet are pushed back to the list through onLikeStateUpdate.
        likeBottomSheet.setOnLikeStatusChangedCallback(LikeCountClickAction(state, param))
        
        // With a null fragmentManager the sheet is built but never shown.
        param.fragmentManager?.let { fm ->
            likeBottomSheet.show(fm, "LikeListFragment")
        }
    }

    /**
     * Handles share button click event
     * Routes to HandleShareActionUseCase for centralized share handling
     * @param state OnShareButtonClicked state containing click event details
     * @param param Param data class containing all callbacks and services
     */
    private fun handleShareClick(state: WebinarListItemAdapterViewStates.OnShareButtonClicked, param: Param) {
        // Runs in the caller's lifecycleScope, so cancelling that scope cancels the share.
        param.lifecycleScope.launch {
            shareClick(state, param)
        }
    }

    /**
     * Handles more options button click event
     * @param state OnMoreOptionsClicked state containing click event details
     * @param param Param data class containing all callbacks and services
     */
    private fun handleMoreOptionsClick(state: WebinarListItemAdapterViewStates.OnMoreOptionsClicked, param: Param) {
        // If callback is provided, use it instead of showing our own BottomSheet
        if (param.onMoreOptionsClicked != null) {
            // A supplied callback replaces the built-in sheet completely, and no adapter lookup
            // happens.
            param.onMoreOptionsClicked.invoke(state)
        } else {
            // Show WebinarMoreOptionBottomSheetFragment with all options
            // Find the WebinarListItemUiModel from adapter
            val webinarItem = findWebinarItemFromAdapter(state.entityCode, param.adapter)
            // If the item is not in the adapter, including for a blank code or a null adapter, no
            // sheet is shown.
            if (webinarItem != null) {
                // Report is not offered from the list.
                val bottomSheet = WebinarMoreOptionBottomSheetFragment.newInstance(
                    webinarCode = webinarItem.code,
                    legacyId = webinarItem.legacyId,
                    webinarStatus = webinarItem.status,
                    isBookmarked = webinarItem.isBookmarked,
                    isLiked = webinarItem.isLiked,
                    isNotified = webinarItem.isNotified,
                    canReport = false,
                    channelId = state.channelId,
                    publisherType = webinarItem.publisherType,
                    analyticsUIInfo = param.analyticsUIInfo,
                    onOptionSelected = { option ->
                        handleMoreOptionSelection(option, webinarItem, param)
                    }
                )
                
                // Without a fragmentManager, the sheet and its callback are dropped.
                param.fragmentManager?.let { fm ->
                    bottomSheet.show(fm, "WebinarMoreOptionBottomSheet")
                }
            }
        }
    }
    
    /**
     * Handles the selected option from WebinarMoreOptionBottomSheetFragment
     * @param option Selected menu option
     * @param webinarItem Current webinar item
     * @param param Param data class containing all callbacks and services
     */
    private fun handleMoreOptionSelection(
        option: WebinarMoreOptionItem,
        webinarItem: WebinarListItemUiModel,
        param: Param
    ) {
        when (option) {
            WebinarMoreOptionItem.SAVED -> {
                // The new value toggles the snapshot taken when the sheet was opened. For example,
                // an item that was bookmarked then yields false and a removeBookmark call.
                val newIsSaved = !webinarItem.isBookmarked
                // A provided callback takes over the bookmark update
                param.onBookmarkStateUpdate?.let { onBookmarkStateUpdate ->
                    onBookmarkStateUpdate.invoke(webinarItem.code, newIsSaved)
                    // This return leaves handleMoreOptionSelection entirely. When
                    // onBookmarkStateUpdate is supplied, the bookmark API below is never called
                    // and the callback owns the update.
                    return
                }
                // Call API to update bookmark status
                param.lifecycleScope.launch {
                    // Failures from the bookmark call are shown to the user. A success dispatches the
                    // bookmark update event; the local item is not changed here.
                    try {
                        handleMoreOptionSelectionBookmark(
                            isDelete = !newIsSaved,
                            fallbackEntityCode = webinarItem.code,
                            model = webinarItem
                        )
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Bookmark state is left unchanged on failure
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                param.context,
                                e.message ?: "Could not update saved status",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            
            WebinarMoreOptionItem.CHANNEL_DETAILS -> {
                // Channel details are not handled here
            }
            WebinarMoreOptionItem.NOT_INTERESTED -> {
                // This runs on the activity's scope on Main, not param.lifecycleScope, so it can
                // outlive the screen that opened the sheet. A success shows the server's message.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    notInterestedUseCase.get().execute(
                        NotInterestedUseCase.Param(
                            entityCode = webinarItem.code
                        )
                    ).collect(MoreOptionSelectionResultCollector(this@WebinarAdapterClickUseCase))
                }
            }
            WebinarMoreOptionItem.REPORT -> {
                // The report is opened with an empty title.
                showReportBottomSheet(webinarItem.code,"",param)
            }
            else -> Unit
        }
    }


    /**
     * Shows report bottom sheet for webinar
     * @param webinarCode The webinar code
     * @param webinarTitle Optional webinar title
     * @param param Param data class containing all callbacks and services
     */
    fun showReportBottomSheet(webinarCode: String,webinarTitle : String?, param: Param) {
        // The report result callback is a no-op, so nothing in the list changes after a report.
        val reportBottomSheet = ReportBottomSheetFragment.newInstance(
            entityCode = webinarCode,
            entityType = DQProductType.WEBINAR.stringVal,
            webinarTitle = webinarTitle,
            screenName = param.analyticsUIInfo?.analyticsScreenName,
            onReportSubmitted = { _, _ -> }
        )
        
        // Without a fragmentManager, the report sheet is not shown.
        param.fragmentManager?.let { fm ->
            reportBottomSheet.show(fm, "ReportBottomSheet")
        }
    }

    /**
     * Entry point for every adapter click. States without a branch fall through to else and are
     * ignored. Both mask-button states share one handler.
     */
    fun execute(param: Param) {
        // Route based on ViewState type
        when (val uiState = param.uiState) {
            is WebinarListItemAdapterViewStates.OnItemClicked -> {
                // List-item taps always go through navigateToWebinarDetail, which closes any PiP
                // player first.
                handleWebinarItemClick(uiState, param)
            }
            is WebinarListItemAdapterViewStates.OnLikeClicked -> handleLikeClick(uiState, param)
            is WebinarListItemAdapterViewStates.OnShareButtonClicked -> handleShareClick(uiState, param)
            is WebinarListItemAdapterViewStates.OnMoreOptionsClicked -> handleMoreOptionsClick(uiState, param)
            is WebinarListItemAdapterViewStates.OnLikeCountClicked -> handleLikeCountClick(uiState, param)
            is WebinarListItemAdapterViewStates.OnCommentCountClicked -> handleCommentCountClick(uiState, param)
            is WebinarListItemAdapterViewStates.OnCommentButtonClicked -> handleCommentButtonClick(uiState, param)
            is WebinarListItemAdapterViewStates.OnRepostClicked -> {
                handleRepostClick(uiState, param)
            }
            is WebinarListItemAdapterViewStates.OnNotifyMeClicked -> handleNotifyMeClick(uiState, param)
            is WebinarListItemAdapterViewStates.OnMaskButtonClicked -> handleMaskButtonClick(param)
            // Horizontal Item Layout states
            is WebinarHorizontalItemAdapterViewStates.CardClicked -> handleHorizontalCardClick(uiState, param)
            is WebinarHorizontalItemAdapterViewStates.WatchNowClicked -> handleWatchNowClick(uiState, param)
            is WebinarHorizontalItemAdapterViewStates.NotifyMeClicked -> handleHorizontalNotifyMeClick(uiState, param)
            is WebinarHorizontalItemAdapterViewStates.OnMaskButtonClicked -> handleMaskButtonClick(param)
            // Speaker Item Layout states
            is SpeakerListItemAdapterViewStates.SpeakerCardClicked -> handleSpeakerCardClick(uiState, param)
            is SpeakerListItemAdapterViewStates.SpeakerItemClicked -> handleSpeakerItemClick(uiState, param)
            is SpeakerListItemAdapterViewStates.ViewMoreClicked -> handleViewMoreClick(param)
            // Horizontal List Layout states
            is HorizontalListAdapterViewStates.ViewAllClicked -> handleViewAllClick(uiState, param)
            is HorizontalListAdapterViewStates.LoadMoreContent -> handleLoadMoreContent(uiState, param)
            else -> Unit
        }
    }

    /**
     * Handles notify me button click event from WebinarListItemUiModel
     * Routes to WebinarNotifyMeClickUseCase
     * @param state OnNotifyMeClicked state containing click event details
     * @param param Param data class containing all callbacks and services
     */
    private fun handleNotifyMeClick(state: WebinarListItemAdapterViewStates.OnNotifyMeClicked, param: Param) {
        // Arguments are positional, with a fixed "" and false first. A null webinarStatus is sent
        // as UPCOMING.
        val notifyMeParam = WebinarNotifyMeClickUseCase.Param(
            "",
            false,
            state.data.commentEnabled,
            state.data.consentStatus,
            state.data.webinarId,
            state.data.webinarTitle,
            state.data.webinarStatus ?: WebinarStatus.UPCOMING,
            state.data.isNotified,
            state.data.consentType,
            state.data.isMandatory,
            state.data.consentCode,
            state.data.productId,
            state.data.productType,
            state.data.termsAndConditions,
            param.fragmentManager,
            NotifyMeClickAction(state, param),
            NotifyMeClickErrorHandler,
            param.analyticsUIInfo
        )
        
        // Runs in the caller's scope. The success action above runs only if the notify-me use case
        // invokes it.
        param.lifecycleScope.launch {
            webinarNotifyMeClickUseCase.get().execute(notifyMeParam)
        }
    }

    /**
     * Handles notify me button click event from WebinarHorizontalItemUiModel
     * Routes to WebinarNotifyMeClickUseCase
     * @param state NotifyMeClicked state containing click event details
     * @param param Param data class containing all callbacks and services
     */
    private fun handleHorizontalNotifyMeClick(state: WebinarHorizontalItemAdapterViewStates.NotifyMeClicked, param: Param) {
        // Same positional layout as the list-item variant, including the UPCOMING default for a
        // null status.
        val notifyMeParam = WebinarNotifyMeClickUseCase.Param(
            "",
            false,
            state.data.commentEnabled,
            state.data.consentStatus,
            state.data.webinarId,
            state.data.webinarTitle,
            state.data.webinarStatus ?: WebinarStatus.UPCOMING,
            state.data.isNotified,
            state.data.consentType,
            state.data.isMandatory,
            state.data.consentCode,
            state.data.productId,
            state.data.productType,
            state.data.termsAndConditions,
            param.fragmentManager,
            HorizontalNotifyMeClickAction(state, param),
            HorizontalNotifyMeClickErrorHandler,
            param.analyticsUIInfo
        )
        
        // Runs in the caller's scope, the same as the list-item notify-me path.
        param.lifecycleScope.launch {
            webinarNotifyMeClickUseCase.get().execute(notifyMeParam)
        }
    }

    /**
     * Comment-count taps open the detail screen focused on comments, the same as the comment
     * button.
     */
    private fun handleCommentCountClick(
        state: WebinarListItemAdapterViewStates.OnCommentCountClicked,
        param: Param
    ) {
        navigateToWebinarDetailWithComment(
            webinarCode = state.webinarCode,
            legacyId = state.legacyId,
            webinarTitle = state.webinarTitle,
            context = param.context
        )
    }

    /**
     * Identical navigation to handleCommentCountClick.
     */
    private fun handleCommentButtonClick(
        state: WebinarListItemAdapterViewStates.OnCommentButtonClicked,
        param: Param
    ) {
        navigateToWebinarDetailWithComment(
            webinarCode = state.webinarCode,
            legacyId = state.legacyId,
            webinarTitle = state.webinarTitle,
            context = param.context
        )
    }

    /**
     * Handles repost button click event
     * Fetches WebinarListItemUiModel from adapter and delegates to callback for repost action,
     * otherwise reports the repost through GRInteractor
     * @param state OnRepostClicked state containing repost event details
     * @param param Param data class containing all callbacks and services
     */
    private fun handleRepostClick(state: WebinarListItemAdapterViewStates.OnRepostClicked, param: Param) {
        // Fetch WebinarListItemUiModel from adapter
        val webinarItem = findWebinarItemFromAdapter(state.entityCode, param.adapter)
        
        // When the item cannot be found in the adapter, neither the callback nor the interactor is
        // invoked.
        if (webinarItem != null) {
            val webinarContentItem = createWebinarContentItemDataModel(webinarItem)
            
            // Delegate repost action to callback if provided
            if (param.onRepostClicked != null) {
                // A supplied callback replaces the GRInteractor repost entirely.
                param.onRepostClicked.invoke(webinarContentItem)
            } else {

                // Maps the domain WebinarStatus to the data-layer WebinarStatus by enum name.
                // valueOf throws IllegalArgumentException if the data enum has no constant with
                // that name. A null status falls back to PAST.
                val status =  webinarItem.status?.let {
                    com.qualetro.data.composite.webinar.constants.WebinarStatus.valueOf(it.name)
                } ?: com.qualetro.data.composite.webinar.constants.WebinarStatus.PAST

                // The item's code is sent as sourceCardId, together with screen and referrer names
                // taken from analyticsUIInfo, which may be null.
                grInteractor.get().repostClickedV2(
                    model = webinarContentItem,
                    analyticsScreenName = param.analyticsUIInfo?.analyticsScreenName,
                    sourceScreenName = param.analyticsUIInfo?.sourceScreenName,
                    webinarStatus = status,
                    webinarCode = webinarItem.code
                )

            }
        }
    }

    // MARK: - Horizontal Item Layout Handlers

    /**
     * Handles horizontal card click event
     * Navigates to webinar detail screen
     * @param state CardClicked state containing webinar details
     * @param param Param data class containing all callbacks and services
     */
    private fun handleHorizontalCardClick(state: WebinarHorizontalItemAdapterViewStates.CardClicked, param: Param) {
        val webinarId = state.webinarId
        // A null webinarId means no navigation.
        if (webinarId != null) {
            navigateToWebinarDetail(
                webinarCode = webinarId,
                legacyId = state.legacyId,
                webinarTitle = state.webinarTitle,
                webinarStatus = state.webinarStatus,
                context = param.context
            )
        }
    }

    /**
     * Handles watch now button click event
     * Navigates to webinar detail screen
     * @param state WatchNowClicked state containing webinar details
     * @param param Param data class containing all callbacks and services
     */
    private fun handleWatchNowClick(state: WebinarHorizontalItemAdapterViewStates.WatchNowClicked, param: Param) {
        // Navigate to webinar detail
        val webinarId = state.webinarId
        // A null webinarId means no navigation. Watch-now sends an empty title.
        if (webinarId != null) {
            navigateToWebinarDetail(
                webinarCode = webinarId,
                legacyId = state.legacyId,
                webinarTitle = "",
                webinarStatus = state.webinarStatus,
                context = param.context
            )
        }
    }

      /**
       * Uses the state's code directly, without an adapter lookup.
       */
      private fun handleWebinarItemClick(state: WebinarListItemAdapterViewStates.OnItemClicked, param: Param) {
          navigateToWebinarDetail(
              webinarCode = state.webinarCode,
              legacyId = state.legacyId,
              webinarTitle = state.webinarTitle,
              webinarStatus = state.webinarStatus,
              context = param.context
          )
      }

    /**
     * Navigates to webinar detail screen using WebinarNavigationUsecase
     * Uses sourceScreen for tracking navigation origin
     * @param webinarCode The webinar code
     * @param legacyId The legacy ID
     * @param webinarTitle The webinar title
     * @param webinarStatus The webinar status
     * @param context Context for navigation
     */
    private fun navigateToWebinarDetail(
        webinarCode: String?,
        legacyId: Int,
        webinarTitle: String?,
        webinarStatus: WebinarStatus,
        context: Context
    ) {
        // Use centralized PIP manager to handle both same-webinar and different-webinar cases
        WebinarPipManager.ensureClosed("new webinar loading")
        
        // The title parameter is not part of the navigation info. Only the code, legacyId, status
        // string and a fixed source tag are sent.
        val webinarNavigationInfo = WebinarNavigationInfo(
            webinarId = webinarCode,
            legacyId = legacyId,
            status = webinarStatus.value,
            sourceScreen = "webinar_adapter_click"
            
        )

        
        // Any exception from the navigation use case triggers a direct WebinarDetailActivity
        // start. If that also throws, the click does nothing.
        try {
            // Use WebinarNavigationUsecase for navigation
           webinarNavigationUsecase.openWebinarDetailActivity(
                context = context,
                webinarNavigationInfo = webinarNavigationInfo,

            )
        } catch (e: Exception) {
            // Fallback to direct activity start
            try {
                // The fallback passes the code, status and source but not legacyId.
                WebinarDetailActivity.start(
                    context = context,
                    webinarId = webinarCode,
                    status = webinarStatus.value,
                    sourceScreen = webinarNavigationInfo.sourceScreen,
                    analyticsUIInfo = com.qualetro.feature.core.analytics.AnalyticsUIInfo(analyticsScreenName = webinarNavigationInfo.sourceScreen)
                )
            } catch (fallbackException: Exception) {
                // Navigation is skipped when the fallback fails as well
            }
        }
    }

    private fun navigateToWebinarDetailWithComment(
        webinarCode: String?,
        legacyId: Int,
        webinarTitle: String?,
        context: Context
    ) {
        // Use centralized PIP manager to handle both same-webinar and different-webinar cases
        WebinarPipManager.ensureClosed("new webinar loading")

        // The status is always "live" here, whatever the item's real status. The trailing true
        // lines up with showCommentBottomSheet = true in the fallback start below.
        val webinarNavigationInfo = WebinarNavigationInfo(
            webinarCode,
            legacyId,
            "live",
            "webinar_adapter_comment_click",
            true
        )

        try {
            webinarNavigationUsecase.openWebinarDetailActivity(
                context = context,
                webinarNavigationInfo = webinarNavigationInfo
            )
        } catch (e: Exception) {
            try {
                // Same fallback as navigateToWebinarDetail, with the status fixed to "live" and
                // comment focus requested.
                WebinarDetailActivity.start(
                    context = context,
                    webinarId = webinarCode,
                    status = "live",
                    sourceScreen = webinarNavigationInfo.sourceScreen,
                    showCommentBottomSheet = true,
                    analyticsUIInfo = com.qualetro.feature.core.analytics.AnalyticsUIInfo(analyticsScreenName = webinarNavigationInfo.sourceScreen)
                )
            } catch (fallbackException: Exception) {
                // Navigation is skipped when the fallback fails as well
            }
        }
    }

    // MARK: - Speaker Item Layout Handlers

    /**
     * Handles speaker card click event
     * Delegates to the onSpeakerClicked callback
     * @param state SpeakerCardClicked state containing speaker details
     * @param param Param data class containing all callbacks and services
     */
    private fun handleSpeakerCardClick(state: SpeakerListItemAdapterViewStates.SpeakerCardClicked, param: Param) {
        // Card clicks pass the speaker's uuid. When no callback is given, the click is ignored.
        param.onSpeakerClicked?.invoke(state.uuid)

    }
    /**
     * View-more clicks perform no action.
     */
    private fun handleViewMoreClick(param: Param) {
    }
    /**
     * Handles speaker item click event
     * Delegates to the onSpeakerClicked callback
     * @param state SpeakerItemClicked state containing speaker data
     * @param param Param data class containing all callbacks and services
     */
    private fun handleSpeakerItemClick(state: SpeakerListItemAdapterViewStates.SpeakerItemClicked, param: Param) {
        // Item clicks pass speaker.id rather than a uuid, to the same callback.
        param.onSpeakerClicked?.invoke(state.speaker.id)

    }

    // MARK: - Horizontal List Layout Handlers

    /**
     * Handles view all click event
     * @param state ViewAllClicked state containing section information
     * @param param Param data class containing all callbacks and services
     */
    private fun handleViewAllClick(state: HorizontalListAdapterViewStates.ViewAllClicked, param: Param) {
        // Forwarded unchanged. When no callback is given, the click is dropped.
        param.onViewAllClicked?.invoke(state)
    }

    /**
     * Handles load more content event
     * @param state LoadMoreContent state containing section and pagination information
     * @param param Param data class containing all callbacks and services
     */
    private fun handleLoadMoreContent(state: HorizontalListAdapterViewStates.LoadMoreContent, param: Param) {
        // Pagination is left to the caller. Without a callback, no more content is requested.
        param.onLoadMoreContent?.invoke(state)
    }

    /**
     * Handles mask button click event
     * Triggers the global user verification event via GlobalEventHelper
     */
    private fun handleMaskButtonClick(param: Param) {
        // Fires a global verification event. The param is not used.
        GlobalEventHelper.userVerificationEvent()
    }
}
