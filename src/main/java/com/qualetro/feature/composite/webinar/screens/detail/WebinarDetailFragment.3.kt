package com.qualetro.feature.composite.webinar.screens.detail

import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.NotifyMeLayoutViewStubBinding
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.webinar.adapters.model.NotifyMeUiModel
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.feature.composite.webinar.states.UpcomingVideoNudgeInput
import com.qualetro.feature.composite.webinar.states.WatchTimeNudgeInput
import com.qualetro.feature.composite.webinar.utils.setNotifyButtonEnabled
import com.qualetro.feature.composite.webinar.views.LandscapeNudgeManager
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects

@AndroidEntryPoint
class WebinarDetailFragment : Fragment() {

    private var notifyMeLayout: ViewGroup? = null
    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var autoplayOverlay: View? = null
    private var autoplayOverlayLandscape: View? = null
    private var replayOverlay: View? = null
    private var replayOverlayLandscape: View? = null
    private var playerBackgroundImg: ImageView? = null
    private var playerBackgroundImgLandscape: ImageView? = null

    private var pipPlayerListener: Player.Listener? = null
    private var currentCertificateFragment: Fragment? = null
    /**
     * This is updated together with lastPlaybackPosition, and both receive the same value in the
     * PIP callbacks.
     */
    private var savedCurrentPosition: Long = 0L
    private var wasPlayingBeforePip: Boolean = false
    private var playWhenReadyBeforePip: Boolean = false
    private var lastPlaybackPosition: Long = 0L

    private var timerNudgeLandscape: TimerNudgeLandscapeView? = null
    private var landscapeNudgeManager: LandscapeNudgeManager? = null
    private var isPlayerEndBannerVisible: Boolean = false


    /**
     * Each view is looked up only while its field is still null, so a found view is cached. If a
     * stub is not bound yet, the field stays null and the lookup runs again on the next call.
     */
    private fun bindPlayerBackgroundImages() {
        if (playerBackgroundImg == null) {
            playerBackgroundImg =
                portraitVideoPlayerViewStub?.playerView?.findViewById(R.id.player_img_background)
        }
        if (playerBackgroundImgLandscape == null) {
            playerBackgroundImgLandscape =
                landscapeVideoPlayerViewStub?.playerView?.findViewById(R.id.player_img_background)
        }
    }

    private fun bindPlayerOverlayViews() {
        if (autoplayOverlay == null) {
            autoplayOverlay = portraitVideoPlayerViewStub?.playerView?.findViewById(R.id.autoplay_overlay)
        }
        if (autoplayOverlayLandscape == null) {
            autoplayOverlayLandscape = landscapeVideoPlayerViewStub?.playerView?.findViewById(R.id.autoplay_overlay)
        }
        if (replayOverlay == null) {
            replayOverlay = portraitVideoPlayerViewStub?.playerView?.findViewById(R.id.replay_overlay)
        }
        if (replayOverlayLandscape == null) {
            replayOverlayLandscape = landscapeVideoPlayerViewStub?.playerView?.findViewById(R.id.replay_overlay)
        }
    }

    private fun applyPlayerEndBannerState() {
        val isVisible = isPlayerEndBannerVisible
        playerBackgroundImg?.toggleVisibility(isVisible)
        playerBackgroundImgLandscape?.toggleVisibility(isVisible)

        // While the end banner is visible, touches no longer hide the controller, so the controls
        // stay up over the background image.
        val shouldHideController = !isVisible
        portraitVideoPlayerViewStub?.playerView?.setControllerHideOnTouch(shouldHideController)
        landscapeVideoPlayerViewStub?.playerView?.setControllerHideOnTouch(shouldHideController)
    }

