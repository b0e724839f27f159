package com.qualetro.feature.composite.webinar.screens.detail

import android.os.CountDownTimer
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.feature.composite.databinding.FragmentWebinarDetailBinding
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.model.ConsentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentData
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.view.delegator.CompositeAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebinarDetailFragment : Fragment() {

    // Detaches the portrait and landscape player views from the shared player.
    private fun detachPlayerViews() {
        // Each view is cleared through the controller before its own player reference is dropped.
        // Either stub may be absent, and then it is skipped.
        portraitVideoPlayerViewStub?.playerView?.let { playerView ->
            playerController.clearPlayerView(playerView)
            playerView.player = null
        }
        landscapeVideoPlayerViewStub?.playerView?.let { playerView ->
            playerController.clearPlayerView(playerView)
            playerView.player = null
        }
    }

    // Applies the session entry DRE meta to the builder when available, otherwise returns it unchanged.
    private fun EventPurple.Builder.detailPurpleWithSessionDre(): EventPurple.Builder {
        val meta = sessionEntryAnalyticsDreMeta
        // A null meta or one that counts as empty leaves the builder unchanged, so no empty DRE
        // fields are attached to the event.
        if (meta == null || meta.isEffectivelyEmpty()) return this
        return dreMeta(meta.algo, meta.type, meta.refKey)
    }


    // Purpose:
    // Safely dismisses all hosted fragments and releases visual surfaces
    // related to webinar detail UI without touching the player itself.
    private fun dismissAllHostedFragments() {
        // Any exception stops the remaining steps of this sequence and is then swallowed.
        try {
            // 1) More options sheet
            currentMoreOptionsBottomSheet?.dismiss()
            currentMoreOptionsBottomSheet = null

            // 2) Certificate sheet
            currentCertificateFragment = null

            // 3) Webinar detail sheet
            currentWebinarDetailFragment = null

            // ---- Dismiss child-hosted fragments safely ----
            val childTags = listOf(
                "CommentBottomSheetFragment",
                "WebinarMoreOption",
                "LikeListFragment",
                "RevokeBottomSheetFragment",
                "MandatoryConsentDialog",
                "ConsentBottomSheet",
                "RevokeConsentBottomSheet",
                "PollBottomSheetFragment",
                "WebinarDetailBottomSheet",
                "WebinarSuggestionBottomSheet",
                "VideoQualityBottomSheet"
            )

            childTags.forEach { tag ->
                childFragmentManager.findFragmentByTag(tag)?.let {
                    // Only DialogFragment instances are dismissed. Other fragments found under
                    // these tags stay attached.
                    if (it is DialogFragment) {
                        // State loss is allowed so this still works after the fragment manager has
                        // saved its state, for example during teardown.
                        it.dismissAllowingStateLoss()
                    }
                }
            }

            clearFrameLayoutFragments()
            clearRecommendationsPanel()

            // ---- Stop timers ----

            countdownTimer?.cancel()
            countdownTimer = null
            stopWatchTimeTimer("dismiss_all_hosted_fragments")

            // Reset nudge state explicitly
            try {
                // A failure while clearing nudge state is ignored, so the nudge views below are
                // still hidden.
                viewModel.clearAllNudges()
            } catch (_: Exception) {
            }

            binding?.nudgeView?.makeGone()

            // Hide inline nudge containers
            hidePollNudgePortrait()
            hidePollNudgeLandscape()
            hideSurveyNudgePortrait()
            hideSurveyNudgeLandscape()

            // This runs after every inline nudge is hidden, so the container's visibility reflects
            // the now-empty state.
            updateNudgeContainerVisibility()

            // ---- Clear saved player state (not the player) ----

            clearSavedPlayerState()

        } catch (e: Exception) {
            e.message
        }
    }

    private fun dismissBottomSheetChain() {
        try {
            // These sheets are looked up in the activity's manager, not the child manager.
            // requireActivity throws when detached, and the catch below absorbs that.
            val activity = requireActivity()

            activity.supportFragmentManager
                .findFragmentByTag("WebinarSpeakerBottomSheet")
                ?.let { (it as? WebinarSpeakerBottomSheetFragment)?.dismiss() }

            activity.supportFragmentManager
                .findFragmentByTag("WebinarSpeakerListBottomSheet")
                ?.let { (it as? WebinarSpeakerListBottomSheetFragment)?.dismiss() }

            activity.supportFragmentManager
                .findFragmentByTag("WebinarDetailBottomSheet")
                ?.let { (it as? WebinarDetailBottomSheetFragment)?.dismiss() }

        } catch (_: Exception) {
        }
    }

    private fun dismissOverlaysForPip() {
        try {
            hideAutoplayOverlay()
            hideReplayOverlay()
            currentMoreOptionsBottomSheet?.dismissAllowingStateLoss()
            fun BottomSheetDialogFragment.dismissSafely() {
                // Records that the consent sheet was on screen so the state can be known after
                // leaving PiP. This check must run before the dismissal below.
                if (this is WebinarConsentBottomSheetFragment && isAdded && isVisible) {
                    wasConsentBottomSheetShowingBeforePip = true
                }
                // A sheet that is no longer added is skipped.
                if (isAdded) dismissAllowingStateLoss()
            }
            fun FragmentManager?.dismissAllNestedBottomSheets() {
                this?.fragments?.forEach { fragment ->
                    if (fragment is BottomSheetDialogFragment) {
                        fragment.dismissSafely()
                    }
                }
            }

            // All three managers are swept because bottom sheets may be hosted by the child, the
            // parent or the activity. A null activity manager is a no-op.
            childFragmentManager.dismissAllNestedBottomSheets()
            parentFragmentManager.dismissAllNestedBottomSheets()
            activity?.supportFragmentManager.dismissAllNestedBottomSheets()
            // The flag is set only if the dialog was actually showing.
            channelTncDialog?.let { dialog ->
                if (dialog.isShowing) {
                    wasChannelTncDialogShowingBeforePip = true
                    dialog.dismiss()
                }
            }
            // The reference is cleared whether or not the dialog was showing.
            channelTncDialog = null
        } catch (e: Exception) {
            e.message
        }
    }

    private var _binding: FragmentWebinarDetailBinding? = null

    internal val binding: FragmentWebinarDetailBinding?
        get() = _binding

    private var channelTncDialog: AlertDialog? = null
    private var countdownTimer: CountDownTimer? = null

    internal var currentMoreOptionsBottomSheet: WebinarMoreOptionBottomSheetFragment? = null

    internal val detailAdapter: CompositeAdapter by lazy { CompositeAdapter() }

    private var currentCertificateFragment: Fragment? = null
    internal var currentWebinarDetailFragment: Fragment? = null
    private var currentPollFragment: PollBottomSheetFragment? = null
    private var sessionEntryAnalyticsDreMeta: AnalyticsDreMeta? = null
    private var isPipMode = false
    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var wasChannelTncDialogShowingBeforePip = false
    private var wasConsentBottomSheetShowingBeforePip = false




    private fun dispatchCommentPosted(
        entityCode: String,
        entityType: String,
        parentEntitySubType: String,
        newComment: WebinarCommentUiModel
    ) {
        com.qualetro.feature.core.event.impl.EventDispatcher.dispatch(
            CommentPostedEvent(
                entityCode,
                entityType,
                parentEntitySubType,
                newComment
            )
        )
    }
    private fun dispatchCommentEdited(
        entityCode: String,
        entityType: String,
        parentEntitySubType: String,
        commentId: String,
        newText: String
    ) {
        EventDispatcher.dispatch(
            CommentEditedEvent(
                entityCode,
                entityType,
                parentEntitySubType,
                commentId,
                newText
            )
        )
    }
    private fun dispatchCommentDeleted(
        commentId: String,
        entityCode: String,
        entityType: String,
        parentEntitySubType: String
    ) {
        EventDispatcher.dispatch(
            CommentDeletedEvent(
                commentId,
                entityCode,
                entityType,
                parentEntitySubType
            )
        )
    }

    // Brings the activity out of PiP when needed before a reload
    // and makes sure the PiP window is closed.
    private fun ensurePipClosedForReload(reason: String) {
        // Both the local flag and the activity's own PiP state are checked, so a stale flag in
        // either direction still triggers the exit.
        if (isPipMode || activity?.isInPictureInPictureMode == true) {
            bringActivityOutOfPip()
            exitPipIfActive(reason)
        }
        // This runs even when no PiP was detected, so the PiP manager is always told to close.
        WebinarPipManager.ensureClosed(
            reason,
            activity as? WebinarDetailActivity
        )
    }

    // Purpose: Add the poll action chip and mark it active
    private fun ensurePollActionChipIsActive(pollId: String?) {
        // A null or blank poll id returns without adding a chip or changing state.
        val targetId = pollId?.takeIf { it.isNotBlank() } ?: return

        // 1. Add Chip immediately
        addPollActionChip(targetId)

        // 2. Set Local State Immediately.
        viewModel.setPollActionChipActive(targetId, true)
    }

    private fun exitPipIfActive(reason: String) {
        if (isPipMode || activity?.isInPictureInPictureMode == true) {
            (playerController.player as? ExoPlayer)?.let { player ->
                runCatching {
                    player.pause()
                    player.playWhenReady = false
                }
            }
            onExitPipMode()
        }
    }

    private fun exploreOtherWebinarAnalytics() {
        // Analytics failures, including requireContext throwing when detached, are swallowed so
        // they never affect the screen.
        try {
            val screenName = currentScreenName
            val builder = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(getWebinarEffectiveId())
                .screenName(screenName)
                .actionOn("EXPLORE_WEBINARS")
                .actionType("CLICK")
                .ctaType("BUTTON")
                .transactionType("WEBINAR_RESTRICTED_SCREEN")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder.detailPurpleWithSessionDre())
                .debug(AnalyticsDebug(WebinarDetailFragment::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (_: Exception) {
        }
    }

    private fun findVisiblePollFragment(): PollBottomSheetFragment? {
        // The cached poll fragment is preferred when it is added and has a view. The tag lookup is
        // only a fallback and additionally requires visibility.
        currentPollFragment
            ?.takeIf { it.isAdded && it.view != null }
            ?.let { return it }

        val candidate = childFragmentManager.findFragmentByTag("PollBottomSheetFragment")

        return (candidate as? PollBottomSheetFragment)
            ?.takeIf { it.isAdded && it.isVisible }
    }

    // Formats seconds as HH:MM:SS, or MM:SS when under an hour.
    private fun formatWatchTime(seconds: Int): String {
        // For example, 3725 gives 01:02:05 and 125 gives 02:05. Minutes are taken modulo the hour,
        // so 3725 gives 2 minutes, not 62.
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val remainingSeconds = seconds % 60
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        }
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    // Purpose:
    // Ensures the live comment callback is attached while the detail screen is active.
    // Inputs: none.
    // Outputs: none (side-effect only).
    private fun ensureSocketConnectionPersistence() {
        // Does nothing for sessions that are not live. When live, each call replaces the previous
        // comment callback rather than adding another.
        try {
            // Step 1: Only attempt socket re-attach for LIVE sessions
            if (!isWebinarLive()) return

            // Step 2: Access underlying live socket service
            viewModel.liveCommentService
            // Step 3: Re-attach comment callback (safe overwrite)
            viewModel.setOnLiveCommentReceivedCallback { newComment ->
                newComment.commentText

                // Step 4: Use existing UI update handler
                updateCommentInDetailAdapter(newComment)
            }

        } catch (e: Exception) {
            // Intentionally swallowed.
        }
    }
    private fun extractHeightFromLabel(label: String): Int {
        // Matches patterns like 720p, 1080p, 360p, 1440p etc.
        val regex = Regex("(\\d+)p", RegexOption.IGNORE_CASE)
        // Only the first match counts. For example, "HD 720p" gives 720 and "1080p60" gives 1080.
        // With no match, or digits too large for an Int, the result is 0.
        val match = regex.find(label)
        return match?.groupValues?.get(1)?.toIntOrNull() ?: 0
    }

    private fun getConsentData(
        consent: ConsentAdapterViewState.OnConsentClick,
        consentUiModel: ConsentUiModel
    ): WebinarConsentData? {
        // Returns null when webinar data has not loaded yet. A missing uid, code or terms value
        // falls back to 0 or an empty string.
        val webinarData = viewModel.webinarData ?: return null
        val status = webinarData.status
        val consentVisibility = consentUiModel.consentVisibilty
        val consentCode = consentUiModel.consentCode
        val uid = webinarData.uid ?: 0
        val code = webinarData.code ?: ""
        val mandatory = consentUiModel.isMandatory
        val termsAndConditions = webinarData.publisher?.termsAndConditions ?: ""
        val info = AnalyticsUIInfo(
            currentScreenName,
            currentScreenName,
            dreMeta = sessionEntryAnalyticsDreMeta
        )
        // Arguments are positional, so this order must match the WebinarConsentData constructor.
        return WebinarConsentData(
            consentVisibility,
            consentCode,
            uid,
            27,
            code,
            "WEBINAR",
            mandatory,
            "explicit_consent",
            termsAndConditions,
            status,
            true,
            info
        )
    }

}
