/*
 * Handles the result of DcSurveyRepo.getSurveyList for DcSurveyResultVM. A success hands the list
 * to the view model's callBackListener, while an error updates its errorState and progress state.
 */
package com.qualetro.mychat.ui.webview.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.webview.listener.OnSurveyResultListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.NetworkUtil

class DcSurveyResultSuggestionsListener(private val viewModel: DcSurveyResultVM) :
    OnGlobalCallWithOffsetListener {

    override fun onError(value: Any, offset: Int) {
        // With no connection, only the progress state changes, to code 11. Otherwise errorState is
        // filled in before code 2 is posted. A non-String value keeps the earlier message.
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            CallbackHelper.setEnumValue(viewModel.mProgressState, 11)
        } else {
            viewModel.errorState.image = R.drawable.ic_no_data_v1_5
            viewModel.errorState.okButtonTitle = ""
            viewModel.errorState.cancelbuttonTitle = ""
            if (value is String) viewModel.errorState.msg = value
            CallbackHelper.setEnumValue(viewModel.mProgressState, 2)
        }
    }

    /**
     * This needs initData to have set callBackListener first. The cast of value is unchecked.
     */
    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
        (viewModel.callBackListener as OnSurveyResultListener).onSuggestionLoaded(value as MutableList<Any>)
    }
}
