/*
 * Drives the survey result screen. initData copies the display texts from a DcWebActionBModel and
 * then requests the suggestion list, which comes back through DcSurveyResultSuggestionsListener to
 * the OnSurveyResultListener. firstButtonClick sends the same request again, and share passes the
 * product to DCGlobalUtil.shareWork.
 */
package com.qualetro.mychat.ui.webview.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.parentviewmodel.DcSurveyResultPVM
import com.qualetro.mychat.ui.survey.repository.DcSurveyRepo
import com.qualetro.mychat.ui.webview.listener.OnSurveyResultListener
import com.qualetro.mychat.ui.webview.model.DcWebActionBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.ToastD
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcSurveyResultVM : DcSurveyResultPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any?, listener: Any?) {
        // Both casts throw ClassCastException for other types, so callers must pass an
        // OnSurveyResultListener and a DcWebActionBModel.
        callBackListener = listener as OnSurveyResultListener
        val model = data as DcWebActionBModel
        bModel = model
        productTypeId = model.productId
        statusImageUrl = model.responseImageUrl
        statusTitle = model.responseTitle
        statusDescription = model.responseDescription
        mToolBarTitle = DCLocale.instance.k672
        textSuggestionTitle=DCLocale.instance.k673
        // Each request uses a new DcSurveyRepo that is given this view model's progress state.
        DcSurveyRepo(DcSurveyResultVM@ this.mProgressState).getSurveyList(
            listener = DcSurveyResultSuggestionsListener(this)
        )
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.finish()
    }

    /**
     * Repeats the fetch from initData, for example after the error state is shown.
     */
    override fun firstButtonClick() {
        DcSurveyRepo(DcSurveyResultVM@ this.mProgressState).getSurveyList(
            listener = DcSurveyResultSuggestionsListener(this)
        )
    }
    override fun share() {
        (bModel as? DcWebActionBModel)?.let { bModel ->
            val productId = bModel.productId
            val safeId = bModel.safeId
            val productType = bModel.productType
            // Sharing happens only when productId and productType are each null or nonzero. For
            // example, productId 12 with productType 0 does nothing. The toast appears only when
            // bModel is not a DcWebActionBModel.
            if ((productId == null || productId != 0) && (productType == null || productType != 0)) {
                DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity, productType, safeId)
            }
        } ?: ToastD.displayToast(ApplicationLifecycleManager.mActivity,DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_SHARE)
    }

}
