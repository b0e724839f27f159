/*
 * Lets the user pick a playback speed from a fixed list of eight and confirm it. When the view is
 * created, it reads the player's current speed, or 1.0 without a player, and checks that row.
 * Tapping a row only changes the pending selectedSpeed and re-marks the list. The confirm button
 * hands that value to onSpeedSelected and then dismisses. The close and back buttons run their own
 * callbacks.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.data.core.util.LocalizationManagerProvider
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.PlaybackSpeedBottomSheetBinding

class PlaybackSpeedBottomSheet(
    private val player: ExoPlayer? = null,
    private val onSpeedSelected: (Float) -> Unit = {},
    private val onCrossClicked: () -> Unit = {},
    private val onBackClicked: () -> Unit = {}
) : BottomSheetDialogFragment() {

    private var _binding: PlaybackSpeedBottomSheetBinding? = null
    // Valid only between onCreateView and onDestroyView; any use outside that window throws.
    private val binding get() = _binding!!
    private lateinit var speedAdapter: PlaybackSpeedAdapter

    // Pending choice; nothing reaches the caller until the confirm button is pressed.
    private var selectedSpeed: Float = 1.0f

    companion object {
        const val TAG = "PlaybackSpeedBottomSheet"
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeV3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PlaybackSpeedBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The defaults are only so the system can recreate the sheet; the player and callbacks live
        // only in the caller's instance, so a recreated sheet closes.
        if (savedInstanceState != null) return dismissAllowingStateLoss()

        binding.title.text = LocalizationManagerProvider.get(requireContext()).getLocaleString(WebinarLocalEnums.PLAY_SPEED)
        // The adapter must be created before loadSpeedOptions calls updateSpeeds on the lateinit
        // speedAdapter, or that call throws.
        setupRecyclerView()
        setupClickListeners()
        loadSpeedOptions()
    }

    private fun setupRecyclerView() {
        speedAdapter = PlaybackSpeedAdapter { playbackSpeed ->
            selectedSpeed = playbackSpeed.speed
            // Rebuilds the list from fresh options so only the tapped row stays checked; the
            // player itself is not touched here.
            speedAdapter.updateSpeeds(getSpeedOptions(), selectedSpeed)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = speedAdapter
        }
    }

    private fun setupClickListeners() {
        // Does not dismiss the sheet itself; any closing is left to onCrossClicked.
        binding.btnClose.setOnClickListener { onCrossClicked() }
        binding.ivRightArrowOne.setOnClickListener {
            dismiss()
            onBackClicked()
        }
        binding.primaryMedium.setOnClickListener {
            // Reports the pending speed even when the user tapped no row, which is then the
            // player's starting speed.
            onSpeedSelected(selectedSpeed)
            dismiss()
        }
    }

    private fun loadSpeedOptions() {
        // If the player runs at a speed outside the list, e.g. 1.1, no row is checked, but
        // confirming without a tap still returns 1.1.
        val currentSpeed = player?.playbackParameters?.speed ?: 1.0f
        selectedSpeed = currentSpeed
        val speedOptions = getSpeedOptions()
        speedAdapter.updateSpeeds(speedOptions, currentSpeed)
    }

    private fun getSpeedOptions(): List<PlaybackSpeed> {
        // The values must match the player's speeds exactly as Floats for a row to show as
        // checked.
        return listOf(
            PlaybackSpeed("0.25x", 0.25f),
            PlaybackSpeed("0.5x", 0.5f),
            PlaybackSpeed("0.75x", 0.75f),
            PlaybackSpeed("Normal", 1.0f),
            PlaybackSpeed("1.25x", 1.25f),
            PlaybackSpeed("1.5x", 1.5f),
            PlaybackSpeed("1.75x", 1.75f),
            PlaybackSpeed("2x", 2.0f),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views.
        _binding = null
    }
}
