/*
 * Drives one onboarding registration screen where the user supplies a single image document.
 * initData takes a DCRegistrationBModel, the screen's uploadDocument becomes the only recycler
 * item, and the OnGlobalEnableDisableListner enables or disables the next button depending on
 * whether the document's input text is empty. Images come from the system picker, returning
 * through onActivityResult, or from RenvotroCamera, returning through onCameraImageCaptured. Both
 * replace the upload list with one entry, publish it on listUploadingData and rerun
 * updateRecyclerData. processRequest registers the final details and then fetches specialities,
 * while rightButtonClick registers a skip; a failure shows a message and sets progress state 7.
 */
package com.qualetro.mychat.ui.onboarding.viewmodel

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cocosw.bottomsheet.BottomSheet
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalEnableDisableListner
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUploadDocumentBModel
import com.qualetro.obfuscated.ProgressStateUtils
import com.qualetro.service.DCLocale
import com.qualetro.util.MediaPickerUtils
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ResourceUtils
import src.dcapputils.listener.OnPermissionListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCSelectUniversityVM : DCUploadDocumentPVM() {


    private var analyticsUIInfo: AnalyticsUIInfo? = null

    override fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Checks the requiredPermissions field set in initData. If any permission is missing, it asks
     * the activity using REQUEST_PERMISSIONS and returns false, and the answer arrives in
     * onRequestPermissionsResultVM. It returns true only when every permission is already held.
     */
    override fun accessPermission(): Boolean {
        // permissionChkObj is rebuilt on every call so it wraps the current mActivity, and the
        // settings dialog later uses this same object.
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        return if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
            ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions, REQUEST_PERMISSIONS)
            false
        } else {
            true
        }
    }

    /**
     * Does the same check as accessPermission, but for a list the caller passes in; openGallery
     * uses it to ask only for the camera and write permissions.
     */
    private fun accessPermissions(requiredPermissions: Array<String>): Boolean {
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        return if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
            ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions, REQUEST_PERMISSIONS)
            false
        } else {
            true
        }
    }


    /**
     * Runs before initData and sets the tag, turns on the progress display, and takes both
     * progress label texts from DCLocale.
     */
    init {
        TAG=DCSelectUniversityVM::class.java.simpleName
        isToShowProgress = true
        mTxtProgressProfile = DCLocale.getInstance().getK1093()
        mTxtProgressVerification = DCLocale.getInstance().getK1094()
    }

    /**
     * Only a DCRegistrationBModel is accepted, and any other data leaves the VM untouched. For
     * accepted data, listener must be an OnGlobalEnableDisableListner or the cast throws.
     */
    override fun initData(listener: Any, data: Any) {
        if(data is DCRegistrationBModel)
        {
            bData = data
            callBackListener = listener as OnGlobalEnableDisableListner
            permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
            requiredPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            mPagerTitle = null
            mRightButtonText = DCLocale.getInstance().getK179()
            textNextButton = DCLocale.getInstance().getK185()
            // The !! throws a NullPointerException when mScreenData or canSkipTheStep is null, so
            // the screen data must be filled before this screen is set up.
            mIsToSkipThisStep = (bData as DCRegistrationBModel?)?.mScreenData?.canSkipTheStep!!
            mToolBarTitle = DCLocale.getInstance().getK1094()
        }
    }

    /**
     * Returns mProgressState, the same LiveData that processRequest, rightButtonClick and the
     * offline check write to.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * This screen has no pager, so the list is always empty.
     */
    override fun getPagerList(): List<Any> {
        return ArrayList()
    }

    /**
     * Holds exactly the one uploadDocument. The list stays empty when bData is not a
     * DCRegistrationBModel, and the !! throws if uploadDocument is missing.
     */
    override fun getRecyclerList(): MutableList<Any> {
        val list = ArrayList<Any>()
        (bData as? DCRegistrationBModel)?.run {
            list.add(mScreenData?.uploadDocument!!)
        }
        return list
    }

    /**
     * Writes the edited document back into the screen data and toggles the next button. For
     * example, input text that DCValidation treats as purely empty disables the button, and any
     * other text enables it. mSelectedPosition is recorded even when data is of another type.
     */
    override fun updateRecyclerData(position: Int, data: Any) {
        mSelectedPosition = position
        if (data is DCUploadDocumentBModel) {
            (bData as? DCRegistrationBModel)?.run {
                mScreenData?.uploadDocument = data
                if (DCValidation.isInputPurelyEmpty(mScreenData?.uploadDocument?.mInputText)) {
                    (callBackListener as OnGlobalEnableDisableListner).disableButton()
                } else {
                    (callBackListener as OnGlobalEnableDisableListner).enableButton()
                }
            }
        }
    }

    /**
     * A type of -1 shows a chooser, 0 opens the system image picker and 1 opens the camera; any
     * other value does nothing.
     */
    override fun openGallery(position: Int, type: Int) {
        mSelectedPosition = position
        // Below API 33, a camera request first needs CAMERA and WRITE_EXTERNAL_STORAGE. From 33
        // on, this check is skipped and the camera opens directly.
        if (android.os.Build.VERSION.SDK_INT < 33){
            if ((type == 1) &&
                    !accessPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                // Keeps the type so onRequestPermissionsResultVM can reopen the same action once
                // access is granted.
                mSelectedType = type
                var handled = false // Initialize the 'handled' variable
                // The listener is stored in a global holder and forwards a result at most once,
                // because the handled flag drops any later call on this listener object.
                DCGlobalDataHolder.permissionListener = (object : OnPermissionListener {
                    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
                        if (handled) return // Check if the request has already been handled
                        handled = true // Set 'handled' to true
                        onRequestPermissionsResultVM(requestCode = requestCode, permissions = permissions,grantResults= grantResults)
                    }
                })
                // Returns without opening anything; the action resumes only from the permission
                // callback.
                return
            }
        }
        when (type) {
            -1 -> {
                // Each sheet choice re-enters openGallery with 0 or 1, so choosing the camera goes
                // through the permission check again.
                BottomSheet.Builder(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.style.BottomSheet_StyleDialog2).sheet(R.menu.choose_from_galery).listener (DialogInterface.OnClickListener { dialog, which -> // Handle item selection
                    when (which) {
                        R.id.mediaGallery -> {
                            openGallery(position, 0)
                        }
                        R.id.camera -> {
                            openGallery(position, 1)
                        }
                    }
                }).limit(com.quarero.resourcelib.R.integer.bottom_sheet_limit).show()
            }
            1 -> {
                // The capture result is handed to onCameraImageCaptured together with this VM.
                RenvotroCamera.with(ApplicationLifecycleManager.mActivity)
                    .setShowPicker(true)
                    .setShowPickerType(502)
                    .setMediaAction(101)
                    .enableImageCropping(false)
                    .launchCamera2 { onCameraImageCaptured(this, it) }
            }
            0 -> {
                val intent = MediaPickerUtils.createPickerIntent(
                    ResourceUtils.getResourceString(
                        ApplicationLifecycleManager.mActivity,
                        com.quarero.resourcelib.R.string.select_file
                    ),
                    arrayOf("image/*"),
                    false
                )

                // Request code 1 is the value onActivityResult checks for before reading the
                // result.
                ApplicationLifecycleManager.mActivity.startActivityForResult(intent, 1)
            }
        }
    }

    /**
     * Asks the model to record that this step is skipped. Nothing happens here on success, while a
     * failure shows the server message and sets state 7.
     */
    override fun rightButtonClick() {
        (bData as? DCRegistrationBModel)?.run {
            this.registerSkipStep(mProgressState, object : DCNetworkRequest.IOnResponse{
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {

                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    errorToastState.setMsg(message)
                    ProgressStateUtils.setState(mProgressState, 7)
                }

                override fun onException(t: Throwable?) {
                }
            })
        }
    }

    companion object {
        /**
         * Passed to requestPermissions and matched in onRequestPermissionsResultVM.
         */
        private const val REQUEST_PERMISSIONS = 112

        /**
         * Kept in the companion, so the camera lambda passes the VM explicitly. Output whose path
         * MimeUtil does not treat as an image is ignored.
         */
        internal fun onCameraImageCaptured(vm: DCSelectUniversityVM, it: CameraOutputModel) {
            var imagePath: String? = it.path
            val type = it.type

            val isImage = MimeUtil.isImage(imagePath)
            if (isImage) {
                (vm.bData as? DCRegistrationBModel)?.let { bData ->
                    val model = DCUploadImageBModel()
                    model.mImagePath = imagePath
                    // Clearing first keeps at most one document, so a new capture replaces the
                    // previous one instead of adding a second.
                    bData.mScreenData?.uploadDocument?.mUploadingDocs?.clear()
                    bData.mScreenData?.uploadDocument?.mUploadingDocs?.add(0, model)

                    // Publishes the list to observers of uploadingList, and updateRecyclerData
                    // then rechecks the input text to set the next button.
                    vm.listUploadingData.value = bData.mScreenData?.uploadDocument?.mUploadingDocs as List<Any>?
                    vm.updateRecyclerData(0, bData.mScreenData?.uploadDocument!!)
                }
            }
        }
    }

    /**
     * Checks connectivity first; when offline it sets state 12 and sends no request.
     */
    override fun processRequest() {
        (bData as? DCRegistrationBModel)?.run {
            if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                ProgressStateUtils.setState(mProgressState, 12)
                return
            }
            // Specialities are fetched only after the final details register successfully. A
            // failure of either call shows a message and sets state 7.
            registerFinalDetail(mProgressState, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    (bData as DCRegistrationBModel).specialityList(mProgressState, object : DCNetworkRequest.IOnResponse {
                        override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        }

                        override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                            errorToastState.setMsg(message)
                            ProgressStateUtils.setState(mProgressState, 7)
                        }

                        override fun onException(t: Throwable?) {

                        }
                    })
                }
                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    errorToastState.setMsg(message)
                    ProgressStateUtils.setState(mProgressState, 7)
                }
                // An exception from registerFinalDetail shows a fixed generic message, whereas
                // onFailed shows the server's own message.
                override fun onException(t: Throwable?) {
                    errorToastState.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                    ProgressStateUtils.setState(mProgressState, 7)
                }
            })
        }
    }


    @TargetApi(Build.VERSION_CODES.M)
    override
    /**
     * Only results for REQUEST_PERMISSIONS are handled; any other request code is ignored.
     */
    fun onRequestPermissionsResultVM(requestCode: Int,
                                     permissions: Array<String>,
                                     grantResults: IntArray) {

        when (requestCode) {
            REQUEST_PERMISSIONS -> {

                // Any denied entry clears the flag, and an empty permissions array leaves it true.
                var allPermissionsGranted = true
                for (indexForPermission in permissions.indices) {
                    val permission = permissions[indexForPermission]
                    // grantResults is read at the same index as permissions, so both arrays must
                    // line up.
                    if (grantResults[indexForPermission] == PackageManager.PERMISSION_DENIED) {
                        ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(permission)
                        allPermissionsGranted = false
                    }
                }

                // When all permissions are granted and a type was stored, the action reopens and
                // mSelectedType resets to -1 so it runs only once. Every other case shows the
                // settings dialog, including a full grant with no stored type.
                if (allPermissionsGranted && mSelectedType != -1) {
                    openGallery(mSelectedPosition, mSelectedType)
                    mSelectedType = -1
                } else {
                    if (permissionChkObj is MarsemallowPermission) {
                        (permissionChkObj as MarsemallowPermission).openDialogForSetting(ApplicationLifecycleManager.mActivity, DCLocale.getInstance().getK497(), DCLocale.getInstance().getK498())
                    }
                }
            }
        }
    }

    /**
     * Accepts only request code 1 with RESULT_OK. copyToTempFiles turns the returned data into
     * local file paths.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && bData is DCRegistrationBModel) {
            val files = MediaPickerUtils.copyToTempFiles(ApplicationLifecycleManager.mActivity, data)

            // Each image clears the list before it is added, so when several images come back only
            // the last one remains; non-image files are skipped.
            files.forEach {
                val isImage = MimeUtil.isImage(it)
                if (isImage) {
                    val model = DCUploadImageBModel()
                    model.mImagePath = it
                    (bData as DCRegistrationBModel).mScreenData?.uploadDocument?.mUploadingDocs?.clear()
                    (bData as DCRegistrationBModel).mScreenData?.uploadDocument?.mUploadingDocs?.add(0,model)
                }
            }

            // The list is published and the button rechecked even when no image was found; the !!
            // throws if uploadDocument is null.
            listUploadingData.value = (bData as DCRegistrationBModel).mScreenData?.uploadDocument?.mUploadingDocs as List<Any>?
            updateRecyclerData(0, (bData as DCRegistrationBModel).mScreenData?.uploadDocument!!)
        }
    }
    /**
     * Hands the back press to the current activity, and the !! throws when mActivity is null.
     */
    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity!!.onBackPressed()
    }

    /**
     * Returns the same LiveData that the picker and camera paths update.
     */
    override fun uploadingList(): LiveData<List<Any>> {
        return listUploadingData
    }

}
