/*
 * Backs an event certificate detail screen: initData takes a DCEventCertificateData, keeps its
 * certificate as bModel, builds the credit-points text and visibility flags, then notifies the
 * listener through apiCalled. Download and share pass a storage-permission gate first, which
 * always passes on Android Q and later; below Q a request with code 112 is made, and
 * pendingDownload records which action asked so onRequestPermissionsResult can rerun it after a
 * full grant. Sharing reuses a copy already in the app's external Documents folder or else starts
 * a download. Viewing picks the online or local PDF viewer or an image screen.
 */
package com.qualetro.mychat.ui.event.viewmodel

import android.Manifest
import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DcCmeCertificateDetailPVM
import com.qualetro.mychat.ui.cme.listener.OnCertificateDetailListener
import com.qualetro.mychat.ui.event.model.DCEventCertificateData
import com.qualetro.mychat.ui.event.onlineEventModel.CertificateDetailModel
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.MarsemallowPermission
import java.io.File
import src.dcapputils.uicomponent.DCImageView
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFileUtils

class DcEventCertificateNewDetailVM : DcCmeCertificateDetailPVM() {
    /**
     * Heading and button labels are read from the shared DCLocale instance when the view model is
     * built, before initData runs.
     */
    init {
        mToolBarTitle = DCLocale.getInstance().k833
        textCreditHeading = DCLocale.getInstance().k312
        textTitleHeading = DCLocale.getInstance().k1518
        textCertificateHeading = DCLocale.getInstance().k1519
        textStartDateHeading = DCLocale.getInstance().k315
        textEndDateHeading = DCLocale.getInstance().k316
        textSourceHeading = DCLocale.getInstance().k317
        textDownloadButton = DCLocale.getInstance().k309
        textShareButton = DCLocale.getInstance().k310
        textShareTitle = DCLocale.getInstance().k1173
        textShareDescription = DCLocale.getInstance().k1174
        textCertificateButton = DCLocale.getInstance().k1188
    }

    /**
     * True when the last permission request came from accessPermission (download), false when it
     * came from updatedAccessPermission (share); only read after a grant, to choose which action
     * to rerun.
     */
    private var pendingDownload = false

