/*
 * Drives the onboarding profession picker. It shows the top-level professions from the
 * registration model and swaps in a profession's sub-list when that entry is tapped. Otherwise it
 * sends the chosen id to the server before moving to the next screen. The flag
 * mIsToRefreshListOnBackPress marks that a sub-list is shown, so both back handlers restore the
 * top list and title after 300 ms instead of leaving the screen. The tapped position is also kept
 * in DCGlobalDataHolder, which initData reads to reopen the sub-list after a rebuild. A separate
 * path submits an invite code, and analytics go to a logged-in or a fallback channel.
 */
package com.qualetro.mychat.ui.onboarding.viewmodel

import android.graphics.Rect
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM
import com.qualetro.mychat.ui.onboarding.bModel.DCProfessionBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.ui.onboarding.listner.DCOnBoardingProfessionListener
import com.qualetro.mychat.ui.onboarding.repo.DCProfessionRepository
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Screen state lives in fields inherited from DCOnBoardingProfessionPVM. Every list or network
 * step checks or safely casts bData to DCRegistrationBModel and does nothing useful when it is
 * anything else.
 */
class DCOnBoardingProfessionVM() : DCOnBoardingProfessionPVM() {
    init {
        TAG = DCOnBoardingProfessionVM::class.java.simpleName
        // The repository gets the same mProgressState that getState exposes and the network
        // callbacks below update, so the view sees progress from both.
        repository = DCProfessionRepository(mProgressState)
        // The title starts as the top-level title. onItemClicked swaps it while a sub-list is
        // shown, and both back handlers set this same string again.
        mTextTitle?.value = DCLocale.getInstance().k1547
        mTextIam?.value = DCLocale.getInstance().k2117
        mTextSeprator = DCLocale.getInstance().k169
        mTextInviteCodeHint = DCLocale.getInstance().k1553
        mTextInviteCodeTitle =
            DCLocale.getInstance().k1548
        mTextButton = DCLocale.getInstance().k172
        mTextInviteCodeError =
            DCLocale.getInstance().k1546
        mTextInviteCodeDesc =
            DCLocale.getInstance().k1549
        tvSubmitCode = DCLocale.getInstance().k178
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState

    }

    /**
     * Prefers mPreviousScreenData over mScreenData when the former is non-null, the same choice
     * made in initData, onItemClicked and both back handlers. It yields the top-level professions,
     * never a shown sub-list, so the position replayed in initData indexes the top list.
     */
    override val recyclerList: List<Any>?
        get() = if ((bData as? DCRegistrationBModel)?.mPreviousScreenData != null) {
            (bData as? DCRegistrationBModel)?.mPreviousScreenData?.profession
        } else {
            (bData as? DCRegistrationBModel)?.mScreenData?.profession
        }

    /**
     * Most listener calls in this class are guarded by this check or the identical one in onPause.
     */
    override fun isValidListner(): Boolean {
        return callBackListener != null && callBackListener is DCOnBoardingProfessionListener
    }

    /**
     * Must run before any click or back handler, since it sets callBackListener and bData. The
     * hard cast means a listener of another type throws here. If data is null or not a
     * DCRegistrationBModel, bData and dataList keep their previous values.
     */
    override fun initData(listener: Any?, data: Any?) {
        // Restores the invite code text held across screen rebuilds, so onNextClick can send it
        // without a new edit.
        mTextInviteCode = DCGlobalDataHolder.inviteCodeText
        callBackListener = listener as DCOnBoardingProfessionListener
        if (data != null && data is DCRegistrationBModel) {
            bData = data
            if ((bData as? DCRegistrationBModel)?.mPreviousScreenData != null) {
                dataList.value = (bData as? DCRegistrationBModel)?.mPreviousScreenData?.profession
            } else {
                dataList.value = (bData as? DCRegistrationBModel)?.mScreenData?.profession
            }
            if (isValidListner()) {
                (callBackListener as DCOnBoardingProfessionListener).softKeyboardVisibility(false)
            }
            // This restores a second-level list that was open before the screen was rebuilt. The
            // stored position is indexed into the profession list being shown and replayed as an
            // auto click, so the invite code view stays visible.
            if (DCGlobalDataHolder.isStudentTypeSelected) {
                val studentTypeSelectedPosition = DCGlobalDataHolder.studentTypeSelectedPosition
                onItemClicked(
                    studentTypeSelectedPosition,
                    recyclerList?.get(studentTypeSelectedPosition!!), true
                )
                // onItemClicked has just stored the position and flag again. Clearing them here
                // means a later initData replays nothing unless another tap sets them.
                DCGlobalDataHolder.isStudentTypeSelected = false
                DCGlobalDataHolder.studentTypeSelectedPosition = -1
            }
        }
    }

