/*
 * Shows a webinar video's options menu with rows for quality, playback speed, save, channel or
 * community details, not interested and report. The menu is shown in a way that depends on
 * orientation. In landscape it inflates its own layout, and its rows open further screens inside
 * the parent WebinarDetailFragment's side panel. In portrait it builds a VideoSettingsBottomSheet
 * with the same state, whose callbacks route back into this fragment's quality, speed and bookmark
 * methods. State comes only through newInstance, which writes plain fields, and the bookmark and
 * quality values are kept here and pushed out through callbacks.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.google.android.exoplayer2.ExoPlayer
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.VideoSettingsBottomSheetBinding
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SmartVideoOptionsFragment : Hilt_SmartVideoOptionsFragment() {

    /**
     * Shared with the speed and quality screens. Speed is read from and written to its
     * playbackParameters, and when it is null the speed shows as 1.0 and speed changes are
     * skipped.
     */
    private var player: ExoPlayer? = null
    private var m3u8Url: String? = null
    /**
     * When null, the quality counts as Auto. updateCurrentValues shows the literal "Auto", while
     * showQualityOptions passes the localized AUTO string. It is overwritten by both the quality
     * fragment's callback and the bottom sheet's callback.
     */
    private var lastSelectedQuality: String? = null
    private var channelId: Int? = null
    /**
     * Compared exactly, case-sensitively, with "COMMUNITY". Any other value, null included,
     * selects the channel text and icon.
     */
    private var publisherType: String? = null
    /**
     * Flipped by toggleBookmark and overwritten by updateBookmarkStatus. Only toggleBookmark
     * reports the new value through onBookmarkClick.
     */
    private var isBookmarked: Boolean = false
    /**
     * Only LIVE changes behaviour: it hides the playback speed row.
     */
    private var webinarStatus: WebinarStatus? = null
    private var webinarEntityCode: String? = null
    /**
     * When true, the speed row stays visible but is disabled and drawn at half alpha, and both the
     * fragment and bottom sheet click paths skip showPlaybackSpeedOptions.
     */
    private var disablePlaybackSpeed: Boolean = false
    private var isToShowBookmark: Boolean = true // Visibility flag
    /**
     * Defaults to true here, but newInstance defaults it to false, so an instance built by
     * newInstance hides the not-interested row unless the caller passes true.
     */
    private var showNotInterestedOption: Boolean = true

    private var onNotInterestedClick: (() -> Unit)? = null
    private var onChannelClick: (() -> Unit)? = null
    private var onReportClick: (() -> Unit)? = null
    private var onBookmarkClick: ((Boolean) -> Unit)? = null
    private var onQualityUpdated: ((String) -> Unit)? = null

    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>

    /**
     * Set only by showAsBottomSheet and cleared in onDestroyView. It is used to push bookmark
     * changes into the sheet and to dismiss the sheet when rotating to landscape.
     */
    private var bottomSheetDialog: VideoSettingsBottomSheet? = null

    /**
     * Non-null only between a landscape onCreateView and onDestroyView. At any other time the
     * binding getter throws, and most UI methods catch and drop that exception.
     */
    private var _binding: VideoSettingsBottomSheetBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * Copies every argument into fields through apply without using a Bundle. The five click
         * callbacks have no defaults, so callers must name them, but null is accepted and makes
         * the matching row do nothing.
         */
        fun newInstance(
            player: ExoPlayer? = null,
            m3u8Url: String? = null,
            lastSelectedQuality: String? = null,
            channelId: Int? = null,
            publisherType: String? = null,
            isBookmarked: Boolean = false,
            webinarStatus: WebinarStatus? = null,
            webinarEntityCode: String? = null,
            disablePlaybackSpeed: Boolean = false,
            onNotInterestedClick: (() -> Unit)?,
            onChannelClick: (() -> Unit)?,
            onReportClick: (() -> Unit)?,
            onBookmarkClick: ((Boolean) -> Unit)?,
            onQualityUpdated: ((String) -> Unit)? = null,
            isToShowBookmark: Boolean = true,
            showNotInterestedOption: Boolean = false,
        ): SmartVideoOptionsFragment {
            return SmartVideoOptionsFragment().apply {
                this.player = player
                this.m3u8Url = m3u8Url
                this.lastSelectedQuality = lastSelectedQuality
                this.channelId = channelId
                this.publisherType = publisherType
                this.isBookmarked = isBookmarked
                this.webinarStatus = webinarStatus
                this.webinarEntityCode = webinarEntityCode
                this.disablePlaybackSpeed = disablePlaybackSpeed
                this.onNotInterestedClick = onNotInterestedClick
                this.onChannelClick = onChannelClick
                this.onReportClick = onReportClick
                this.onBookmarkClick = onBookmarkClick
                this.onQualityUpdated = onQualityUpdated
                this.isToShowBookmark = isToShowBookmark
                this.showNotInterestedOption = showNotInterestedOption
            }
        }
    }

    /**
     * When [showNotInterestedOption] is false (e.g. feed options sheet), hide not-interested row and keep report below channel.
     */
    private fun applyNotInterestedRowVisibility() {
        // Leaves the layout untouched when the row should be shown.
        if (showNotInterestedOption) return
        binding.notInterestedIcon.makeGone()
        binding.notInterestedTitle.makeGone()
        binding.notInterestedOption.makeGone()
        val marginPx = resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_24dp)
        // The report icon's top constraint is repointed to channelTitle, so the report row sits
        // directly under the channel row once the not-interested views are gone.
        binding.reportIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = binding.channelTitle.id
            topMargin = marginPx
        }
    }

    /**
     * The steps run in this order under one try: bookmark views are hidden first and the
     * not-interested row is adjusted last. If one step throws, all later steps are skipped
     * silently.
     */
    private fun setupAsFragment() {
        try {
            if (!isToShowBookmark) {
                binding.savedOption.makeGone()
                binding.savedIcon.makeGone()
                binding.savedTitle.makeGone()
            }
            setupText()
            setupClickListeners()
            updateCurrentValues()
            updateChannelDetailsText(publisherType)
            updateBookmarkUI()
            updatePlaybackSpeedVisibility()
            applyNotInterestedRowVisibility()
        } catch (e: Exception) {
        }
    }

    /**
     * Click listeners for fragment UI elements only
     */
    private fun setupClickListeners() {
        // Does nothing if the parent is not a WebinarDetailFragment.
        binding.btnClose.setOnClickListener {
            (parentFragment as? WebinarDetailFragment)?.closeRecommendationsPanel()
        }
        binding.qualityOption.setOnClickListener {
            showQualityOptions()
        }
        binding.playspeedOption.setOnClickListener {
            // Checked here as well as through isEnabled, which updatePlaybackSpeedVisibility sets
            // from the same flag.
            if (!disablePlaybackSpeed) {
                showPlaybackSpeedOptions()
            }
        }
        binding.savedOption.setOnClickListener {
            toggleBookmark()
        }
        binding.channelOption.setOnClickListener {
            onChannelClick?.invoke()
        }
        binding.notInterestedOption.setOnClickListener {
            ((onNotInterestedClick?.invoke()))
        }
        binding.reportOption.setOnClickListener {
            onReportClick?.invoke()
        }
    }
    private fun setupText() {
        binding.title.text = getLocaleKey(WebinarLocalEnums.MORE_OPTION)
        binding.playspeedTitle.text = getLocaleKey(WebinarLocalEnums.PLAY_SPEED)
        binding.notInterestedTitle.text = getLocaleKey(WebinarLocalEnums.NOT_INTRESTED)
        binding.reportTitle.text = getLocaleKey(WebinarLocalEnums.REPORT)
    }

    /**
     * Each call builds a new sheet from the current field values. Its onBackPress calls this
     * method again, so going back reopens a fresh options sheet rather than reusing the old one.
     */
    private fun showAsBottomSheet() {
        try {
            // Pass flag to bottom sheet
            bottomSheetDialog =
                VideoSettingsBottomSheet(
                    player = player,
                    m3u8Url = m3u8Url,
                    initialLastSelectedQuality = lastSelectedQuality,
                    channelId = channelId,
                    publisherType = publisherType,
                    isBookmarked = isBookmarked,
                    webinarStatus = webinarStatus,
                    onQualityClick = { showQualityOptions() },
                    onPlaySpeedClick = { if (!disablePlaybackSpeed) showPlaybackSpeedOptions() },
                    onSaveClick = { toggleBookmark() },
                    onChannelClick = { onChannelClick?.invoke() },
                    onNotInterestedClick = { onNotInterestedClick?.invoke() },
                    onReportClick = { onReportClick?.invoke() },
                    onQualityUpdated = { qualityLabel ->
                        lastSelectedQuality = qualityLabel
                        updateQualityTitleInFragment(qualityLabel)
                        onQualityUpdated?.invoke(qualityLabel)
                    },
                    onBackPress = {
                        showAsBottomSheet()
                    },
                    isToShowBookmark = isToShowBookmark,
                    disablePlaybackSpeed = disablePlaybackSpeed,
                    webinarEntityCode = webinarEntityCode,
                    showNotInterestedOption = showNotInterestedOption,
                )

            // Shown on the parent's fragment manager, so the sheet does not depend on this
            // fragment staying attached.
            bottomSheetDialog?.show(parentFragmentManager, "VideoSettingsBottomSheet")
            // The sheet lives on its own, so this placeholder fragment is removed
            view?.post {
                // The removal is posted to the root view's queue and runs after the current call
                // returns. If view is null, no removal is scheduled. commitAllowingStateLoss lets
                // the removal go through even after state has been saved.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
        }
    }
    /**
     * The selection callback applies the speed before closing the parent panel. The back callback
     * asks the parent to show the options menu again instead of returning to this instance.
     */
    private fun showPlaybackSpeedOptions() {
        try {
            val parentFragment = parentFragment as? WebinarDetailFragment
            val playbackBS = PlaybackSpeedBottomSheet(
                player = player,
                onSpeedSelected = { speed ->
                    updatePlaybackSpeed(speed)
                    parentFragment?.closeRecommendationsPanel()
                }, onCrossClicked = {
                    parentFragment?.closeRecommendationsPanel()
                }, onBackClicked = {
                    parentFragment?.showVideoOptionsMenu()
                })

            // A value of 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape the speed sheet is
            // hosted in the parent's panel with the PLAY_SPEED title; otherwise it is shown as a
            // dialog on this fragment's child manager.
            if (resources.configuration.orientation == 2) {
                parentFragment?.showRecommendationsPanelWithFragment(
                    playbackBS, localizationManager.get().getLocaleString(WebinarLocalEnums.PLAY_SPEED)
                )
            } else {
                playbackBS.show(childFragmentManager, "PlaybackSpeedBottomSheet")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Always targets the parent's side panel, whatever the orientation. If the parent is not a
     * WebinarDetailFragment, nothing is shown.
     */
    private fun showQualityOptions() {
        try {
            // With no stored label, the localized AUTO string is passed in as the current quality.
            val currentQuality = lastSelectedQuality ?: localizationManager.get().getLocaleString(WebinarLocalEnums.AUTO)

            val qualityFragment = SmartVideoQualityFragment.newInstance(
                player = player,
                m3u8Url = m3u8Url,
                currentQuality = currentQuality,
                onQualitySelected = { selectedValue ->
                    lastSelectedQuality = selectedValue
                    onQualityUpdated?.invoke(selectedValue)
                },
                webinarStatus = this@SmartVideoOptionsFragment.webinarStatus, // Pass status
                webinarEntityCode = webinarEntityCode
            )

            val parentFragment = this@SmartVideoOptionsFragment.parentFragment as? WebinarDetailFragment

            parentFragment?.showRecommendationsPanelWithFragment(
                qualityFragment,
                localizationManager.get().getLocaleString(WebinarLocalEnums.VIDEO_QUALITY)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Example: with isBookmarked false, a tap sets it to true, shows the SAVED text and selected
     * icon in green, syncs any open sheet, and then invokes onBookmarkClick(true).
     */
    private fun toggleBookmark() {
        isBookmarked = !isBookmarked
        updateBookmarkUI()
        onBookmarkClick?.invoke(isBookmarked)
    }

    /**
     * Chooses the text, icon and colour from isBookmarked, applies them to the landscape views,
     * and then mirrors the state into the bottom sheet if one exists.
     */
    private fun updateBookmarkUI() {
        try {
            val savedText = localizationManager.get().getLocaleString(WebinarLocalEnums.SAVED)
            val saveText = localizationManager.get().getLocaleString(WebinarLocalEnums.SAVE)

            val title = if (isBookmarked) savedText else saveText
            val iconRes = if (isBookmarked) com.qualetro.atomdesign.component.R.drawable.ic_bookmark_selected_v2 else com.qualetro.atomdesign.component.R.drawable.ic_bookmark_v2
            val color = if (isBookmarked) com.qualetro.atomdesign.theme.R.color.color_seaweed_green else com.qualetro.atomdesign.theme.R.color.color_grey_700

            binding.savedTitle.text = title
            binding.savedIcon.setImageResource(iconRes)

            // A null theme resolves the colour without theme attributes.
            val colorInt = resources.getColor(color, null)
            binding.savedTitle.setTextColor(colorInt)
            binding.savedIcon.setColorFilter(colorInt)

            // Sync UI to Bottom Sheet if active
            bottomSheetDialog?.updateBookmarkStatus(isBookmarked)
        } catch (e: Exception) {
        }
    }

    /**
     * The Lazy wrapper resolves the LocalizationManager on its first get(), so nothing is created
     * until text is first needed.
     */
    private fun getLocaleKey(key: WebinarLocalEnums): String {
        return localizationManager.get().getLocaleString(key)
    }


    /**
     * Update channel option details text based on publisher type
     */
    private fun updateChannelDetailsText(publisherType: String?) {


        // Example: publisherType "COMMUNITY" gives COMMUNITY_DETAILS with the community icon,
        // while "community" or null gives CHANNEL_DETAILS with the channel icon.
        val text2 = getLocaleKey(
            key = if (publisherType == "COMMUNITY") WebinarLocalEnums.COMMUNITY_DETAILS else WebinarLocalEnums.CHANNEL_DETAILS,
        )

        val iconRes2 = if (publisherType == "COMMUNITY") com.qualetro.feature.composite.R.drawable.ic_webinar_community_basic_ui else com.qualetro.atomdesign.component.R.drawable.ic_webinar_channel_v2
        binding.channelIcon.setImageResource(iconRes2)
        binding.channelTitle.text = text2
    }
    /**
     * Writes the quality into both qualityValue and the quality title. It then maps the player's
     * current speed to a label.
     */
    private fun updateCurrentValues() {
        val quality = lastSelectedQuality ?: "Auto"
        binding.qualityValue.text = quality
        updateQualityTitleInFragment(quality)
        // A null player or null parameters fall back to 1.0f, which maps to "Normal".
        val speed = player?.playbackParameters?.speed ?: 1.0f

        // Floats are matched exactly. For example, 1.25f gives "1.25x", while 1.1f matches no
        // branch and falls to "Normal".
        binding.playspeedValue.text = when (speed) {
            2.0f -> "2x"
            1.75f -> "1.75x"
            1.5f -> "1.5x"
            1.25f -> "1.25x"
            0.75f -> "0.75x"
            0.5f -> "0.5x"
            0.25f -> "0.25x"
            1.0f -> "Normal"
            else -> "Normal"
        }

        // The label text is stored, but the view stays hidden.
        binding.playspeedValue.visibility = View.GONE
    }

    /**
     * withSpeed builds new parameters that change only the speed, and assigning them applies the
     * change to the player. The labels are refreshed afterwards, and a null player makes this a
     * no-op.
     */
    private fun updatePlaybackSpeed(speed: Float) {
        try {
            player?.let { exoPlayer ->
                val playbackParams = exoPlayer.playbackParameters.withSpeed(speed)
                exoPlayer.playbackParameters = playbackParams
                updateCurrentValues()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Example: for a non-live webinar with disablePlaybackSpeed true, the row is visible but
     * disabled and not clickable, with alpha 0.5. For a LIVE webinar, the icon, title and row are
     * all gone.
     */
    private fun updatePlaybackSpeedVisibility() {
        try {
            val spedaEnabled = true
            val isLiveStatus = webinarStatus == WebinarStatus.LIVE
            val canShowSpeed = spedaEnabled && !isLiveStatus
            val shouldShow = !isLiveStatus && spedaEnabled
            binding.playspeedIcon.visibility = if (shouldShow) View.VISIBLE else View.GONE
            binding.playspeedTitle.visibility = if (shouldShow) View.VISIBLE else View.GONE
            binding.playspeedValue.visibility = View.GONE
            binding.playspeedOption.visibility = if (shouldShow) View.VISIBLE else View.GONE
            // Also block the click listener when disabled
            binding.playspeedOption.isEnabled = canShowSpeed && !disablePlaybackSpeed
            binding.playspeedOption.isClickable = canShowSpeed && !disablePlaybackSpeed
            val alpha = if (canShowSpeed && !disablePlaybackSpeed) 1.0f else 0.5f
            binding.playspeedIcon.alpha = alpha
            binding.playspeedTitle.alpha = alpha
            binding.playspeedValue.alpha = alpha
        } catch (e: Exception) {
        }
    }
    /**
     * Example: with the label "Auto", the title shows the localized VIDEO_QUALITY text followed by
     * " (Auto)".
     */
    private fun updateQualityTitleInFragment(qualityLabel: String) {
        try {
            val label =getLocaleKey(WebinarLocalEnums.VIDEO_QUALITY)
            binding.qualityTitle.text = "$label (${qualityLabel})"
        } catch (e: Exception) {
        }
    }

    /**
     * 1 and 2 are the portrait and landscape orientation constants. Rotating to portrait first
     * closes the parent's panel and then opens the sheet. Rotating to landscape only dismisses the
     * sheet if it is visible.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation == 1) { // ORIENTATION_PORTRAIT
            // We rotated to Portrait from Landscape
            (parentFragment as? WebinarDetailFragment)?.closeRecommendationsPanel()
            showAsBottomSheet() // Now show the bottom sheet
        } else if (newConfig.orientation == 2) {
            // We rotated to Landscape from Portrait
            if (bottomSheetDialog?.isVisible == true) {
                bottomSheetDialog?.dismiss()
            }
        }
    }

    /**
     * The display mode is fixed by the orientation at creation time.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val orientation = resources.configuration.orientation
        if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            _binding = VideoSettingsBottomSheetBinding.inflate(inflater, container, false)
            return binding.root
        }else{
            // Portrait hands everything to the bottom sheet and returns an empty placeholder view
            // that takes no room in the panel, so _binding stays null.
            showAsBottomSheet()
            // The 0 by 0 layout params keep this placeholder from taking space in its container.
            return View(context).apply { layoutParams = ViewGroup.LayoutParams(0, 0) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, calls that touch binding throw and are caught by the methods' try blocks,
        // and bookmark updates no longer reach the old sheet.
        _binding = null
        bottomSheetDialog = null
    }

    /**
     * Setup runs only in landscape, because portrait has no inflated layout to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orientation = resources.configuration.orientation
        if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            setupAsFragment()
        }
    }

    /**
     * Public method to update bookmark state from external sources
     */
    fun updateBookmarkStatus(isBookmarked: Boolean) {
        // Unlike toggleBookmark, this does not call onBookmarkClick, so a state pushed in from
        // outside is not reported back to its source.
        this.isBookmarked = isBookmarked
        updateBookmarkUI()
    }
}
