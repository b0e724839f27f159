/*
 * Shows video quality options in a RecyclerView with one selected entry, tracked by label. The
 * adapter holds the list and the selected label. Each view holder gets a callback into
 * updateSelection, so tapping a row or its checkbox stores the new label and rebinds every row,
 * which redraws each checkbox drawable and text colour. Each tap also logs a click analytics
 * event, named from the tapped label and the webinar status.
 */
package com.qualetro.feature.composite.webinar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ItemVideoQualityBinding
import com.qualetro.feature.composite.webinar.model.VideoQuality
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType

class VideoQualityAdapter(
    private var qualities: List<VideoQuality>,
    currentQuality: String?,
    private val onQualitySelected: (VideoQuality) -> Unit,
    private val webinarStatus: WebinarStatus? = null,
    private val webinarEntityCode: String? = null
) : RecyclerView.Adapter<VideoQualityAdapter.QualityViewHolder>() {

    /**
     * The selection is kept as a label string, not an index, so it carries over through
     * updateQualities; if the new list has no matching label, no row is drawn selected and
     * getSelectedQuality returns null.
     */
    private var selectedQuality: String? = currentQuality

    /**
     * Replaces the list and redraws every row, leaving the selected label unchanged.
     */
    fun updateQualities(newQualities: List<VideoQuality>) {
        qualities = newQualities
        notifyDataSetChanged()
    }

    /**
     * Reached from row clicks through the lambda built in onCreateViewHolder; a full redraw is
     * needed so the previously selected row is also redrawn as unselected.
     */
    fun updateSelection(selectedLabel: String) {
        selectedQuality = selectedLabel
        notifyDataSetChanged()
    }

    /**
     * Returns the first entry whose label matches the stored selection, or null when none matches.
     */
    fun getSelectedQuality(): VideoQuality? {
        return qualities.find { it.label == selectedQuality }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityViewHolder {
        val binding = ItemVideoQualityBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Passing updateSelection as the holder's selection callback lets a click change this
        // adapter's shared selected label.
        return QualityViewHolder(binding, onQualitySelected, { updateSelection(it) }, webinarStatus, webinarEntityCode)
    }

    override fun onBindViewHolder(holder: QualityViewHolder, position: Int) {
        val quality = qualities[position]
        // Rows are compared by label, so with the selection set to 720p only the 720p row is drawn
        // selected.
        val isSelected = selectedQuality == quality.label
        holder.bind(quality, isSelected)
    }

    override fun getItemCount(): Int = qualities.size


    class QualityViewHolder(
        private val binding: ItemVideoQualityBinding,
        private val onQualitySelected: (VideoQuality) -> Unit,
        private val onSelectionChanged: (String) -> Unit,
        private val webinarStatus: WebinarStatus?,
        private val webinarEntityCode: String?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(quality: VideoQuality, isSelected: Boolean) {

            // Set quality label
            binding.qualityLabel.text = quality.displayText

            // Update checkbox and text color based on selection
            updateCheckboxAppearance(isSelected)

            // Handle click events on root layout
            binding.root.setOnClickListener {
                // Row and checkbox clicks run the same two steps: the selection is updated first,
                // then the event is logged.
                onSelectionChanged(quality.label)
                onSelectResolutionAnalytics(quality.label)
            }

            // Handle checkbox click
            binding.circleCheckbox.setOnClickListener {
                onSelectionChanged(quality.label)
                onSelectResolutionAnalytics(quality.label)
            }
        }

        private fun onSelectResolutionAnalytics(label: String) {
            try {
                // Maps the label to an action name; any label not listed, such as 144p, is logged
                // as the auto action.
                val actionOn = when (label) {
                    "Auto" ->"VIDEO_SETTINGS_AUTO"
                    "270p" -> "VIDEO_SETTINGS_270P"
                    "360p" -> "VIDEO_SETTINGS_360P"
                    "480p" -> "VIDEO_SETTINGS_480P"
                    "540p" -> "VIDEO_SETTINGS_540P"
                    "720p" -> "VIDEO_SETTINGS_720P"
                    "1080p" -> "VIDEO_SETTINGS_1080P"
                    else -> "VIDEO_SETTINGS_AUTO"
                }
                // Any status other than LIVE or PAST, including a null status, gives an empty
                // screen name.
                val screenName  = when (webinarStatus) {
                    WebinarStatus.LIVE -> "LIVE_WEBINAR_VIDEO"
                    WebinarStatus.PAST -> "PAST_WEBINAR_VIDEO"
                    else -> ""
                }
                // Builds a CLICK event with entity type 27, using an empty entity code when none
                // was given.
                var params = EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(27)
                    .entityCode(webinarEntityCode?:"")
                    .screenName(screenName)
                    .actionOn(actionOn)
                    .transactionType("RESPONSE_TYPE")
                // The event is sent to the server; any exception from building or logging is
                // caught and ignored, so the click handling goes on without it.
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(params)
                        .debug(AnalyticsDebug(QualityViewHolder::class.java.name))
                        .build(), binding.root.context)
            } catch (_: Exception) {
            }
        }

        /**
         * Sets the checkbox drawable and the label colour from the same isSelected value on each
         * bind, so the two always match.
         */
        private fun updateCheckboxAppearance(isSelected: Boolean) {
            // Set checkbox button drawable based on selection
            binding.circleCheckbox.buttonDrawable = if (isSelected) {
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.check_box_selected_2_0_icon
                )
            } else {
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.check_box_unselected_2_0_icon
                )
            }

            // Set text color based on selection
            binding.qualityLabel.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (isSelected) com.qualetro.atomdesign.theme.R.color.color_seaweed_green
                    else com.qualetro.atomdesign.theme.R.color.color_grey_700
                )
            )
        }
    }
}
