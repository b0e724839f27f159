/*
 * Drives the invite-code onboarding step, with three parts. initData binds the registration model
 * and listener and reads the screen texts. onTextChanged stores the input and turns the Next
 * button on or off. onNextClick submits the trimmed input through the registration model. initData
 * must run first, because every other method casts bData and callBackListener to their concrete
 * types. A successful submit asks the model to go to the next screen. A failure or exception puts
 * the message on errorToastState and then updates mProgressState through CallbackHelper.
 */
package com.qualetro.mychat.ui.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.mychat.parentviewmodel.DCInviteCodePVM
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.ui.onboarding.listner.OnInviteProcessListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCValidation

import com.qualetro.listener.OnGlobalCallListener

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCInviteCodeVM : DCInviteCodePVM() {
    override fun onBackPressed() {
        (callBackListener as OnInviteProcessListener).hideKeyboard()
    }

    /**
     * The request is sent with the key "invite_process_submit" and reports progress through
     * mProgressState. mInputedText stays null until onTextChanged has run, so a click before any
     * typing sends null.
     */
    override fun onNextClick() {
        (bData as DCRegistrationBModel).inviteProcess(mProgressState,null,"invite_process_submit",mInputedText?.trim(), object :
            DCNetworkRequest.IOnResponse {
            // The response fields are not read on success; navigation is left to goToScreen, whose
            // callbacks here are empty.
            override fun onSuccess(
                statusCode: Int?,
                message: String?,
                data: Any?,
                currentjsonString: String?
            ) {
                (bData as DCRegistrationBModel).goToScreen(null,object:OnGlobalCallListener{
                    override fun onSuccess(value: Any) {

                    }

                    override fun onError(value: Any) {
                    }

                })
            }

            override fun onFailed(
                statusCode: Int?,
                message: String?,
                data: Any?,
                currentjsonString: String?
            ) {
                // The message is stored before the state change, so it is already in place when
                // mProgressState changes.
                errorToastState.msg = message
                CallbackHelper.setEnumValue(mProgressState, 7)
            }

            override fun onException(throwable: Throwable?) {
                errorToastState.msg = throwable?.message
                CallbackHelper.setEnumValue(mProgressState, 7)

            }

        })
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * A null data or a listener of another type throws at these casts. The screen texts come
     * through safe calls and stay null when inviteProcess or its fields are missing.
     */
    override fun initData(data: Any?, listener: Any) {
        bData = data as DCRegistrationBModel
        callBackListener = listener as OnInviteProcessListener
        mTextNextButton = DCLocale.getInstance().k178
        mTextTitle = (bData as DCRegistrationBModel).mScreenData?.inviteProcess?.mTitleText
        mTextSubText = (bData as DCRegistrationBModel).mScreenData?.inviteProcess?.mSubText
        mTextInviteCodeHint = (bData as DCRegistrationBModel).mScreenData?.inviteProcess?.mInputHintText
    }

    /**
     * Next is enabled only when the input and the screen's mRequestKey are both non-empty. When
     * the key is "email", the trimmed input must also pass isValidEmailAddress. For example, any
     * non-empty text enables the button under the key "code", but under "email" it depends on that
     * check.
     */
    override fun onTextChanged(text: CharSequence) {
        mInputedText = text.toString()
        if(!DCValidation.isInputPurelyEmpty(mInputedText)) {
            val requestKey = (bData as DCRegistrationBModel).mScreenData?.inviteProcess?.mRequestKey
            if(!DCValidation.isInputPurelyEmpty(requestKey)){
                if(requestKey == "email") {
                    if(DCValidation.isValidEmailAddress(mInputedText?.trim())) {
                        (callBackListener as OnInviteProcessListener).enableDisableNextButton(true)
                    } else {
                        (callBackListener as OnInviteProcessListener).enableDisableNextButton(false)
                    }
                } else {
                    (callBackListener as OnInviteProcessListener).enableDisableNextButton(true)
                }
            } else{
                (callBackListener as OnInviteProcessListener).enableDisableNextButton(false)
            }
        } else {
            (callBackListener as OnInviteProcessListener).enableDisableNextButton(false)
        }
    }
}
