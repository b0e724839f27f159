/*
 * Backs the invite-code screen: the init block fills the screen texts from DCLocale, and initData
 * stores the OnInviteProcessListener that every later handler casts and calls, so it must run
 * first. Typing stores the code, clears any error and toggles the next button. Submitting sends
 * the code through DCProfileRepo behind a loading dialog. On success it parses an InviteDataRes
 * and shows a congratulation alert. Confirming that alert stores the invite target globally, saves
 * a permission preference, closes any PiP activity and restarts the app.
 */
package com.qualetro.mychat.ui.profile.viewModel

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.parentviewmodel.DCProfileInviteCodeFragmentPVM
import com.qualetro.mychat.ui.inapp.model.DCTargetBModel
import com.qualetro.mychat.ui.onboarding.listner.OnInviteProcessListener
import com.qualetro.mychat.ui.profile.DCProfileRepo
import com.qualetro.mychat.ui.profile.model.InviteDataRes
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCProfileInviteCodeFragmentVM : DCProfileInviteCodeFragmentPVM() {

    init {
        mTitle = DCLocale.instance.k1551
        mTextSubText = DCLocale.instance.k1552
        mTextInviteCodeHint = DCLocale.instance.k1553
        mTextCancelButton = DCLocale.instance.k1554
        mTextNextButton = DCLocale.instance.k1571
        mTextSubmitButton = DCLocale.instance.k1292
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, listener: Any) {
        // The data argument is ignored; a listener of another type makes this cast throw
        // ClassCastException.
        callBackListener = listener as OnInviteProcessListener
    }

    override fun isValidListner(): Boolean {
        // The type check already excludes null, so this is true only once initData has stored a
        // matching listener.
        if (callBackListener != null && callBackListener is OnInviteProcessListener) {
            return true
        }
        return false
    }


    override fun onTextChanged(text: CharSequence) {
        // This stored text is what onSubmitBtn later sends, so the last typed value wins.
        mTextInviteCode = text.toString()
        (callBackListener as OnInviteProcessListener).showError(false, "")
        // Forwards the raw text to the global change listener; when none is registered nothing is
        // sent.
        DCGlobalDataHolder.dataChangeListener?.onDataChanged(mTextInviteCode)
        // The next button is enabled exactly when DCValidation does not judge the input purely
        // empty.
        if (DCValidation.isInputPurelyEmpty(mTextInviteCode)) {
            (callBackListener as OnInviteProcessListener).enableDisableNextButton(false)
        } else {
            (callBackListener as OnInviteProcessListener).enableDisableNextButton(true)
        }
    }

    override fun onNextBtn() {
    }

    override fun onSubmitBtn() {
        // Each of the three response callbacks dismisses this dialog; the null-safe dismiss covers
        // a dialog that was never created.
        val loadingDialog = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
        // A null code is sent as an empty string, and the repo gets mProgressState so it can post
        // progress to the same LiveData getState returns.
        DCProfileRepo(mProgressState).checkInviteCode(mTextInviteCode ?: "", object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(
                code: Int?, message: String?, data: Any?, rawResponse: String?
            ) {
                loadingDialog?.dismiss()
                (callBackListener as OnInviteProcessListener).hideProcess()
                // Parsing goes through data.toString(), so the response payload's string form must
                // be JSON matching InviteDataRes.
                val inviteData = Gson().fromJson(data.toString(), InviteDataRes::class.java)
                // The non-null assertion on mActivity throws if no activity is current when the
                // response arrives.
                AlertDialogUtil.showInviteCodeCongAlert(
                    inviteData.inviteModel?.title, inviteData.inviteModel?.description,
                    inviteData.inviteModel?.button?.title,
                    ApplicationLifecycleManager.mActivity!!, object : OnDialogYesNoListener {
                        override fun onYesClick(dialogData: Any?) {
                            // A fresh model replaces any earlier global invite target; the numeric
                            // id is stored as a string.
                            DCGlobalUtil.inviteTarget = DCTargetBModel()
                            DCGlobalUtil.inviteTarget?.id = inviteData.inviteModel?.button?.target?.id?.toString()
                            DCGlobalUtil.inviteTarget?.type = inviteData.inviteModel?.button?.target?.type
                            DCGlobalUtil.inviteTarget?.url = inviteData.inviteModel?.button?.target?.url

                            // The preference is written synchronously in the click, before either
                            // delayed step, so it is saved ahead of the restart.
                            DCSharedPrefUtils.getInstance().savePreferences("user_permission", "all")
                            // Closing PiP runs 100 ms later on the main looper, after this click
                            // callback has returned, and restarting runs a further 100 ms later.
                            Handler(Looper.getMainLooper()).postDelayed({
                                closeActivePiPActivities()
                                // Give a small delay to allow the broadcast to be processed
                                Handler(Looper.getMainLooper()).postDelayed({
                                    DCGlobalUtil.appRestart()
                                }, 100)
                            }, 100)
                        }

                        override fun onNoClick(dialogData: Any?) {

                        }

                    })

            }

            override fun onFailed(
                code: Int?, message: String?, data: Any?, rawResponse: String?
            ) {
                // The server message is shown as the error; the exception branch shows the
                // throwable's message instead.
                loadingDialog?.dismiss()
                (callBackListener as OnInviteProcessListener).showError(true, message)

            }

            override fun onException(throwable: Throwable?) {
                loadingDialog?.dismiss()
                (callBackListener as OnInviteProcessListener).showError(true, throwable?.message)
            }

        });
    }

    /**
     * Acts only when a PiP activity is flagged. It clears the flag and broadcasts
     * FINISH_PIP_ACTIVITY through the current activity. Any exception is swallowed.
     */
    fun closeActivePiPActivities() {
        try {
            if(DCGlobalDataHolder.isAnyActivityInPipMode){
                val tag = TAG
                // The flag is cleared before broadcasting, so even if sending throws, later calls
                // do not broadcast again.
                DCGlobalDataHolder.isAnyActivityInPipMode = false
                ApplicationLifecycleManager.mActivity?.let {
                    // The broadcast goes out only when a current activity exists; otherwise the
                    // cleared flag is the only effect.
                    it.sendBroadcast(Intent("FINISH_PIP_ACTIVITY"))
                    val tag1 = TAG
                 }
            }

        } catch (e: Exception) {
            val tag = TAG
            e.message

        }
    }

    /**
     * Cancel sends no request; it only asks the listener to hide the invite flow.
     */
    override fun onCancelBtn() {
        (callBackListener as OnInviteProcessListener).hideProcess()
    }


}
