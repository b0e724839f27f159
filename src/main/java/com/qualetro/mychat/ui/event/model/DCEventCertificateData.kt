/*
 * Pairs an event id with its certificate details and downloads that certificate on request.
 * downloadCertificate drives the same progress states as DCEventCertificateBModel, then treats the
 * download callback's value as the saved file path. It shows that path in a yes/no dialog and, on
 * yes, opens the file in the PDF viewer or the full-screen image screen.
 */
package com.qualetro.mychat.ui.event.model

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.cme.utils.DCDownloadCertificate
import com.qualetro.mychat.ui.event.onlineEventModel.CertificateDetailModel
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import java.io.File
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFileUtils

class DCEventCertificateData {
    var eventId: Int = 0
    var certificate: CertificateDetailModel? = null
    private var TAG = "DCEventCalenderData"


    fun downloadCertificate(context: Context?,mProgressState:MutableLiveData<DCEnumAnnotation>){
        mProgressState.value = DCEnumAnnotation(1)
        val dc = DCDownloadCertificate()
        dc.startDownload(context,eventId!!,certificate?.certificateUrl, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                mProgressState.value = DCEnumAnnotation(3)
                // If value names an existing file, its absolute path is shown; otherwise the raw
                // value text goes into the message.
                val file = File(value.toString())
                var path = value.toString()
                if(file.exists()){
                    path = file.absolutePath
                }
                // The message is locale text k1024 with the path substituted into it by
                // replaceAllStaticTextWithDynamicText.
                AlertDialogUtil.showDialog(null,
                    DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1024,path),DCLocale.getInstance().k1025,null , context!! as? Activity,
                    object : ONDilaogYesNoClickListener {
                        override fun onNoClick(data: Any?) {
                        }

                        override fun onYesClick(data: Any?) {
                            // PDFs open in the in-app viewer, anything else as a full-screen image
                            if(DCFileUtils.isFileTypePDF(certificate?.certificateUrl)){
                                // The viewer gets a file URI built from the raw callback value,
                                // the certificate title and this eventId.
                                PdfDisplay.offlineViewWithCertificate(ApplicationLifecycleManager.mActivity, Uri.fromFile(File(value.toString())).toString(),
                                    certificate?.title?:null, eventId, 8,true)

                            } else {
                                // The image screen is opened by route name, with the raw file path
                                // as its argument.
                                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                                    "intent_image_full_screen",value.toString())

                            }



                        }

                    }
                    )

            }

            override fun onError(value: Any) {
                mProgressState.value = DCEnumAnnotation(7)
            }

        })

    }
}
