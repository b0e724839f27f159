/*
 * Copies a picked document uri to a temporary file in the background and accepts it only when the
 * uri text or its mime type marks it as a PDF. On acceptance it posts a runnable to the UI thread
 * with the path, display name and shared uploadModelRef. onPostExecute then either replaces the
 * view model's document list with the model held in uploadModelRef or shows a retry/cancel dialog.
 * The runnable is posted before doInBackground returns, so on the main looper it runs before
 * onPostExecute reads uploadModelRef.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.AsyncTask

import androidx.appcompat.app.AlertDialog

import com.quarero.resourcelib.R
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.cme.listener.OnSkpPointListener
import com.qualetro.mychat.ui.pdf.PdfUtil
import com.qualetro.obfuscated.AlertDialogClickRouter
import com.qualetro.obfuscated.RunnableDispatcher
import com.qualetro.obfuscated.SkpPointDialogClickListener
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.ImageProcess

import java.io.File

import kotlin.jvm.internal.Ref

import src.dcapputils.utilities.DCEnumAnnotation

class PdfUploadTask(private val activityRef: Ref.ObjectRef<Activity?>, private val uri: Uri, private val viewModel: DCAddSkpPointVM, private val uploadModelRef: Ref.ObjectRef<DCUploadImageBModel?>) : AsyncTask<Void, Void, Boolean>() {
    companion object {
         @JvmStatic
         fun cancelDialog(i: Int,dialog: DialogInterface) {
             dialog.cancel()
        }
        @JvmStatic
        fun openGalleryFromDialog(viewModel: DCAddSkpPointVM,dialog: DialogInterface, i: Int) {
            // The flags combine bitwise, so 1 or 2 passes 3.
            viewModel.openGallery(1 or 2)
        }
        @JvmStatic
        fun buildUploadModel(viewModel: DCAddSkpPointVM, filePath: String, getFilename: String?, uploadModel: Ref.ObjectRef<DCUploadImageBModel?>) {
            viewModel.TAG
            viewModel.TAG
            val uri:Uri=Uri.fromFile(File(filePath))
            val bitmap=PdfUtil.getImageFromPdf(uri)
            viewModel.TAG
            val path=ImageProcess.bitmapToUriConverter(bitmap, ApplicationLifecycleManager.mActivity).path
            uploadModel.element= DCUploadImageBModel()
            uploadModel.element?.mImagePath=filePath
            uploadModel.element?.mPreviewUrl=path
            uploadModel.element?.mUri=uri
        }
    }
    /**
     * Set only on the background thread. onPostExecute reads it afterwards to replace the dialog's
     * generic message.
     */
    private var error: Exception? = null

    override fun onPreExecute() {
        super.onPreExecute()
    }


    override fun doInBackground(vararg params: Void?): Boolean {
        try {
            // Null when the activity is gone or the resolver does not know the type; then only the
            // uri text can pass the check.
            val mimeType: String? = activityRef.element?.contentResolver?.getType(uri)
            val filePath = FileUtils.getTempFilePathFromUri(activityRef.element, uri, 1, null)

            // A null temp path skips straight to returning false, which shows the PDF-only dialog.
            if (filePath != null) {
                val file = File(filePath)
                val displayName = FileUtils.getFilename(activityRef.element, uri)
                // Only accept the file when the uri or its mime type marks it as a PDF
                if(uri.toString().contains(".pdf") || (mimeType?.lowercase()?.contains("application/pdf") == true)) {
                    activityRef.element?.runOnUiThread( RunnableDispatcher(0,viewModel,filePath,displayName, uploadModelRef))
                    return true
                }
            }
        } catch (e: Exception) {
            // Any failure, including a missing activity, ends as a false result with its message
            // shown.
            error = e
        }
        return false
    }

    override fun onPostExecute(result: Boolean) {
        viewModel.mProgressState.value= DCEnumAnnotation(3)
        if (result) {
            // Clearing before inserting at index 0 leaves exactly one document in the list.
            viewModel.listDocs?.clear()
            viewModel.listDocs?.add(0, uploadModelRef.element!!)
            (viewModel.callBackListener as OnSkpPointListener).updateMediaList(viewModel.listDocs)
            viewModel.updateSubmitButtonState()
        } else {
            val dialog = AlertDialog.Builder(activityRef.element!!)
            dialog.setMessage(R.string.document_in_pdf_only).setCancelable(false).setPositiveButton(R.string.retry, SkpPointDialogClickListener(viewModel,1))
                    .setNegativeButton(R.string.cancel, AlertDialogClickRouter(2))
            // When an exception was caught, its message replaces the PDF-only text; the buttons
            // stay the same.
            error?.let { dialog.setMessage(it.localizedMessage ?: it.toString()) }
            dialog.show()

        }

    }
}
