/*
 * Fills the certificate-detail screen state inherited from DcCmeCertificateDetailPVM for an event
 * certificate and handles its share, view and preview actions. initData either fetches the
 * certificate by id through DCEventRepo or takes a ready DCEventCertificateBModel. It copies the
 * model's fields into display properties and then notifies the OnCertificateDetailListener. Later
 * actions cast bModel to DCEventCertificateBModel, so initData must have stored such a model
 * before showCertificate or loadPreviewOfCertificate run. Below Android Q, sharing needs
 * write-storage access; the answer to that request arrives in onRequestPermissionsResult, which
 * retries the share when every requested permission was granted.
 */
package com.qualetro.mychat.ui.cme.viewmodel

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
import com.qualetro.core.samvaad.utils.DCTimeUtils
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DcCmeCertificateDetailPVM
import com.qualetro.mychat.ui.cme.listener.OnCertificateDetailListener
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.model.DCEventCertificateBModel
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.MarsemallowPermission
import src.dcapputils.uicomponent.DCImageView
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFileUtils
import java.io.File

class DcEventCertificateDetailVM : DcCmeCertificateDetailPVM() {
    
    /**
     * Heading and button labels come from the current locale instance; each stays null when
     * DCLocale.instance is null.
     */
    init {
        mToolBarTitle = DCLocale.instance?.k833
        textTitleHeading = DCLocale.instance?.k313
        textCertificateHeading = DCLocale.instance?.k314
        textStartDateHeading = DCLocale.instance?.k315
        textEndDateHeading = DCLocale.instance?.k316
        textSourceHeading = DCLocale.instance?.k317
        textDownloadButton = DCLocale.instance?.k309
        textShareButton = DCLocale.instance?.k310
        textShareTitle = DCLocale.instance?.k1173
        textShareDescription = DCLocale.instance?.k1174
        textCertificateButton = DCLocale.instance?.k1188
    }

