package com.qualetro.feature.composite.webinar.screens.detail

import android.content.res.Configuration
import android.view.View
import androidx.fragment.app.Fragment
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSuggestionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem
import com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetFragment
import com.qualetro.feature.composite.webinar.viewmodel.PollNudgePayload
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager
import com.qualetro.feature.composite.webinar.views.PollNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.PollNudgePortraitView
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebinarDetailFragment : Fragment() {
    internal var webinarId: String? = null
    private var status: WebinarStatus? = null
    private var sessionEntryAnalyticsDreMeta: AnalyticsDreMeta? = null
    private var landscapeNudgeManager: LandscapeNudgeManager? = null
    private var pollNudgePortrait: PollNudgePortraitView? = null
    private var pollNudgeLandscape: PollNudgeLandscapeView? = null
    private var currentCommentFragment: Fragment? = null
    private var currentCommentFragmentIsLive: Boolean = false
    private var currentPollFragment: PollBottomSheetFragment? = null
    private var currentSuggestionFragment: WebinarSuggestionBottomSheetFragment? = null
    private var currentCertificateFragment: Fragment? = null
    internal var currentWebinarDetailFragment: Fragment? = null
    private var currentReportFragment: ReportBottomSheetFragment? = null
    private var replayOverlay: View? = null
    private var replayOverlayLandscape: View? = null
    private var isPlayerEndBannerVisible: Boolean = false
    internal var currentMoreOptionsBottomSheet: WebinarMoreOptionBottomSheetFragment? = null

    private fun showReplayOverlay() {
        // The overlay views are bound first because the fields can still be null. Both the
        // portrait and landscape overlays are made visible together.
        bindPlayerOverlayViews()
        replayOverlay?.visibility = View.VISIBLE
        replayOverlayLandscape?.visibility = View.VISIBLE
    }

    private fun showPlayerEndBanner(show: Boolean) {
        // The flag is stored before applying because `applyPlayerEndBannerState` works from the
        // field rather than the argument.
        isPlayerEndBannerVisible = show
        applyPlayerEndBannerState()
    }

    private fun showMoreOptionsBottomSheetFromToolbar() {
        // The primary model is the list entry whose `entityCode` equals `webinarId`. If no entry
        // matches, or the match is not a `WebinarUiModel`, no sheet is shown.
        val state = detailAdapter.currentList
        val primaryModel =
            state.firstOrNull { item ->
                item is WebinarUiModel && item.entityCode == this.webinarId
            } as? WebinarUiModel

        if (primaryModel != null) {
            // When the webinar is a module, hide run options
            val hasModule = primaryModel.moduleUiModel?.isModule == true
            // Run options are offered only when the webinar is not a module. A missing module
            // model counts as not a module.
            val showRunOptionsForBottomSheet = !hasModule

            val optionInstance =
                WebinarMoreOptionBottomSheetFragment.newInstance(
                    webinarId = primaryModel.entityCode ?: "",
                    webinarUid = primaryModel.uid ?: 0,
                    webinarStatus = primaryModel.status,
                    isBookmarked = primaryModel.actionUiModel?.isBookmarked ?: false,
                    isLiked = primaryModel.actionUiModel?.isLiked ?: false,
                    isNotified = primaryModel.actionUiModel?.isNotified ?: false,
                    showShare = true,
                    showNotInterested = true,
                    showReport = true,
                    showNotify = false,
                    publisherId = primaryModel.publisherUiModel?.publisherId,
                    publisherType = primaryModel.publisherUiModel?.groupType,
                    showRunOptions = showRunOptionsForBottomSheet,
                    analyticsUiInfo = webinarDetailMoreOptionsAnalyticsUiInfo(primaryModel.entityCode ?: ""),
                    onOptionClick = { option ->
                        when (option) {
                            WebinarMoreOptionItem.SAVED -> {
                                primaryModel.entityCode
                                // The bookmark flag comes from the model captured when the sheet
                                // was built, not from a fresh list lookup.
                                viewModel.bookmarkWebinar(
                                    primaryModel.entityCode ?: "",
                                    primaryModel.actionUiModel?.isBookmarked ?: false,
                                )
                            }

                            WebinarMoreOptionItem.CHANNEL_DETAILS -> {
                                primaryModel.entityCode
                            }

                            WebinarMoreOptionItem.NOT_INTERESTED -> {
                                primaryModel.entityCode
                                // This needs both an attached context and a non-null code; if
                                // either is missing, nothing happens. The type falls back to
                                // "WEBINAR".
                                context?.let { ctx ->
                                    primaryModel.entityCode?.let { code ->
                                        viewModel.notInterested(code, primaryModel.type ?: "WEBINAR", ctx)
                                    }
                                }
                            }

                            WebinarMoreOptionItem.REPORT -> {
                                showReportBottomSheet(
                                    primaryModel.entityCode ?: "",
                                    primaryModel.title?.title
                                )
                            }

                            WebinarMoreOptionItem.PROFILE -> {
                            }

                            else -> {
                            }
                        }
                    },
                )

            // Store reference and set dismiss listener
            currentMoreOptionsBottomSheet = optionInstance
            // The reference is non-null only while the sheet is open, because dismissing clears
            // it.
            optionInstance.onDismissListener = {
                currentMoreOptionsBottomSheet = null
            }

            optionInstance.show(childFragmentManager, "WebinarMoreOptionBottomSheet")
        }
    }

    private fun showPollInSidePanel() {
        try {
            // An open poll is reused rather than rebuilt. Its close callback is replaced so that
            // closing goes through the side panel. The early return keeps a second instance from
            // being created.
            if (currentPollFragment != null) {
                // Poll panel already open, just set callback to use side panel close
                currentPollFragment?.setOnCloseCallback {
                    closeRecommendationsPanel()
                }
                currentPollFragment?.let { pollFragment ->
                    showRecommendationsPanelWithFragment(pollFragment, "Polls")
                }
                return
            }

            // Clear the comment fragment reference if one is open
            if (currentCommentFragment != null) {
                // From here the panel holds the poll, so any comment fragment is no longer tracked
                // and is not treated as live.
                currentCommentFragment = null
                currentCommentFragmentIsLive = false
            }

            // A null or non-numeric id becomes 0, so "123" gives 123 and "abc" gives 0. The poll
            // fragment still opens in that case.
            val webinarIdInt = webinarId?.toIntOrNull() ?: 0
            val fragment =
                PollBottomSheetFragment.newInstance(
                    webinarId = webinarIdInt,
                    isDeviceLandscape = true,
                )
            currentPollFragment = fragment

            // A poll answer marks polls as done and keeps the active-poll button shown.
            fragment.setOnPollResponseCallback {
                viewModel.updatePollState(pollDoneStatus = true, showActivePollBtn = true)
            }
            fragment.setOnCloseCallback {
                closeRecommendationsPanel()
            }

            // Set poll service for landscape mode
            fragment.setPollService(viewModel.pollService)

            // Open side panel using helper method
            fragment.view?.post {
                // A freshly created fragment has no view until it is attached, so `view` is
                // normally null here and the fallback branch opens the panel at once. The posted
                // branch only runs for an instance whose view already exists.
                showRecommendationsPanelWithFragment(fragment, "Polls")
            } ?: run {
                // If view not ready yet, use helper with immediate call
                showRecommendationsPanelWithFragment(fragment, "Polls")
            }
        } catch (_: Exception) {
        }
    }

    private fun showPollAsBottomSheet() {
        try {
            // Create and show poll fragment
            try {
                val fragment =
                    PollBottomSheetFragment
                        .newInstance(
                            webinarId = webinarId?.toIntOrNull() ?: 0,
                            isDeviceLandscape = false,
                        ).apply {
                            // Set poll service
                            setPollService(viewModel.pollService)

                            // Set callback for poll response
                            setOnPollResponseCallback {
                                viewModel.updatePollState(pollDoneStatus = true, showActivePollBtn = true)
                            }

                            // Set callback for close
                            setOnCloseCallback {
                                // The lookup is by container id, so this removes whatever fragment
                                // currently sits in `frame_layout`, then hides the container.
                                val fragmentToRemove = childFragmentManager.findFragmentById(R.id.frame_layout)
                                if (fragmentToRemove != null) {
                                    childFragmentManager.beginTransaction().remove(fragmentToRemove).commit()
                                }
                                binding?.frameLayout?.makeGone()
                            }
                        }

                // Show fragment in frame_layout
                binding?.frameLayout?.makeVisible()
                // `replace` swaps out any fragment already in `frame_layout`. `addToBackStack`
                // lets Back undo the swap.
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.frame_layout, fragment)
                    .addToBackStack(null)
                    .commit()
            } catch (_: Exception) {
            }
        } catch (_: Exception) {
        }
    }

    private fun showPollNudgePortrait(payload: PollNudgePayload) {
        val messageToShow = payload.message

        pollNudgePortrait?.let { portraitView ->
            portraitView.visibility
            portraitView.showPollNudge(title = "Poll", message = messageToShow)
            portraitView.showNudge()
            portraitView.visibility
            updateNudgeContainerVisibility()
        }
    }

    private fun showPollNudgeLandscape(payload: PollNudgePayload) {
        pollNudgeLandscape?.let { landscapeView ->
            payload.title
            landscapeView.setPollTitle("Poll")
            landscapeView.setPollText(payload.message)
            landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.POLL)
            landscapeView.showNudge()
        }
    }

    internal fun showReportBottomSheet(
        webinarCode: String,
        webinarTitle: String?,
    ) {
        try {
            // Orientation is read at call time. Landscape routes the report into the side panel;
            // portrait shows it as a bottom sheet.
            val orientation = resources.configuration.orientation
            val isLandscapeMode = orientation == Configuration.ORIENTATION_LANDSCAPE

            sessionEntryAnalyticsDreMeta?.takeIf { webinarId == webinarCode }
            val dqProductType = DQProductType.WEBINAR
            val reportFragment =
                ReportBottomSheetFragment.newInstance(
                    webinarId = webinarCode,
                    dqProductType = dqProductType.stringVal,
                    itemTitle = webinarTitle,
                    screenName = currentScreenName,
                    isDeviceLandscape = isLandscapeMode,
                    analyticsUiInfo =
                        AnalyticsUIInfo(
                            screenName = currentScreenName,
                            tabName = currentScreenName,
                            uid = webinarCode,
                            type = dqProductType.numVal,
                            analyticsDreMeta = sessionEntryAnalyticsDreMeta,
                        ),
                    callback = { _, _ -> },
                )

            if (isLandscapeMode) {
                showReportInSidePanel(reportFragment)
            } else {
                reportFragment.show(childFragmentManager, "ReportBottomSheet")
            }
        } catch (_: Exception) {
        }
    }

    private fun showReportInSidePanel(reportFragment: ReportBottomSheetFragment) {
        try {
            // Only one side-panel fragment is tracked at a time. Every other reference is cleared
            // before the report becomes the current one, including the detail fragment reference
            // that other code can read.
            currentCommentFragment = null
            currentCommentFragmentIsLive = false
            currentPollFragment = null
            currentSuggestionFragment = null
            currentCertificateFragment = null
            currentWebinarDetailFragment = null
            currentReportFragment = reportFragment

            reportFragment.setOnCloseCallback {
                closeRecommendationsPanel()
            }

            showRecommendationsPanelWithFragment(reportFragment, "Report")
        } catch (_: Exception) {
        }
    }
}
