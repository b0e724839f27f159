/*
 * Shows a quality picker for a webinar video and picks its form from the screen orientation. In
 * landscape it inflates an inline panel. The panel first shows a fixed list of fallback qualities
 * that all point at the m3u8 URL, then swaps in the qualities parsed from that playlist when
 * M3u8QualityParser calls back. In portrait it opens a VideoQualityBottomSheet and returns an
 * empty View. Either form reports the chosen label through onQualitySelected and calls the parent
 * WebinarDetailFragment to close the panel or show the options menu. Most setup steps catch every
 * exception and discard it, so a failure leaves a partly filled panel.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ExoPlayer
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.VideoQualityBottomSheetBinding
import com.qualetro.feature.composite.webinar.adapter.VideoQualityAdapter
import com.qualetro.feature.composite.webinar.model.VideoQuality
import com.qualetro.feature.composite.webinar.utils.M3u8QualityParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SmartVideoQualityFragment : Hilt_SmartVideoQualityFragment() {

    private var _binding: VideoQualityBottomSheetBinding? = null
    /**
     * Throws when _binding is null. That is the case in portrait, which never inflates, and after
     * onDestroyView, so only landscape paths may use it.
     */
    private val binding get() = _binding!!

    private var player: ExoPlayer? = null
    private var m3u8Url: String? = null
    private var currentQuality: String? = null
    private var onQualitySelected: ((String) -> Unit)? = null

    private lateinit var qualityAdapter: VideoQualityAdapter
    private var bottomSheetDialog: VideoQualityBottomSheet? = null
    private var qualities: List<VideoQuality> = emptyList()
    /**
     * Checked before parse results are applied.
     */
    private var isParsingCancelled = false
    private var webinarStatus: WebinarStatus? = null 
    private var webinarEntityCode: String? = null


    @Inject
    internal lateinit var localizationManager: dagger.Lazy<LocalizationManager>

    companion object {
        // A null player means the portrait path shows no sheet. A null m3u8Url means the landscape
        // list stays empty and no parse is started.
        fun newInstance(
            player: ExoPlayer?,
            m3u8Url: String? = null,
            currentQuality: String? = null,
            onQualitySelected: ((String) -> Unit)? = null,
            webinarStatus: WebinarStatus? = null,
            webinarEntityCode: String? = null
        ): SmartVideoQualityFragment {
            return SmartVideoQualityFragment().apply {
                this.player = player
                this.m3u8Url = m3u8Url
                this.currentQuality = currentQuality
                this.onQualitySelected = onQualitySelected
                this.webinarStatus = webinarStatus
                this.webinarEntityCode = webinarEntityCode
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Orientations other than landscape and portrait are ignored. Portrait closes the parent's
        // panel before the sheet opens.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                if (bottomSheetDialog?.isVisible == true) {
                    bottomSheetDialog?.dismiss()
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                (parentFragment as? WebinarDetailFragment)?.closeRecommendationsPanel()

                showAsBottomSheet()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only here, in landscape. Any other orientation leaves _binding
        // null and returns a blank View while the sheet shows on its own.
        return when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                _binding = VideoQualityBottomSheetBinding.inflate(inflater, container, false)
                binding.root
            }
            else -> {
                showAsBottomSheet()
                View(context)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // This only drops the reference; an open sheet is not dismissed here.
        bottomSheetDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same test as onCreateView, so binding is read only when it was inflated.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setupAsFragment()
        }
    }

    private fun setupAsFragment() {
        try {
            // The adapter must exist before showFallbackQualities calls updateQualities on it. A
            // failure at any step skips the steps after it.
            setupRecyclerView()

            binding.primaryMedium?.text = localizationManager.get().getLocaleString(WebinarLocalEnums.APPLY)

            setupClickListeners()
            showFallbackQualities()

            if (!m3u8Url.isNullOrEmpty()) {
                loadVideoQualities()
            }

        } catch (_: Exception) {
        }
    }

    private fun setupClickListeners() {
        binding.btnClose.setOnClickListener {
            (parentFragment as? WebinarDetailFragment)?.closeRecommendationsPanel()
        }

        binding.ivRightArrowOne.setOnClickListener {
            val parent = parentFragment as? WebinarDetailFragment
            parent?.showVideoOptionsMenu()
        }

        // The selected label is reported if there is one; either way the parent then switches back
        // to the options menu.
        binding.primaryMedium.setOnClickListener {
            qualityAdapter.getSelectedQuality()?.let { quality ->
                onQualitySelected?.invoke(quality.label)
            }

            (parentFragment as? WebinarDetailFragment)?.showVideoOptionsMenu()
        }
    }

    private fun setupRecyclerView() {
        try {
            // Starts empty and uses currentQuality to mark the preselected row. Rows are keyed by
            // label.
            qualityAdapter = VideoQualityAdapter(
                emptyList(),
                currentQuality,
                { it.label },
                webinarStatus,
                webinarEntityCode
            )

            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = qualityAdapter
            }
        } catch (_: Exception) {
        }
    }

    private fun showAsBottomSheet() {
        try {
            val localPlayer = player
            val parent = parentFragment as? WebinarDetailFragment
            // Declared before assignment so the dismiss lambdas can refer to it. They run only
            // after the sheet is shown, when sheet is already set.
            var sheet: VideoQualityBottomSheet? = null
            sheet = if (localPlayer != null) {
                // A null URL becomes an empty string for the sheet.
                val url = m3u8Url ?: ""
                VideoQualityBottomSheet(
                    localPlayer,
                    url,
                    currentQuality,
                    { quality ->
                        onQualitySelected?.invoke(quality.label)
                        sheet?.dismiss()
                    },
                    {
                        sheet?.dismiss()
                    },
                    {
                        parent?.showVideoOptionsMenu()
                    },
                    webinarStatus,
                    webinarEntityCode
                )
            } else {
                null
            }
            bottomSheetDialog = sheet

            bottomSheetDialog?.show(parentFragmentManager, "VideoQualityBottomSheet")

            // The sheet replaces this placeholder fragment, so detach it afterwards
            view?.post {
                // commitAllowingStateLoss lets the removal go through even after the fragment
                // manager has saved its state.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        } catch (_: Exception) {
        }
    }

    private fun loadVideoQualities() {
        // The caller already checks that the URL is not null or empty; this is a second guard.
        val url = m3u8Url ?: return

        // Hides the fallback list that was just filled and shows the spinner until the parser
        // answers.
        binding.progressBar.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.errorText.visibility = View.GONE

        // With no player, no parse runs and the spinner stays visible.
        player?.let { exoPlayer ->
            M3u8QualityParser.parseQualities(exoPlayer, url) { result ->

                view?.post {
                    // The callback may arrive after the user has left. view?.post skips the work
                    // if the view is gone, and these checks skip it if the fragment is detached or
                    // the activity is finishing.
                    if (!isParsingCancelled && isAdded && !isDetached && activity?.isFinishing == false) {
                        binding.progressBar.visibility = View.GONE

                        when (result) {
                            is M3u8QualityParser.Result.Success -> {
                                qualities = result.qualities
                                // An empty success is handled like an error, so the list is never
                                // left blank while a URL exists.
                                if (qualities.isNotEmpty()) {
                                    binding.recyclerView.visibility = View.VISIBLE
                                    binding.errorText.visibility = View.GONE
                                    qualityAdapter.updateQualities(qualities)
                                } else {
                                    showFallbackQualities()
                                }
                            }
                            is M3u8QualityParser.Result.Error -> {
                                showFallbackQualities()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showFallbackQualities() {
        try {
            // Each entry depends on the same m3u8Url, so the list has all five entries or none.
            // For example, a null URL gives an empty list and a visible but empty RecyclerView.
            // Auto comes first with no bitrate and is the only entry flagged true; the fixed rows
            // run from 1080p at 5,000,000 down to 360p at 800,000.
            val fallbackQualities = listOfNotNull(
                m3u8Url?.let { VideoQuality(localizationManager.get().getLocaleString(WebinarLocalEnums.AUTO), "Auto", null, it, true) },
                m3u8Url?.let { VideoQuality("1080p", "1920x1080", 5_000_000, it, false) },
                m3u8Url?.let { VideoQuality("720p", "1280x720", 3_000_000, it, false) },
                m3u8Url?.let { VideoQuality("480p", "854x480", 1_500_000, it, false) },
                m3u8Url?.let { VideoQuality("360p", "640x360", 800_000, it, false) }
            )

            // This overwrites any parsed qualities, so a later error reverts the list to these
            // defaults.
            qualities = fallbackQualities
            binding.recyclerView.visibility = View.VISIBLE
            binding.errorText.visibility = View.GONE
            qualityAdapter.updateQualities(fallbackQualities)
        } catch (_: Exception) {
        }
    }

}
