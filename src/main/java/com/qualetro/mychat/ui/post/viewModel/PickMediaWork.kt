package com.qualetro.mychat.ui.post.viewModel

import android.net.Uri
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnPostingFeedStep1Listner
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.MediaPickerUtils
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ToastD
import com.zhihu.matisse.internal.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import src.dcapputils.utilities.DCEnumAnnotation
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Copies the picked media to temp files and keeps at most [pickedCount] of them.
 * Videos and audios larger than [maxVideoSizeLimit] MB are rejected with a message.
 * On failure the progress state and the posting buttons are restored.
 */
internal suspend fun DCPostingFeedStep1VM.pickMedia(
    uriList: List<Uri>,
    pickedCount: Ref.IntRef,
    maxVideoSizeLimit: Int
) {
    val errorList = ArrayList<String>()
    val validList = ArrayList<DCMediaBModel>()
    try {
        val activity = ApplicationLifecycleManager.mActivity
        // Every uri is copied first, then only the first pickedCount.element paths are kept, so a
        // count of 0 adds nothing.
        val filePaths = MediaPickerUtils.copyToTempFilesNoImageCompression(activity!!, uriList)
            .take(pickedCount.element)
        for (filePath in filePaths) {
            if (MimeUtil.isImage(filePath)) {
                val width = DCGlobalUtil.getWidthHeightOfImage(filePath).first.toInt()
                val height = DCGlobalUtil.getWidthHeightOfImage(filePath).second.toInt()
                validList.add(DCMediaBModel(filePath, "image", width, height))
            } else if (MimeUtil.isVideo(filePath)) {
                // Sizes are whole MB rounded up: a 10.1 MB video counts as 11 and exceeds a limit
                // of 10.
                val videoSize = getFileSize(filePath)
                if (videoSize > maxVideoSizeLimit) {
                    errorList.add(
                        TextUtils.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k928, maxVideoSizeLimit)
                    )
                } else {
                    validList.add(DCMediaBModel(filePath, "video"))
                }
            } else if (MimeUtil.isAudio(filePath)) {
                // Audio uses the same MB limit as video.
                val audioSize = getFileSize(filePath)
                if (audioSize > maxVideoSizeLimit) {
                    errorList.add(
                        TextUtils.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k928, maxVideoSizeLimit)
                    )
                } else {
                    val duration = SingleInstace.getInstace().getTimeDurationInSeconds(
                        ApplicationLifecycleManager.mActivity, filePath
                    )
                    validList.add(DCMediaBModel(filePath, "audio", duration))
                }
            }
        }

        // addPickedMedia shows toasts and changes the media list, so it runs on the main thread.
        withContext(Dispatchers.Main) {
            addPickedMedia(errorList, validList, maxVideoSizeLimit)
        }
    } catch (e: Exception) {
        TAG
        withContext(Dispatchers.Main) {
            // On any failure the buttons that the picking flow depends on are enabled again, so
            // the screen stays usable.
            mProgressState.value = DCEnumAnnotation(3)
            (mListner as? OnPostingFeedStep1Listner)?.stateLinearLayoutChildsForMedia(true)
            SingleInstace.getInstace()
                .getOnToolBarVisiblityListner(SingleInstace.getInstace().getPostingActivityType())
                .nextButtonState(true)
            (mListner as? OnPostingFeedStep1Listner)?.specialityButtonState(true)
        }
    }
}

/** Size of the file in MB, 0 if it cannot be read. */
private fun DCPostingFeedStep1VM.getFileSize(path: String?): Int {
    // Rounded up to whole MB: 5,242,880 bytes gives 5, and 5,242,881 bytes gives 6.
    return try {
        ((File(path).length() + (1024 * 1024 - 1)) / (1024 * 1024)).toInt()
    } catch (e: Exception) {
        TAG
        0
    }
}

/**
 * Shows the size errors, adds the picked media to mTempMediaList and starts
 * compressionWork for each new entry. Runs on the main thread.
 */
private fun DCPostingFeedStep1VM.addPickedMedia(
    errorList: List<String>,
    validList: List<DCMediaBModel>,
    maxVideoSizeLimit: Int
) {
    for (s in errorList) {
        ToastD.displayToastATcenterString(ApplicationLifecycleManager.mActivity, s)
    }
    // Marks where the new entries start, so only media added in this call gets compressionWork.
    val savedSize = mTempMediaList.size
    mTempMediaList.addAll(validList)
    for (i in savedSize until mTempMediaList.size) {
        val mediaObj = mTempMediaList[i] as DCMediaBModel
        if (MimeUtil.isImage(mediaObj.fileUrl)) {
            // Each call gets the entry's index and the list size after all new items were added.
            compressionWork("image", mediaObj.fileUrl, i, mTempMediaList.size, false)
        } else if (MimeUtil.isVideo(mediaObj.fileUrl)) {
            val videoSize = getFileSize(mediaObj.fileUrl)
            // Only files within the limit are compressed.
            if (videoSize <= maxVideoSizeLimit) {
                compressionWork("video", mediaObj.fileUrl, i, mTempMediaList.size, false)
            }
        } else if (MimeUtil.isAudio(mediaObj.fileUrl)) {
            val audioSize = getFileSize(mediaObj.fileUrl)
            if (audioSize <= maxVideoSizeLimit) {
                compressionWork("audio", mediaObj.fileUrl, i, mTempMediaList.size, false)
            }
        }
    }
}
