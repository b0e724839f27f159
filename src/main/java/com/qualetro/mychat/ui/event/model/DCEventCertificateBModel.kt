/*
 * Holds an event's certificate record as parsed by Gson, and can download and share it.
 * downloadCertificate reports progress through the caller's MutableLiveData and hands the URL to
 * DCDownloadCertificate. On success it looks for the file, by the URL's file name, in the app's
 * external documents folder, and opens the share flow only if the file is there. The class is
 * Serializable, so the record can also travel by Java serialization.
 */
package com.qualetro.mychat.ui.event.model

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.cme.utils.DCDownloadCertificate
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.FileUtils
import java.io.File
import java.io.Serializable
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventCertificateBModel  : Serializable{

    private val TAG = "DCEventCertificateBModel"
    @Expose
    @SerializedName("event_id")
    var eventId: Int? = 0

    @Expose
    @SerializedName("event_name")
    var eventName: String? = ""

    @Expose
    @SerializedName("tag_name")
    var tagName: String? = ""

    @Expose
    @SerializedName("tag_color_code")
    var tagColorCode: String? = ""

    @Expose
    @SerializedName("point_name")
    var point_name: String? = ""

    @Expose
    @SerializedName("header_text")
    var header_text: String? = ""

    @Expose
    @SerializedName("score")
    var score: Double?=null

    @Expose
    @SerializedName("product_id")
    var productId: Int?=null

    @Expose
    @SerializedName("product_type")
    var productType: Int?=null

    @Expose
    @SerializedName("source_type")
    var sourceType: String?=null

    @Expose
    @SerializedName("source_id")
    var sourceId: Int?=null

    @Expose
    @SerializedName("is_editable")
    var isEditable: Int?=null

    @Expose
    @SerializedName("accreditation")
    var accreditation: String?=null

    @Expose
    @SerializedName("classification")
    var classification: String?=null

    @Expose
    @SerializedName("end_date")
    var endDate: Long?=null

    @Expose
    @SerializedName("certificate_url")
    var certificateUrl: String?=null

    /**
     * Non-null with a default of 0, so a missing date_of_submission key leaves 0 instead of null.
     */
    @Expose
    @SerializedName("date_of_submission")
    var dateOfSubmission:Long = 0

    @Expose
    @SerializedName("accreditation_url")
    var accreditationUrl:String? =null

    @Expose
    @SerializedName("share_content")
    var share_content:DCShareBModel? = null

    /**
     * Sets the state to 1 before the download, 3 on success and 7 on error. MutableLiveData.value
     * may only be set on the main thread, so the download callbacks must arrive there.
     */
    fun downloadCertificate(context: Context?,mProgressState:MutableLiveData<DCEnumAnnotation>){
        mProgressState.value = DCEnumAnnotation(1)
        val dc = DCDownloadCertificate()
        // A null event_id from the server is passed as 0, like a missing key.
        dc.startDownload(context,eventId ?: 0,certificateUrl, object : OnGlobalCallListener{
            // The callback's value is ignored here; the file path is rebuilt from certificateUrl
            // instead.
            override fun onSuccess(value: Any) {
                mProgressState.value = DCEnumAnnotation(3)
                if(certificateUrl!=null){
                    // Share the downloaded certificate if it landed in the app's documents folder
                    val mChild = File(context?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path+File.separator+
                            FileUtils.getFileNameFromFullPath(certificateUrl))
                    if(mChild.exists()){
                        // Sharing uses the app's current activity from
                        // ApplicationLifecycleManager, not the context passed in.
                        DCGlobalUtil.sharePDFWork(ApplicationLifecycleManager.mActivity,
                            DCGlobalUtil.getUrilFromFileProvider(mChild))
                    }
                }
            }

            override fun onError(value: Any) {
                mProgressState.value = DCEnumAnnotation(7)
            }

        })

    }


}
