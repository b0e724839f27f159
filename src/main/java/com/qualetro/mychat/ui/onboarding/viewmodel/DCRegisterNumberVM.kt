/*
 * Runs one registration step in which the user can type a value and attach a single document
 * image, then either submit it or skip. `initData` must run first. It stores the
 * `DCRegistrationBModel` in `bData`, the button listener in `callBackListener` and the permission
 * list; every later method reads those fields. Gallery results, camera captures and permission
 * results all come back into `bData`'s upload document. They republish `listUploadingData` and
 * re-run `updateRecyclerData`, which enables or disables the next button. Submit, skip and the
 * delayed benefits sheet report progress by writing numeric states into `mProgressState`, and each
 * click first logs an analytics event.
 */
package com.qualetro.mychat.ui.onboarding.viewmodel

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cocosw.bottomsheet.BottomSheet
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalEnableDisableListner
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnPermissionListener
import com.qualetro.model.DCPaggerDataBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCScreenDataBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCUploadDocumentBModel
import com.qualetro.mychat.ui.verify.fragment.DCVerifyBenefitsBottomSheet
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.getEventPurpleWithState2
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.MediaPickerUtils
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ResourceUtils
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCRegisterNumberVM : DCUploadDocumentPVM() {
    /**
     * Set by `initAnalyticsUIInfo` and handed to the benefits sheet in `handleRef`; it stays null
     * until that call.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null

    /**
     * Checks the `requiredPermissions` field that `initData` fills. If any permission is missing,
     * it requests all of them with code 112 and returns false, and the answer arrives later in
     * `onRequestPermissionsResultVM`.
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
     * Same check as `accessPermission`, but for the array passed in, which shadows the field.
     * `openGallery` uses it with only camera and write-storage, and it shares request code 112.
     */
    private fun accessPermissions(requiredPermissions:Array<String>): Boolean {
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
            ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions, 112)
            return false
        }
        return true
    }

    /**
     * Exposes the same LiveData that `processRequest`, `rightButtonClick` and `handleRef` write
     * their numeric states into.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initAnalyticsUIInfo(info: AnalyticsUIInfo?) {
        analyticsUIInfo = info
    }

    init {
        // The init block runs before `initData`, so the progress texts exist even if `initData`
        // later fails inside its try.
        TAG = DCRegisterNumberVM::class.java.simpleName
        isToShowProgress = true
        mTxtProgressProfile = DCLocale.getInstance().getK1093()
        mTxtProgressVerification = DCLocale.getInstance().getK1094()
    }

    override fun initData(listener: Any, data: Any) {
        // This cast sits outside the try, so a listener of another type throws
        // `ClassCastException` to the caller instead of being printed.
        callBackListener = listener as OnGlobalEnableDisableListner
        try {
            // `bData`, `permissionChkObj` and `requiredPermissions` are assigned before the `!!`
            // below. If `mScreenData` or `canSkipTheStep` is null, the NPE is caught after they
            // are set, and the pager and button texts stay unset.
            bData = data as DCRegistrationBModel
            permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
            requiredPermissions = (
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))

            mIsToSkipThisStep = (bData as DCRegistrationBModel).mScreenData?.canSkipTheStep!!
            mPagerTitle = DCLocale.getInstance().getK181()
            mRightButtonText = DCLocale.getInstance().getK179()
            textNextButton = DCLocale.getInstance().getK185()
            mToolBarTitle = DCLocale.getInstance().getK1094()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns at most one page, the first entry of `paggerData`. For example, three pages give a
     * one-item list here, while `rightButtonClick` sends the other two to the benefits sheet. A
     * null first entry throws from `!!`, because this method has no try.
     */
    override fun getPagerList(): List<Any> {
        val pagerList = mutableListOf<DCPaggerDataBModel>()
        if(bData != null && bData is DCRegistrationBModel){
            val paggerData = (bData as DCRegistrationBModel).mScreenData?.paggerData
            if(!paggerData.isNullOrEmpty()){
                 pagerList.add(paggerData[0]!!)
            }
        }
        return pagerList
    }

    /**
     * Yields zero or one item: the screen's `uploadDocument`. The list is empty when `bData` is
     * not a `DCRegistrationBModel` or `uploadDocument` is null.
     */
    override fun getRecyclerList(): List<Any> {
        val pagerList = mutableListOf<DCUploadDocumentBModel>()
        if (bData != null && bData is DCRegistrationBModel) {
            try {
                (bData as DCRegistrationBModel).mScreenData?.uploadDocument?.let {
                    pagerList.add(it)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return pagerList
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 matches the picker that `openGallery` starts for type 0; other codes and
        // cancelled picks are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && bData != null && bData is DCRegistrationBModel){
            // Each image path clears the list and then inserts itself at index 0, so when several
            // files come back only the last image remains. Non-image paths are skipped and change
            // nothing.
            MediaPickerUtils.copyToTempFiles(ApplicationLifecycleManager.mActivity, data).forEach { path ->
                if (MimeUtil.isImage(path)) {
                    val bModel = DCUploadImageBModel().apply {
                        mImagePath = path
                    }
                    (bData as DCRegistrationBModel).mScreenData?.uploadDocument?.apply {
                        mUploadingDocs?.clear()
                    }
                    (bData as DCRegistrationBModel).mScreenData?.uploadDocument?.apply {
                        mUploadingDocs?.add(0, bModel)
                    }
                }
            }
            // Publishes the list even when no image was accepted, then re-evaluates the button. A
            // null `uploadDocument` throws from the `!!` on the following line.
            listUploadingData.value = (bData as DCRegistrationBModel).mScreenData?.uploadDocument?.mUploadingDocs as List<Any>?
            updateRecyclerData(0,(bData as DCRegistrationBModel).mScreenData?.uploadDocument!!)
        }
    }

    /**
     * Stores the document and decides the next button. If input is required and the text is
     * non-empty, the button is enabled. If input is required, the text is empty and an upload is
     * required, the button is enabled only with at least one attachment. If input is not required
     * but an upload is, it is also enabled only with an attachment. Every other case, including
     * both flags saying not required, falls through to disable. Data that is not a
     * `DCUploadDocumentBModel` leaves the button untouched.
     */
    override fun updateRecyclerData(position:Int, data: Any) {
        mSelectedPosition=position
        if (bData != null && bData is DCRegistrationBModel && data is DCUploadDocumentBModel ) {
            (bData as DCRegistrationBModel).mScreenData?.uploadDocument = data
            // Both flags are negated and forced with `!!`, so a null `mIsInputNotRequired` or
            // `mIsUploadButtonNotRequired` throws an NPE instead of choosing a branch.
            if (((bData as DCRegistrationBModel).mScreenData?.uploadDocument?.
                mIsInputNotRequired?.not())!!) {
                // Text that `DCValidation.isInputPurelyEmpty` does not treat as empty enables the
                // button even with no attachment, and returns before the upload check.
                if (!DCValidation.isInputPurelyEmpty((bData as DCRegistrationBModel).mScreenData?.uploadDocument?.mInputText)) {
                    (callBackListener as OnGlobalEnableDisableListner).enableButton()
                    return
                } else if (((bData as DCRegistrationBModel).mScreenData?.uploadDocument?.
                    mIsUploadButtonNotRequired?.not())!!) {
                    // Example: input required, text empty, upload required. One attached image
                    // enables the button; an empty `mUploadingDocs` disables it.
                    if (((bData as DCRegistrationBModel).mScreenData?.uploadDocument?.
                        mUploadingDocs?.isNotEmpty())!!) {
                        (callBackListener as OnGlobalEnableDisableListner).enableButton()
                    } else {
                        (callBackListener as OnGlobalEnableDisableListner).disableButton()
                    }
                    return
                }
            } else if (((bData as DCRegistrationBModel).mScreenData?.uploadDocument?.
                mIsUploadButtonNotRequired?.not())!!) {
                // Reached when input is not required. Here the attachment count alone decides, so
                // zero docs means the button is disabled.
                if (((bData as DCRegistrationBModel).mScreenData?.uploadDocument?.
                    mUploadingDocs?.isNotEmpty())!!) {
                    (callBackListener as OnGlobalEnableDisableListner).enableButton()
                } else {
                    (callBackListener as OnGlobalEnableDisableListner).disableButton()
                }
                return
            }
            (callBackListener as OnGlobalEnableDisableListner).disableButton()
        }
    }

    /**
     * Type -1 shows a chooser, type 0 opens the image picker and type 1 opens the camera; any
     * other type does nothing. `mSelectedPosition` is stored first so a permission result can
     * replay the call.
     */
    override fun openGallery(position: Int, type: Int) {
        mSelectedPosition = position
        // Below API 33 the camera path needs camera and write-storage. If either is missing, the
        // request goes out with code 112 and this call returns. `mSelectedType`=1 and the listener
        // installed in `DCGlobalDataHolder` let `onRequestPermissionsResultVM` reopen the camera
        // once the permissions are granted. On API 33 and above no check is made here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && type==1 &&
            !accessPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            mSelectedType=1
            // Captured by the listener so that only the first result is forwarded, even if the
            // listener is invoked again.
            var isPermissionHandled = false
            DCGlobalDataHolder.permissionListener = object : OnPermissionListener {
                override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
                    if (!isPermissionHandled) {
                        isPermissionHandled = true
                        onRequestPermissionsResultVM(requestCode, permissions, grantResults)
                    }
                }
            }
            return
        }

        when (type) {
            -1 -> {
                try {
                    if (!ApplicationLifecycleManager.mActivity.isFinishing) {
                        // The sheet is skipped while the activity is finishing, and any exception
                        // from building or showing it is printed and swallowed.
                        BottomSheet.Builder(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.style.BottomSheet_StyleDialog2)
                            .sheet(R.menu.choose_from_galery)
                            .listener(DialogInterface.OnClickListener { _, which ->
                                when (which) {
                                    // The chooser re-enters `openGallery` with the same position,
                                    // so picking the camera still passes through the permission
                                    // check above. Ids other than these two do nothing.
                                    R.id.mediaGallery -> {
                                        openGallery(position, 0)
                                    }
                                    R.id.camera -> {
                                        openGallery(position, 1)
                                    }
                                    else -> {}
                                }
                            })
                            .limit(com.quarero.resourcelib.R.integer.bottom_sheet_limit).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            0 -> {
                val pickImageIntent = MediaPickerUtils.createPickerIntent(ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.string.select_file),
                    arrayOf("image/*"), false
                )
                // The chosen file comes back through `onActivityResult` with request code 1, where
                // it replaces the attachment.
                ApplicationLifecycleManager.mActivity.startActivityForResult(pickImageIntent, 1)
            }

            1 -> {

                // The capture result goes to `handleCapturedImage` with this view model. The
                // builder arguments are passed as they stand.
                RenvotroCamera.with(ApplicationLifecycleManager.mActivity).setShowPicker(true)
                    .setShowPickerType(502)
                    .setMediaAction(101)
                    .enableImageCropping(false)
                    .launchCamera2 { data: CameraOutputModel -> handleCapturedImage(this@DCRegisterNumberVM, data) }
            }
        }
    }


    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResultVM(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            112 -> {
                var permission = true
                for ((i, p) in permissions.withIndex()) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(p)
                        permission = false
                    }
                }
                // On success, the remembered position and type reopen the picker or camera. The
                // type is then reset to -1 so a later grant does not reopen it. Otherwise the
                // settings dialog is shown with locale texts.
                if (permission &&mSelectedType != -1) {
                    openGallery(mSelectedPosition, mSelectedType)
                    mSelectedType=-1
                } else if (permissionChkObj is MarsemallowPermission) {
                    (permissionChkObj as MarsemallowPermission).
                        openDialogForSetting(ApplicationLifecycleManager.mActivity,DCLocale.getInstance().getK497(),DCLocale.getInstance().getK498())
                }
            }
        }
    }

    override fun processRequest() {
        // When offline, state 12 is set and the method returns before any analytics or network
        // call.
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            CallbackHelper.setEnumValue(mProgressState, 12)
            return
        }
        sendAnalyticsNextClick()
        if (bData != null && bData is DCRegistrationBModel) {
            (bData as DCRegistrationBModel).registerFinalDetail(mProgressState, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, `object`: Any?, rawData: String?) {
                }
                override fun onFailed(code: Int?, message: String?, `object`: Any?, rawData: String?) {
                    // On failure or exception the message goes to the toast and state 7 is set.
                    // The success callback changes nothing here.
                    errorToastState.setMsg(message)
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }  override fun onException(e: Throwable?) {
                    // An exception shows the fixed server-request message from
                    // `DCGlobalDataHolder` instead of the exception's own text.
                    errorToastState.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }
            })
        }
    }


    override fun rightButtonClick() {
        // The skip analytics event is sent before either branch, so it is logged whether the sheet
        // opens or the skip request is sent.
        sendAnalyticsSkipMRNClick()
        var pagerList: MutableList<DCPaggerDataBModel?>? = arrayListOf()
        if(bData != null && bData is DCRegistrationBModel){
            // The first page is shown on this screen; the remaining pages go to the benefits sheet
            (bData as DCRegistrationBModel).mScreenData?.paggerData?.forEachIndexed {
                    index,paggerData ->
                if(index != 0){pagerList?.add(paggerData)}
            }
            // Example: three pages put two in the list, so the sheet path runs. One page or a null
            // `paggerData` leaves zero, so the skip request below is sent instead.
            pagerList?.size?.let { count ->
                if(count > 0){
                    CallbackHelper.setEnumValue(mProgressState, 1)
                    KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                    // State 1 is set and the keyboard hidden now. `handleRef` runs 400 ms later on
                    // the looper of the calling thread, and the Handler holds this view model
                    // until then.
                    Handler().postDelayed({ handleRef(this, pagerList) }, 400)
                    return
                }
            }

            (bData as DCRegistrationBModel).registerSkipStep(mProgressState, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, `object`: Any?, rawData: String?) {
                }
                override fun onFailed(code: Int?, message: String?, `object`: Any?, rawData: String?) {
                    errorToastState.setMsg(message)
                    CallbackHelper.setEnumValue(mProgressState, 7)
                } override fun onException(e: Throwable?) {

                }
            })
        }
    }




    /**
     * Observed by the UI; `onActivityResult` and `handleCapturedImage` both push the current
     * attachment list into it.
     */
    override fun uploadingList(): LiveData<List<Any>> {
        return listUploadingData
    }

    /**
     * If the logged-in flag is true and the saved signature is non-empty, the event is built into
     * an `AnalyticsEventConfig` and sent to the server through `logEvent`. Otherwise it goes
     * through `logFAccessEvent`. The three analytics methods differ only in the element name and
     * element type passed to `getEventPurpleWithState2`.
     */
    private fun sendAnalyticsNextClick(){
        val currentEvent: EventPurple.Builder = getEventPurpleWithState2("CLICK","ATTACH_VERIFY_MRN_ID","CLICK","MRN_ID_NEXT","BUTTON")
        val dcSharedPrefUtils = DCSharedPrefUtils.getInstance()
        if (dcSharedPrefUtils.getFromPreferencesForBoolean("isloggedinUser") &&dcSharedPrefUtils.getFromPreferences("pref_signature").length>0) {
            val eventType: PurpleEventType = PurpleEventType.EVENT
            val builder = AnalyticsEventConfig.Builder(eventType).sendToServer(true).setPropertiesPurple(currentEvent)
            val logEvent: AnalyticsEventConfig = builder.debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(logEvent, DocApplication.getContext())
        } else {
            AnalyticsManagerPurple.logFAccessEvent(currentEvent, DocApplication.getContext())
        }
    }

    /**
     * Same routing as `sendAnalyticsNextClick`, with the element name for the upload button.
     */
    private fun sendAnalyticsUploadMRN(){
        val currentEvent: EventPurple.Builder = getEventPurpleWithState2("CLICK","ATTACH_VERIFY_MRN_ID","CLICK","UPLOAD_MRN_ID","BUTTON")
        val dcSharedPrefUtils = DCSharedPrefUtils.getInstance()
        if (dcSharedPrefUtils.getFromPreferencesForBoolean("isloggedinUser") &&dcSharedPrefUtils.getFromPreferences("pref_signature").length>0) {
            val eventType: PurpleEventType = PurpleEventType.EVENT
            val builder = AnalyticsEventConfig.Builder(eventType).sendToServer(true).setPropertiesPurple(currentEvent)
            val logEvent: AnalyticsEventConfig = builder.debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(logEvent, DocApplication.getContext())
        } else {
            AnalyticsManagerPurple.logFAccessEvent(currentEvent, DocApplication.getContext())
        }
    }

    /**
     * Same routing, with the skip element name and element type TEXT to match the text-style skip
     * action.
     */
    private fun sendAnalyticsSkipMRNClick(){
        val currentEvent: EventPurple.Builder = getEventPurpleWithState2("CLICK","ATTACH_VERIFY_MRN_ID","CLICK","SKIP_MRN_ID","TEXT")
        val dcSharedPrefUtils = DCSharedPrefUtils.getInstance()
        if (dcSharedPrefUtils.getFromPreferencesForBoolean("isloggedinUser") &&dcSharedPrefUtils.getFromPreferences("pref_signature").length>0) {
            val eventType: PurpleEventType = PurpleEventType.EVENT
            val builder = AnalyticsEventConfig.Builder(eventType).sendToServer(true).setPropertiesPurple(currentEvent)
            val logEvent: AnalyticsEventConfig = builder.debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(logEvent, DocApplication.getContext())
        } else {
            AnalyticsManagerPurple.logFAccessEvent(currentEvent, DocApplication.getContext())
        }
    }

    override fun onBackPressed() {
        // Delegates back handling to the current activity; the `!!` throws if no activity is set.
        ApplicationLifecycleManager.mActivity!!.onBackPressed()
    }

    override fun onResume() {
    }

    /**
     * Sends the inherited `analytic` model in the background only when it is a
     * `DcAnalyticsBModel`; `onResume` does nothing.
     */
    override fun onPause() {
        if (analytic != null && analytic is DcAnalyticsBModel) {
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic as DcAnalyticsBModel)
        }
    }


    companion object {
        /** A captured photo replaces the uploaded document image. */
        @JvmStatic
        fun handleCapturedImage(vm: DCRegisterNumberVM, data: CameraOutputModel): Unit = with(vm) {
                        // A non-image capture is ignored. Otherwise it follows the same clear,
                        // insert-at-0, publish, re-evaluate steps as `onActivityResult`. The
                        // unchecked cast of `bData` and the `!!` on `uploadDocument` throw if the
                        // model is missing.
                        if (MimeUtil.isImage(data.path)) {
                            val bModel = DCUploadImageBModel().apply {
                                mImagePath = data.path
                            }
                            (bData as DCRegistrationBModel).mScreenData?.uploadDocument?.apply {
                                mUploadingDocs?.clear()
                            }
                            (bData as DCRegistrationBModel).mScreenData?.uploadDocument?.apply {
                                mUploadingDocs?.add(0, bModel)
                            }
                            listUploadingData.value = (bData as DCRegistrationBModel).mScreenData?.uploadDocument?.mUploadingDocs as List<Any>?
                            updateRecyclerData(0,(bData as DCRegistrationBModel).mScreenData?.uploadDocument!!)
                        }
        }

        /** After the keyboard is hidden: the benefits sheet with the pages after the first. */
        @JvmStatic
        fun handleRef(vm: DCRegisterNumberVM, pagerList: MutableList<DCPaggerDataBModel?>?): Unit = with(vm) {
                        // State 3 is set as soon as the delayed call runs, before the sheet is
                        // built.
                        mProgressState.value = DCEnumAnnotation(3)
                        // A fresh model carries only the remaining pages. A failing cast is
                        // printed, and the sheet is still created with whatever was set.
                        val bModel = DCRegistrationBModel()
                        try {
                            bModel.mScreenData = DCScreenDataBModel()
                            bModel.mScreenData?.paggerData = pagerList as List<DCPaggerDataBModel>?
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        val fragBottomSheet = DCVerifyBenefitsBottomSheet.newInstance(bModel, analyticsUIInfo)

                        (ApplicationLifecycleManager.mActivity as? AppCompatActivity)?.supportFragmentManager?.let {
                            fragBottomSheet.show(it, "DCVerifyBenefitsBottomSheet")
                        }

                        // This replaces any earlier `skipRegistrationListener`. Calls to its
                        // `onBackPressed` are forwarded to `callBackListener.closeBottomSheet` of
                        // this view model.
                        DCGlobalDataHolder.skipRegistrationListener = (object : OnBackPressHandleListener {
                            override fun onBackPressed() {
                                (callBackListener as OnGlobalEnableDisableListner).closeBottomSheet()
                            }
                        })
        }
    }
}
