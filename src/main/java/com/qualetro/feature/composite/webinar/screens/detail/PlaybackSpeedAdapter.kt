/*
 * Shows one row per playback speed, with a check icon visible only on the row flagged as selected,
 * and reports a tapped row through onSpeedSelected. The owner pushes the whole list and the
 * current speed through updateSpeeds, which sets the flags and redraws every row.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.ItemPlaybackSpeedBinding

class PlaybackSpeedAdapter(
    private val onSpeedSelected: (PlaybackSpeed) -> Unit
) : RecyclerView.Adapter<PlaybackSpeedAdapter.SpeedViewHolder>() {

    private var speeds: List<PlaybackSpeed> = emptyList()
    private var selectedSpeed: Float = 1.0f

    inner class SpeedViewHolder(private val binding: ItemPlaybackSpeedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(speed: PlaybackSpeed) {
            binding.speedLabel.text = speed.label
            binding.checkIcon.visibility = if (speed.isSelected) View.VISIBLE else View.GONE

            // The listener is set again on each bind, so a recycled holder always reports the
            // speed it currently shows.
            binding.root.setOnClickListener {
                onSpeedSelected(speed)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedViewHolder {
        val binding = ItemPlaybackSpeedBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SpeedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpeedViewHolder, position: Int) {
        holder.bind(speeds[position])
    }

    override fun getItemCount() = speeds.size

    fun updateSpeeds(speeds: List<PlaybackSpeed>, currentSpeed: Float) {
        selectedSpeed = currentSpeed
        // Selection uses exact Float equality, so a current speed that is not in the list (say
        // 1.1f) leaves every row unchecked.
        this.speeds = speeds.map { speed ->
            speed.copy(isSelected = speed.speed == currentSpeed)
        }
        // Redraws the whole list because both the old and the new checked rows can change.
        notifyDataSetChanged()
    }
}
