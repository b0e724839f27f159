/*
 * A view model for a nudge screen that takes one of two models. A DcNudgeBModel fills the titles
 * and list at once and calls apiCalled on the listener straight away. A DCRelatedItemBModel
 * instead fetches its element list through DCNudgeListRepo and calls apiCalled when the fetch
 * succeeds. For nudge models with product type 8 or 29, an analytics model built in initData is
 * sent on every resume and pause. The right button first sends a skip-click event, and both it and
 * back delegate to the current activity's onBackPressed.
 */
package com.qualetro.mychat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalApiListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DcFragmenNudgePVM
import com.qualetro.mychat.ui.fragment.repo.DCNudgeListRepo
import com.qualetro.mychat.ui.model.DCRelatedItemBModel
import com.qualetro.mychat.ui.model.DcElementBModel
import com.qualetro.mychat.ui.model.DcNudgeBModel
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DcFragmentNudgeVM : DcFragmenNudgePVM() {



    /**
     * The same mProgressState is handed to DCNudgeListRepo in callApi, so the related-item fetch
     * reports progress through this LiveData.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    init {
        TAG = "DcFragmentNudgeVM"
        // The right button label is read from DCLocale once, when the view model is built.
        mRightButtonText = DCLocale.getInstance().getK807()
    }

    /**
     * initiate Data
     */
    public override fun initData(data: Any?, listener: Any?, screenIdentifier: String?, toolBarTitle: String?) {
        this.screenIdentifier=screenIdentifier
        if(data is DcNudgeBModel){
            bModel=data
            subTitleText=data.elements?.title
            subDescriptionText=data.elements?.description
            mToolBarTitle= data.elements?.title
            // Items are appended, not replaced, so calling initData twice with the same model
            // lists each product twice.
            listData?.addAll(data.productList!!)
            // The listener must be an OnGlobalApiListner, or the cast throws ClassCastException;
            // apiCalled fires at once because the data is already local.
            callBackListener = listener as OnGlobalApiListner
            (callBackListener as OnGlobalApiListner).apiCalled()
            // product type 8: CME, 29: connection
            when (data.productType) {
                // Only types 8 and 29 build an analytics model here; for any other type analytic
                // keeps its previous value, and onResume and onPause report only if that is a
                // DcAnalyticsBModel.
                8 -> {
                    analytic= DcAnalyticsBModel()
                    (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_cme_inapp
                    (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_cme_inapp_visit
                    (analytic as DcAnalyticsBModel).productType = data.productType
                }
                29 -> {
                    analytic= DcAnalyticsBModel()
                    (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_connection_inapp
                    (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_connection_inapp_visit
                    (analytic as DcAnalyticsBModel).productType = data.productType
                }
            }

        }else if(data is DCRelatedItemBModel){
            bModel=data
            // Related-item screens turn off the parent padding that the nudge path leaves as it
            // is.
            isToSetPaddingForParent=false
            callBackListener = listener as OnGlobalApiListner
            mToolBarTitle=toolBarTitle

            // The fetch starts immediately, and apiCalled is called only from the success callback
            // below.
            callApi()
        }
    }

    public override fun callApi() {
        super.callApi()
        // Only related-item models fetch; a nudge model already carries its list, so callApi does
        // nothing more after super.callApi.
        if (bModel is DCRelatedItemBModel) {
            val model = bModel as DCRelatedItemBModel
            DCNudgeListRepo(mProgressState).getRelatedElementList(model.productType, model.productId,
                model.relatedKey,

                object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        // The result is cast unchecked to a list of DcElementBModel and appended
                        // to any existing items.
                        listData?.addAll(value as MutableList<DcElementBModel>)
                        (callBackListener as OnGlobalApiListner).apiCalled()
                    }

                    override fun onError(value: Any) {}
                })
        }
    }
    public override fun onBackPressed() {
        // This throws if ApplicationLifecycleManager.mActivity is null.
        ApplicationLifecycleManager.mActivity!!.onBackPressed()
    }
    public override fun rightButtonClick() {
        if(bModel is DcNudgeBModel)
        {
            // A fresh model replaces the visit model from initData, so it carries the skip-click
            // event name; for product types other than 8 or 29 no screen name is set.
            analytic= DcAnalyticsBModel()
            when ((bModel as DcNudgeBModel).productType) {
                8 -> (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_cme_inapp
                29 -> (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_connection_inapp
            }
            (analytic as DcAnalyticsBModel).productType = (bModel as DcNudgeBModel).productType
            (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_inapp_skip_click
            // Unlike onPause, this call passes true as the third argument.
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic as DcAnalyticsBModel, true)
        }
        // Back navigation happens for both model kinds, whether or not an event was sent.
        ApplicationLifecycleManager.mActivity!!.onBackPressed()
    }
    public override fun onResume() {

        if(analytic is DcAnalyticsBModel)
        {
            // The start time is stamped on each resume before the visit event is logged.
            CallbackRouter.stampStartTime((analytic as DcAnalyticsBModel))
            DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, (analytic as DcAnalyticsBModel))
        }
    }
    public override fun onPause() {
        if(analytic is DcAnalyticsBModel)
        {
            // On pause the same analytics model goes to backgroundWork without the extra flag.
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, (analytic as DcAnalyticsBModel))
        }
    }

}