    /**
     * Each call adds another global layout listener, and every layout pass then runs the keyboard
     * height check in handleSoftKeyboardCallBack.
     */
    override fun listenSoftKeyboardCallBack(view: View) {
        val observer: ViewTreeObserver = view.getViewTreeObserver()
        observer.addOnGlobalLayoutListener { handleSoftKeyboardCallBack(this, view) }
    }

    /**
     * Two-step back. While a sub-list is shown, the press plays the back animation, clears the
     * saved sub-list position and restores the top list 300 ms later. From the top list it only
     * sets mIsBackPressAllowed to true and leaves the rest to code reading that flag.
     */
    override fun onBackPressFromHardKeys() {
        if (mIsToRefreshListOnBackPress!!) {
            if (isValidListner()) {
                (callBackListener as DCOnBoardingProfessionListener).showBackPressAnimation()
            }
            DCGlobalDataHolder.studentTypeSelectedPosition = -1
            DCGlobalDataHolder.isStudentTypeSelected = false
            // The delay gives the animation started above time to run before the list and title
            // change.
            Handler().postDelayed({ handleHardKeyBackPress(this) }, 300)
        } else {
            mIsBackPressAllowed = true
        }
    }

    /**
     * Same as onBackPressFromHardKeys while a sub-list is shown. From the top list it also
     * forwards the press to the current activity.
     */
    override fun onBackPressed() {
        if (mIsToRefreshListOnBackPress!!) {
            if (isValidListner()) {
                (callBackListener as DCOnBoardingProfessionListener).showBackPressAnimation()
            }
            DCGlobalDataHolder.studentTypeSelectedPosition = -1
            DCGlobalDataHolder.isStudentTypeSelected = false
            Handler().postDelayed({ handleBackPressed(this) }, 300)
        } else {
            mIsBackPressAllowed = true
            ApplicationLifecycleManager.mActivity.onBackPressed()
        }
    }

    /**
     * Two outcomes. An entry with a non-empty subProfession list replaces dataList with that list
     * and returns, while any other entry is registered with the server. Example: tapping position
     * 2 whose model has three sub-professions stores 2 globally, sets the flag and shows those
     * three. Tapping one of them then reaches the registration call with the flag true, so it is
     * logged as SELECT_STUDENT_TYPE.
     */
    override fun onItemClicked(position: Int?, value: Any?, isAutoClick: Boolean) {
        if (bData != null && bData is DCRegistrationBModel) {
            val model: DCProfessionBModel
            if (value is DCProfessionBModel) {
                model = value as DCProfessionBModel
            } else {
                // When value is not a model, position indexes the top-level list chosen by the
                // previous-over-current rule. Position must then be non-null and within that list.
                val professionRespList: List<DCProfessionBModel?>? =
                    if ((bData as DCRegistrationBModel).mPreviousScreenData != null) {
                        (bData as DCRegistrationBModel).mPreviousScreenData
                            ?.profession
                    } else {
                        (bData as DCRegistrationBModel).mScreenData
                            ?.profession
                    }
                model = professionRespList?.get(position!!) as DCProfessionBModel
            }
            if (model.subProfession != null && !model.subProfession!!.isEmpty()) {
                // Stored globally so initData can replay this tap after the screen is rebuilt.
                DCGlobalDataHolder.studentTypeSelectedPosition = position
                DCGlobalDataHolder.isStudentTypeSelected = true
                if (isValidListner()) {
                    (callBackListener as DCOnBoardingProfessionListener).showListAnimation()
                }
                mIsBackPressAllowed = false
                mIsToRefreshListOnBackPress = true
                mTextTitle?.value = DCLocale.getInstance().k173
                // Hiding the invite code view is deferred 100 ms, and handleItemClicked skips it
                // for auto clicks.
                Handler().postDelayed(
                    { handleItemClicked(isAutoClick, this) },
                    100
                )
                // The sub-list replaces the shown items, while recyclerList still returns the
                // top-level list.
                dataList.value = model.subProfession
                return
            }
            // The flag shows whether the tapped entry came from a sub-list, and that picks the
            // analytics action name.
            if (mIsToRefreshListOnBackPress!!) {
                //student type
                sendAnalyticsProfessionClick("SELECT_STUDENT_TYPE")
            } else {
                //profession
                sendAnalyticsProfessionClick("SELECT_PROFESSION")
            }
            // registerProfession sends model.id and reports progress through mProgressState. On
            // success goToScreen moves on with empty callbacks. On failure or exception, the
            // message goes to errorToastState before mProgressState is updated through
            // CallbackHelper.
            if (bData != null && bData is DCRegistrationBModel) {
                (bData as DCRegistrationBModel?)?.registerProfession(
                    mProgressState,
                    model.id,
                    object : DCNetworkRequest.IOnResponse {
                        override fun onSuccess(
                            code: Int?, message: String?,
                            data: Any?, rawResponse: String?
                        ) {
                            if (bData != null && bData is DCRegistrationBModel) {
                                (bData as DCRegistrationBModel?)?.goToScreen(
                                    AnalyticsUIInfo(analyticsScreenName = "ONBOARDING_SELECT_PROFESSION"),
                                    object : OnGlobalCallListener {
                                        override fun onError(value: Any) {}
                                        override fun onSuccess(value: Any) {}
                                    }
                                )
                            }
                        }

                        override fun onFailed(
                            code: Int?, message: String?, data: Any?,
                            rawResponse: String?
                        ) {
                            errorToastState.msg = message
                            CallbackHelper.setEnumValue(
                                mProgressState,
                                7
                            )
                        }

                        override fun onException(t: Throwable?) {
                            errorToastState.msg = t?.message
                            CallbackHelper.setEnumValue(
                                mProgressState,
                                7
                            )
                        }
                    })
            }
        }
    }

