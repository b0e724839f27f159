/*
 * Turns a media picker result Intent into a batch of DCMediaBModel entries. Picked items are
 * copied to temp files and at most countLimit.element of them are kept, and each one is sorted by
 * MIME type into image, video or audio. Images get their width and height. A video or audio file
 * over maxSizeMb is dropped with a toast, and each kept video also gets a thumbnail request. UI
 * calls go through withContext(Dispatchers.Main), while copying and measuring run on the caller's
 * dispatcher.
 */
package com.qualetro.mychat.ui.newpost.viewmodel

import android.content.Intent
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.MediaPickerUtils
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.MimeUtil
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DQPostFragmentVM.processActivityResult(intent: Intent, countLimit: Ref.IntRef, maxSizeMb: Int) {
    try {
        val galleryData = MediaPickerUtils.copyToTempFiles(ApplicationLifecycleManager.mActivity, intent)
        var tempMediaBModel: DCMediaBModel

        val list = ArrayList<DCMediaBModel>()
        // The toast shows once for the whole batch, and processing then goes on: with 7 picked and
        // a limit of 5, the toast appears and the first 5 are used.
        if (galleryData.size > countLimit.element) {
            withContext(Dispatchers.Main)
            {
                showMaxToastMessage(this@processActivityResult)

            }
        }
        // take keeps the picker's order; a negative limit makes take throw, which the outer catch
        // handles.
        val temp = galleryData.take(countLimit.element)
        for (item in temp) {
            var singleFilePath = item
            if (MimeUtil.isImage(singleFilePath)) {
                val widthAndHeight = DCGlobalUtil.getWidthHeightOfImage(singleFilePath)
                val width = widthAndHeight.first.toInt()
                val height = widthAndHeight.second.toInt()
                tempMediaBModel = DCMediaBModel(singleFilePath, "image", width, height)
                list.add(tempMediaBModel)
            } else if (MimeUtil.isVideo(singleFilePath)) {
                var fileSizeMB = 0
                try {
                    val file = File(singleFilePath)
                    // Size is rounded up to whole megabytes, so a 10.1 MB file counts as 11 and
                    // exceeds a limit of 10.
                    fileSizeMB = ((file.length() + (1024 * 1024 - 1)) / (1024 * 1024)).toInt()
                } catch (ex: Exception) {
                    // size stays 0 when the file can't be read
                }
                // A file equal to the limit is accepted: with maxSizeMb 10, a size of 10 passes
                // and 11 is dropped.
                if (fileSizeMB > maxSizeMb) {
                    withContext(Dispatchers.Main)
                    {
                        showFirstCountToast(maxSizeMb)

                    }
                } else {
                    tempMediaBModel = DCMediaBModel(singleFilePath, "video")
                    list.add(tempMediaBModel)
                    // list.size - 1 is this video's position within this batch's list, not within
                    // any list the batch is later appended to.
                    generateVideoThumbnail(tempMediaBModel, singleFilePath, list.size - 1)
                }
            } else if (MimeUtil.isAudio(singleFilePath)) {
                // Audio uses the same round-up sizing as video, so a file that can't be read also
                // counts as 0 MB and is kept.
                var fileSizeMB = 0
                try {
                    val file = File(singleFilePath)
                    fileSizeMB = ((file.length() + (1024 * 1024 - 1)) / (1024 * 1024)).toInt()
                } catch (ex: Exception) {
                    // size stays 0 when the file can't be read
                }

                if (fileSizeMB > maxSizeMb) {
                    withContext(Dispatchers.Main)
                    {
                        showSecondCountToast(maxSizeMb)

                    }
                } else {
                    // Audio models carry a duration in seconds instead of dimensions.
                    tempMediaBModel = DCMediaBModel(
                            singleFilePath, "audio", SingleInstace.getInstace().getTimeDurationInSeconds(ApplicationLifecycleManager.mActivity, singleFilePath)
                    )
                    list.add(tempMediaBModel)
                }
            }
        }
        // Paths matching none of the three types are skipped, and an empty list is still passed
        // on.
        withContext(Dispatchers.Main)
        {
            appendMediaAndRefresh(this@processActivityResult, list)

        }
    } catch (ex: java.lang.Exception) {
        // Any exception discards the whole batch, so nothing collected so far is appended.
        withContext(Dispatchers.Main)
        {
            markProgressStateTwo(this@processActivityResult)

        }
    }
}
