package com.qualetro.mychat.ui.video_componet.player_utils

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.qualetro.mychat.R

/**
 * The player's quality dialog: lists the playable tracks of one renderer (for video, one line per
 * resolution) after an "Auto" line, and applies the chosen one to the track selector as an override
 * ("Auto" clears it, so the selector adapts again).
 */
class DCTrackSelectionDialogBuilder(
    private val context: Context,
    private val title: CharSequence,
    private val trackSelector: DefaultTrackSelector?,
    private val rendererIndex: Int
) {
    fun build(): Dialog {
        val info = trackSelector?.currentMappedTrackInfo
        val choices = mutableListOf<Pair<String, TrackSelectionOverride?>>(context.getString(R.string.video_quality_auto) to null)
        if (info != null && rendererIndex < info.rendererCount) {
            val groups = info.getTrackGroups(rendererIndex)
            for (g in 0 until groups.length) {
                val group = groups[g]
                for (t in 0 until group.length) {
                    if (info.getTrackSupport(rendererIndex, g, t) != C.FORMAT_HANDLED) continue
                    val format = group.getFormat(t)
                    val label = when {
                        format.height > 0 -> "${format.height}p"
                        format.bitrate > 0 -> "${format.bitrate / 1000} kbps"
                        else -> format.label ?: format.id ?: "${t + 1}"
                    }
                    choices.add(label to TrackSelectionOverride(group, t))
                }
            }
        }
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(choices.map { it.first }.toTypedArray()) { _, which -> apply(choices[which].second) }
            .create()
    }

    private fun apply(override: TrackSelectionOverride?) {
        val selector = trackSelector ?: return
        val info = selector.currentMappedTrackInfo ?: return
        val builder = selector.buildUponParameters().clearOverridesOfType(info.getRendererType(rendererIndex))
        if (override != null) builder.addOverride(override)
        selector.setParameters(builder)
    }
}
