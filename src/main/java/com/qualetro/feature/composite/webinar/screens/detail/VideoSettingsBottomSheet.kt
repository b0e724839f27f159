/*
 * Shows a "more options" menu for a playing webinar video and routes each row either to a caller
 * callback or to a nested sheet that changes the caller's ExoPlayer directly. Constructor
 * arguments seed the display state, onViewCreated fills the rows from them, and clicks go through
 * companion handlers that send analytics, run the callback and then dismiss. Quality and speed
 * rows open child sheets whose selections update the player, refresh the labels and close this
 * sheet. lastSelectedQuality and bookmarkState hold display state between updates, and
 * qualityListener is the one player listener this sheet owns, removed when the view is destroyed.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.video.VideoSize
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.VideoSettingsBottomSheetBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.webinar.model.VideoQuality
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Video settings bottom sheet: quality, playback speed, save, channel details,
 * not interested and report options.
 */
@AndroidEntryPoint
class VideoSettingsBottomSheet(
    private val player: ExoPlayer? = null,
    private val m3u8Url: String? = null,   // m3u8 URL used for video quality selection
    private val initialLastSelectedQuality: String? = null,     // Initial last selected quality
    private val channelId: Int? = null,
    private val publisherType: String? = null,
    private val isBookmarked: Boolean = false,
    private val webinarStatus: WebinarStatus? = null,
    private val onQualityClick: () -> Unit = {},
    private val onPlaySpeedClick: () -> Unit = {},
    private val onSaveClick: () -> Unit = {},
    private val onChannelClick: () -> Unit = {},
    private val onNotInterestedClick: () -> Unit = {},
    private val onReportClick: () -> Unit = {},
    private val onQualityUpdated: ((String) -> Unit)? = null,   // Callback to notify parent when quality changes
    private val onBackPress: () -> Unit = {},
    private val isToShowBookmark: Boolean = true,
    private val disablePlaybackSpeed: Boolean = false,          // When true, playback speed cannot be changed
    private val webinarEntityCode: String? = null,               // Webinar entity code for analytics
    /** When false, hide the "Not interested" row. */
    private val showNotInterestedOption: Boolean = true
): Hilt_VideoSettingsBottomSheet() {

    // Each handler receives the sheet explicitly and never reads its view argument; the dismissing
    // handlers keep the order analytics, then caller callback, then dismiss.
    companion object {
        const val TAG = "VideoSettingsBottomSheet"
        
        @JvmStatic
        private fun handleChannelClick(sheet: VideoSettingsBottomSheet, view: View) {
            // Track analytics when channel details is clicked
            sheet.sendChannelDetailsAnalytics()
            
            // Only the caller's onChannelClick runs here; handleChannelDetailsClick is not called
            // from this path.
            sheet.onChannelClick()
            sheet.dismiss()
        }
        
        @JvmStatic
        private fun handleReportClick(sheet: VideoSettingsBottomSheet, view: View) {
            // Track analytics when report is clicked
            sheet.sendReportAnalytics()
            
            sheet.onReportClick()
            sheet.dismiss()
        }
        
        @JvmStatic
        private fun handleQualityClick(sheet: VideoSettingsBottomSheet, view: View) {
            // Quality selection is only offered for m3u8 streams
            val hasM3u8Url = !sheet.m3u8Url.isNullOrEmpty() && sheet.m3u8Url.endsWith(".m3u8")
            
            // A URL whose path ends in ".m3u8" opens the nested quality sheet; null, empty, other
            // extensions or a trailing query string fall back to onQualityClick, and this sheet
            // stays open. The check is case-sensitive, so ".M3U8" takes the fallback.
            if (hasM3u8Url) {
                sheet.showVideoQualityBottomSheet()
            } else {
                sheet.onQualityClick()
            }
        }
        
        @JvmStatic  
        private fun handlePlaybackSpeedClick(sheet: VideoSettingsBottomSheet, view: View) {
            // This second guard stops the speed sheet even if the row were still clickable;
            // updatePlaybackSpeedVisibility also disables the row for this flag.
            if (sheet.disablePlaybackSpeed) return
            sheet.showPlaybackSpeedBottomSheet()
        }
        
        @JvmStatic
        private fun handleNotInterestedClick(sheet: VideoSettingsBottomSheet, view: View) {
            // Track analytics before handling not interested
            sheet.sendNotInterestedAnalytics()
            
            sheet.onNotInterestedClick()
            sheet.dismiss()
        }
        
        @JvmStatic
        private fun handleCloseClick(sheet: VideoSettingsBottomSheet, view: View) {
            // Close only dismisses: no analytics event and no caller callback.
            sheet.dismiss()
        }
        
        @JvmStatic
        private fun handleSaveClick(sheet: VideoSettingsBottomSheet, view: View) {
            // bookmarkState is not flipped here; only updateBookmarkStatus changes it, and the
            // sheet is dismissed right after the callback.
            sheet.sendSaveAnalytics()
            sheet.onSaveClick()
            sheet.dismiss()
        }
    }

    // Backing binding is only set between onCreateView and onDestroyView.
    private val binding get() = checkNotNull(_binding)

    // Non-null only between onCreateView and onDestroyView; the binding getter throws
    // IllegalStateException outside that window, which the try blocks in the update methods catch.
    private var _binding: VideoSettingsBottomSheetBinding? = null
    
    // Both dependencies are dagger Lazy wrappers, so each is resolved on the first get() rather
    // than at injection time.
    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>
    
    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>
    
    // Track last selected quality for display
    private var lastSelectedQuality: String? = initialLastSelectedQuality
    
    // Track bookmark state internally for immediate UI updates
    private var bookmarkState: Boolean = isBookmarked

    // Listener registered on the player by updateVideoQuality
    private var qualityListener: Player.Listener? = null

    // Supplies the dialog style that the bottom sheet dialog is built with.
    override fun getTheme(): Int {
        return com.qualetro.feature.composite.R.style.CustomBottomSheetDialogThemeV3
    }

    // Does nothing while the row is shown; otherwise it hides the three not-interested views and
    // re-anchors reportIcon's top to channelTitle with a 24dp gap, since the report row was
    // constrained below the views now gone.
    private fun applyNotInterestedRowVisibility() {
        if (showNotInterestedOption) return
        binding.apply {
            notInterestedIcon.makeGone()
            notInterestedTitle.makeGone()
            notInterestedOption.makeGone()
            val reportTopGap =
                resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_24dp)
            (reportIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = channelTitle.id
                topMargin = reportTopGap
                // Assigning the modified params back requests a new layout so the changed
                // constraint takes effect.
                reportIcon.layoutParams = this
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        _binding = VideoSettingsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    // The player belongs to the caller and outlives this view, so the listener added by
    // updateVideoQuality is detached here to stop the player from holding this sheet.
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        qualityListener?.let { player?.removeListener(it) }
        qualityListener = null
    }

    // Resolves a localized string on every call through the lazily created LocalizationManager.
    private fun getLocaleKey(enums: WebinarLocalEnums) = localizationManager.get().getLocaleString(enums)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every parameter has a default only so the system can recreate the sheet; the player and
        // callbacks live only in the caller's instance, so a recreated sheet closes.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        
        // Every step below reads binding, so this order only works after onCreateView; the
        // visibility adjustments run last so they win over the state set before them.
        setupText()
        setupClickListeners()
        updateCurrentValues()
        updateChannelDetailsText(publisherType)
        updateBookmarkUI()
        
        // Hide save option if not needed
        if (!isToShowBookmark) {
            // When the save row is not wanted all three of its views are hidden, which collapses
            // it in the layout.
            binding.apply {
                savedIcon.makeGone()
                savedTitle.makeGone()
                savedOption.makeGone()
            }
        }
        applyNotInterestedRowVisibility()
        updatePlaybackSpeedVisibility()
    }

    // Sets only the fixed titles; the quality, channel and save titles depend on state and are
    // written by their own update methods.
    private fun setupText() {
        binding.apply {
            title.setText(getLocaleKey(WebinarLocalEnums.MORE_OPTION))
            playspeedTitle.setText(getLocaleKey(WebinarLocalEnums.PLAY_SPEED))
            notInterestedTitle.setText(getLocaleKey(WebinarLocalEnums.NOT_INTRESTED))
            reportTitle.setText(getLocaleKey(WebinarLocalEnums.REPORT))
        }
    }

    // Each row forwards the click, with this sheet, to its companion handler.
    private fun setupClickListeners() {
        binding.apply {
            btnClose.setOnClickListener { VideoSettingsBottomSheet.handleCloseClick(this@VideoSettingsBottomSheet, it) }
            qualityOption.setOnClickListener { VideoSettingsBottomSheet.handleQualityClick(this@VideoSettingsBottomSheet, it) }
            playspeedOption.setOnClickListener { VideoSettingsBottomSheet.handlePlaybackSpeedClick(this@VideoSettingsBottomSheet, it) }
            savedOption.setOnClickListener { VideoSettingsBottomSheet.handleSaveClick(this@VideoSettingsBottomSheet, it) }
            channelOption.setOnClickListener { VideoSettingsBottomSheet.handleChannelClick(this@VideoSettingsBottomSheet, it) }
            notInterestedOption.setOnClickListener { VideoSettingsBottomSheet.handleNotInterestedClick(this@VideoSettingsBottomSheet, it) }
            reportOption.setOnClickListener { VideoSettingsBottomSheet.handleReportClick(this@VideoSettingsBottomSheet, it) }
        }
    }

    // A "COMMUNITY" publisher opens the community detail; any other value, including null, opens
    // the channel detail. A null channelId is passed as an empty string to the first and as 1 to
    // the second.
    private fun handleChannelDetailsClick() {
        if (publisherType == "COMMUNITY") {
            grInteractor.get().openCommunityDetail(requireActivity(), channelId?.toString() ?: "")
            return
        }
        grInteractor.get().openChannelDetail(requireActivity(), channelId ?: 1, "")
    }

    /**
     * Update playback speed visibility based on webinar status.
     * Playback speed is hidden for LIVE webinars.
     */
    private fun updatePlaybackSpeedVisibility() {
        try {
            // Only LIVE hides the row; any other status, including null, leaves it visible.
            val isLive = webinarStatus == WebinarStatus.LIVE
            val visibility = if (isLive) View.GONE else View.VISIBLE
            
            // Hide/show the entire playspeed option container
            binding.apply {
                playspeedIcon.visibility = visibility
                playspeedTitle.visibility = visibility
                playspeedValue.visibility = visibility
                playspeedOption.visibility = visibility  // Hides the entire container (visual space)
                
                // Also disable clicking logic
                val enabled = !isLive && !disablePlaybackSpeed
                // enabled combines both conditions: a past webinar with disablePlaybackSpeed set
                // shows the row at half alpha and ignores taps, while a live webinar hides it
                // entirely.
                playspeedOption.isEnabled = enabled
                playspeedOption.isClickable = enabled
                
                // Visual feedback - make disabled state obvious (only relevant when visible)
                val alpha = if (enabled) 1.0f else 0.5f
                playspeedIcon.alpha = alpha
                playspeedTitle.alpha = alpha
                playspeedValue.alpha = alpha
            }
        } catch (e: Exception) {
        }
    }

    // show() throws IllegalStateException once the manager's state is saved, so the sheet is
    // skipped silently in that case rather than crashing.
    private fun showPlaybackSpeedBottomSheet() {
        try {
            // Check if fragment manager is still valid
            if (childFragmentManager.isDestroyed || childFragmentManager.isStateSaved) {
                return
            }

            // Hosted in childFragmentManager so the nested sheet is destroyed with this one;
            // choosing a speed applies it and dismisses this sheet, back also dismisses it, and
            // the cross leaves this sheet open.
            val playbackSpeedBottomSheet = PlaybackSpeedBottomSheet(
                player = player,
                onSpeedSelected = { speed ->
                    // Update the player
                    updatePlaybackSpeed(speed)
                    dismiss() // Close the main bottom sheet
                },
                onBackClicked = {
                    dismiss()
                },
                onCrossClicked = {
                }
            )

            playbackSpeedBottomSheet.show(childFragmentManager, "PlaybackSpeedBottomSheet")
        } catch (e: Exception) {
        }
    }
    
    private fun showVideoQualityBottomSheet() {
        try {
            // Check if fragment manager is still valid
            if (childFragmentManager.isDestroyed || childFragmentManager.isStateSaved) {
                return
            }

            // A null lastSelectedQuality is passed to the nested sheet as "Auto".
            val currentQuality = lastSelectedQuality ?: "Auto"    // Use lastSelectedQuality as current
            
            // The quality sheet is only shown when a player is available
            if (player != null) {
                // The !! relies on handleQualityClick having checked m3u8Url before calling here;
                // with a null player nothing is shown. On selection the label is stored, applied
                // to the player, shown in the title and this sheet is dismissed.
                val videoQualityBottomSheet = VideoQualityBottomSheet(
                    player = player,
                    m3u8Url = m3u8Url!!,
                    currentQuality = currentQuality,
                    onQualitySelected = { quality ->
                        lastSelectedQuality = quality.label
                        updateVideoQuality(quality)
                        updateQualityTitle(quality.label)
                        dismiss() // Close the main bottom sheet
                    },
                    onBackPressed = {
                        dismiss()
                    },
                    onCrossClicked = {
                    }
                )
                videoQualityBottomSheet.show(childFragmentManager, "VideoQualityBottomSheet")
            }
        } catch (e: Exception) {
        }
    }

    // "COMMUNITY" picks the community string and icon; any other value, including null, picks the
    // channel ones.
    private fun updateChannelDetailsText(publisherType: String?) {
        binding.apply {
            val title = if(publisherType == "COMMUNITY") {
                getLocaleKey(WebinarLocalEnums.COMMUNITY_DETAILS)
            }
            else{
                getLocaleKey(WebinarLocalEnums.CHANNEL_DETAILS)
            }
            val channelIcon = if(publisherType == "COMMUNITY") com.qualetro.feature.composite.R.drawable.ic_webinar_community_basic_ui else com.qualetro.atomdesign.component.R.drawable.ic_webinar_channel_v2
            this.channelIcon.setImageResource(channelIcon)
            this.channelTitle.setText(title)
        }
    }
    
    // Text, icon and tint are all derived from bookmarkState, so calling this after any change to
    // that field keeps the three consistent.
    private fun updateBookmarkUI() {
        try {
            val bookmarkText = if(bookmarkState) getLocaleKey(WebinarLocalEnums.SAVED) else getLocaleKey(WebinarLocalEnums.SAVE)
            
            // Choose appropriate icon based on bookmark status
            val iconRes = if (bookmarkState) {
                com.qualetro.atomdesign.component.R.drawable.ic_bookmark_selected_v2 // Bookmarked state
            } else {
                com.qualetro.atomdesign.component.R.drawable.ic_bookmark_v2 // Not bookmarked state
            }
            
            val color = if(bookmarkState){
                com.qualetro.atomdesign.theme.R.color.color_seaweed_green
            }
            else{
                com.qualetro.atomdesign.theme.R.color.color_grey_700
            }
            binding.apply {
                savedTitle.setText(bookmarkText)
                savedIcon.setImageResource(iconRes)
                // Text and icon color match the bookmark state
                savedTitle.setTextColor(resources.getColor(color, null))
                // The color filter tints the bookmark icon with the same color as the title text.
                savedIcon.setColorFilter(resources.getColor(color, null))
            }
        } catch (e: Exception) {
        }
    }

    // Refreshes the quality and speed labels from current state; it is called on creation and
    // again after a speed change.
    private fun updateCurrentValues() {
        val qualityLabel = lastSelectedQuality ?: "Auto"
        binding.qualityValue.setText(qualityLabel)
        updateQualityTitle(qualityLabel)

        // With no player the speed defaults to 1.0, which displays as "Normal".
        val currentSpeed = player?.playbackParameters?.speed ?: 1.0f
        // Matching uses exact float equality; a speed such as 1.1f matches no branch and displays
        // as "Normal".
        val speedText = when (currentSpeed) {
            0.25f -> "0.25x"
            0.5f -> "0.5x"
            0.75f -> "0.75x"
            1.0f -> "Normal"
            1.25f -> "1.25x"
            1.5f -> "1.5x"
            1.75f -> "1.75x"
            2.0f -> "2x"
            else -> "Normal"
        }
        binding.playspeedValue.setText(speedText)
    }

    // Produces "<VIDEO_QUALITY string> (720p)" for a label of "720p"; calls made after the view is
    // destroyed are swallowed by the catch.
    private fun updateQualityTitle(qualityLabel: String) {
        try {
            binding.qualityTitle.setText("${getLocaleKey(WebinarLocalEnums.VIDEO_QUALITY)} ($qualityLabel)")
        } catch (e: Exception) {
        }
    }

    // Returns without changes when there is no player; otherwise sets the new speed and refreshes
    // the labels.
    private fun updatePlaybackSpeed(speed: Float) {
        try {
            // Early return if player is null
            val currentPlayer = player ?: return
            
            // withSpeed returns new parameters that keep the current pitch and change only the
            // speed.
            currentPlayer.setPlaybackParameters(
                currentPlayer.playbackParameters.withSpeed(speed)
            )
            updateCurrentValues()
        } catch (e: Exception) {
        }
    }
    

    // Applies a quality choice by capping the maximum video size on the player's
    // DefaultTrackSelector, then seeks in place and notifies the caller. It returns silently when
    // there is no player or the selector is another type.
    private fun updateVideoQuality(quality: VideoQuality) {
        try {
            // Early return if player is null
            val currentPlayer = player ?: return
            
            // Only DefaultTrackSelector supports size constraints
            val trackSelector = currentPlayer.trackSelector as? DefaultTrackSelector
            
            // A selector of another type cannot take size caps, so the method ends before any
            // listener or callback work.
            if (trackSelector == null) {
                return
            }
            
            // Walk the available video tracks
            val mappedTrackInfo = trackSelector.currentMappedTrackInfo
            // The mapped track info is null until tracks have been mapped, so the loop below is
            // skipped in that case.
            if (mappedTrackInfo != null) {
                // Takes the first renderer of video type; C.INDEX_UNSET marks that none was found.
                val currentVideoRendererIndex = (0 until mappedTrackInfo.rendererCount)
                    .firstOrNull { mappedTrackInfo.getRendererType(it) == C.TRACK_TYPE_VIDEO } ?: C.INDEX_UNSET
                if (currentVideoRendererIndex != C.INDEX_UNSET) {
                    val videoTrackGroups = mappedTrackInfo.getTrackGroups(currentVideoRendererIndex)
                    
                    for (groupIndex in 0 until videoTrackGroups.length) {
                        val trackGroup = videoTrackGroups[groupIndex]
                        for (formatIndex in 0 until trackGroup.length) {
                            val format = trackGroup.getFormat(formatIndex)
                        }
                    }
                }
            }
            
            // Check for format changes during and after quality change
            qualityListener?.let { currentPlayer.removeListener(it) }
            // Any earlier listener is removed before adding this one, so at most one is registered
            // at a time, and the stored reference lets onDestroyView remove it.
            currentPlayer.addListener(object : Player.Listener {
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                }
                
                override fun onTracksChanged(tracks: Tracks) {
                    tracks.groups.forEach { group ->
                        if (group.type == C.TRACK_TYPE_VIDEO) {
                            group.mediaTrackGroup.getFormat(0)
                        }
                    }
                }
            }.also { qualityListener = it })
            
            // Starts from the current parameters so constraints unrelated to video size are kept.
            val parametersBuilder = trackSelector.buildUponParameters()
            
            // Labels are upper-cased, so "720p" and "720P" both match; the builder mutates itself,
            // so the unused return values of setMaxVideoSize do not matter.
            when (quality.label.uppercase()) {
                "AUTO" -> {
                    // Remove the size cap left by an earlier selection
                    parametersBuilder
                        .setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE)
                }
                "360P" -> {
                    // 360P caps at 640x360; "AUTO" above lifts any earlier cap by setting both
                    // limits to Int.MAX_VALUE.
                    parametersBuilder
                        .setMaxVideoSize(640, 360)
                }
                "480P" -> {
                    parametersBuilder
                        .setMaxVideoSize(854, 480)
                }
                "720P" -> {
                    parametersBuilder
                        .setMaxVideoSize(1280, 720)
                }
                "1080P" -> {
                    parametersBuilder
                        .setMaxVideoSize(1920, 1080)
                }
                else -> {
                    // Fallback using dimensions extracted from the label
                    val height = extractHeightFromLabel(quality.label)
                    // Example: "540p" gives 540 and a 960x540 cap; "240p" gives 3840 / 9 truncated
                    // to 426. A label without digits before "p" gives 0, so no cap is set and any
                    // earlier cap stays.
                    if (height > 0) {
                        val width = (height * 16) / 9 // Standard 16:9 ratio
                        parametersBuilder
                            .setMaxVideoSize(width, height)
                    }
                }
            }
            
            // Apply the parameters
            trackSelector.setParameters(parametersBuilder.build())
            
            // Seek to the current position so the player reloads tracks
            try {
                // Seeking to the current position makes the player re-evaluate tracks under the
                // new limits; a failure here is ignored and does not stop the title update or
                // callback.
                val currentPosition = currentPlayer.currentPosition
                currentPlayer.seekTo(currentPosition)
            } catch (e: Exception) {
            }
            
            // Update the quality display
            updateQualityTitle(quality.label)
            
            // Notify parent about quality change via callback
            onQualityUpdated?.invoke(quality.label)
        } catch (e: Exception) {
            // Any failure in the steps above shows this toast, and onQualityUpdated is not invoked
            // in that case.
            Toast.makeText(requireContext(), "Failed to change video quality", Toast.LENGTH_SHORT).show()
        }
    }
    
    // Returns the digits before the first "p" or "P": "720p HD" gives 720, "1080P60" gives 1080,
    // "Auto" gives 0, and digits too large for an Int throw NumberFormatException, which returns
    // 0.
    private fun extractHeightFromLabel(label: String): Int {
        return try {
            val regex = "(\\d+)p".toRegex(RegexOption.IGNORE_CASE)
            val match = regex.find(label)
            match?.groupValues?.get(1)?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }
    
    /**
     * Update bookmark status from external source (e.g., after API call)
     */
    fun updateBookmarkStatus(isBookmarked: Boolean) {
        // The state is stored before the UI update, so it is kept even when the view is gone and
        // updateBookmarkUI's binding access fails silently.
        this.bookmarkState = isBookmarked
        updateBookmarkUI()
    }


    // Analytics Methods
    
    private fun getVideoScreenName(): String {
        // Only LIVE maps to the live screen name; any other status, including null, maps to the
        // past one.
        return if (webinarStatus == WebinarStatus.LIVE) {
            "LIVE_WEBINAR_VIDEO"
        } else {
            "PAST_WEBINAR_VIDEO"
        }
    }
    
    /** Send analytics for channel details click. */
    private fun sendChannelDetailsAnalytics() {
        // The four analytics methods build the same event except for actionOn and ctaType; a null
        // webinarEntityCode is sent as an empty string.
        try {
            val eventDataPurple = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(webinarEntityCode ?: "")
                .screenName(getVideoScreenName())
                .actionOn("VIEW_CHANNEL")
                .actionType("CLICK")
                .ctaType("ICON")
                .transactionType("RESPONSE_TYPE")
            
            // Every event is marked to be sent to the server and tagged with this class name for
            // debugging.
            val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventDataPurple)
                .debug(AnalyticsDebug(VideoSettingsBottomSheet::class.java.name))
                .build()
            
            // requireContext throws when the sheet is detached; the catch ignores that along with
            // any logging failure.
            AnalyticsManagerPurple.logEvent(analyticsEventConfig, requireContext())
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }
    
    /** Send analytics for not interested click (from main sheet). */
    private fun sendNotInterestedAnalytics() {
        // Same event shape as the channel event, with the not-interested action.
        try {
            val eventDataPurple = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(webinarEntityCode ?: "")
                .screenName(getVideoScreenName())
                .actionOn("NOT_INTERESTED_THREE_DOT_OPTIONS")
                .actionType("CLICK")
                .ctaType("ICON")
                .transactionType("RESPONSE_TYPE")
            
            val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventDataPurple)
                .debug(AnalyticsDebug(VideoSettingsBottomSheet::class.java.name))
                .build()
            
            AnalyticsManagerPurple.logEvent(analyticsEventConfig, requireContext())
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }
    

    // Report is the only event sent with ctaType "TAB"; the others use "ICON".
    private fun sendReportAnalytics() {
        try {
            val eventDataPurple = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(webinarEntityCode ?: "")
                .screenName(getVideoScreenName())
                .actionOn("REPORT")
                .actionType("CLICK")
                .ctaType("TAB")
                .transactionType("RESPONSE_TYPE")
            
            val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventDataPurple)
                .debug(AnalyticsDebug(VideoSettingsBottomSheet::class.java.name))
                .build()
            
            AnalyticsManagerPurple.logEvent(analyticsEventConfig, requireContext())
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }

    // Save event; it is sent before onSaveClick, so it is logged whether or not the caller's save
    // later succeeds.
    private fun sendSaveAnalytics() {
        try {
            val eventDataPurple = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(webinarEntityCode ?: "")
                .screenName(getVideoScreenName())
                .actionOn("SAVE_THREE_DOT_OPTIONS")
                .actionType("CLICK")
                .ctaType("ICON")
                .transactionType("RESPONSE_TYPE")

            val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventDataPurple)
                .debug(AnalyticsDebug(VideoSettingsBottomSheet::class.java.name))
                .build()

            AnalyticsManagerPurple.logEvent(analyticsEventConfig, requireContext())
        } catch (e: Exception) {
        }
    }

}
