package com.qualetro.feature.composite.webinar.screens.detail

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.exoplayer2.ui.TimeBar
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarLinkedProductDataModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {
    private var portraitControlsBinding: ExoPlayerControlsBinding? = null
    private var landscapeControlsBinding: ExoPlayerControlsBinding? = null
    
    // Track if we've already attached the listener
    private var isPortraitScrubListenerAttached = false
    private var isLandscapeScrubListenerAttached = false
    var lastLoggedPositionMs: Long = 0L
    private var scrubStartPositionMs: Long = 0L
    private var isUserScrubbing = false
    var status: WebinarStatus? = null

    private fun updatePlayerState() {
        val data = viewModel.webinarData
        val currentStatus = data?.status
        val isLive = currentStatus == WebinarStatus.LIVE

        // Update live tag in both portrait and landscape
        portraitControlsBinding?.exoLiveTag?.text = localizationManager.get().getLocaleString(WebinarLocalEnums.LIVE)
        portraitControlsBinding?.exoPortraitLiveTag?.text = localizationManager.get().getLocaleString(WebinarLocalEnums.LIVE)
        landscapeControlsBinding?.exoLiveTag?.text = localizationManager.get().getLocaleString(WebinarLocalEnums.LIVE)

        // Display title
        portraitControlsBinding?.exoHeading?.text = data?.title
        landscapeControlsBinding?.exoHeading?.text = data?.title

        if (!isWebinarLive()) {
            // Without a player this returns from the whole method, so the live-tag groups,
            // seekTo(0) and the recorded-video controls below are not updated on that call.
            val player = playerController.player ?: return
            
            // addListener adds one more listener on each call, and this method can run repeatedly,
            // so the flag keeps it to one scrub listener per bar.
            if (!isPortraitScrubListenerAttached) {
                portraitControlsBinding?.exoProgress?.addListener(object : TimeBar.OnScrubListener {
                    override fun onScrubStart(tb: TimeBar, pos: Long) {
                        isUserScrubbing = true
                        // Taken from the player rather than pos, because pos is the bar position
                        // while currentPosition is where playback was before the drag. That
                        // earlier point is logged as the seek discontinuity.
                        scrubStartPositionMs = player.currentPosition
                        // Playback and the periodic logger stay stopped for the whole drag.
                        // Otherwise the logger would record positions the user is skipping over.
                        player.pause()
                        stopPeriodicLogging() // pause periodic logging while scrubbing
                        //logging previous position (when user start scrubbing)
                        handleSeekDiscontinuity(scrubStartPositionMs)
                    }
                    override fun onScrubMove(tb: TimeBar, pos: Long) {
                        // Re-pausing on every move keeps the player still while the thumb is
                        // dragged.
                        player.pause()
                    }
                    override fun onScrubStop(tb: TimeBar, pos: Long, canceled: Boolean) {
                        isUserScrubbing = false
                        player.seekTo(pos)  // apply new position
                        // Resets the periodic logger's baseline to the new position, so the jump
                        // is not counted as watched time. Negative positions are clamped to 0, so
                        // -300 becomes 0.
                        lastLoggedPositionMs = pos.coerceAtLeast(0L)  // sync tracking for periodic logger
                        player.play()
                        startPeriodicLogging() // resume periodic logging
                    }
                })
                isPortraitScrubListenerAttached = true
            }

            if (!isLandscapeScrubListenerAttached) {
                landscapeControlsBinding?.exoProgress?.addListener(object : TimeBar.OnScrubListener {
                    // Same handling as the portrait bar. Both bars share isUserScrubbing and
                    // scrubStartPositionMs.
                    override fun onScrubStart(tb: TimeBar, pos: Long) {
                        isUserScrubbing = true
                        scrubStartPositionMs = player.currentPosition
                        player.pause()
                        stopPeriodicLogging()
                        //logging previous position (when user start scrubbing)
                        handleSeekDiscontinuity(scrubStartPositionMs)
                    }
                    override fun onScrubMove(tb: TimeBar, pos: Long) { player.pause() }
                    override fun onScrubStop(tb: TimeBar, pos: Long, canceled: Boolean) {
                        isUserScrubbing = false
                        player.seekTo(pos)
                        lastLoggedPositionMs = pos.coerceAtLeast(0L)
                        player.play()
                        startPeriodicLogging()
                    }
                })
                isLandscapeScrubListenerAttached = true
            }
        }

        Objects.toString(currentStatus)
        // Live tag groups follow the webinar's live status
        if (isLive) {
            portraitControlsBinding?.groupPortraitLiveTagUi?.makeVisible()
            landscapeControlsBinding?.groupLandscapeLiveTagUi?.makeVisible()
            
            portraitControlsBinding?.group?.makeGone()
            landscapeControlsBinding?.group?.makeVisible()
        } else {
            portraitControlsBinding?.groupPortraitLiveTagUi?.makeGone()
            landscapeControlsBinding?.groupLandscapeLiveTagUi?.makeGone()

            // Every call on a non-live webinar moves playback back to position 0.
            playerController.seekTo(0)

            portraitControlsBinding?.group?.makeGone()
            landscapeControlsBinding?.group?.makeVisible()

            updatePlayerControlsForRecordedVideo()
            Objects.toString(currentStatus)
        }
    }

    // Chip active signal helper
    fun updatePollActionChip(isActive: Boolean) {
        // Any exception from the view model is swallowed, so a failed chip update never reaches
        // the caller.
        try {
            viewModel.setAnyPollActionChipActive(isActive)
        } catch (_: Exception) { }
    }

    private fun updateToolBar() {
        val data = viewModel.webinarData
        // Null and whitespace-only URLs both become "", so "  " counts as having no stream.
        val videoUrl = data?.stream?.url?.ifBlank { "" } ?: ""
        // The toolbar is shown only while there is no playable stream
        val showToolbar = (status == WebinarStatus.UPCOMING) || videoUrl.isBlank()
        binding?.toolbar?.apply { if (showToolbar) makeVisible() else makeGone() }
    }

    private fun updateUIWithAllSuggestions(allContent: Map<String, WebinarContentDataModel>) {
        viewModel.applyAllSuggestions(allContent)
    }

    private fun updateUIWithPaginatedContent(sectionKey: String) {
        viewModel.applyPaginatedContent(sectionKey)
    }

    private fun updateUIWithSuggestions(contentDataModel: WebinarContentDataModel) {
        viewModel.applySuggestionsContent(contentDataModel)
    }

    fun updateVideoControlButtonsFromLinkedProducts() {
        val linkedProducts = viewModel.webinarData?.linkedProducts
        linkedProducts?.size

        val landscapeExoPoll = landscapeControlsBinding?.exoPoll
        val landscapeExoSurvey = landscapeControlsBinding?.exoSurvey
        val landscapeExoCertificate = landscapeControlsBinding?.exoCertificate
        val landscapeExoWebsiteRedirection = landscapeControlsBinding?.exoWebsiteRedirection
        
        // Hide all buttons by default
        landscapeExoPoll?.makeGone()
        landscapeExoSurvey?.makeGone()
        landscapeExoCertificate?.makeGone()
        landscapeExoWebsiteRedirection?.makeGone()

        linkedProducts?.forEach { product ->
            when (product.entityType) {
                "POLL" -> {
                    // After the loop, this visibility is replaced by whether pollService holds any
                    // polls, whatever the linked products say.
                    landscapeExoPoll?.makeVisible()
                    // A null or empty buttonText falls back to the localized default label.
                    landscapeExoPoll?.text = product.buttonText.takeIf { !it.isNullOrEmpty() } ?: localizationManager.get().getLocaleString(WebinarLocalEnums.POLL)
                }
                "SURVEY" -> {
                    landscapeExoSurvey?.makeVisible()
                    landscapeExoSurvey?.text = product.buttonText.takeIf { !it.isNullOrEmpty() } ?: localizationManager.get().getLocaleString(WebinarLocalEnums.SURVEY)
                    landscapeExoSurvey?.setOnClickListener { view -> onLinkedSwitchToPortraitClick(this, product, view) }
                }
                "CERTIFICATE" -> {
                    landscapeExoCertificate?.makeVisible()
                    landscapeExoCertificate?.text = product.buttonText.takeIf { !it.isNullOrEmpty() } ?: localizationManager.get().getLocaleString(WebinarLocalEnums.CERTIFICATE)
                }
                "MICROSITE" -> {
                    // MICROSITE and WEBSITE share one button. The one that comes later in the list
                    // sets the final click handler.
                    landscapeExoWebsiteRedirection?.makeVisible()
                    // Unlike the other types, there is no localized fallback here. A WEBSITE entry
                    // leaves the text as it was.
                    landscapeExoWebsiteRedirection?.text = product.buttonText
                    landscapeExoWebsiteRedirection?.setOnClickListener { view -> onLinkedMicrositeClickFirst(product, this, view) }
                }
                "WEBSITE" -> {
                    landscapeExoWebsiteRedirection?.makeVisible()
                    landscapeExoWebsiteRedirection?.setOnClickListener { view -> onLinkedMicrositeClickSecond(product, this, view) }
                }
                else -> product.entityType
            }
        }

        // Poll button is shown only if any polls exist
        landscapeExoPoll?.toggleVisibility(viewModel.pollService.getAllPolls().isNotEmpty())
    }

    private fun onLinkedMicrositeClickFirst(product: WebinarLinkedProductDataModel, webinarDetailFragment: WebinarDetailFragment, view: View) {
        // A product with a null url makes the click do nothing.
        product.url?.let { webinarDetailFragment.handleMicrositeClick(it) }
    }

    private fun onLinkedSwitchToPortraitClick(webinarDetailFragment: WebinarDetailFragment, product: WebinarLinkedProductDataModel, view: View) {
        webinarDetailFragment.switchToPortrait(VideoControlPortraitAction(webinarDetailFragment, product))
    }

    private fun onLinkedMicrositeClickSecond(product: WebinarLinkedProductDataModel, webinarDetailFragment: WebinarDetailFragment, view: View) {
        product.url?.let { webinarDetailFragment.handleMicrositeClick(it) }
    }
}
