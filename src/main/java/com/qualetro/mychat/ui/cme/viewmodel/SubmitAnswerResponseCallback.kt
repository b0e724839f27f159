/*
 * Handles the answer-submission network reply for the question view model. Both error paths set
 * the error toast text, a shared message on exception or the server's message on failure, and move
 * the progress state to 7. Success marks the answers submitted, permits back navigation and opens
 * a next screen chosen from the view model's DcCmeBModel and the returned data.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.obfuscated.ProgressStateUtil
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class SubmitAnswerResponseCallback(private val viewModel: DCCmeQuestionVM) : DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        viewModel.errorToastState.msg = DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE
        ProgressStateUtil.updateState(viewModel.mProgressState,7)
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        viewModel.errorToastState.msg = message
        ProgressStateUtil.updateState(viewModel.mProgressState,7)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        viewModel?.let {
            it.isAnserSubmited =true
            it.isBackPressAllowed =true
            var dcCmeModel: DcCmeBModel? = null
            (it.bModel as DcCmeBModel)?.let {
                // Only when hasParent is 1 is the returned remark consulted; otherwise the result
                // screen always opens.
                if(it.hasParent == 1) {
                    // The returned data must be a DcCmeBModel here, or the cast throws.
                    dcCmeModel = data as DcCmeBModel
                    // Only an exact "passed" opens the next-step journey with the CME product
                    // type; any other remark, including null, opens the result screen.
                    if(dcCmeModel?.remark.equals("passed")) {
                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_cme_next_step_journey",
                            data,
                            productId = viewModel.productTypeId,
                            toolBarTitle = "",
                            productType = GRProductType.CME.id
                        )
                    } else{
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_cme_result", data)
                    }
                } else{
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_cme_result", data)
                }

            }
        }

    }
}
