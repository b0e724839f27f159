package com.qualetro.feature.composite.webinar.screens.detail

import android.content.res.Configuration
import androidx.fragment.app.Fragment
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.webinar.adapters.NotifyViewStateData
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarLivePollModel
import com.qualetro.feature.composite.webinar.adapters.model.PollEndData
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.usecase.WebinarNotifyMeClickUseCase
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem
import com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetFragment
import com.qualetro.feature.composite.webinar.states.WebinarNudgeInput
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.event.impl.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebinarDetailFragment : Fragment() {
    private var isNextStepApiTriggered = false
    private var landscapeControlsBinding: ExoPlayerControlsBinding? = null
    private var isPlayerEndBannerVisible: Boolean = false
    private var isNudgeContainerTranslated = false
    private var currentPollFragment: PollBottomSheetFragment? = null
    private var currentWebinarDetailFragment: Fragment? = null
    private var currentMoreOptionsBottomSheet: WebinarMoreOptionBottomSheetFragment? = null
    private var sessionEntryAnalyticsDreMeta: AnalyticsDreMeta? = null
    private var status: WebinarStatus? = null

    private fun handleLandscapeVideoControls() {
        val data = viewModel.webinarData
        val properties = data?.properties
        // Nothing is toggled until the landscape controls binding and the webinar data both exist.
        if (landscapeControlsBinding == null || data == null) return
        // An exception in one toggle skips the toggles after it and is swallowed, so the remaining
        // buttons keep their previous visibility.
        try {
            landscapeControlsBinding?.exoLike?.toggleVisibility(properties?.allowLikes ?: false)?.let {
                // The like icon is refreshed only when likes are allowed; a missing isLiked value
                // counts as not liked.
                if (properties?.allowLikes == true) {
                    updateExoLikeIcon(data.actions?.isLiked ?: false)
                }
            }
            landscapeControlsBinding?.exoComment?.toggleVisibility(properties?.allowComments ?: false)
            landscapeControlsBinding?.exoRepost?.toggleVisibility(properties?.allowRepost ?: false)
            landscapeControlsBinding?.exoShare?.toggleVisibility(properties?.allowShare ?: false)
        } catch (_: Exception) { }
    }

    private fun handleMaskButtonClicked() {
        GlobalEventHelper.userVerificationEvent()
    }

    private fun handleMicrositeClick(url: String) {
        // The third-party click is recorded before the switch to portrait, so it happens whichever
        // route opens the URL.
        clickThirdPartyURL(url)
        switchToPortrait {
            if (AnalyticsUtil.isBranchDeeplink(url)) {
                // Deep link navigation needs an attached context; without one the player is not
                // paused and nothing opens.
                context?.let { ctx ->
                    pausePlayerForNavigationIfNeeded("microsite deep link navigation")
                    navigation.navigate(micrositeDeepLinkDestination(ctx, url))
                }
            } else {
                showWebViewFromBridge(url = url)
            }
        }
    }

    /**
     * A stale position or a row of another model type yields null, and no sheet is shown.
     */
    private fun handleMoreOptionsClicked(action: WebinarListItemAdapterViewStates.OnMoreOptionsClicked) {
        (detailAdapter.currentList.getOrNull(action.position) as? WebinarListItemUiModel)?.let { item ->
            val moreOptionsBottomSheet = WebinarMoreOptionBottomSheetFragment.newInstance(
                item.code, item.legacyId, null, item.status, item.isBookmarked,
                item.isLiked, item.isNotified,
                true, true, true, false,
                channelId = action.channelId,
                publisherType = item.publisherType,
                analyticsUiInfo = webinarDetailMoreOptionsAnalyticsUiInfo(item.code),
            ) {
                when (it) {
                    WebinarMoreOptionItem.SAVED -> {
                        viewModel.bookmarkWebinar(item.code, item.isBookmarked)
                    }

                    WebinarMoreOptionItem.CHANNEL_DETAILS -> {
                        // Nothing to do for channel details here
                    }

                    WebinarMoreOptionItem.NOT_INTERESTED -> {
                        context?.let { ctxt ->
                            viewModel.notInterested(
                                itemId = item.code,
                                type = item.type ?: "WEBINAR",
                                context = ctxt
                            )
                        }
                    }

                    WebinarMoreOptionItem.REPORT -> {
                        showReportBottomSheet(item.code, item.title?.title)
                    }

                    else -> { }
                }
            }
            // The sheet is kept in a field so it can be reached after show() returns.
            currentMoreOptionsBottomSheet = moreOptionsBottomSheet
            moreOptionsBottomSheet.show(childFragmentManager, "WebinarMoreOption")
        }
    }

    /**
     * Called when the Next Steps API call state changes.
     * Resets timer nudge tracking, or refreshes timer nudges once the API has been called.
     */
    fun handleNextStepApiCallState(isCalled: Boolean) {
        // A false value resets tracking without clearing isNextStepApiTriggered, which this method
        // only ever sets to true.
        if (!isCalled) {
            resetTimerNudgeTracking()
            return
        }
        isNextStepApiTriggered = true
        refreshTimerNudgeUsingLatestProgress()
    }

    private suspend fun handleNotifyMeClick(
        notifyViewStateData: NotifyViewStateData,
        isReminderToggleRequest: Boolean
    ) {
        webinarNotifyMeClickUseCase.get().execute(
            param = WebinarNotifyMeClickUseCase.Param(
                "",
                commentEnabled = notifyViewStateData.commentEnabled,
                consentStatus  = notifyViewStateData.consentStatus,
                webinarId      = notifyViewStateData.webinarId,
                webinarTitle   = notifyViewStateData.webinarTitle,
                webinarStatus  = notifyViewStateData.webinarStatus ?: WebinarStatus.UPCOMING,
                isNotified     = notifyViewStateData.isNotified,
                consentType    = notifyViewStateData.consentType,
                isMandatory    = notifyViewStateData.isMandatory,
                consentCode    = notifyViewStateData.consentCode,
                productId      = notifyViewStateData.productId,
                productType    = notifyViewStateData.productType,
                termsAndConditions = notifyViewStateData.termsAndConditions,
                fragmentManager  = activity?.supportFragmentManager,
                isFromDetail     = isReminderToggleRequest,
                analyticsUiInfo  = AnalyticsUIInfo(
                    currentScreenName = getCurrentScreenName(),
                    sourceScreenName = getCurrentScreenName(),
                    itemId = notifyViewStateData.webinarId,
                    moduleId = DQProductType.WEBINAR.numVal,
                    sessionEntryAnalyticsDreMeta = sessionEntryAnalyticsDreMeta,
                ),
                onPrimaryActionSuccess = {
                    viewModel.updateNotifyMeUi(notifyViewStateData.webinarId ?: "", true)
                    EventDispatcher.dispatch(webinarNotifyMeEvent(notifyViewStateData))
                },
                onPrimaryActionError = { },
            )
        )
    }

    /**
     * Replaces the current nudge with `nudgeInput`, or removes it when `nudgeInput` is null.
     */
    fun handleNudgeUpdate(nudgeInput: WebinarNudgeInput?) {
        if (nudgeInput == null) {
            removeCurrentNudge(null)
            return
        }

        // The new nudge is added only from the removal callback, so the old nudge is gone before
        // the new one is attached.
        removeCurrentNudge {
            addNudge(nudgeInput)
        }
    }

    /**
     * Handles player orientation changes.
     */
    private fun handleOrientationChange(newOrientation: Int) {
        when (newOrientation) {
            // 1 equals Configuration.ORIENTATION_PORTRAIT; every other orientation leaves the side
            // panel as it is.
            1 -> { // Portrait mode
                try {
                    closeRecommendationsPanel()
                } catch (e: Exception) { }
            }
        }
    }

    /**
     * Moves the nudge container up or down as the player controls show or hide.
     */
    private fun handlePlayerControlsVisibilityChange(customControlsVisible: Boolean) {
       // Each translation runs only when the flag shows the container in the opposite position, so
       // repeated visibility callbacks don't stack moves.
       if (customControlsVisible && !isNudgeContainerTranslated) {
            translateNudgeContainerUp()
        } else if (!customControlsVisible && isNudgeContainerTranslated) {
            translateNudgeContainerDown()
        }
    }

    /**
     * Updates the replay, autoplay and end banner overlays for the given playback state.
     */
    private fun handlePlayerStateChange(playbackState: Int) {
        // A blank banner becomes null here, so hasEndBanner is true only for text with non-space
        // content, e.g. "   " gives false.
        val nudgeBanner = viewModel.webinarData?.endBanner?.takeIf { s -> s.isNotBlank() }
        val hasEndBanner = !nudgeBanner.isNullOrBlank()

        if(playbackState==4){

            // Playback ended
            when(status){
                // On-demand endings leave the replay and autoplay overlays in whatever state they
                // already had.
                WebinarStatus.ON_DEMAND ->{
                    showPlayerEndBanner(hasEndBanner)
                }
                WebinarStatus.COMPLETED->{
                    // Show the replay button
                  hideAutoplayOverlay()
                  showReplayOverlay()
                  showPlayerEndBanner(hasEndBanner)
                }
                else ->{
                    hideReplayOverlay()
                    hideAutoplayOverlay()
                    showPlayerEndBanner(hasEndBanner)
                }
            }
        }else{
            // All other states: hide the overlays and the end banner
            hideAutoplayOverlay()
            hideReplayOverlay()
            // The banner is hidden only when the flag says it is showing, so repeated non-ended
            // states such as buffering don't call showPlayerEndBanner(false) each time.
            if(isPlayerEndBannerVisible)
                showPlayerEndBanner(false)

        }
    }

    /**
     * Handles poll button click - smart toggle based on current state
     */
    private fun handlePollButtonClick() {
        try {
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            // In landscape a second tap closes the panel, because a non-null poll fragment means
            // it is already open; portrait always opens a bottom sheet.
            if (isLandscape) {
                // Landscape: Toggle side panel
                if (currentPollFragment != null) {
                    closeRecommendationsPanel()
                } else {
                    showPollInSidePanel()
                }
            } else {
                // Portrait: Show bottom sheet
                showPollAsBottomSheet()
            }
        } catch (e: Exception) { }
    }

    /**
     * Handles the poll end event.
     */
    private fun handlePollEndEvent(pollData: PollEndData) {
        // A pollId of zero or below maps to null and the event is dropped, e.g. 0 returns early
        // while 42 becomes "42".
        val pollId = pollData.pollId.takeIf { it > 0 }?.toString()
        if(pollId.isNullOrBlank()) return
        // The action chip is activated before the poll UI is refreshed, so the refresh runs with
        // the chip already active.
        ensurePollActionChipIsActive(pollId)
        refreshActivePollUi(pollData)
        refreshActivePollDataIfVisible()
    }

    /**
     * Handles the poll started event.
     */
    private fun handlePollStartedEvent(pollData: DQWebinarLivePollModel) {
        val pollId = pollData.pollId?.takeIf { it > 0 }?.toString()
        if (pollId.isNullOrBlank()) return
        refreshActivePollDataIfVisible()
    }

    private fun handleReadMoreClick() {
        try {
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            if (isLandscape) {
                // A non-null detail fragment means the side panel is open, so the tap closes it
                // instead of opening another.
                if (currentWebinarDetailFragment != null) {
                    closeRecommendationsPanel()
                } else {
                    showWebinarDetailInSidePanel()
                }
            } else {
                showWebinarDetailAsBottomSheet()
            }
        } catch (e: Exception) { }
    }

    /**
     * Decide consent flow based on backend consentType i.e STATIC or DYNAMIC
     * 
     * @param isChannelSubscribed true if the user subscribed to the channel, false otherwise
     */
    private fun handleRegistrationAfterChannelAlert(isChannelSubscribed: Boolean) {
        val consent = viewModel.webinarData?.consent

        if(consent?.consentVisibilty==true){
            // Any type other than exactly "STATIC", including null, takes the dynamic form path
            // below.
            if(consent.type == "STATIC"){
                // Handle static consent type use case
                if(isChannelSubscribed){
                    /***** User Subscribed *****/
                    viewModel.provideConsent(
                        consentStatus = "1",
                        onSuccess = {
                            registerStateUpdate(isRegistered = true,
                                isConsentGiven =true)
                        },
                        onError = consentFailureHandler
                    )
                }else{
                    /***** User unSubscribed *****/
                   viewModel.provideConsent(
                        consentStatus = "1",
                        onSuccess = {
                            registerStateUpdate(isRegistered = true,
                                isConsentGiven =false)
                        },
                        onError = consentFailureHandler
                    )
                }
            }else{
                // Requires at least one ConsentUiModel in the current webinar items, because
                // first() throws when there is none; only the first match is used.
                val consentItem =
                    viewModel.uiState.value.webinarItems
                        .filterIsInstance<com.qualetro.feature.composite.webinar.adapters.model.ConsentUiModel>()
                        .first()

                // Handle dynamic consent type use case
                val viewState = com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState.OnConsentClick(
                    isChecked = true,
                    isMandatory = consentItem.isMandatory,
                    consentType = consentItem.consentType
                )

                // No previous view is passed, since this flow starts from the channel alert and
                // not from a consent row.
                handleFormFlowForDynamicConsent(
                    viewState = viewState,
                    consentItem = consentItem,
                    oldView = null
                )
            }
        }else{
            // When consent is hidden or missing, registration still sends status "1" but records
            // consent as not given.
            viewModel.provideConsent(
                consentStatus = "1",
                onSuccess = {
                    registerStateUpdate(isRegistered = true,
                        isConsentGiven =false)
                },
                onError = consentFailureHandler
            )
        }
    }
}
