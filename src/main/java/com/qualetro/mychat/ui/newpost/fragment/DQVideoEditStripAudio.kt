/*
 * Strips the audio track from the video being edited in the bottom sheet and records the result in
 * the fragment's audio state. The source path is resolved on the IO dispatcher, then stripAudio
 * runs there too. The one loading overlay shows a preparing message and then a remove-audio
 * message. isStrippingAudio is cleared on each normal return, including when the fragment has
 * detached.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.content.Context
import android.view.View
import android.widget.Toast
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.mychat.ui.newpost.fragment.DQVideoEditBottomSheetFragment.StripAudioResult
import com.qualetro.obfuscated.UtilityDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DQVideoEditBottomSheetFragment.stripAudioFromSource(
    ctx: Context,
    sourcePath: String,
) {
    // A source that is neither resolved nor local has to be fetched first, so show the preparing state
    val isStreaming = resolvedVideoUrl == null
        && !sourcePath.startsWith("content://")
        && !sourcePath.startsWith("file://")
        && !UtilityDispatcher.fileExists(sourcePath)
    if (isStreaming) {
        binding?.tvLoadingTrim?.setText(localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_VIDEO_EDIT_PREPARING))
        binding?.llLoadingTrim?.visibility = View.VISIBLE
    }
    val filePath = withContext(Dispatchers.IO) {
        resolveSourcePath(sourcePath)
    }
    // Hide the overlay before the isAdded check, so it is not left showing when the function
    // returns early.
    if (isStreaming) binding?.llLoadingTrim?.visibility = View.GONE
    // The fragment can detach while the IO work suspends, so skip all UI work when it is no longer
    // added.
    if (!isAdded) {
        isStrippingAudio = false
        return
    }
    if (filePath.isNullOrBlank()) {
        isStrippingAudio = false
        Toast.makeText(
            ctx,
            localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_VIDEO_ERROR_READ),
            Toast.LENGTH_SHORT,
        ).show()
        return
    }
    binding?.tvLoadingTrim?.setText(
        localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_VIDEO_EDIT_REMOVE_AUDIO),
    )
    binding?.llLoadingTrim?.visibility = View.VISIBLE
    val result = withContext(Dispatchers.IO) {
        stripAudio(ctx, filePath)
    }
    binding?.llLoadingTrim?.visibility = View.GONE
    isStrippingAudio = false
    // The flag is reset before this check, so a detached fragment does not keep reporting a strip
    // in progress.
    if (!isAdded) return
    when (result) {
        is StripAudioResult.Success -> {
            isNoAudioMode = true
            strippedVideoOnlyPath = result.outputPath
            applyAudioToggleUi(false)
        }

        is StripAudioResult.NoAudioTrack -> {
            isNoAudioMode = true
            strippedVideoOnlyPath = null
            applyAudioToggleUi(false)
        }

        is StripAudioResult.Failure ->
            Toast.makeText(ctx, result.message, Toast.LENGTH_SHORT).show()
    }
}
