/*
 * On Yes, opens a downloaded certificate from the stored path. The PDF check looks at the model's
 * certificateUrl, not at the path. A PDF goes to the PDF viewer as a file URI; anything else opens
 * the full-screen image screen.
 */
package com.qualetro.mychat.ui.cme.model

import android.net.Uri
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.mychat.ui.pdf.PdfDisplay
import java.io.File
import src.dcapputils.utilities.DCFileUtils

class DownloadCertificateOpenListener(private val model: DcCmeBModel,private val path: Any):ONDilaogYesNoClickListener {
    override fun onYesClick(data: Any?) {
        if(DCFileUtils.isFileTypePDF(model.certificateUrl)){
            var file_uri=Uri.fromFile(File(path.toString())).toString()
            // courseId!! throws if the model has no course id.
            PdfDisplay.offlineViewWithCertificate(ApplicationLifecycleManager.mActivity,file_uri,model.courseName,model.courseId!!,8,true)
        }else{
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_image_full_screen",path.toString())
        }
    }

    override fun onNoClick(data: Any?) {
    }
}
