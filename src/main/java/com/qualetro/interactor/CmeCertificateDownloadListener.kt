/*
 * Handles the result of a CME certificate download. On success it shows a dialog with the saved
 * path, and if the user confirms, it opens the file in the PDF viewer or as a full-screen image.
 * On error it shows a dialog offering to retry through the interactor's downloadCmeCertificate
 * with the same course data. Both paths show their dialog first and then dismiss the progress
 * dialog they were given.
 */
package com.qualetro.interactor

import android.app.Activity

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import android.net.Uri
import java.io.File
import src.dcapputils.utilities.DCFileUtils

/**
 * Listener for CME certificate download completion
 */
class CmeCertificateDownloadListener(
    private val context: Context,
    private val progressDialog: AlertDialog?,
    private val fileName: String,
    private val courseName: String,
    private val courseId: Int,
    private val interactor: GRInteractorImpl
) : OnGlobalCallListener {
    
    override fun onSuccess(value: Any) {
        val filePath = value.toString()
        val destinationFile = File(filePath)
        // If no file exists at the returned path, the raw string is used, so the message still
        // shows what the download reported.
        val path = if (destinationFile.exists()) {
            destinationFile.absolutePath
        } else {
            filePath
        }
        
        val successMessage = DCLocale.getInstance().k1024
        // The path is inserted into the localized k1024 template to build the dialog text.
        val finalMessage = DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                successMessage,
                path
            )
        
        // The context is cast with as?, so a context that is not an Activity passes null to
        // showDialog.
        AlertDialogUtil.showDialog(null,
            finalMessage,
            DCLocale.getInstance().k1025,
            null,
            context as? Activity, object : ONDilaogYesNoClickListener {
                override fun onYesClick(data: Any?) {
                    // The branch is chosen from the requested fileName, not the returned path.
                    // PDFs open offline from a file URI, and any other type opens as a full-screen
                    // image.
                    if (DCFileUtils.isFileTypePDF(fileName)) {
                        PdfDisplay.offlineViewWithCertificate(ApplicationLifecycleManager.mActivity,Uri.fromFile(File(value.toString())).toString(),
                            courseName,courseId,8, true)
                    } else {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_image_full_screen",value.toString())
                    }
                }
                override fun onNoClick(data: Any?) {}
            })
        
        // Any exception from dismissing is printed and swallowed, so the callback still completes.
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    override fun onError(value: Any) {
        
        AlertDialogUtil.showDialog(null,
            DCLocale.getInstance().k1026,
            DCLocale.getInstance().k1027,
            null,
            context as? Activity, object : ONDilaogYesNoClickListener {
                override fun onYesClick(data: Any?) {
                    // A retry starts a new download with the same courseId, fileName and
                    // courseName, and its result comes back through a listener again.
                    interactor.downloadCmeCertificate(context, courseId, fileName, courseName)
                }
                override fun onNoClick(data: Any?) {}
            })
        
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
