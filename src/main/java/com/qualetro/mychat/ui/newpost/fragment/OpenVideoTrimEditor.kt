/*
 * Opens the external trim screen for the current video: the path is resolved on the IO dispatcher,
 * turned into a URI string and handed to TrimVideo, whose result comes back through the fragment's
 * videoTrimResultLauncher. A loading row is shown and the trim button disabled only while a remote
 * source is being resolved. A null or blank resolved path, a blank URI string or an exception at
 * launch all end in the same localized error toast, while a detached fragment returns silently.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.view.View
import android.widget.Toast
import com.ralmetra.trimvideo.utils.TrimVideo
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.obfuscated.UtilityDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun openVideoTrimEditor(dQVideoEditBottomSheetFragment: DQVideoEditBottomSheetFragment) {

    val rawPath = dQVideoEditBottomSheetFragment.currentVideoPathForTrimOrOriginal()

    // Only a remote source needs a visible loader while it is being resolved
    val shouldShowLoader =
        dQVideoEditBottomSheetFragment.resolvedVideoUrl == null &&
                !rawPath.startsWith("content://") &&
                !rawPath.startsWith("file://") &&
                !UtilityDispatcher.fileExists(rawPath)

    if (shouldShowLoader) {
        dQVideoEditBottomSheetFragment.binding?.tvLoadingTrim?.text =
            dQVideoEditBottomSheetFragment.localizationManager.getLocaleString(
                GRHomeFeedLocalEnums.DQ_VIDEO_EDIT_PREPARING
            )
        dQVideoEditBottomSheetFragment.binding?.llLoadingTrim?.visibility = View.VISIBLE
        dQVideoEditBottomSheetFragment.binding?.tvTrim?.isEnabled = false
    }

    val sourcePath = withContext(Dispatchers.IO) {
        dQVideoEditBottomSheetFragment.resolveVideoPath(rawPath)
    }

    // Runs before the isAdded check, so the loader is hidden and the button re-enabled even if the
    // fragment detached meanwhile.
    if (shouldShowLoader) {
        dQVideoEditBottomSheetFragment.binding?.llLoadingTrim?.visibility = View.GONE
        dQVideoEditBottomSheetFragment.binding?.tvTrim?.isEnabled = true
    }

    // After detachment requireContext would throw, so no toast or launch is attempted.
    if (!dQVideoEditBottomSheetFragment.isAdded) return

    if (sourcePath == null || sourcePath.isBlank()) {
        Toast.makeText(
            dQVideoEditBottomSheetFragment.requireContext(),
            dQVideoEditBottomSheetFragment.localizationManager.getLocaleString(
                GRHomeFeedLocalEnums.DQ_VIDEO_ERROR_OPEN_EDIT
            ),
            Toast.LENGTH_SHORT
        ).show()
        return
    }

    val trimInputPath = dQVideoEditBottomSheetFragment.pathOrUrlToTrimVideoUriString(sourcePath)

    if (trimInputPath.isBlank()) {
        Toast.makeText(
            dQVideoEditBottomSheetFragment.requireContext(),
            dQVideoEditBottomSheetFragment.localizationManager.getLocaleString(
                GRHomeFeedLocalEnums.DQ_VIDEO_ERROR_OPEN_EDIT
            ),
            Toast.LENGTH_SHORT
        ).show()
        return
    }

    // Any exception from building or starting the trim activity is reported with the same error
    // toast.
    try {
        TrimVideo.activity(trimInputPath)
            .start(dQVideoEditBottomSheetFragment, dQVideoEditBottomSheetFragment.videoTrimResultLauncher)
    } catch (e: Exception) {
        Toast.makeText(
            dQVideoEditBottomSheetFragment.requireContext(),
            dQVideoEditBottomSheetFragment.localizationManager.getLocaleString(
                GRHomeFeedLocalEnums.DQ_VIDEO_ERROR_OPEN_EDIT
            ),
            Toast.LENGTH_SHORT
        ).show()
    }
}
