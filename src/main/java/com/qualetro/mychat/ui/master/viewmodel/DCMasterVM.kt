/*
 * Loads master data through DCMasterAPIRepo while an app-refresh dialog is shown, and reports the
 * result on the main activity held by ApplicationLifecycleManager. On success it updates
 * mProgressState, saves a launched flag, cancels two scheduled notifications, opens the feed
 * screen, notifies the stored listener and finishes the activity stack. On failure or exception it
 * dismisses the dialog and reports an error through the listener or a toast. callBackListener is
 * stored before the request starts, because every callback reads it.
 */
package com.qualetro.mychat.ui.master.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCMasterPVM
import com.qualetro.mychat.ui.master.DCMasterAPIRepo
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCMasterVM: DCMasterPVM() {
    val TAG2: String = "DCMasterVM"
    /**
     * Passes a plain Any, which is neither listener type, so on success no listener is notified
     * and onFailed falls through to the toast.
     */
    public override fun firstButtonClick() {
        super.firstButtonClick()
        initData(Any())
    }

    /**
     * This is the same LiveData that onSuccess updates through CallbackHelper.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    public override fun initData(listner: Any) {
        try {
            callBackListener = listner
            // The dialog is captured by the callbacks below; only the failure paths dismiss it,
            // and onSuccess ends with finishAffinity instead.
            val alertDialog = AlertDialogUtil.showAppRefreshDialogOnLogin(ApplicationLifecycleManager.mActivity)
            // Each call builds a new repository and replaces the previous one.
            repository = DCMasterAPIRepo()
            (repository as DCMasterAPIRepo).getMasterData(object : DCNetworkRequest.IOnResponse {
                public override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    CallbackHelper.setEnumValue(mProgressState, 3)
                    DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_master_screen_launched", true)
                    DCGlobalUtil.cancelScheduleNotification(ApplicationLifecycleManager.mActivity, 1000)
                    DCGlobalUtil.cancelScheduleNotification(ApplicationLifecycleManager.mActivity, 2000)
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_grand_round_feed_normal")
                    // OnGlobalDataListener is checked first and gets onResponse(Any()); otherwise
                    // an OnGlobalCallListener goes through CallbackRouter; any other type gets no
                    // call.
                    if (callBackListener != null) {
                        if (callBackListener is OnGlobalDataListener) {
                            (callBackListener as OnGlobalDataListener).onResponse(Any())
                        } else if (callBackListener is OnGlobalCallListener) {
                            CallbackRouter.notifySuccess(callBackListener as OnGlobalCallListener)
                        }
                    }
                    // Runs last, after navigation and the listener calls, and finishes this
                    // activity along with those below it in the task.
                    ApplicationLifecycleManager.mActivity.finishAffinity()
                }

                public override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    // A failed dismiss is only logged, so the error reporting below still runs.
                    try {
                        if (alertDialog != null) {
                            alertDialog.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (callBackListener != null) {
                        if (callBackListener is OnGlobalCallListener) {
                            CallbackHelper.notifyError(callBackListener as OnGlobalCallListener)
                        } else {
                            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG)
                        }
                    }
                }

                // Unlike onFailed, this always shows the toast, and an OnGlobalCallListener is
                // also sent notifyError.
                public override fun onException(e: Throwable?) {
                    try {
                        if (alertDialog != null) {
                            alertDialog.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG)
                    if (callBackListener != null && callBackListener is OnGlobalCallListener) {
                        CallbackHelper.notifyError(callBackListener as OnGlobalCallListener)
                    }
                }
            })
        } catch (e: Exception) {
            // Failures while starting the request are ignored
        }
    }
}
