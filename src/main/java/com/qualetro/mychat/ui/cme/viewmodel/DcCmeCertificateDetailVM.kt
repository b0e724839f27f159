/*
 * Backs a screen that shows the certificate details of one CME record. initData reads a
 * DcCmeBModel into the display flags and texts inherited from the parent view model, then signals
 * the listener. The certificate is previewed, opened, downloaded or shared from its URL, and
 * opening reuses the local PDF path that the preview stores. On older Android versions, download
 * and share first ask for storage write permission. resumeShare records which of the two to repeat
 * when the result for request code 112 arrives. The popup menu handles edit and remove, and remove
 * reports its failures through the shared state.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.samvaad.utils.DCTimeUtils
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DcCmeCertificateDetailPVM
import com.qualetro.mychat.ui.cme.listener.OnCertificateDetailListener
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.utilres.ToastD
import java.io.File
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.uicomponent.DCImageView
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFileUtils

/**
 * The click and preview methods cast bModel to DcCmeBModel, so they rely on initData having stored
 * one first.
 */
class DcCmeCertificateDetailVM : DcCmeCertificateDetailPVM() {
    /**
     * shareClicked sets this and downloadClicked clears it, so after a storage grant
     * onRequestPermissionsResult repeats whichever of the two asked last.
     */
    private var resumeShare = false

