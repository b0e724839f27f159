/*
 * On a global-data response, calls the view model's onPause then onResume, sets finalQuizProcess
 * to 1 and a localized screen title, then switches the screen into preview of the answered list.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.cme.listener.OnCmeQuestionListener
import com.qualetro.service.DCLocale

class PreviewDataResponseListener(private val viewModel: DCCmeQuestionVM): OnGlobalDataListener {
    override fun onResponse(value: Any) {
        viewModel.onPause()
        viewModel.onResume()
        viewModel.let {
            viewModel.finalQuizProcess = 1
            // callBackListener must be an OnCmeQuestionListener, or the casts below throw
            // ClassCastException.
            it.textScreenTitle = DCLocale.getInstance().k298
            (it.callBackListener as OnCmeQuestionListener).showBackButton(false)
            (it.callBackListener as OnCmeQuestionListener).showPreview((it.listAnsweredData))
        }
    }
}