    private fun addUpcomingVideoNudge(nudgeData: UpcomingVideoNudgeInput) {
        // In landscape only the landscape timer nudge is used. It is shown through the priority
        // manager, and the method returns before the portrait nudge view or container visibility
        // is touched.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            timerNudgeLandscape?.let {
                it.showUnlocked("Next: ${nudgeData.videoTitle}", "Watch")
                it.setOnButtonClickListener {
                }
                landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)
                it.showNudge()
            }
            return
        }

        binding?.nudgeView?.apply {

            showUnlocked("Next: ${nudgeData.videoTitle}", "Watch")
            setOnButtonClickListener {
            }
            makeVisible()
        }
        updateNudgeContainerVisibility()
    }

    private fun addWatchTimeNudge(nudgeData: WatchTimeNudgeInput) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            timerNudgeLandscape?.let {
                // A locked nudge gets no button listener. Only the unlocked state can open the
                // certificate.
                if (nudgeData.isUnlocked) {
                    it.showUnlocked(nudgeData.progressText, getLocalKey(WebinarLocalEnums.VIEW_CERTIFICATE))
                    it.setOnButtonClickListener {
                        // Analytics runs inside runCatching so that a failure there never blocks
                        // the certificate action.
                        runCatching { sendViewCertificateAnalytics() }
                        nudgeData.action?.invoke()
                    }
                } else {
                    it.showLocked("", nudgeData.progressText)
                }
                landscapeNudgeManager?.showNudgeWithPriority(LandscapeNudgeManager.NudgeType.TIMER)
                it.showNudge()
            }
            return
        }

        binding?.nudgeView?.apply {

            if (nudgeData.isUnlocked) {
                showUnlocked(nudgeData.progressText, getLocalKey(WebinarLocalEnums.VIEW_CERTIFICATE))
            } else {
                showLocked("", nudgeData.progressText, null)
            }
            setOnButtonClickListener {
                // The listener is set for both states, so the unlock state is checked again when
                // the button is clicked.
                if (nudgeData.isUnlocked)//Unlocked state
                {
                    runCatching { sendViewCertificateAnalytics() }
                    nudgeData.action?.let { it() }
                }
            }
            makeVisible()
        }
        updateNudgeContainerVisibility()
    }

    /**
     * Any listener left by an earlier call is removed first, so calling this again never stacks
     * duplicate callbacks on the same player. Every callback below returns at once unless the
     * screen is in PIP mode.
     */
    private fun attachPipPlayerListener(player: ExoPlayer) {
        try {
            pipPlayerListener?.let { oldListener ->
                player.removeListener(oldListener)
            }

            val listener = object : Player.Listener {

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (!isInPipMode()) {
                        return
                    }
                    updatePipActions(isPlaying)
                    // Ensure controller remains hidden in PIP mode
                    portraitVideoPlayerViewStub?.playerView?.apply {
                        useController = false
                        hideController()
                    }
                    landscapeVideoPlayerViewStub?.playerView?.apply {
                        useController = false
                        hideController()
                    }
                    // These flags record the state at the moment of this change, so they always
                    // reflect the latest PIP event.
                    wasPlayingBeforePip = isPlaying
                    playWhenReadyBeforePip = player.playWhenReady
                    // Save current position for PIP tracking
                    val pos = player.currentPosition
                    lastPlaybackPosition = pos
                    savedCurrentPosition = pos
                }

                // Only position discontinuities, such as seeks or item transitions, refresh the
                // saved position here. Ordinary playback progress does not pass this check.
                override fun onEvents(player: Player, events: Player.Events) {
                    if (!isInPipMode()) {
                        return
                    }
                    if (!events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
                        return
                    }
                    // Save current position for PIP tracking
                    val newPosition = player.currentPosition
                    lastPlaybackPosition = newPosition
                    savedCurrentPosition = newPosition
                    // The logged position is never negative. For example, a reported -40 ms is
                    // stored as 0.
                    lastLoggedPositionMs = newPosition.coerceAtLeast(0L)
                }

                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                    if (!isInPipMode()) {
                        return
                    }
                    updatePipActions(player.isPlaying)
                    // Ensure controller remains hidden in PIP mode
                    portraitVideoPlayerViewStub?.playerView?.apply {
                        useController = false
                        hideController()
                    }
                    landscapeVideoPlayerViewStub?.playerView?.apply {
                        useController = false
                        hideController()
                    }
                    // This mirrors onIsPlayingChanged, but it takes playWhenReady from the
                    // callback argument instead of reading it from the player.
                    playWhenReadyBeforePip = playWhenReady
                    wasPlayingBeforePip = player.isPlaying
                    // Save current position for PIP tracking
                    val pos = player.currentPosition
                    lastPlaybackPosition = pos
                    savedCurrentPosition = pos
                }
            }

            pipPlayerListener = listener
            player.addListener(listener)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Brings the WebinarDetailActivity out of PIP mode by launching the activity.
     */
    private fun bringActivityOutOfPip() {
        // This returns without effect when the fragment is detached or the activity is not in PIP.
        val activity = activity ?: return

        // Check if activity is in PIP mode
        if (!activity.isInPictureInPictureMode) {
            return
        }

        try {
            // Bring the activity to the front by launching it
            val intent = Intent(requireContext(), WebinarDetailActivity::class.java).apply {
                // REORDER_TO_FRONT together with SINGLE_TOP brings an existing activity instance
                // forward rather than stacking a new one.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    private fun bindNotifyMeData(model: NotifyMeUiModel) {
        notifyMeLayout?.let { container ->
            runCatching {
                val binding = NotifyMeLayoutViewStubBinding.bind(container)
                binding.apply {

                    Objects.toString(binding)
                    root.setBackgroundResource(R.drawable.bg_webinar_detail_notify_v2)

                    // Bind title1 (e.g., "Goes Live On")
                    tvGoesLiveOn.text = model.label1.title

                    // Bind title2 (e.g., "10:30AM, 16 Sep")
                    tvLiveDateTime.text = model.label2.title
                    tvNotify.text = model.labelBox?.title
                    // Bind info text visibility and text
                    tvInfo.text = model.infoText?.title
                    tvInfo.toggleVisibility(model.isNotified)

                    // The button is disabled only when the user is already notified and comments
                    // are off. In every other case it stays enabled.
                    if (model.isNotified && !isCommentEnabled()) {
                        setNotifyButtonEnabled(binding,binding.root.context,false)
                    } else {
                        setNotifyButtonEnabled(binding,binding.root.context,true)
                    }
                    // Setting a click listener makes the container clickable, so taps on its empty
                    // area are consumed there.
                    notifyMeLayout?.setOnClickListener { }
                    // Handle click events
                    btnNotifyMe.setOnClickListener { v ->
                        bindNotifyMeDataClick(model, this@WebinarDetailFragment, v)
                    }

                    // Once notified, the same button switches to the ask-question icon, matching
                    // the branch taken in bindNotifyMeDataClick.
                    notifyIcon.setImageResource(if (model.isNotified) {
                        R.drawable.ic_ask_question_v2
                    } else {
                        R.drawable.ic_notify_me_v2
                    })
                    Log.d("WebinarDetailFragment", "Data binding completed successfully")
                }
            }
        }
    }

    /**
     * The branch follows the model captured at bind time. A change in notify state needs a rebind
     * to switch actions.
     */
    private fun bindNotifyMeDataClick(model: NotifyMeUiModel, fragment: WebinarDetailFragment, v: View) {
        if (!model.isNotified) {
            fragment.sendRegistrationEvent("NOTIFY_ME")
            fragment.handleRegisterClick()
        } else {
            fragment.sendRegistrationEvent("ASK_QUESTION")
            fragment.handleCommentButtonClick()
        }
    }

    private fun bookmarkToast(status: Boolean) {
        // This returns before requireContext, so a detached fragment skips the toast instead of
        // throwing.
        context ?: return
        if (status) {
            CustomToast.show(
                requireContext(),
                getLocalCmeKey(CMELocaleEnum.BOOKMARK_REMOVED)
            )
        } else {
            CustomToast.show(
                requireContext(),
                getLocalCmeKey(CMELocaleEnum.BOOKMARK_ADDED)
            )
        }
    }


    private fun backStackChangeListener(fragment: WebinarDetailFragment) {
        fragment.currentCertificateFragment?.let { certFragment ->
            // Check if certificate fragment is still in back stack
            val stillInStack = fragment.childFragmentManager.fragments.any { it == certFragment }
            if (!stillInStack) {
                // Certificate fragment was popped, reset state
                fragment.currentCertificateFragment = null
            }
        }
    }

    /**
     * Stored in milliseconds and clamped to at least zero when written during PIP.
     */
    private var lastLoggedPositionMs: Long = 0L
}
