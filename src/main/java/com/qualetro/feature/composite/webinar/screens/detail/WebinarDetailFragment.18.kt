package com.qualetro.feature.composite.webinar.screens.detail

import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.webinar.UserListType
import com.qualetro.feature.composite.webinar.WebinarEnums
import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.TopicCoveredAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.model.ActionChip
import com.qualetro.feature.composite.webinar.adapters.model.ConsentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.states.HorizontalListAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase
import com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment
import com.qualetro.feature.composite.webinar.states.WebinarDetailCommentsViewState
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase
import com.qualetro.feature.composite.webinar.viewmodel.SuggestionsPaginationEvent
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.event.GlobalEvent
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

    /**
     * When null, 0 is passed to the like list sheet.
     */
    private var legacyId: Int? = null

    var webinarId: String? = null

    private var analyticsUIInfo: AnalyticsUIInfo? = null

    /**
     * Used only for the like list sheet of a list item that matches this screen's webinar.
     */
    private var sessionEntryAnalyticsDreMeta: AnalyticsDreMeta? = null

    /**
     * Observers are launched in the view lifecycle scope, so they end when the view is destroyed.
     * Adapter actions run in the fragment's lifecycle scope, gated to STARTED.
     */
    private fun setObservers() {
        // Observe consolidated UI state
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if (state.error != null) {
                    binding?.recyclerView?.visibility = View.GONE
                    binding?.shimmerLayout?.visibility = View.GONE
                    return@collect
                }

                // Only WebinarUiModel entries from the state reach the detail adapter. Other item
                // types in the state are not shown here.
                val detailItems = state.webinarItems.filter { item ->
                    item is WebinarUiModel
                }

                // Live and ended are always set as opposites from the same flag.
                setLiveAndUpdateRecyclerView(state.isLive)
                setWebinarEndedState(!state.isLive)

                showRecyclerView()

                val updatedList = mutableListOf<DelegateAdapterItem>()
                updatedList.addAll(detailItems)

                detailAdapter.submitList(updatedList)

            }
        }

        // --- SET CALLBACKS ---
        viewModel.setOnLiveCommentReceivedCallback { comment ->
            updateCommentInDetailAdapter(comment)
        }

        viewModel.setOnPollStateChangedCallback { }

        viewModel.setOnPollStartCallback { pollData ->
            handlePollStartedEvent(pollData)
        }

        viewModel.setOnPollEndCallback { pollData ->
            handlePollEndEvent(pollData)
        }

        // One watch count drives both the live user count and the watching text.
        viewModel.setOnWatchCountUpdateCallback { watchCount ->
            updateLiveUserCount(watchCount)
            updateWatchingText(watchCount)
        }

        // Existing screen state is cleared before the new webinar is initialised, so data from the
        // previous session is not mixed into the reload.
        viewModel.setOnWebinarStatusUpdateReloadCallback { webinarId ->
            clearStateForNewWebinarFromBridge(false)
            viewModel.initWebinar(webinarId, null)
        }

        // --- GLOBAL EVENT BUS ---
        viewLifecycleOwner.lifecycleScope.launch {
            // Of the global events, only comment updates change this screen.
            GlobalEventBus.events
                .collect { event ->
                    when (event) {
                        is GlobalEvent.FollowUpdate -> {}
                        is GlobalEvent.LikeUpdate -> {}
                        is GlobalEvent.CommentUpdated -> {
                            handleCommentUpdatedGlobalEvent(event)
                        }
                        is GlobalEvent.VideoStateChanged -> {
                        }
                        is GlobalEvent.CertUrlUpdate -> {
                        }

                        is GlobalEvent.ForegroundStateChanged -> {
                        }
                    }
                }
        }

        // --- OTHER STATE OBSERVERS ---
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bookmarkState.collect {}
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nextStepApiCalled.collect {}
        }

        // --- LIFECYCLE-BOUND OBSERVERS ---
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        // --- VIDEO PLAYER STATE OBSERVER ---
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.videoStates.collect {}
        }

        // --- NUDGE STATE OBSERVER ---
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentNudge.collect { nudge ->
                if (nudge != null) {
                    // A null nudge is ignored, so a nudge already shown is not hidden by this
                    // observer.
                    showTopNudge(nudge)
                }
            }
        }

        // --- STEP COMPLETION ACTIONS OBSERVER ---
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stepCompletionActions.collect {}
        }

        // --- SUGGESTIONS OBSERVER ---
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.suggestionsContentState.collect { detailSuggestionList ->
                detailAdapter.updateSuggestions(detailSuggestionList)
                // The pagination spinner is hidden on every emission, whether the result is empty
                // or not.
                binding?.progressBarPaginatedLoading?.visibility = View.GONE
                // The empty-suggestions handling runs only when the adapter already shows items.
                // An empty result on an empty adapter still makes the list visible.
                if (detailSuggestionList.sectionsList.isEmpty() && detailAdapter.itemCount > 0) {
                    handleNoSuggestionsState()
                } else {
                    binding?.recyclerView?.visibility = View.VISIBLE
                }
            }
        }

        // --- SUGGESTIONS PAGINATION EVENTS OBSERVER ---
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.suggestionsPaginationEvents.collect { event ->
                when(event) {
                    is SuggestionsPaginationEvent.LoadMoreError -> {
                        // The error is routed back to the section it came from, identified by
                        // section key and content type.
                        detailAdapter.onLoadMoreError(event.sectionKey, event.contentType, event.error)
                    }
                }
            }
        }

        // --- MODERN UI STATE OBSERVER (MVI) ---
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewModelUiState.collect {}
        }

        // --- ADAPTER ACTIONS ---
        getMergedUiStatesFlow()
            .onEach { state ->
                when (state) {
                    is ConsentAdapterViewState.OnConsentClick -> {
                        // Reads the consent model from the view model's current state at click
                        // time. `first()` throws if that state holds no ConsentUiModel.
                        val consentModel = viewModel.uiState.value.webinarItems.filterIsInstance<ConsentUiModel>().first()
                        handleConsentClick(state, consentModel)
                    }
                    is WebinarDetailAdapterViewState.OnLikeCountClicked -> {
                        // Deferred with `post` so the adapter's current list is read after pending
                        // work on the RecyclerView has run.
                        binding?.recyclerView?.post {
                            val updatedList = detailAdapter.currentList
                            // Looks up the item for this screen's webinarId. If none matches, the
                            // sheet opens with liked status false and analytics receive null.
                            val webinarItem = updatedList.find { it is WebinarUiModel && it.entityCode == webinarId } as? WebinarUiModel
                            sendLikeListPopupAnalytics(webinarItem)
                            LikeListBottomSheetFragment.newInstance(
                                UserListType.LIKED,
                                WebinarEnums.WEBINAR.toString(),
                                webinarId ?: "",
                                legacyId ?: 0,
                                currentScreenName = getCurrentScreenName(),
                                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta
                            ).apply {
                                setCurrentUserLikedStatus(webinarItem?.actionUiModel?.isLiked() ?: false)
                                setAnalyticsContext(this@WebinarDetailFragment.webinarId, this@WebinarDetailFragment.getStatus())
                                // Keeps the open sheet's own liked flag in step and mirrors the
                                // change into the list. The list-item variant below updates only
                                // the list.
                                setOnLikeStatusChangedCallback { entityCode, isLiked, likeCount ->
                                    setCurrentUserLikedStatus(isLiked)
                                    updatePostLikeStateAndCount(entityCode, isLiked, likeCount)
                                }
                                // Shown in the child fragment manager, so the sheet is tied to
                                // this fragment.
                                show(this@WebinarDetailFragment.childFragmentManager, "LikeListFragment")
                            }
                        }
                    }
                    is WebinarDetailAdapterViewState.OnPublisherFollowClicked -> {
                        showChannelAlert()
                    }
                    is WebinarDetailAdapterViewState.OnPublisherItemClicked -> {
                        channelClickAnalytics(getCurrentScreenName())
                        openChannelDetailsFromBridge()
                    }
                    is WebinarDetailAdapterViewState.OnActionChipClicked -> {
                        // Chip types are checked independently, and a chip of any other type does
                        // nothing.
                        if (state.chip.type == ActionChip.ChipType.POLL) {
                            handlePollButtonClick()
                        }
                        if(state.chip.type == ActionChip.ChipType.CERTIFICATE){
                            showCertificateBottomSheet(state.chip.id)
                        }
                        if(state.chip.type == ActionChip.ChipType.MICROSITE){
                            handleMicrositeClick(state.chip.redirectLink)
                        }
                        if(state.chip.type == ActionChip.ChipType.SURVEY){
                            sendSurveyQuickActionButtonAnalytics()
                            showSurvey(state.chip.id, isFromComment = false)
                        }

                    }
                    is TopicCoveredAdapterViewState.OnReadMoreClicked -> {
                        handleReadMoreClick()
                    }
                    is WebinarDetailAdapterViewState.OnRepostClicked -> {
                        handleRepost()
                    }
                    is WebinarDetailAdapterViewState.OnCommentClicked -> {
                        showCommentAsBottomSheet(isWebinarLive())
                    }

                    is WebinarDetailAdapterViewState.OnLikeClicked -> {
                        // Returns from the onEach lambda only. Without a connection, neither the
                        // local count change nor the view model call happens, and later events
                        // still arrive.
                        if (!isInternetAvailable()){
                            showToast(getLocalKey(WebinarLocalEnums.CONTENT_NO_INTERNET))
                            return@onEach
                        }

                        val stateEntityCode = state.entityCode
                        val isLiked = state.isLiked

                        // Get current count from the actual UI model
                        val currentList = viewModel.uiState.value.webinarItems
                        val webinarItem =
                            currentList.filterIsInstance<WebinarUiModel>().find { it.entityCode == stateEntityCode }
                        // Applies the like locally before the server call, starting from the count
                        // in the view model state, not the adapter list. Liking at 5 gives 6,
                        // unliking at 5 gives 4, and unliking at 0 stays 0. A missing item counts
                        // as 0.
                        val updatedLikeCount = (webinarItem?.countUiModel?.likeCountVal ?: 0).let { currentLikes ->
                            if (isLiked) currentLikes + 1 else (currentLikes - 1).coerceAtLeast(0)
                        }

                        // The visible state and count are updated first, so the UI reacts at once.
                        // The view model call then sends the action.
                        updatePostLikeStateAndCount(stateEntityCode, isLiked, updatedLikeCount)
                        viewModel.handleLikeAction(stateEntityCode, isLiked, state.legacyId)
                    }

                    is WebinarDetailAdapterViewState.OnTitleClicked -> {
                        handleReadMoreClick()
                    }

                    is WebinarDetailAdapterViewState.OnCommentCountClicked -> {
                        showCommentAsBottomSheet(isWebinarLive())
                    }

                    is WebinarDetailAdapterViewState.OnShareClicked -> {
                        viewModel.handleShareAction(requireActivity())
                    }

                    is WebinarDetailAdapterViewState.OnMoreOptionsClicked -> {
                        showMoreOptionsBottomSheetFromInfoAdapter(state)
                    }

                    is WebinarListItemAdapterViewStates.OnItemClicked -> {
                        navigateToWebinarDetail(
                            state.webinarCode,
                            state.webinarTitle,
                            state.webinarStatus,
                            state.legacyId
                        )
                    }

                    is WebinarListItemAdapterViewStates.OnLikeCountClicked -> {
                        val currentList = detailAdapter.currentList
                        val webinarItem =
                            currentList.filterIsInstance<WebinarListItemUiModel>().find { it.code == state.entityCode }
                        sendLikeListPopupAnalyticsForListItem(webinarItem)
                        LikeListBottomSheetFragment.newInstance(
                            UserListType.LIKED,
                            WebinarEnums.WEBINAR.toString(),
                            state.entityCode,
                            state.legacyId,
                            currentScreenName = getCurrentScreenName(),
                            analyticsDreMeta = if (sessionEntryAnalyticsDreMeta != null && webinarId == state.entityCode) {
                                sessionEntryAnalyticsDreMeta
                            } else null
                        ).apply {
                            setCurrentUserLikedStatus(webinarItem?.isLiked ?: false)
                            setOnLikeStatusChangedCallback { entityCode, isLiked, likeCount ->
                                updatePostLikeStateAndCount(entityCode, isLiked, likeCount)
                            }
                            show(this@WebinarDetailFragment.childFragmentManager, "LikeListFragment")
                        }
                    }

                    is WebinarListItemAdapterViewStates.OnCommentCountClicked -> {
                        // Landscape shows comments in a side panel. Portrait uses a bottom sheet.
                        // List-item comments always open as not live.
                        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            showCommentInSidePanel(isLive = false)
                        } else {
                            showCommentAsBottomSheet(isLive = false)
                        }
                    }

                    is WebinarListItemAdapterViewStates.OnShareButtonClicked -> {
                        // Sharing happens only when the event carries an entity type. Otherwise
                        // the click is dropped.
                        if (state.entityType != null) {
                            val param = HandleShareActionUseCase.Param(
                                activity = requireActivity(),
                                entityType = state.entityCode,
                                productType = GRProductType.WEBINAR,
                                productModel = state.productModel,
                                analyticsContext = AnalyticsUIInfo("WEBINAR_DETAIL", "WEBINAR_DETAIL"),
                                webinarItemStatus = state.webinarStatus,
                                itemId = state.webinarCode
                            )
                            // `collect` suspends this onEach until the share flow completes. No
                            // other adapter event is handled until then.
                            getHandleShareActionUseCase().get()
                                .execute(param)
                                .collect { }
                        }
                    }

                    is WebinarListItemAdapterViewStates.OnMoreOptionsClicked -> {
                        handleMoreOptionsClicked(state)
                    }

                    is WebinarListItemAdapterViewStates.OnLikeClicked -> {
                        // This forwards straight to the view model, without the connectivity check
                        // or the local count update used for the detail like.
                        viewModel.handleLikeAction(state.entityCode, state.isLiked, state.legacyId)
                    }

                    is WebinarListItemAdapterViewStates.OnNotifyMeClicked -> {
                        // The toast is suppressed for notify-me taps from both list items and
                        // horizontal cards.
                        handleNotifyMeClick(state.data, toShowToast = false)
                    }

                    is WebinarListItemAdapterViewStates.OnRepostClicked -> {
                        handleRepostClicked(state)
                    }

                    is WebinarHorizontalItemAdapterViewStates.NotifyMeClicked -> {
                        handleNotifyMeClick(state.data, toShowToast = false)
                    }

                    is WebinarListItemAdapterViewStates.OnCommentButtonClicked -> {
                        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            showCommentInSidePanel(isLive = false)
                        } else {
                            showCommentAsBottomSheet(isLive = false)
                        }
                    }

                    is WebinarDetailCommentsViewState.OnCommentSubmitted -> {
                        val commentText = state.commentText
                        val webinarCode = webinarId
                        // With no webinarId, the comment is submitted with an empty code.
                        handleInlineCommentSubmission(webinarCode?:"", commentText)
                    }

                    is WebinarDetailCommentsViewState.OnCommentInputClicked -> {
                        handleCommentButtonClick()
                    }

                    is HorizontalListAdapterViewStates.ViewAllClicked -> {
                        // Playback is paused before leaving the screen for the full list.
                        pausePlayerForNavigationIfNeeded("ViewAllClicked")
                        val param = HorizontalListAdapterClickUseCase.Param(
                            viewState = state,
                            analyticsUIInfo = AnalyticsUIInfo(
                                screenName = getCurrentScreenName(),
                            )
                        )
                        getHorizontalListAdapterClickUseCase().get()
                            .execute(param)
                    }

                    is HorizontalListAdapterViewStates.LoadMoreContent -> {
                        viewModel.loadMoreSuggestionsForSection(
                            state.sectionKey,
                            state.currentOffset
                        )
                    }

                    // Suggested Webinar Card Events
                    is WebinarHorizontalItemAdapterViewStates.CardClicked -> {
                        // Cards without a webinar id are ignored. WatchNow below does the same and
                        // passes no title.
                        state.webinarId?.let { webinarId ->
                            navigateToWebinarDetail(
                                webinarId  = webinarId,
                                title = state.webinarTitle,
                                status = state.webinarStatus,
                                legacyId = state.legacyId
                            )
                        }
                    }

                    is WebinarHorizontalItemAdapterViewStates.NotifyMeClicked -> {
                    }

                    is WebinarHorizontalItemAdapterViewStates.WatchNowClicked -> {
                        state.webinarId?.let { webinarId ->
                            navigateToWebinarDetail(
                                webinarId  = webinarId,
                                title = null,
                                status = state.webinarStatus,
                                legacyId = state.legacyId
                            )
                        }
                    }

                    is WebinarHorizontalItemAdapterViewStates.OnMaskButtonClicked -> {
                        handleMaskButtonClicked()
                    }
                    is WebinarListItemAdapterViewStates.OnMaskButtonClicked -> handleMaskButtonClicked()

                    // Remaining horizontal list states go to the click use case
                    else -> {
                        // Only horizontal-list states reach the click use case here. Any other
                        // unmatched state is dropped.
                        if (state is HorizontalListAdapterViewStates) {
                            val param = HorizontalListAdapterClickUseCase.Param(
                                viewState = state,
                                analyticsUIInfo = AnalyticsUIInfo(
                                    screenName = getCurrentScreenName(),
                                )
                            )
                            getHorizontalListAdapterClickUseCase().get()
                                .execute(param)
                        }
                    }
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)

        // Runs after every observer and callback above is registered.
        handleCmeCompletionEvent()
    }


}
