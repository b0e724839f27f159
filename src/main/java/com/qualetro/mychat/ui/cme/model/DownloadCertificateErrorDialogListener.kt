/*
 * Dialog listener whose Yes button calls downloadCertificate again on the model with the stored
 * context; No does nothing.
 */
package com.qualetro.mychat.ui.cme.model

import android.content.Context
import com.qualetro.listener.ONDilaogYesNoClickListener

class DownloadCertificateErrorDialogListener(private val model: DcCmeBModel,private val context: Context):ONDilaogYesNoClickListener {
    override fun onYesClick(data: Any?) {
        model.downloadCertificate(context)
    }

    override fun onNoClick(data: Any?) {
    }
}