    override fun navigateToInviteCode() {}
    /**
     * Returns at once for null or empty text. Otherwise it logs the click and calls inviteProcess
     * with the code and a fixed process name.
     */
    override fun onNextClick() {
        if (TextUtils.isEmpty(mTextInviteCode)) {
            return
        }
        sendAnalyticsInviteCodeNextClick()
        (bData as? DCRegistrationBModel)?.inviteProcess(
            mProgressState, mTextInviteCode,
            "invite_process",
            listener = object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    code: Int?, message: String?,
                    data: Any?, rawResponse: String?
                ) {
                    (callBackListener as DCOnBoardingProfessionListener).showInviteError(message!!, false)
                    // Every successful response clears the back stack through
                    // DCFragmentTransaction before the response code is checked.
                    DCFragmentTransaction.clearBackStack(38)
                    // Only response code 2006 moves on to the next screen. Any other success code
                    // shows the server message as a toast and stays here.
                    if (code != null && code == 2006) {
                        if (bData != null && (bData is DCRegistrationBModel)) {
                            (bData as DCRegistrationBModel?)?.goToScreen(
                                null,
                                object : OnGlobalCallListener {
                                    override fun onError(value: Any) {
                                        //noop
                                    }

                                    override fun onSuccess(value: Any) {
                                        //noop
                                    }
                                })
                        }
                    } else {
                        ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
                    }

                }

                // Failures show the server message as an invite error with the error state set to
                // true.
                override fun onFailed(
                    code: Int?, message: String?, data: Any?,
                    rawResponse: String?
                ) {
                    (callBackListener as DCOnBoardingProfessionListener).showInviteError(message!!, true)
                }

                // An exception without a message falls back to mTextInviteCodeError, and orEmpty
                // gives an empty string if both are null.
                override fun onException(t: Throwable?) {
                    (callBackListener as DCOnBoardingProfessionListener).showInviteError(
                        (t?.message ?: mTextInviteCodeError).orEmpty(), true
                    )
                }
            })
    }

    /**
     * A tap outside the inputs hides the soft keyboard through the listener.
     */
    override fun onWhiteSpaceClick() {
        if (isValidListner()) {
            (callBackListener as DCOnBoardingProfessionListener).softKeyboardVisibility(false)
        }
    }

    /**
     * Stores every edit in mTextInviteCode, the value onNextClick sends. The next button is
     * enabled only when DCValidation does not judge the text purely empty.
     */
    override fun onTextChanged(text: CharSequence) {
        mTextInviteCode = text.toString()
        if (DCValidation.isInputPurelyEmpty(mTextInviteCode)) {
            if (isValidListner()) {
                (callBackListener as DCOnBoardingProfessionListener).enableDisableNextButton(false)
            }
        } else {
            if (isValidListner()) {
                (callBackListener as DCOnBoardingProfessionListener).enableDisableNextButton(true)
            }
        }
    }

    /**
     * Reports the keyboard as hidden whenever the screen pauses, whatever the layout listener last
     * reported.
     */
    override fun onPause() {
        if (callBackListener != null && callBackListener is DCOnBoardingProfessionListener) {
            (callBackListener as DCOnBoardingProfessionListener).onKeyboardVisibilityUpdated(
                false
            )
        }
    }

    /**
     * Builds a CLICK event for this screen with the given action and a CARD type. A logged-in user
     * with a non-empty stored signature gets a full event sent to the server. Anyone else has the
     * same event logged through logFAccessEvent.
     */
    fun sendAnalyticsProfessionClick(actionOn: String) {
        val builder = EventPurple.Builder()
            .eventName("CLICK")
            .screenName("ONBOARDING_SELECT_PROFESSION")
            .actionType("CLICK")
            .actionOn(actionOn)
            .ctaType("CARD")
        val sharedPref = DCSharedPrefUtils.getInstance()
        if (sharedPref.getFromPreferencesForBoolean("isloggedinUser")
            && sharedPref.getFromPreferences("pref_signature").length > 0
        ) {
            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(eventConfig, DocApplication.getContext())
        } else {
            AnalyticsManagerPurple.logFAccessEvent(builder, DocApplication.getContext())
        }
    }

    private fun sendAnalyticsInviteCodeNextClick() {
        // Uses the same routing as sendAnalyticsProfessionClick, with the event built from
        // positional values for the invite code next button.
        val prop = CallbackRouter.buildEventPurple("CLICK","ONBOARDING_SELECT_PROFESSION", "CLICK","INVITE_CODE_NEXT","BUTTON")
        val sharedPref = DCSharedPrefUtils.getInstance()
        if (sharedPref.getFromPreferencesForBoolean("isloggedinUser")
            && sharedPref.getFromPreferences("pref_signature").length > 0
        ) {
            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(prop)
                .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(eventConfig, DocApplication.getContext())
        } else {
            AnalyticsManagerPurple.logFAccessEvent(prop, DocApplication.getContext())
        }
    }

    /**
     * Static helpers take the view model explicitly; the delayed and layout callbacks above pass
     * this.
     */
    companion object {
        @JvmStatic
        private fun handleBackPressed(vm: DCOnBoardingProfessionVM) {
            if (vm.isValidListner()) {
                (vm.callBackListener as DCOnBoardingProfessionListener).visiblityOfInviteCodeView(
                    true
                )
            }
            if ((vm.bData as? DCRegistrationBModel)?.mPreviousScreenData != null) {
                vm.dataList.value = (vm.bData as? DCRegistrationBModel)?.mPreviousScreenData?.profession
            } else {
                vm.dataList.value = (vm.bData as? DCRegistrationBModel)?.mScreenData?.profession
            }
            vm.mIsToRefreshListOnBackPress = false
            vm.mTextTitle?.value = DCLocale.getInstance().k1547
        }

        @JvmStatic
        private fun handleSoftKeyboardCallBack(vm: DCOnBoardingProfessionVM, view: View) {
            if (!vm.isToSkipFocusPart!!) {
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                val screenHeight = view.rootView.height
                val softKeyboardHeight = screenHeight - (r.bottom - r.top)
                if (softKeyboardHeight > 300) { /* pixels */
                    //SOFT KEYBOARD IS OPEN
                    if (vm.isValidListner()) {
                        (vm.callBackListener as DCOnBoardingProfessionListener).onKeyboardVisibilityUpdated(
                            true
                        )
                    }
                } else {
                    //SOFT KEYBOARD IS CLOSED
                    if (vm.isValidListner()) {
                        (vm.callBackListener as DCOnBoardingProfessionListener).onKeyboardVisibilityUpdated(
                            false
                        )
                    }
                }
            }
        }

        @JvmStatic
        private fun handleHardKeyBackPress(vm: DCOnBoardingProfessionVM) {
            if (vm.isValidListner()) {
                (vm.callBackListener as DCOnBoardingProfessionListener).visiblityOfInviteCodeView(
                    true
                )
            }
            if ((vm.bData as? DCRegistrationBModel)?.mPreviousScreenData != null) {
                vm.dataList.value = (vm.bData as? DCRegistrationBModel)?.mPreviousScreenData?.profession
            } else {
                vm.dataList.value = (vm.bData as? DCRegistrationBModel)?.mScreenData?.profession
            }
            vm.mIsToRefreshListOnBackPress = false
            vm.mTextTitle?.value = DCLocale.getInstance().k1547
        }

        @JvmStatic
        private fun handleItemClicked(isAutoClick: Boolean, vm: DCOnBoardingProfessionVM) {
            if (!isAutoClick && vm.isValidListner()) {
                (vm.callBackListener as DCOnBoardingProfessionListener?)!!.visiblityOfInviteCodeView(
                    false
                )
            }
        }
    }
}
