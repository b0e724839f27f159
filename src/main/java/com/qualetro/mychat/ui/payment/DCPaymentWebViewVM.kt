/*
 * Loads a payment URL into a web view, publishes loading progress through mProgressState, and
 * tears the web view down when a URL's action is "closewindow". initData stores the type, model,
 * listener and toolbar title, then calls loadWebView. Nothing loads unless initWebView has already
 * supplied the web view. Load finish and failure go to the listener given to initData. Clicked
 * URLs are either closed or loaded in turn, and page titles feed mToolBarTitle. onResume logs a
 * drug-sample analytics event when the model is a DCDrugBModel.
 */
package com.qualetro.mychat.ui.payment

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.mychat.parentviewmodel.DcWebViewPVM
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.mychat.ui.webview.listener.OnWebViewListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import java.util.Calendar
import java.util.Objects
import src.dcapputils.uicomponent.DCWebView
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCPaymentWebViewVM : DcWebViewPVM() {
    override fun bottomButtonClick() {
        TAG
    }

    override fun doForceFullyBackPress() {
        // A forced back press asks for confirmation with the localized k956 message. Only Yes
        // finishes the current activity; No leaves the screen as it is.
        AlertDialogUtil.showDialog(null, DCLocale.instance.k956, null, null, ApplicationLifecycleManager.mActivity, object : ONDilaogYesNoClickListener {
            override fun onNoClick(data: Any?) {

            }

            override fun onYesClick(data: Any?) {
                ApplicationLifecycleManager.mActivity.finish()
            }
        })
    }


    init {
        TAG = "DCPaymentWebViewVM"
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(intent: Intent?, type: Int?, data: Any?, listener: Any?, toolBarTitle: String?, askPermission: ((String) -> Unit)?) {
        this.identifier = type
        this.bModel = data
        TAG
        Objects.toString(data)
        // A null listener, or one that is not an OnWebViewListener, makes this cast throw.
        callBackListener = listener as OnWebViewListener
        toolBarTitleFromIntent = toolBarTitle
        // Non-String data is still kept as bModel for onResume, but loadingUrl keeps its previous
        // value.
        if (data is String) {
            loadingUrl = data
        }
        loadWebView()
        TAG
    }

    override fun initWebView(webView: DCWebView?) {
        this.webView = webView
    }

    override fun loadWebView(function: ((String) -> Unit)?) {
        // The load is skipped when the web view is missing or the URL is purely empty. The loading
        // state is set before the load starts so observers see it first.
        if (webView != null && !DCValidation.isInputPurelyEmpty(loadingUrl)) {
            // 1 marks loading started, 3 marks loading finished
            CallbackHelper.setEnumValue(mProgressState, 1)
            DCGlobalUtil.loadPaymentUrl(ApplicationLifecycleManager.mActivity, webView, loadingUrl, object : OnWebViewListener {
                override fun buttonState(isEnable: Boolean) {

                }

                // The listener from initData is notified before the state is marked finished.
                override fun notifyLoadFinish() {
                    TAG

                    (callBackListener as OnWebViewListener).notifyLoadFinish()
                    CallbackHelper.setEnumValue(mProgressState, 3)

                }

                override fun onLoadingFailed() {
                    (callBackListener as OnWebViewListener).onLoadingFailed()
                }

                override fun onResourceLoaded(url: String?) {
                    TAG
                }

                // The clicked URL becomes loadingUrl in both branches. It is then either reported
                // as the closing URL or loaded in place of the current page by calling loadWebView
                // again.
                override fun onUrlClicked(url: String?) {
                    TAG
                    if (DCGlobalUtil.getActionModelFromRequest(url).action.equals("closewindow")){
                        isToUpdateCloseWindowFlag = true
                    }
                    loadingUrl = url
                    if (isToUpdateCloseWindowFlag) {
                        webView?.clearCache(true)
                        webView?.clearHistory()
                        webView?.destroy()
                        // Setting webView to null makes loadWebView's null check skip any later
                        // load on the destroyed view.
                        webView = null
                        // The global back handler and close listener are both notified. Either may
                        // be absent, and then that call is skipped.
                        DCGlobalDataHolder.backHandleForWebViewListener?.onBackPressed()
                        DCGlobalDataHolder.onWebViewCallbackListner?.onWebViewClosed(loadingUrl)

                    } else {
                        loadWebView()
                    }

                }

                // Unlike a click, a loaded URL never triggers another load; only the close case is
                // handled.
                override fun onUrlLoaded(url: String?) {
                    TAG
                    // On close, loadingUrl is set to this URL so the close callbacks receive it.
                    if (DCGlobalUtil.getActionModelFromRequest(url).action.equals("closewindow")){
                        isToUpdateCloseWindowFlag = true
                    }
                    TAG
                    isToUpdateCloseWindowFlag
                    if (isToUpdateCloseWindowFlag) {
                        loadingUrl = url
                        webView?.clearCache(true)
                        webView?.clearHistory()
                        webView?.destroy()
                        webView = null
                        DCGlobalDataHolder.backHandleForWebViewListener?.onBackPressed()
                        DCGlobalDataHolder.onWebViewCallbackListner?.onWebViewClosed(loadingUrl)

                    }
                }

                override fun titleOfPage(title: String?) {
                    TAG
                    // For example, a title of "Pay" passed to initData stays the toolbar title
                    // whatever the page says. A null or blank one lets the page title, such as
                    // "Checkout", be used.
                    if (!toolBarTitleFromIntent.isNullOrBlank()) {
                        mToolBarTitle = toolBarTitleFromIntent
                    } else {
                        mToolBarTitle = title
                    }

                }

            })
        }
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onResume() {
        // Each resume builds a fresh analytics model, so startTime is the time of this resume in
        // milliseconds.
        if (bModel != null && bModel is DCDrugBModel) {
            analytic = DcAnalyticsBModel()
            (analytic as DcAnalyticsBModel).productType = DQProductType.DRUG_SAMPLE.numVal
            (analytic as DcAnalyticsBModel).productTypeId = (bModel as DCDrugBModel).drugId
            (analytic as DcAnalyticsBModel).startTime = Calendar.getInstance().timeInMillis
            (analytic as DcAnalyticsBModel).data = DcAnalyticDataBuilder.dataForDrugSample((bModel as DCDrugBModel).drugId)
            (analytic as DcAnalyticsBModel).screenName = R.string.analytic_screen_drug_detail
            (analytic as DcAnalyticsBModel).eventName = R.string.analytic_event_drug_detail_visit
            // The event is sent at once with the screen and event names chosen above.
            DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic as DcAnalyticsBModel)
        }
    }

    override fun sendWebViewAnalytics() {
        TODO("Not yet implemented")
    }
}
