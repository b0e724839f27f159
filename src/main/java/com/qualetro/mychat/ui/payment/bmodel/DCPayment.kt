/*
 * Drives one payment from start to result. makePayment may first ask for an email address in a
 * dialog and save it to the profile; processInvoice then installs global back-press and
 * web-view-closed handlers in DCGlobalDataHolder, and createInvoice asks the server for an
 * invoice. paymentAfterInvoice reads invoice_url from the reply and opens it in a payment web
 * view. Results reach the caller only through mainListner: onSuccess when the web view closes, or
 * onError on failure, cancellation or exception. The optional LiveData receives progress codes
 * along the way, and mainListner is set only by makePayment.
 */
package com.qualetro.mychat.ui.payment.bmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.payment.OnPaymentListner
import com.qualetro.obfuscated.jsonPut
import com.qualetro.obfuscated.postEnumValue
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCNetworkRequestBuilder

import org.json.JSONArray
import org.json.JSONObject

import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnWebViewCallbackListner
import src.dcapputils.model.DCErrorBModel
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * id, type and amount go unchanged into the invoice request, and isEmailRequied decides whether
 * makePayment asks for an email first.
 */
class DCPayment(var id: Int?, var type: Int?,
                var amount: Double?, data:Any? =null,
                var isEmailRequied: Boolean = false, var emailAnalytic: Any? =null) {
    /**
     * Every notification uses ?., so while this is null all outcomes are dropped.
     */
    var mainListner: OnPaymentListner? = null
    val TAG = DCPayment::class.java.simpleName
    /**
     * Posts 1, builds the body from id, type and amount, and sets API version 4.3 on the header
     * before initializeService runs.
     */
    private fun createInvoice(b: MutableLiveData<DCEnumAnnotation>?, callbackLisntner: OnPaymentListner?) {
        b?.postEnumValue(1)
        val map = DCNetworkRequestBuilder.createInvoice(id, type, amount)

        val serviceBase = DCNetworkBase(DCEnumAnnotation(44), ApplicationLifecycleManager.mActivity)
        serviceBase.requestHeader.apiVersion = "4.3"
        serviceBase.initializeService()
        val networkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, serviceBase, RetrofitUrlPathUtil.CREATE_INVOICE, DCEnumAnnotation(2), map)
        networkRequest.callService(object : DCNetworkRequest.IOnResponse {

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                paymentAfterInvoice(b, code, message, data, rawResponse)
            }

            // The error code is fixed at 99, while the server's code goes in code; the detail and
            // message are copied only when data is a DCErrorBModel.
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                b?.postEnumValue(3)

                val paymentFailure = DCPaymentFailure()
                paymentFailure.code = code
                paymentFailure.error = DCErrorBModel()
                paymentFailure.error!!.code = 99
                if (data != null && data is DCErrorBModel) {
                    paymentFailure.error!!.data = data.data
                    paymentFailure.error!!.message = data.message
                }

                paymentFailure.transcationId = ""
                paymentFailure.status = "FAILED"
                paymentFailure.let { mainListner?.onError(it) }
            }

            // Posts 12 when there is no connectivity and 7 for any other exception; the failure
            // carries only a FAILED status, with error left null.
            override fun onException(t: Throwable?) {
                if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    b?.postEnumValue(12)
                } else {
                    b?.postEnumValue(7)
                }
                val paymentFailure = DCPaymentFailure()
                paymentFailure.status = "FAILED"
                paymentFailure.let { mainListner?.onError(it) }
            }

        })

    }

    /**
     * Expects data to be the reply body as a JSON string holding invoice_url. Non-String data or a
     * missing key throws and is reported like a network exception.
     */
    private fun paymentAfterInvoice(b: MutableLiveData<DCEnumAnnotation>?, code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {

            // 3 is posted before parsing, so a parse failure afterwards posts 7 or 12 after it.
            b?.postValue(DCEnumAnnotation(3))

            val string1 = JSONObject(data as String).getString("invoice_url")
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_payment_webview", string1)

        } catch (e: Exception) {
            e.printStackTrace()
            if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                b?.postEnumValue(12)
            } else {
                b?.postEnumValue(7)
            }
            val paymentFailure = DCPaymentFailure()
            paymentFailure.status = "FAILED"
            paymentFailure.let { mainListner?.onError(it) }
        }
    }


    /**
     * Both handlers are installed before the request is sent. Because they live in global holders,
     * a second payment started meanwhile replaces them.
     */
    fun processInvoice(b: MutableLiveData<DCEnumAnnotation>?, callbackLisntner: OnPaymentListner?) {
        DCGlobalDataHolder.backPressListenerForWebView = object : OnBackPressHandleListener {
            override fun onBackPressed() {
                // Confirming cancels the payment: it clears both global handlers, reports FAILED
                // and finishes the current activity. Declining does nothing.
                AlertDialogUtil.showDialog(null, DCLocale.getInstance().k1189
                        , DCLocale.getInstance().k1190, DCLocale.getInstance().k1191, ApplicationLifecycleManager.mActivity, object : ONDilaogYesNoClickListener {
                    override fun onYesClick(data: Any?) {
                        DCGlobalDataHolder.backPressListenerForWebView = null
                        val paymentFailure = DCPaymentFailure()
                        paymentFailure.status = "FAILED"
                        paymentFailure.let { mainListner?.onError(it) }
                        DCGlobalDataHolder.onWebViewCallbackListner = null
                        ApplicationLifecycleManager.mActivity.finish()
                    }

                    override fun onNoClick(data: Any?) {

                    }

                })
            }

        }
        DCGlobalDataHolder.onWebViewCallbackListner = object : OnWebViewCallbackListner {
            // Always reports success and clears itself first, so it fires once. status is set only
            // when data is a String whose parsed query key is exactly payment_status, since the
            // comparison is case-sensitive; otherwise status is left unset here.
            override fun onWebViewClosed(data: Any?) {
                DCGlobalDataHolder.onWebViewCallbackListner = null
                val payment = DCPaymentSuccess()
                if (data is String) {
                    val paymentFromRequest = DCGlobalUtil.getPaymentFromRequest(data.toString())
                    if (paymentFromRequest?.queryKey.equals("payment_status", false))
                        payment.status = paymentFromRequest?.paymentStatus ?: null
                }
                payment.let { mainListner?.onSuccess(it) }
            }
        }
        createInvoice(b, callbackLisntner)

    }

    /**
     * Sends the email JSON as a profile update. When offline it posts 12 and releases the session
     * through mainListner without ever calling listener. The retry callback reruns this whole
     * method with the same arguments.
     */
    private fun updateEmailAddress(jsonObject: JSONObject, progressState: MutableLiveData<DCEnumAnnotation>?,
                                   listener: OnGlobalCallListener) {
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            progressState?.postEnumValue(12)
            mainListner?.doNothingAndReleaseSession()
            return
        }
        progressState?.postEnumValue(1)

        val map = DCNetworkRequestBuilder.updateProfile(jsonObject, 0)

        progressState?.postEnumValue(1)
        val serviceBase = DCNetworkBase(DCEnumAnnotation(46)
                , ApplicationLifecycleManager.mActivity)
        serviceBase.preDefineResponse.dataKeyErrorTypeObject = false
        serviceBase.initializeService()
        serviceBase.updateServiceForMagistrate()
        val networkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity,
                serviceBase,
                RetrofitUrlPathUtil.PROFILE_UPDATE
                , DCEnumAnnotation(14), map, false, object : MagistrateRetryCallback {
            override fun onRetry() {
                updateEmailAddress(jsonObject, progressState, listener)
            }
        })

        networkRequest.callService(object : DCNetworkRequest.IOnResponse {

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    // listener.onSuccess runs before 3 is posted. With makePayment's listener it
                    // starts the invoice, so 1 from createInvoice comes before this 3. If
                    // onSuccess throws, listener.onError gets the exception and 7 is posted
                    // instead.
                    listener.onSuccess(Object())
                    progressState?.postValue(DCEnumAnnotation(3))
                } catch (e: Exception) {
                    listener.onError(e)
                    progressState?.postEnumValue(7)
                }

            }

            // Progress state is not updated on this path. The message is the first string in the
            // first entry's msg array; for example, data [{"msg":["Invalid email"]}] gives Invalid
            // email.
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                var msg: String = ""
                if (data != null && data is DCErrorBModel) {
                    try {
                        val jsonArray = JSONArray(data.data.toString())

                        msg = jsonArray.getJSONObject(0).getJSONArray("msg").getString(0)
                    } catch (e: Exception) {
                        // Fall back to the server message when the error payload can't be parsed
                        if (!message.isNullOrBlank()) {
                            msg = message
                        }
                    }
                }else{
                    msg = message ?: ""
                }

                listener.onError(msg)

            }

            // Unlike onFailed, this path posts 7 before reporting the error.
            override fun onException(t: Throwable?) {
                progressState?.postEnumValue(7)
                listener.onError(Object())
            }

        })


    }


    /**
     * Stores c as mainListner before anything else, so every later path can report. The email
     * dialog needs a non-null activity because of the !!.
     */
    fun makePayment(b: MutableLiveData<DCEnumAnnotation>?, c: OnPaymentListner?) {
        this.mainListner = c
        if (isEmailRequied) {
            AlertDialogUtil.showEmailDialog(ApplicationLifecycleManager.mActivity!!, object : OnDialogYesNoListener {
                override fun onYesClick(dialogData: Any?) {

                    if (emailAnalytic != null && emailAnalytic is DcAnalyticsBModel) {
                        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, emailAnalytic as DcAnalyticsBModel, true)
                    }
                    // Only a String result goes on; any other result ends without releasing the
                    // session. value becomes a one-element array holding {email: input}.
                    if (dialogData is String) {
                        var jsonObject = jsonPut("key", "personal_info")
                        var jsonArray = JSONArray()
                        var valArray = JSONObject()
                        valArray.put("email", dialogData)
                        jsonArray.put(valArray)
                        jsonObject.put("value", jsonArray)

                        updateEmailAddress(jsonObject, b, object : OnGlobalCallListener {
                            override fun onSuccess(value: Any) {
                                processInvoice(b, c)
                            }

                            // Update failures end the flow through doNothingAndReleaseSession, and
                            // no onError reaches the caller.
                            override fun onError(value: Any) {
                                mainListner?.doNothingAndReleaseSession()
                            }

                        })
                    }
                }

                override fun onNoClick(dialogData: Any?) {
                    mainListner?.doNothingAndReleaseSession()
                }
            },false)
        } else {
            processInvoice(b, c)
        }
    }


}
