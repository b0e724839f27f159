/*
 * Runs as an AsyncTask that copies a picked document to a temp file in the background, checks that
 * it is a PDF, and posts addPdfMedia to the UI thread to build the media entry. That post is
 * queued on the main thread before the task's result, so mediaList is filled before onPostExecute
 * reads it. onPostExecute either merges mediaList into the view model's mTempMediaList and updates
 * the posting screen, or shows a retry/cancel dialog.
 */
package com.qualetro.mychat.ui.post.viewModel

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.AsyncTask
import androidx.appcompat.app.AlertDialog
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnPostingFeedStep1Listner
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.pdf.PdfUtil
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Case
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.ImageProcess
import src.dcapputils.utilities.DCEnumAnnotation
import java.io.File
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Copies a picked document and, if it is a PDF, adds it with a preview of its first page
 * to the media list. Otherwise offers to pick another document.
 */
class PdfWorkTask(
    private val activityRef: Ref.ObjectRef<Activity>,
    private val uri: Uri,
    private val vm: DCPostingFeedStep1VM,
    private val mediaList: ArrayList<DCMediaBModel>
) : AsyncTask<Void, Void, Boolean>() {

    override fun doInBackground(vararg params: Void?): Boolean {
        return try {
            val mimeType = activityRef.element?.contentResolver?.getType(uri)
            // A failed temp copy returns false, which leads onPostExecute to the PDF-only dialog.
            val localFilePathFromUri = FileUtils.getTempFilePathFromUri(activityRef.element, uri, 1, null)
                ?: return false
            val file = File(localFilePathFromUri)
            val filename = FileUtils.getFilename(activityRef.element, uri)
            val uriFilePath = uri.toString()
            // Either test is enough to accept the document: a Uri text containing ".pdf" passes
            // whatever its MIME type, and a content Uri without an extension passes if its MIME
            // type contains "application/pdf". For example, ".../report.docx" with a Word MIME
            // type is rejected.
            if (!uriFilePath.contains(".pdf") && (mimeType == null || !mimeType.lowercase(Locale.getDefault()).contains("application/pdf"))) {
                return false
            }
            activityRef.element?.runOnUiThread {
                addPdfMedia(vm, localFilePathFromUri, filename, mediaList)
            }
            true
        } catch (e: Exception) {
            vm.TAG
            e.message
            false
        }
    }

    override fun onPostExecute(result: Boolean) {
        if (result) {
            // Items are appended, so media picked earlier stays in the list.
            vm.mTempMediaList.addAll(mediaList)
            val fragment = vm.mCurrentFragment
            // The next and speciality buttons and the selected media list are only updated while
            // the current fragment is the step-1 screen.
            if (fragment is DCPostingFeedStep1Case) {
                SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().getPostingActivityType()).nextButtonState(true)
                (vm.mListner as OnPostingFeedStep1Listner).specialityButtonState(true)
                fragment.viewModel.mSelectedMediaList.value = vm.mTempMediaList
            }
        } else {
            val builder = AlertDialog.Builder(activityRef.element as Activity)
            builder.setMessage(R.string.document_in_pdf_only)
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { dialog, id -> onRetryClicked(vm, dialog, id) }
                .setNegativeButton(R.string.cancel) { dialog, id -> onCancelClicked(id, dialog) }
            builder.show()
        }
        // The progress state is set to 3 on both success and failure.
        vm.mProgressState.value = DCEnumAnnotation(3)
    }

    override fun onPreExecute() {
        super.onPreExecute()
    }

    companion object {
        private fun onRetryClicked(vm: DCPostingFeedStep1VM, dialog: DialogInterface, id: Int) {
            // Retry reopens the picker with the value 3.
            vm.openGallery(3)
        }

        private fun onCancelClicked(id: Int, dialog: DialogInterface) {
            dialog.cancel()
        }

        /** Stores a preview image of the PDF in the "Files" folder and adds the document to [mediaList]. */
        fun addPdfMedia(
            vm: DCPostingFeedStep1VM,
            localFilePathFromUri: String,
            filename: String?,
            mediaList: ArrayList<DCMediaBModel>
        ) {
            vm.TAG
            vm.TAG
            val localPath = localFilePathFromUri
            val bitmapImage = PdfUtil.getImageFromPdf(Uri.fromFile(File(localPath)))
            vm.TAG
            bitmapImage.toString()
            var imageUriPath = ""
            if (bitmapImage != null) {
                imageUriPath = ImageProcess.bitmapToUriConverter(bitmapImage, ApplicationLifecycleManager.mActivity).toString()
            }
            val activity = ApplicationLifecycleManager.mActivity
            val fileDir = activity.filesDir
            val path = File(fileDir, "Files")
            // The "Files" folder under the app's files directory is created on first use.
            if (!path.exists()) path.mkdirs()
            // The copy keeps the file name of the generated preview image.
            val destFile = File(path.path + File.separator + FileUtils.getFileNameFromFullPath(imageUriPath))
            FileUtils.copyFile(File(Uri.parse(imageUriPath).path!!), destFile)
            vm.TAG
            vm.TAG
            vm.TAG
            destFile.path
            // The entry stores the temp copy of the PDF, the type "document", its display name and
            // the path of the preview copy.
            mediaList.add(DCMediaBModel(localFilePathFromUri, "document", filename!!, destFile.path))
        }
    }
}
