/*
 * Runs a report screen. initData sets the toolbar title and localized labels, builds a repository
 * over the shared progress state, and prefetches the list of reasons. selectReason shows the
 * reasons in a bottom sheet with the current choice marked. If no reasons are loaded yet, it
 * fetches them and opens the sheet once they arrive, using the selectReasonClicked flag. Text
 * input and the chosen reason together decide when the listener enables the next button.
 * onNextClick logs an analytics event, submits the report, and closes the screen on a non-null
 * reply; failures reach the view through errorToastState and mProgressState.
 */
package com.qualetro.mychat.ui.report.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DcReportPVM
import com.qualetro.mychat.ui.dialog.DCBottomSheetLanguageListFragment
import com.qualetro.mychat.ui.report.DcReportRepo
import com.qualetro.mychat.ui.report.interface_.OnReportListener
import com.qualetro.mychat.ui.report.model.DcReasonBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DcReportVM : DcReportPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(
        mProductType: Int?,
        mProductTypeId: Any?,
        mCallBackListener: Any?,
        mTitle: String?,
    ) {
        // A null or blank title falls back to a localized default.
        mToolBarTitle = if (mTitle != null && mTitle.isNotBlank()) {
            mTitle
        } else {
            DCLocale.instance.k999
        }
        // The repository gets the same mProgressState that getState exposes, so its progress
        // updates reach whoever observes this view model.
        repository = DcReportRepo(mProgressState)
        textSelectReason = DCLocale.instance.k770
        inputHintSelectReason = DCLocale.instance.k771
        textDescription = DCLocale.instance.k772
        inputHintDescription = DCLocale.instance.k773
        mTextNextButton = DCLocale.instance.k774
        // This address is read once here and later passed to the email app by supportClick.
        textEmailSupport = DCSharedPrefUtils.getInstance().getFromPreferences("pref_support_email")
        textSupportTitle = DCLocale.instance.k1016

        productType = mProductType
        productTypeId = mProductTypeId
        // The `as` cast throws if the listener is null or is not an OnReportListener, so initData
        // fails before any request is sent.
        callBackListener = mCallBackListener as OnReportListener
        (repository as DcReportRepo).getReasons(productType, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(mCode: Int?, mMessage: String?, mData: Any?, mRawResponse: String?) {
                // Null data leaves listReasons as it was, so a later selectReason fetches again.
                if (mData == null) {
                    return
                }
                // A non-list payload, or an exception thrown from selectReason, is printed rather
                // than rethrown.
                runCatching {
                    listReasons = mData as MutableList<Any>

                    // If the user tapped select before the list arrived, the sheet opens now. The
                    // flag is cleared after the call because selectReason sets it back to true.
                    if (selectReasonClicked) {
                        selectReason()
                        selectReasonClicked = false
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }

            // Prefetch failures are ignored; the list stays unset and selectReason retries when
            // tapped.
            override fun onFailed(mCode: Int?, mMessage: String?, mData: Any?, mRawResponse: String?) {

            }

            override fun onException(t: Throwable?) {

            }
        })
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    private fun sendAnalyticsReportSubmit() {
        //region----------------normalanalyticscode_feedback
        var feedback = CallbackRouter.buildEventPurple(
            "SUBMIT",
            "SUPPORT_FEEDBACK",
            "CLICK",
            "SUPPORT_FEEDBACK_FORM",
            "BUTTON")
        // The event is marked for sending to the server and tagged with this class name for
        // debugging.
        val analyticsConfigFeedback = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true).setPropertiesPurple(feedback)
            .debug(AnalyticsDebug(this::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(analyticsConfigFeedback,ApplicationLifecycleManager.mActivity)
        //endregion-----------normalanalyticscode_feedback

    }

    override fun onNextClick() {
        // The analytics event is logged before the request, so it is recorded even when the report
        // fails.
        sendAnalyticsReportSubmit()
        (repository as DcReportRepo).report(productType, productTypeId, selectedReasonId, reasonText, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(mCode: Int?, mMessage: String?, mData: Any?, mRawResponse: String?) {
                // The screen closes only on non-null data; a success with null data leaves the
                // form open and shows no message.
                if (mData != null) {
                    ApplicationLifecycleManager.mActivity.onBackPressed()
                }
            }

            override fun onFailed(mCode: Int?, mMessage: String?, mData: Any?, mRawResponse: String?) {
                // Resetting selectReasonClicked stops a pending reason fetch from opening the
                // sheet on its own after the error.
                errorToastState.msg = mMessage
                mProgressState.value = DCEnumAnnotation(7)
                selectReasonClicked = false
            }
            override fun onException(t: Throwable?) {
                errorToastState.msg = DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST
                mProgressState.value = DCEnumAnnotation(7)
                selectReasonClicked = false
            }
        })

    }

    /**
     * For example, with no reason chosen (id null) typing "spam" enables next, while with reason
     * id 0 it stays as it was.
     */
    override fun onTextChanged(mText: CharSequence) {
        // Clearing the text always disables next and empties reasonText, whatever reason is
        // chosen.
        if (mText.isEmpty()) {
            (callBackListener as OnReportListener).enableNextButton(false)
            reasonText = ""
            return
        }

        reasonText = mText.toString()

        // Text the validator calls purely empty leaves the button in its current state.
        if (!DCValidation.isInputPurelyEmpty(reasonText)) {
            if (selectedReasonId != null && selectedReasonId == 0) {
                return
            }
            (callBackListener as OnReportListener).enableNextButton(true)
        }
    }

    override fun selectReason() {
        selectReasonClicked = true
        // The `!!` cannot fail here because the null case is caught first by the `||`.
        if (listReasons == null || listReasons?.isEmpty()!!) {
            if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                selectReasonClicked = true
                (repository as DcReportRepo).getReasons(productType, object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(mCode: Int?, mMessage: String?, mData: Any?, mRawResponse: String?) {
                        if (mData == null) {
                            return
                        }
                        runCatching {
                            listReasons = mData as MutableList<Any>

                            if (selectReasonClicked) {
                                selectReason()
                                selectReasonClicked = false
                            }
                        }.onFailure {
                            it.printStackTrace()
                        }
                    }

                    override fun onFailed(mCode: Int?, mMessage: String?, mData: Any?, mRawResponse: String?) {
                    }

                    override fun onException(mThrowable: Throwable?) {
                    }
                })
            } else {
                // When offline, no request is made and the progress state is set through
                // CallbackHelper instead.
                CallbackHelper.setEnumValue(mProgressState, 12)
            }
        } else {
            // isSelected is recomputed for every reason so only those whose id equals
            // selectedReasonId appear chosen. The casts throw if an element is not a
            // DcReasonBModel.
            listReasons?.withIndex()!!.forEach { (index, mReason) ->
                (listReasons as MutableList<DcReasonBModel>)[index]?.isSelected = (mReason as DcReasonBModel).id == selectedReasonId
            }
            val dcBottomSheetChooseLanguageFragment = DCBottomSheetLanguageListFragment()
            dcBottomSheetChooseLanguageFragment.registerCallBack(25, listReasons as List<DcReasonBModel>, object : OnGlobalDataListener {
                override fun onResponse(mResponse: Any) {
                    // Once a reason is picked, a later fetch will no longer reopen the sheet.
                    selectReasonClicked = false
                    if (mResponse is DcReasonBModel) {
                        selectedReasonId = mResponse.id
                        (callBackListener as OnReportListener).updateReason(mResponse.reason!!)
                        // As in onTextChanged, reason id 0 updates the shown text but does not
                        // enable next; any other reason enables it even when reasonText is empty.
                        if (selectedReasonId != null && selectedReasonId == 0) {
                            return
                        }
                        (callBackListener as OnReportListener).enableNextButton(true)
                    }
                }

            })
            DCFlowOrganizer.openBottomSheet(dcBottomSheetChooseLanguageFragment)
        }
    }

    override fun supportClick() {
        DCGlobalUtil.openEmailApp(textEmailSupport)
    }
}