    /**
     * Checks the list in requiredPermissions, which initData sets. When any permission is missing
     * it requests them under code 112 and returns false at once; the user's answer arrives later
     * in onRequestPermissionsResult under the same code.
     */
    override fun accessPermission(): Boolean {
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
            ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions, 112)
            return false
        }
        return true
    }

    /**
     * Shares the certificate PDF if a copy already sits in the app's external Documents folder,
     * and otherwise starts downloading it with progress reported through mProgressState. Nothing
     * happens unless bModel is an event certificate and updatedAccessPermission returns true.
     */
    override fun shareClicked() {
        if (bModel is DCEventCertificateBModel && updatedAccessPermission()) {
            TAG
            (bModel as DCEventCertificateBModel).certificateUrl
            if (bModel is DCEventCertificateBModel) {
                if ((bModel as DCEventCertificateBModel).certificateUrl != null) {
                    // The local path joins the app-specific Documents directory with a file name
                    // taken from the certificate URL, so a copy stored under that name is found
                    // without a new download.
                    val destinationPath = "${ApplicationLifecycleManager.mActivity?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path}${File.separator}${FileUtils.getFileNameFromFullPath((bModel as DCEventCertificateBModel).certificateUrl)}"
                    val file = File(destinationPath)
                    TAG
                    file.absolutePath
                    TAG
                    file.exists()

                    // An existing copy is handed to the share flow as a content Uri from the file
                    // provider rather than as a raw file path.
                    if (file.exists()) {
                        DCGlobalUtil.sharePDFWork(ApplicationLifecycleManager.mActivity, DCGlobalUtil.getUrilFromFileProvider(file))
                    } else {
                        (bModel as DCEventCertificateBModel).downloadCertificate(ApplicationLifecycleManager.mActivity, mProgressState)
                    }
                }
            }
        }
    }

    /**
     * Left empty: initData always sets isToShowDownloadButton to false for this screen.
     */
    override fun downloadClicked() {
    }


    override fun genericIconClick(view: View?) {
    }

    /**
     * PDF certificates open in the PDF viewer, online from the URL while certificateLocalUri is
     * empty and otherwise from the local copy. Any other file type opens on the full-screen image
     * screen. Nothing happens when the URL is null, and eventId must be non-null or the !! throws.
     */
    override fun showCertificate() {
        if ((bModel as DCEventCertificateBModel)?.certificateUrl != null) {
            if (DCFileUtils.isFileTypePDF((bModel as DCEventCertificateBModel)?.certificateUrl)) {
                if (DCValidation.isInputPurelyEmpty(certificateLocalUri))
                    PdfDisplay.onlineViewWithViewCertificate(ApplicationLifecycleManager.mActivity, (bModel as DCEventCertificateBModel)?.certificateUrl, textTitle,(bModel as DCEventCertificateBModel)?.eventId!!, 7, true)
                else
                    PdfDisplay.offlineViewWithCertificate(ApplicationLifecycleManager.mActivity, certificateLocalUri, textTitle,(bModel as DCEventCertificateBModel)?.eventId!!, 7, true)
            } else {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_image_full_screen",(bModel as DCEventCertificateBModel)?.certificateUrl)
            }
        }
    }


    /**
     * Accepts either an Int certificate id, fetched through DCEventRepo with productType, or a
     * DCEventCertificateBModel used directly; any other data type leaves the state untouched. Both
     * paths set the same fields and then call apiCalled. The listener must be an
     * OnCertificateDetailListener, or the cast throws.
     */
    override fun initData(data: Any?, productType: Int, listener: Any?) {
        permissionChkObj =            MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        // Stored here so that accessPermission and the result handler check the same list.
        requiredPermissions =arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if(data is Int){
            DCEventRepo(mProgressState).getCertificateDetaiil(data, productType, object: OnGlobalCallListener{
                override fun onError(value: Any) {

                }

                // A success value of any other type is ignored, so the listener is not told and no
                // fields change.
                override fun onSuccess(value: Any) {
                    value.let {
                        if (it is DCEventCertificateBModel) {
                            bModel = it
                            callBackListener = listener as OnCertificateDetailListener
                            textTitle = it.eventName
                            isToShowCertificate = true
                            // Score and unit are joined with a space, so score 5 and point_name
                            // credits give "5 credits"; a null part prints as the text null.
                            textCreditPoints = "${it.score} ${it.point_name}"
                            isToShowEditOption = false
                            textCreditHeading = it.header_text
                            certificateImage = it.certificateUrl
                            textSource = it.tagName
                            isToShowDownloadButton = false
                            // The source row shows only when the tag name has content.
                            isToShowSource = !DCValidation.isInputPurelyEmpty(textSource)
                            textStartDate = DCTimeUtils.getHeaderString(it.dateOfSubmission)
                            // An absent end date leaves textEndDate empty. The date layout
                            // depends only on the formatted end date.
                            textEndDate = it.endDate?.let { endDate -> DCTimeUtils.getHeaderString(endDate) }
                            isToShowDateLayout = !DCValidation.isInputPurelyEmpty(textEndDate)
                            (callBackListener as OnCertificateDetailListener).apiCalled()
                        }
                    }
                }

            })
        }else if(data is DCEventCertificateBModel){
            // Uses the same field mapping as the fetched path above, so keep the two blocks in
            // step when changing either.
            bModel = data
            callBackListener = listener as OnCertificateDetailListener
            data.let {
                textTitle = it.eventName
                isToShowCertificate = true
                textCreditPoints = "${it.score} ${it.point_name}"
                isToShowEditOption = false
                textCreditHeading = it.header_text
                certificateImage = it.certificateUrl
                textSource = it.tagName
                isToShowDownloadButton = false
                isToShowSource = !DCValidation.isInputPurelyEmpty(textSource)
                textStartDate = DCTimeUtils.getHeaderString(it.dateOfSubmission)
                textEndDate = it.endDate?.let { endDate -> DCTimeUtils.getHeaderString(endDate) }
                isToShowDateLayout = !DCValidation.isInputPurelyEmpty(textEndDate)
                (callBackListener as OnCertificateDetailListener).apiCalled()
            }
        }
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()

    }

    /**
     * Returns the shared progress LiveData that the download and preview loading also update.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 112 is handled, the code used by both permission requests in this
        // class. The flag starts false for an empty result, which Android delivers when a request
        // is cancelled, so an interrupted request never starts a share.
        if (requestCode == 112) {
            var hasAllPermission = grantResults.isNotEmpty()
            for (i in permissions.indices) {
                val perm = permissions[i]
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // offer the settings dialog only for a permanently denied storage permission
                    if (!ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(perm)) {
                        if (Manifest.permission.WRITE_EXTERNAL_STORAGE == perm) {
                            (permissionChkObj as MarsemallowPermission).openDialogForSetting(ApplicationLifecycleManager.mActivity, R.string.permission_Storage, R.string.permission_Storage_msg, false)
                        }
                    }
                    // Any denied entry blocks the retry below, whether or not the settings dialog
                    // was offered.
                    hasAllPermission = false
                }
            }
            // shareClicked checks the permission again, which now passes, and goes on to share or
            // download.
            if(hasAllPermission){
                shareClicked()
            }
        }
    }

    /**
     * PDF certificates are rendered to an image by DCGlobalUtil.loadImageFromPdf. mProgressState
     * is set to 1 before the call and to 3 when either callback fires. Other URLs load through
     * Glide, with the PDF placeholder drawable as the default image.
     */
    override fun loadPreviewOfCertificate(imageView: DCImageView?) {
        if (DCFileUtils.isFileTypePDF((bModel as DCEventCertificateBModel).certificateUrl)) {
            TAG
            mProgressState?.let {
                CallbackHelper.setEnumValue(it, 1)
            }

            DCGlobalUtil.loadImageFromPdf(ApplicationLifecycleManager.mActivity,(bModel as DCEventCertificateBModel).certificateUrl, "/Files/Certificate/",imageView, object : OnGlobalCallListener {
                override fun onError(value: Any) {
                    mProgressState?.let {
                        CallbackHelper.setEnumValue(it, 3)
                    }
                    // Clearing the local Uri makes showCertificate fall back to the online PDF
                    // view.
                    certificateLocalUri= ""
                }

                override fun onSuccess(value: Any) {
                    mProgressState?.let {
                        CallbackHelper.setEnumValue(it, 3)
                    }
                }
            })
        } else {
            TAG
            DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity,(bModel as DCEventCertificateBModel).certificateUrl, imageView,  R.drawable.image_pdf_placeholder)
        }
    }
    /**
     * From Android Q on, the write-storage permission is not checked and the method returns true.
     * Earlier versions request it under code 112 when it is missing and return false, so
     * shareClicked does nothing until onRequestPermissionsResult calls it again.
     */
    override fun updatedAccessPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        } else {
            if (ContextCompat.checkSelfPermission(ApplicationLifecycleManager.mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(ApplicationLifecycleManager.mActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 112)
                return false
            }
            return true
        }
    }
}
