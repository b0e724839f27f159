/*
 * Runs the personal-details step of onboarding registration. The constructor fills fixed labels
 * from DCLocale, and initData copies the optional and hidden flags for each field from the
 * DCRegistrationBModel screen data. onTextChanged records what the user types and turns the Next
 * button on or off through the listener. onNextClick checks the email, logs a click event, submits
 * the trimmed values through registerPersonalData, and moves to the next screen on success.
 * initData must run before onTextChanged, because the name checks dereference those flags with !!.
 */
package com.qualetro.mychat.ui.onboarding

import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.ui.onboarding.listner.DCOnRegisterFormListener
import com.qualetro.obfuscated.AnalyticsBuilder
import com.qualetro.obfuscated.LiveDataStateHelper
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCValidation

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCOnBoardingRegisterFormVM : DCOnBoardingRegisterFormPVM() {

    /**
     * Only labels that don't depend on screen config are set here; the middle-name hint depends on
     * a flag, so initData sets it.
     */
    init {
        mTextTitle=DCLocale.getInstance().K23
        mTextFirstNameHint=DCLocale.getInstance().K163
        mTextNextButton=DCLocale.getInstance().K2102
        mTxtProgressProfile=DCLocale.getInstance().K1093
        mTxtProgressVerification= DCLocale.getInstance().K1094
        tvFirstName=DCLocale.getInstance().K2099
        tvMiddleName=DCLocale.getInstance().K165
        tvLastName=DCLocale.getInstance().K2101
        tvEmailID=DCLocale.getInstance().K1243
    }

    /**
     * The same event goes one of two ways: with a full event config to logEvent, or to
     * logFAccessEvent.
     */
    private fun sendAnalyticsNextClick() {
        val events = AnalyticsBuilder
                .buildEventPurple(
                        "CLICK",
                        "ONBOARDING_PERSONAL_DETAILS",
                        "CLICK", "PERSONAL_DETAILS_NEXT", "BUTTON")

        val prefs = DCSharedPrefUtils.getInstance()
        // Both conditions must hold, so a logged-in user with an empty signature still takes the
        // logFAccessEvent branch.
        if (prefs.getFromPreferencesForBoolean("isloggedinUser") && prefs.getFromPreferences("pref_signature").length>0) {
            val config: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                      .sendToServer(true)
                    .setPropertiesPurple(events)
                    .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name))
                    .build()
            AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
        } else
            AnalyticsManagerPurple.logFAccessEvent(events, DocApplication.getContext())
    }

    /**
     * This is the LiveData that onNextClick and onFailed set to state 7 after an error message is
     * stored.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * The listener is cast without a check, so any other type throws ClassCastException. The flags
     * are read through safe calls, so a missing mScreenData or personalDetail leaves them null.
     */
    override fun initData(data: Any, listener: Any) {
        callBackListener = listener as DCOnRegisterFormListener
        if(data is DCRegistrationBModel) {
            bData = data
            isFirstNameOptional = (bData as DCRegistrationBModel).mScreenData?.personalDetail?.mIsFirstNameOptional
            isMiddleNameOptional = (bData as DCRegistrationBModel).mScreenData?.personalDetail?.mIsMiddleNameOptional
            isLastNameOptional = (bData as DCRegistrationBModel).mScreenData?.personalDetail?.mIsLastNameOptional
            isEmailOptional = (bData as DCRegistrationBModel).mScreenData?.personalDetail?.mIsEmailOptional
            isToHideFirstName = (bData as DCRegistrationBModel).mScreenData?.personalDetail?.mIsToHideFirstName
            isToHideMiddleName = (bData as DCRegistrationBModel).mScreenData?.personalDetail?.mIsToHideMiddleName
            isToHideLastName = (bData as DCRegistrationBModel).mScreenData?.personalDetail?.mIsToHideLastName
            isToHideEmail = (bData as DCRegistrationBModel).mScreenData?.personalDetail?.mIsToHideEmail
            // True whenever the model carries data from a previous screen.
            isPreviousData = (data.mPreviousScreenData != null)
            // The !! throws a NullPointerException if the screen data had no middle-name optional
            // flag.
            mTextMiddleNameHint=if (isMiddleNameOptional!!)  DCLocale.getInstance().K2100 else DCLocale.getInstance().K165
            mTextLastNameHint=if (isLastNameOptional!!)  DCLocale.getInstance().K167 else DCLocale.getInstance().K167
            mTextEmailHint=if (isEmailOptional!!)  DCLocale.getInstance().K798 else DCLocale.getInstance().K798
        }
    }

    /**
     * Appends to the list that onTextChanged scans. If getListEditText returns null, the safe call
     * drops the items silently.
     */
    override fun initEditTextForChangeListener(vararg editText: EditText) {
        for (item in editText ) {
            (getListEditText() as MutableList<EditText>?)?.add(item)
        }
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * The flag is set before any work, so a second tap while a request is pending returns at once.
     * Every failure path clears it again. A successful navigation leaves it set.
     */
    override fun onNextClick() {
        if (isAsyncInProcess)
            return

        isAsyncInProcess = true
        if (bData != null && bData is DCRegistrationBModel) {
            // Only a non-empty email is format-checked here, so an empty email passes. The button
            // gating in onTextChanged is what enforces a required email. For example, "abc" fails:
            // the error text is stored, state 7 is posted, the flag is cleared and nothing is
            // sent.
            if (!DCValidation.isInputPurelyEmpty(email) && !DCValidation.isValidEmailAddress(email?.trim())) {
                errorToastState.msg = DCGlobalDataHolder.TEXT_MESSAGE_INCORRECT_EMAIL_FORMAT
                mProgressState.value = DCEnumAnnotation(7)
                isAsyncInProcess = false
                return
            }
            // The click is logged only after the email check passes.
            sendAnalyticsNextClick();
            (bData as DCRegistrationBModel).registerPersonalData(mProgressState,
                    mFirstName?.trim(),
                    mMiddleName?.trim(),
                    mLastName?.trim(),
                    email?.trim(),
                    object : DCNetworkRequest.IOnResponse {
                        // Success of the request only starts navigation and reports this step as
                        // ONBOARDING_PERSONAL_DETAILS.
                        override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {

                            (bData as DCRegistrationBModel).goToScreen(AnalyticsUIInfo(null, "ONBOARDING_PERSONAL_DETAILS", false), object : OnGlobalCallListener {
                                override fun onSuccess(value: Any) {
                                }

                                // Only a failed navigation clears the flag, so the user can tap
                                // Next again.
                                override fun onError(value: Any) {
                                    isAsyncInProcess = false

                                }
                            })
                        }

                        // The server's message becomes the error text before state 7 is posted.
                        override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                            isAsyncInProcess = false
                            errorToastState.msg = message
                            LiveDataStateHelper.setEnumValue(mProgressState, 7)
                        }

                        // An exception only clears the flag; no message or state is posted.
                        override fun onException(throwable: Throwable?) {
                            isAsyncInProcess = false
                        }
                    })
        }
    }

    /**
     * Runs the whole check again after each edit, so the button always reflects every field, not
     * just the one that changed.
     */
    override fun onTextChanged(text: CharSequence) {
        // Find the edit text whose content changed and store its value
        for (item in getListEditText()!!) {
            // The changed field is the first one whose text hash matches, and the loop stops
            // there.
            if (item.text != null && text.hashCode() == item.text.hashCode()) {
                if (item.id == R.id.firstName) {
                    mFirstName = text.toString()
                } else if (item.id == R.id.middleName) {
                    mMiddleName = text.toString()
                } else if (item.id == R.id.lastName) {
                    mLastName = text.toString()
                } else if (item.id == R.id.email) {
                    email = text.toString()
                }
                break
            }
        }

        // A visible, required field that is empty turns the button off and returns, so later
        // fields are not checked. Hidden or optional fields are skipped.
        if (!isToHideFirstName!!) {
            if (!isFirstNameOptional!!) {
                if ((DCValidation.isInputPurelyEmpty(mFirstName))) {
                    (callBackListener as DCOnRegisterFormListener).updateNextButtonStatus(false)
                    return
                }
            }
        }

        if (!isToHideMiddleName!!) {
            if (!isMiddleNameOptional!!) {
                if (DCValidation.isInputPurelyEmpty(mMiddleName)) {
                    (callBackListener as DCOnRegisterFormListener).updateNextButtonStatus(false)
                    return
                }
            }
        }

        if (!isToHideLastName!!) {
            if (!isLastNameOptional!!) {
                if ((DCValidation.isInputPurelyEmpty(mLastName))) {
                    (callBackListener as DCOnRegisterFormListener).updateNextButtonStatus(false)
                    return
                }
            }
        }

        // Here the flags are compared with false instead of using !!, so a null flag skips the
        // email check instead of throwing. A required email must also be well formed, not just
        // non-empty. For example, first name "Ann", last name "Lee" and email "ann@" leave the
        // button off.
        if (isToHideEmail == false) {
            if (isEmailOptional == false) {
                if (!DCValidation.isValidEmailAddress(email?.trim())) {
                    (callBackListener as DCOnRegisterFormListener).updateNextButtonStatus(false)
                    return
                }
            }
        }
        (callBackListener as DCOnRegisterFormListener).updateNextButtonStatus(true)
    }

}