    /**
     * Gate for downloads. Below Q it checks requiredPermissions, which initData fills; if any is
     * missing it flags a pending download, asks with code 112 and returns false so the caller
     * stops.
     */
    override fun accessPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
            pendingDownload = true
            ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions, 112)
        } else
            return true
        return false
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            112 -> {
                var allVerifyPass = grantResults.isNotEmpty()
                for (i in permissions.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        allVerifyPass = false
                        // A denial with no rationale to show usually means the system will not
                        // prompt again, so for the storage permission a settings dialog is opened
                        // instead.
                        if (!ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(permissions[i])) {
                            if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permissions[i]) {
                                (permissionChkObj as MarsemallowPermission).openDialogForSetting(ApplicationLifecycleManager.mActivity, R.string.permission_Storage, R.string.permission_Storage_msg, false)
                            }
                        }
                    }
                }
                // Every full grant under 112 resumes the action that made the request.
                // An empty result, from an interrupted prompt, resumes nothing.
                if (allVerifyPass) {
                    if (pendingDownload) downloadClicked() else shareClicked()
                }
            }
        }
    }

    /**
     * Gate for sharing, with the same Q cutoff, but it checks only WRITE_EXTERNAL_STORAGE through
     * ContextCompat; making a request clears pendingDownload so that a later grant reruns
     * shareClicked.
     */
    override fun updatedAccessPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }
        if (ContextCompat.checkSelfPermission(ApplicationLifecycleManager.mActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            pendingDownload = false
            ActivityCompat.requestPermissions(ApplicationLifecycleManager.mActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    112)
        } else {
            return true
        }
        return false
    }

    override fun shareClicked() {
        // Leaves at once when the model is not a CertificateDetailModel, or when a permission
        // request has just been made; in the latter case the grant handler calls this method
        // again.
        if (bModel !is CertificateDetailModel || !updatedAccessPermission())
            return
        TAG
        (bModel as CertificateDetailModel).certificateUrl
        if ((bModel is CertificateDetailModel) && ((bModel as CertificateDetailModel).certificateUrl != null)) {
            // Expected local copy: the app-specific external Documents folder joined with the name
            // FileUtils.getFileNameFromFullPath returns for the certificate URL.
            val certFile =
                    File(ApplicationLifecycleManager.mActivity?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path + File.separator + FileUtils.getFileNameFromFullPath((bModel as CertificateDetailModel).certificateUrl))

            TAG
            certFile.absolutePath
            TAG


            // An existing file is shared through a FileProvider URI; otherwise the parent data
            // downloads the certificate, reporting progress through mProgressState.
            var isFileDownloaded = certFile.exists()
            if (isFileDownloaded) {
                DCGlobalUtil.sharePDFWork(ApplicationLifecycleManager.mActivity, DCGlobalUtil.getUrilFromFileProvider(certFile))
            } else
                (parentBModel as DCEventCertificateData).downloadCertificate(ApplicationLifecycleManager.mActivity, mProgressState)
        }
    }

    override fun showCertificate() {
        // Requires bModel to be a CertificateDetailModel, as set by initData. Non-PDF URLs go to
        // the full-screen image screen by route name.
        if ((bModel as CertificateDetailModel).certificateUrl != null) {
            if (DCFileUtils.isFileTypePDF((bModel as CertificateDetailModel).certificateUrl)) {
                // An empty certificateLocalUri, including one cleared by a failed preview, opens
                // the PDF from its URL; otherwise the local copy is shown.
                if (DCValidation.isInputPurelyEmpty(certificateLocalUri)) {
                    PdfDisplay.onlineViewWithViewCertificate(ApplicationLifecycleManager.mActivity, (bModel as CertificateDetailModel).certificateUrl, textTitle, id, 7, true)
                } else {
                    PdfDisplay.offlineViewWithCertificate(ApplicationLifecycleManager.mActivity, certificateLocalUri, textTitle, id, 7, true)
                }
            } else
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_image_full_screen", (bModel as CertificateDetailModel).certificateUrl)
        }
    }

    override fun downloadClicked() {
        // When accessPermission makes a request instead of passing, pendingDownload is true, so
        // the grant handler calls this method again.
        if (!accessPermission())
            return
        (parentBModel as DCEventCertificateData).downloadCertificate(ApplicationLifecycleManager.mActivity, mProgressState)
    }

    /**
     * PDF certificates are rendered to an image by loadImageFromPdf with the "/Files/Certificate/"
     * argument, and mProgressState is set to 1 while working and 3 when done, on success or error;
     * other URLs load through display540ImgWithDefault with the PDF placeholder.
     */
    override fun loadPreviewOfCertificate(imvCert: DCImageView?) {
        if (DCFileUtils.isFileTypePDF((bModel as? CertificateDetailModel)?.certificateUrl)) {
            TAG
            mProgressState?.let { CallbackHelper.setEnumValue(it, 1) }
            DCGlobalUtil.loadImageFromPdf(ApplicationLifecycleManager.mActivity, (bModel as CertificateDetailModel).certificateUrl, "/Files/Certificate/", imvCert, object : OnGlobalCallListener {
                override fun onSuccess(obj: Any) {
                    mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                }

                override fun onError(`object`: Any) {
                    mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                    // Clearing the local URI makes showCertificate fall back to the online viewer.
                    certificateLocalUri=""
                }

            }
            )
        } else {
            TAG
            DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity, (bModel as CertificateDetailModel).certificateUrl, imvCert, R.drawable.image_pdf_placeholder)
        }
    }


    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Exposes the same progress LiveData that the preview and download steps write to.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun genericIconClick(view: View?) {
    }

    override fun initData(_data: Any?, _type: Int, _listener: Any?) {
        // Must run before either permission gate, since accessPermission reads the
        // requiredPermissions set here.
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        requiredPermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Data of any other type leaves the model unset and never notifies the listener.
        if (_data is DCEventCertificateData) {
            parentBModel = _data
            id = _data.eventId
            bModel = _data.certificate
            // _listener must be an OnCertificateDetailListener; the cast throws for any other
            // value, including null.
            callBackListener = _listener as OnCertificateDetailListener
            _data.certificate.let {
                textTitle = it?.title
                try {
                    // isCmeUnderProgress becomes a Boolean through getBooleanValueFromInt; any
                    // exception is printed and leaves the flag at its previous value.
                    isToShowCertificate = DCGlobalUtil.getBooleanValueFromInt(it?.totalPoints?.isCmeUnderProgress?.toInt())
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // While the CME is in progress the credit text is just the progress label.
                if (isToShowCertificate!!) {
                    textCreditPoints = it?.totalPoints?.isCmeUnderProgressLabel
                } else {
                    // With labelAction "prepend" the label comes first, e.g. label "CME" and score
                    // 2.5f give "CME " followed by the score text from removeZeroDecimalDigits;
                    // any other action puts the score first and the label after. A score of
                    // exactly 0.0f uses the localized template k1085 with the label substituted,
                    // and a null score gives an empty string.
                    if (it?.totalPoints?.labelAction == "prepend") {
                        textCreditPoints =
                                if (it?.totalPoints?.score != null) {
                                    if (it?.totalPoints?.score!! != 0.0f)
                                        ((it?.totalPoints?.pointLabel) + " " + (DCGlobalUtil.removeZeroDecimalDigits(it?.totalPoints?.score?.toString())))
                                    else
                                        DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1085, it?.totalPoints?.pointLabel)
                                } else
                                    ""
                    } else {
                        textCreditPoints =
                                if (it?.totalPoints?.score != null) {
                                    if (it?.totalPoints?.score!! != 0.0f)
                                        ((DCGlobalUtil.removeZeroDecimalDigits(it?.totalPoints?.score?.toString())) + " " + it?.totalPoints?.pointLabel)
                                    else
                                        DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1085, it?.totalPoints?.pointLabel)
                                } else
                                    ""
                    }
                }
                isToShowEditOption = false

                certificateImage = it?.certificateUrl
                // Overwrites the progress-based value read above, so the flag ends up true only
                // when a certificate URL is present.
                isToShowCertificate = !DCValidation.isInputPurelyEmpty(certificateImage)
                // The source is always blank here, so isToShowSource always ends up false.
                textSource = ""
                isToShowDownloadButton = true
                isToShowSource = !DCValidation.isInputPurelyEmpty(textSource)
                // textEndDate is not set in this method, so the date layout depends on whatever
                // value it already holds.
                isToShowDateLayout = !DCValidation.isInputPurelyEmpty(textEndDate)
            }
            (callBackListener as OnCertificateDetailListener).apiCalled()
        }
    }


}