    override fun initData(data: Any?, productType: Int, listener: Any?) {
        // The permission helpers are set before the type check, so the download and share
        // permission flow still has them when data is rejected.
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        requiredPermissions = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (data == null || data !is DcCmeBModel) {
            return
        }
        bModel = data
        // The cast throws ClassCastException for any other listener type, including null, and
        // apiCalled at the end of this method needs this listener.
        callBackListener = listener as OnCertificateDetailListener
        textTitle = (bModel as DcCmeBModel).courseName
        creditPoint = (bModel as DcCmeBModel).totalPoint?.score
        try {
            // A failure while converting the progress flag is printed and leaves
            // isToShowProgressText as it was.
            isToShowProgressText = DCGlobalUtil.getBooleanValueFromInt((bModel as DcCmeBModel).totalPoint?.isCMEUnderProgress?.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Points show only for a non-zero score outside progress and outside quiz types. A null
        // score counts as non-zero, and a null cmeType does not count as quiz.
        isToShowPoints = creditPoint != 0.0 && !isToShowProgressText && (bModel as DcCmeBModel).cmeType?.contains("quiz") != true
        progressText = (bModel as DcCmeBModel).totalPoint?.isCMEUnderProgressLabel
        isToShowEditOption = DCGlobalUtil.getBooleanValueFromInt((bModel as DcCmeBModel).isEdit)
        // The share button needs only certificate == 1, while the certificate view and download
        // button also need a non-empty URL. For example, certificate 1 with an empty URL shows
        // share but no download.
        if ((bModel as DcCmeBModel).certificate == 1) {
            isToShowShareButton = true
            isToShowCertificate = !DCValidation.isInputPurelyEmpty((bModel as DcCmeBModel).certificateUrl)
        } else {
            isToShowShareButton = false
            isToShowCertificate = false
        }
        isToShowDownloadButton = isToShowCertificate
        // The point label goes before the formatted score when labelAction is "prepend" and after
        // it otherwise, joined by one space.
        textCreditPoints = if ((bModel as DcCmeBModel).totalPoint?.labelAction == "prepend")
            "${(bModel as DcCmeBModel).totalPoint?.pointLabel} ${DCGlobalUtil.removeZeroDecimalDigits(creditPoint)}"
        else
            "${DCGlobalUtil.removeZeroDecimalDigits(creditPoint)} ${(bModel as DcCmeBModel).totalPoint?.pointLabel}"

        certificateImage = (bModel as DcCmeBModel).certificateUrl
        textSource = (bModel as DcCmeBModel).sourceType

        isToShowSource = !DCValidation.isInputPurelyEmpty(textSource)

        if (!DCValidation.isInputPurelyEmpty((bModel as DcCmeBModel).type)) {
            // Dates are filled only for the "offline" type, and an expiryDate of 0 falls back to
            // endDate. Other types leave textEndDate unchanged, and textEndDate also decides
            // isToShowDateLayout below.
            when ((bModel as DcCmeBModel).type) {
                "offline" -> {
                    textStartDate = DCTimeUtils.getHeaderString((bModel as DcCmeBModel).dateOfSubmission!!)
                    textEndDate = if ((bModel as DcCmeBModel).expiryDate == 0L)
                        DCTimeUtils.getHeaderString((bModel as DcCmeBModel).endDate!!)
                    else
                        DCTimeUtils.getHeaderString((bModel as DcCmeBModel).expiryDate!!)
                }
            }
        }

        // Attempts are hidden when there is no attempt data or totalAttempt is 0. Otherwise the
        // remaining count is totalAttempt minus attempted, clamped at zero: 3 and 1 give "2", and
        // 3 and 5 give "0".
        if ((bModel as DcCmeBModel).attempted == null) {
            isToShowAttempts = false
        } else {
            if ((bModel as DcCmeBModel).attempted?.totalAttempt == 0) {
                isToShowAttempts = false
            } else {
                val res = (bModel as DcCmeBModel).attempted?.totalAttempt?.minus((bModel as DcCmeBModel).attempted?.attempted!!)
                textAttemptsLeft = if (res!! < 0) {
                    0.toString()
                } else {
                    res.toString()
                }
                isToShowAttempts = true
            }
        }
        textScoreAchieved = (bModel as DcCmeBModel).attempted?.scorePercentage

        // This step only ever switches the score on; the "module" check that follows overrides it
        // for that type.
        if (!DCValidation.isInputPurelyEmpty(textScoreAchieved))
            isToShowScore = true
        if ((bModel as DcCmeBModel).cmeType == "module")
            isToShowScore = false
        isToShowDateLayout = !DCValidation.isInputPurelyEmpty(textEndDate)
        (callBackListener as OnCertificateDetailListener).apiCalled()
    }

    /**
     * Returns true at once from Android Q on. Below Q it returns true only if storage write is
     * already granted. Otherwise it starts a request with code 112 and returns false, so the
     * caller stops until onRequestPermissionsResult runs.
     */
    override fun updatedAccessPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }

        if (androidx.core.content.ContextCompat.checkSelfPermission(
                ApplicationLifecycleManager.mActivity,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            androidx.core.app.ActivityCompat.requestPermissions(
                ApplicationLifecycleManager.mActivity,
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                112
            )
            return false
        }
        return true
    }

    /**
     * Works like updatedAccessPermission but checks through MarsemallowPermission, rebuilding it
     * with the current activity on each call. Download and share use this method, and a false
     * return means the request with code 112 is pending.
     */
    override fun accessPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
            ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions, 112)
            return false
        }
        return true
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            112 -> {
                // Starting from isNotEmpty means an empty result, such as one from a cancelled
                // request, never resumes the action.
                var allGranted = grantResults.isNotEmpty()
                for (i in permissions.indices) {
                    val permission = permissions[i]
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // When a denial comes with no rationale to show and the denied permission
                        // is storage write, a dialog that points to the settings is opened.
                        if (!ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(permission)) {
                            with(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                                when (this) {
                                    permission -> {
                                        (permissionChkObj as MarsemallowPermission).openDialogForSetting(
                                            ApplicationLifecycleManager.mActivity,
                                            R.string.permission_Storage,
                                            R.string.permission_Storage_msg,
                                            false
                                        )
                                    }
                                }
                            }
                        }
                        allGranted = false
                    }
                }
                // The grant resumes the action that made the request.
                if (allGranted) {
                    if (resumeShare) shareClicked() else downloadClicked()
                }
            }

        }
    }

    /**
     * Shows the popup menu. Every chosen item needs a network connection first; without one, only
     * a toast is shown.
     */
    override fun genericIconClick(view: View?) {
        val popUpMenu = DCPopUpMenu()
        val listener = object : ONPopupItemClickListener {
            override fun onItemClick(type: String, data: Any?) {
                if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, "Please check your network connectivity")
                    return
                }else {
                    if (type == "edit"){ //edit
                        // This screen closes before the offline source editor opens with the same
                        // model.
                        ApplicationLifecycleManager.mActivity.onBackPressed()
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_cme_add_offline_source",bModel)
                    }else if (type == "remove") { //remove
                        (bModel as DcCmeBModel).removeTheCertificate(mProgressState, object : DCNetworkRequest.IOnResponse {
                            // Both failure paths store the message for the error toast and set the
                            // shared state to the same value.
                            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                                errorToastState.msg = message
                                CallbackHelper.setEnumValue(mProgressState, 7)
                            }
                            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                                // On success the record's creditPoint goes out with the first
                                // broadcast, and then this screen closes.
                                DCLocalBroadcastManager.sendBroadcast("broadcastCmeBModel", 13, creditPoint)
                                DCLocalBroadcastManager.sendBroadcast("broadcastCmeAddOffline", 13)
                                ApplicationLifecycleManager.mActivity.onBackPressed()
                            }
                            override fun onException(t: Throwable?) {
                                errorToastState.msg = t?.message
                                CallbackHelper.setEnumValue(mProgressState, 7)
                            }
                        })
                    }
                }
            }
        }
        // view must not be null, since the !! throws otherwise.
        popUpMenu.showPopup(view!!, "skpOption",listener,)
    }

    /**
     * A PDF opens from the local copy when loadPreviewOfCertificate has stored one, and from the
     * URL otherwise; courseId must not be null for either view. Any other file type opens as a
     * full-screen image, and nothing happens without a URL.
     */
    override fun showCertificate() {
        if ((bModel as DcCmeBModel).certificateUrl != null) {
            if (DCFileUtils.isFileTypePDF((bModel as DcCmeBModel).certificateUrl)) {
                if (DCValidation.isInputPurelyEmpty(certificateLocalUri)) {
                    PdfDisplay.onlineViewWithViewCertificate(
                        ApplicationLifecycleManager.mActivity,
                        (bModel as DcCmeBModel).certificateUrl,
                        textTitle,
                        (bModel as DcCmeBModel).courseId!!,
                        8,
                        true
                    )
                } else {
                    PdfDisplay.offlineViewWithCertificate(
                        ApplicationLifecycleManager.mActivity,
                        certificateLocalUri,
                        textTitle,
                        (bModel as DcCmeBModel).courseId!!,
                        8,
                        true
                    )


                }
            } else {
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_image_full_screen",
                    (bModel as DcCmeBModel).certificateUrl
                )
            }
        }
    }

    override fun downloadClicked() {
        resumeShare = false

        // Below Android 13 a permission is needed first. If the request is still pending, the
        // download is retried from onRequestPermissionsResult because resumeShare is false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!accessPermission()) {
                return
            }
        }

        (bModel as DcCmeBModel).downloadCertificate(ApplicationLifecycleManager.mActivity)
    }

    override fun shareClicked() {
        resumeShare = true
        // From Android 13 on no permission is checked. Below it, a pending request ends the call
        // here, and the share repeats after the grant.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) || accessPermission()) {
            val certificateUrl = (bModel as DcCmeBModel).certificateUrl
            if ((bModel is DcCmeBModel) && (bModel as DcCmeBModel).certificateUrl != null) {
                // The copy is looked for in the app's external Documents folder, under the file
                // name taken from the URL, and getExternalFilesDir must not return null here. An
                // existing file is shared through a FileProvider URI; otherwise the certificate is
                // downloaded with the progress state.
                val mFile = File(ApplicationLifecycleManager.mActivity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.path + File.separator + FileUtils.getFileNameFromFullPath(certificateUrl))
                if (mFile.exists()) {
                    DCGlobalUtil.sharePDFWork(ApplicationLifecycleManager.mActivity, DCGlobalUtil.getUrilFromFileProvider(mFile))
                } else {
                    //File is not there
                    (bModel as DcCmeBModel).downloadCertificate(ApplicationLifecycleManager.mActivity, true, mProgressState)
                }
            }
        }
    }
    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun loadPreviewOfCertificate(image: DCImageView?) {
        if ((bModel as DcCmeBModel).certificateUrl != null) {
            if (DCFileUtils.isFileTypePDF((bModel as DcCmeBModel).certificateUrl)) {
                // A null state is skipped. The state is set before the PDF is rendered, and both
                // callbacks set it to the same end value.
                mProgressState?.let { CallbackHelper.setEnumValue(it, 1) }
                DCGlobalUtil.loadImageFromPdf(ApplicationLifecycleManager.mActivity, (bModel as DcCmeBModel).certificateUrl,
                    "/Files/Certificate/", image, object : OnGlobalCallListener {
                        override fun onSuccess(value: Any) {
                            mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                            // The rendered local path feeds both the offline view in
                            // showCertificate and the model's preview URL.
                            certificateLocalUri = value as String
                            (bModel as DcCmeBModel).certificatePreviewUrl = certificateLocalUri
                        }

                        override fun onError(value: Any) {
                            mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                            // Clearing the path makes showCertificate fall back to the online
                            // view.
                            certificateLocalUri = ""
                        }

                    })
            } else {
                // Non-PDF certificates load straight into the image view, with a placeholder as
                // the default.
                DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity, (bModel as DcCmeBModel).certificateUrl, image,R.drawable.image_pdf_placeholder)
            }
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
    /**
     * Runs at construction, before initData, and fills the fixed headings and button labels from
     * DCLocale.
     */
    init {
        mToolBarTitle = DCLocale.instance.k311
        textCreditHeading = DCLocale.instance.k312
        textTitleHeading = DCLocale.instance.k313
        textCertificateHeading = DCLocale.instance.k314
        textStartDateHeading = DCLocale.instance.k315
        textEndDateHeading = DCLocale.instance.k316
        textSourceHeading = DCLocale.instance.k317

        textDownloadButton = DCLocale.instance.k309
        textShareButton = DCLocale.instance.k310

        textShareTitle = DCLocale.instance.k1173
        textShareDescription = DCLocale.instance.k1174
        textScoreTitle = DCLocale.instance.k1172
        textAttemptTitle = DCLocale.instance.k1147
        textCertificateButton = DCLocale.instance.k1188
    }

}
