/*
 * Backs a screen where the user punches in or out of a session or an event, either by typing a
 * code or by scanning a QR code. `initData` must run first: it stores the model, punch type and
 * listener, sets the texts, and derives `id` and `productType`, which later calls read with
 * `id!!`. A typed code goes from `enterCodeClick` to `callApi`. A scan goes from `scanQRCodeClick`
 * through the permission check to `ScannerActivity`, and its result comes back through
 * `onActivityResult` into `callApi`. `callApi` picks the model's `punchInOrPunchOut`: success
 * broadcasts the new state and leaves the screen, while failure shows a toast through state 7 or,
 * for code 1024, a confirm dialog that retries the call.
 */
package com.qualetro.mychat.viewmodel

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import src.dcapputils.aes.DecryptUtils
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnEventPunchFragmnentListner
import com.qualetro.mychat.parentviewmodel.DCEventPunchFragmnentPVM
import com.qualetro.mychat.ui.event.mlkit.ScannerActivity
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCSessionBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.core.isNotNull
import com.qualetro.utilres.MarsemallowPermission
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCEventPunchFragmnentVM : DCEventPunchFragmnentPVM() {
    /**
     * All click events share the same builder keys. `actionOnKey` tells the buttons apart, for
     * example "SUBMIT_CODE" or "SCAN_QR_CODE".
     */
    private fun sendAnalyticsForClickEvent(actionOnKey: String) {
        val eventPurple = UtilityDispatcher.buildEventWithEntity(
            21,
            "CLICK", "EVENT_QR_SCAN")
            .entityCode(id.toString())
            .actionType("CLICK")
            .actionOn(actionOnKey)
            .ctaType("BUTTON")
        sendAnalyticsPurple(eventPurple)
    }

    /**
     * `errorMsg` goes into the `type` field. `callApi` passes "ERROR_CODE: " followed by the
     * failure code, or by the message when the code is null.
     */
    fun sendAnalyticsForQRCodeError(errorMsg:String) {
        val eventPurple = UtilityDispatcher.buildEventWithEntity(
            21,
            "ERROR", "EVENT_QR_SCAN")
            .entityCode(id.toString())
            .transactionType("SESSION_ATTENDANCE")
            .type(errorMsg)
        sendAnalyticsPurple(eventPurple)
    }
    /**
     * Only the session branch of `callApi` sends this event; the event branch never does.
     */
    fun sendAnalyticsForQRCodeSuccess() {
        val eventPurple = UtilityDispatcher.buildEventWithEntity(
            21,
            "SUCCESS", "EVENT_QR_SCAN")
            .entityCode(id.toString())
            .transactionType("SESSION_ATTENDANCE")
        sendAnalyticsPurple(eventPurple)
    }
    /**
     * Every analytics event in this class passes through here. Each one is flagged for server
     * delivery and tagged with this class's name for debugging.
     */
    private fun sendAnalyticsPurple(eventPurple: EventPurple.Builder) {
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventPurple)
            .debug(AnalyticsDebug(DCEventPunchFragmnentVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(eventConfig,DocApplication.getContext())
    }


    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState


    /**
     * Stores false under "event_tutorial". `initData` reads the same key with a default of true,
     * so the tutorial appears until it has been dismissed once.
     */
    override fun hideTutorailView() {
        showTutorial.value = false
        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("event_tutorial",false)

    }

    /**
     * Each call creates a new checker and stores it in `permissionChkObj`, which
     * `onRequestPermissionsResult` later uses for the settings dialog. When the camera permission
     * is missing, the listener is asked to request it and false is returned, so the scan waits for
     * the permission result.
     */
    override  fun accessPermission():Boolean{
        super.accessPermission()
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
            (callBackListener as OnEventPunchFragmnentListner).requestPermission(requiredPermissions)
           TAG
            return false
        }

       TAG
        return true
    }

    /**
     * This is also re-entered from the 1024 dialog, with `confirmPunch` set to 1 and the same code
     * or scan. A model that is neither type sends no request.
     */
    override fun callApi(){
       TAG
       TAG + " - modelData"+modelData.toString()
        val userModel = modelData
        if (userModel is DCSessionBModel){
            // `id!!` depends on `initData` having set `id` from a `DCSessionBModel`.
            userModel.punchInOrPunchOut(productType,enterCode,scanQRCode,id!!,punchType,confirmPunch,mProgressState
                ,object : DCNetworkRequest.IOnResponse{
                    override fun onSuccess(
                        code: Int?,
                        successMessage: String?,
                        successObject: Any?,
                        rawResponse: String?
                    ) {
                        sendAnalyticsForQRCodeSuccess()
                        // A `punchType` of 2 maps to 0, and any other value maps to 2; for
                        // example, 1 gives 2. The broadcast carries this value with 25 and the id
                        // so that listeners can update the session.
                        var punchTypeLocal = if (punchType==2){
                            0
                        } else{
                            2
                        }
                        DCLocalBroadcastManager.sendBroadcast("broadcastSessionBModel",25,punchTypeLocal,id)
                        // This override also calls the hosting activity's `onBackPressed`, so the
                        // screen closes after a successful punch.
                        onBackPressed()
                    }

                    override fun onException(exception: Throwable?) {
                        // State 7 only shows the toast, so the loader is ended first.
                        CallbackHelper.setEnumValue(mProgressState,3)
                        errorToastState.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG)
                        CallbackHelper.setEnumValue(mProgressState,7)
                    }

                    override fun onFailed(
                        failureCode: Int?,
                        failueMessage: String?,
                        failedObject: Any?,
                        rawResponse: String?
                    ) {
                        // The failure code is preferred for the analytics text, and the message is
                        // used only when the code is null.
                        if (failureCode.isNotNull) {
                            sendAnalyticsForQRCodeError("ERROR_CODE: $failureCode")
                        } else {
                            sendAnalyticsForQRCodeError("ERROR_CODE: $failueMessage")
                        }
                        // Code 1024 with a message shows the server's text in a non-cancelable
                        // dialog, after the loader has been ended with state 3. The positive
                        // button sets `confirmPunch` to 1 and repeats `callApi` with the same
                        // inputs, while the negative button only closes the dialog.
                        if (failureCode == 1024 && failueMessage != null) {
                            mProgressState.value = DCEnumAnnotation(3)
                            val alert = AlertDialog.Builder(ApplicationLifecycleManager.mActivity).setCancelable(false).setMessage(failueMessage)
                            alert.setPositiveButton(DCLocale.instance.k821, { _, _ ->
                                confirmPunch = 1
                                callApi()
                            })
                                .setNegativeButton(DCLocale.instance.k822, { _, _ -> }).show()
                        } else {
                            // For any other failure with a null message, no toast is shown and the
                            // progress state is left unchanged.
                            if (failueMessage != null) {
                                TAG+" - "+failueMessage.toString()
                                errorToastState.setMsg(failueMessage!!)
                                CallbackHelper.setEnumValue(mProgressState,7)
                            }
                        }
                    }
                })
        } else if (userModel is DCEventBModel){
            // Same flow as the session branch, except that the broadcast key is
            // "broadcastEventBModel", no success analytics event is sent, and the 1024 path does
            // not set state 3 before showing the dialog.
            userModel.punchInOrPunchOut(productType,enterCode,scanQRCode,id!!,punchType,confirmPunch,mProgressState
                ,object : DCNetworkRequest.IOnResponse{
                    override fun onSuccess(
                        code: Int?,
                        successMessage: String?,
                        successObject: Any?,
                        rawResponse: String?
                    ) {
                        var punchTypeLocal = if (punchType==2){
                            0
                        } else{
                            2
                        }
                        DCLocalBroadcastManager.sendBroadcast("broadcastEventBModel",25,punchTypeLocal,id)
                        onBackPressed()
                    }

                    override fun onException(exception: Throwable?) {
                        // State 7 only shows the toast, so the loader is ended first.
                        CallbackHelper.setEnumValue(mProgressState,3)
                        errorToastState.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG)
                        CallbackHelper.setEnumValue(mProgressState,7)
                    }

                    override fun onFailed(
                        failureCode: Int?,
                        failueMessage: String?,
                        failedObject: Any?,
                        rawResponse: String?
                    ) {
                        if (failureCode.isNotNull) {
                            sendAnalyticsForQRCodeError("ERROR_CODE: $failureCode")
                        } else {
                            sendAnalyticsForQRCodeError("ERROR_CODE: $failueMessage")
                        }
                        if (failureCode == 1024 && failueMessage != null) {
                        val alert = AlertDialog.Builder(ApplicationLifecycleManager.mActivity).setCancelable(false).setMessage(failueMessage)
                        alert.setPositiveButton(DCLocale.instance.k821, { _, _ ->
                            confirmPunch = 1
                            callApi()
                        })
                            .setNegativeButton(DCLocale.instance.k822, { _, _ -> }).show()
                        } else {
                            if (failueMessage != null) {
                                TAG+" - "+failueMessage.toString()
                                errorToastState.setMsg(failueMessage!!)
                                CallbackHelper.setEnumValue(mProgressState,7)
                            }
                        }
                    }
                })
        }

    }

    /**
     * Clearing `scanQRCode` means the request carries only the typed code. `onActivityResult` does
     * the reverse and clears `enterCode`.
     */
    override fun enterCodeClick(){
        sendAnalyticsForClickEvent("SUBMIT_CODE")
        scanQRCode =""
        callApi()
    }

    override fun editTextClicked(){
        sendAnalyticsPurple(
            UtilityDispatcher.buildEventWithEntity(
            21,
            "CLICK",
            "EVENT_QR_SCAN")
            .entityCode(id.toString())
            .actionType("CLICK")
            .actionOn("INPUT_ENTRY_CODE")
            .ctaType("TEXT_INPUT_AREA"))
    }

    /**
     * The submit button is enabled only when the text contains a non-whitespace character, so "  "
     * disables it. The text is still stored in `enterCode` either way.
     */
    override fun onTextChangeListner(charSequence:CharSequence){
        enterToCodeEventButtonState.value = !charSequence.isBlank()
        enterCode = charSequence.toString()
    }

    /**
     * This must run before any other call, because `callApi`, `scanQRCodeClick` and the analytics
     * builders all read the state set here.
     */
    override fun initData(data_type: Int, data: Any?, listner: Any){
        modelData = data
        punchType = data_type
        callBackListener= listner as OnEventPunchFragmnentListner

        enterToCodeEventButtonState.value = false
        // The default is true, so the tutorial shows until `hideTutorailView` has stored false.
        showTutorial.value = DCSharedPrefUtils.getInstance().getFromPreferencesWithDefaultTrue("event_tutorial")!!
        requiredPermissions = arrayOf(android.Manifest.permission.CAMERA)

        tutotorailTitle = DCLocale.instance.k713
        tutotorailStep1Title = DCLocale.instance.k714
        tutotorailStep2Title = DCLocale.instance.k715
        tutotorailStep1Desc = DCLocale.instance.k717
        tutotorailStep2Desc = DCLocale.instance.k718
        tutotorailStep3Desc = DCLocale.instance.k719
        tutotorailButtonText = DCLocale.instance.k720
        tutotorailOrText = DCLocale.instance.k716

        inputHint = DCLocale.instance.k704
        headerText = DCLocale.instance.k704
        buttonText = DCLocale.instance.k705
        orText = DCLocale.instance.k706
        scanQRCodeText = DCLocale.instance.k707

        // The toolbar title is set only for punch types 1 and 2; any other value leaves it
        // unchanged.
        when(punchType){
            1 ->{
                mToolBarTitle = DCLocale.instance.k702
            }
            2->{
                mToolBarTitle = DCLocale.instance.k703
            }
        }
        // Resetting to 0 stops a confirmation given in an earlier 1024 dialog from carrying over
        // to a new punch.
        confirmPunch = 0
        // A session uses `programId` with the `EVENT_PROGRAM` product type, and an event uses
        // `eventId` with the `EVENT` product type.
        if (data is DCSessionBModel){
            id = (data as DCSessionBModel).programId
            productType = DQProductType.EVENT_PROGRAM.numVal
        } else if (data is DCEventBModel){
            id = (data as DCEventBModel).eventId
            productType = DQProductType.EVENT.numVal
        }
    }

    override fun onBackPressed(){
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }
    /**
     * Only request code 1 with `RESULT_OK` and non-null data is handled. The "content" extra is
     * decrypted into `scanQRCode` and `enterCode` is cleared, so the request carries only the
     * scan. An exception from decryption or from `callApi` is caught, and that scan is dropped.
     */
    override fun onActivityResult(code:Int,resultCode:Int,data:Intent?) {
       TAG + " - onActivityResult - "+data.toString()
        if (code == 1 && resultCode == Activity.RESULT_OK){
            if (data != null){
                try {
                    scanQRCode = DecryptUtils.eventEncrpt(data.getStringExtra("content"),false)
                    enterCode = ""
                    callApi()
                } catch (e:Exception){
                  TAG+" - "+ e.message
                }
            }
        }
    }

    /**
     * Only request code 112 is handled. A denial counts as final when the rationale should not be
     * shown, for example a camera denial with "don't ask again", and that opens the settings
     * dialog. A first-time denial does nothing, and a full grant starts the scan again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,grantResults: IntArray){
        if (requestCode == 112) {
            var allGranted = true
            var permissionsFailed = false
            for (i in permissions.indices) {
                val permission = permissions[i]
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allGranted = false
                    val showRequestPermission =
                        ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(permission)
                    if (!showRequestPermission) {
                        permissionsFailed = true
                    }
                }
            }
            if (allGranted) {
              TAG+" - "+ "Permission Granted"
                scanQRCodeClick()
            } else {
                if (permissionsFailed) {
                    // Denied without a rationale to show: point the user to the settings dialog
                    (permissionChkObj as MarsemallowPermission).openDialogForSetting(
                        ApplicationLifecycleManager.mActivity,
                        DCLocale.instance.k497,
                        DCLocale.instance.k498
                    )
                }
            }
        }
    }

    /**
     * Analytics are sent for every tap, but the flag lets only one tap per second through. It is
     * cleared here and set back to true after 1000 ms by a `Handler` on the calling thread's
     * looper, and this also happens when the permission is missing.
     */
    override fun scanQRCodeClick(){
       TAG+" - scanQRCodeClick"
        sendAnalyticsForClickEvent("SCAN_QR_CODE")
        if (isScanQRButtonClickable) {
            isScanQRButtonClickable = false
            if (accessPermission()) {
                ScannerActivity.openInstance(
                    ApplicationLifecycleManager.mActivity,
                    punchType,
                    id!!,
                    21
                )
            }
            Handler().postDelayed({ isScanQRButtonClickable = true }, 1000L)
        }
    }

}
