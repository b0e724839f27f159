/*
 * Does the thumbnail and file work on the caller's dispatcher, then switches to the main
 * dispatcher only to update the model and republish the media list. That update repeats the draft
 * refresh done when media is appended. Any failure other than cancellation is swallowed, leaving
 * the preview URL unchanged.
 */
package com.qualetro.mychat.ui.newpost.viewmodel

import android.media.ThumbnailUtils
import android.provider.MediaStore
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.ImageProcess
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates a thumbnail from the video at [videoPath], copies it into the app's "Files" directory,
 * sets the copy as [model]'s preview URL and refreshes the selected media list.
 */
suspend fun generateVideoThumbnail(
    videoPath: String,
    vm: DQPostFragmentVM,
    model: DCMediaBModel
) {
    try {
        // A null bitmap, returned when no frame can be extracted, ends the function with no
        // update.
        val bitmap = ThumbnailUtils.createVideoThumbnail(
            videoPath,
            MediaStore.Video.Thumbnails.FULL_SCREEN_KIND
        ) ?: return
        val thumbnailUri = ImageProcess.bitmapToUriConverter(
            bitmap,
            ApplicationLifecycleManager.mActivity
        )

        vm.TAG

        // The Files directory under filesDir is created on demand, and the copy keeps the file
        // name of the converted URI's path.
        val tmpImgFile = File(ApplicationLifecycleManager.mActivity.filesDir, "Files")
        if (!tmpImgFile.exists()) {
            tmpImgFile.mkdirs()
        }
        val tmpImg = File(
            tmpImgFile.path + File.separator +
                    FileUtils.getFileNameFromFullPath(thumbnailUri.path)
        )
        FileUtils.copyFile(File(thumbnailUri.path), tmpImg)

        withContext(Dispatchers.Main) {
            model.preview_url = tmpImg.path
            vm.mSelectedMediaList.value = vm.mTempMediaList
            if (vm.data is DCFeedBModel) {
                (vm.data as DCFeedBModel).mediaList = vm.mTempMediaList as? MutableList<DCMediaBModel>
                vm.saveData()
                vm.syncDraftAfterMediaChangeIfNeeded()
            }
        }

    } catch (e: Exception) {
        // Rethrowing cancellation keeps coroutine cancellation working instead of swallowing it as
        // an ordinary failure.
        if (e is CancellationException) throw e
        vm.TAG
    }
}
