/*
 * Drives a consent dialog. `init` fills its display texts from `DCLocale`. `getDataTransferStatus`
 * and `startDataTransfer` both send a consent request through `DQConsentRepo`, and
 * `startDataTransfer` logs an analytics event first. Every response is reduced to one Int posted
 * on `dataTransferAPIStatus`, which `getDataTransferLiveData` exposes to observers: 0 on exception
 * or failure, 1 when the parsed consent data has a non-empty target url, and 2 otherwise.
 */
package com.qualetro.mychat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.model.DQConsentRes
import com.qualetro.mychat.parentviewmodel.DCDialogQuareroClinicPVM
import com.qualetro.repo.DQConsentRepo
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCDialogQuareroClinicVM : DCDialogQuareroClinicPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            TODO("Not yet implemented")
        }

    init {
        quareroClinicText = "Exampledoc Clinic"
        aboutText = DCLocale.instance.k1579
        aboutParaText = DCLocale.instance.k1580
        benefitsText = DCLocale.instance.k1581
        prescriptionText = DCLocale.instance.k1582
        teleconsultationText = DCLocale.instance.k1583
        patientText = DCLocale.instance.k1584
        agreeText = DCLocale.instance.k1585
        cancelText = DCLocale.instance.k1586
        setUpDigitalClinicText = DCLocale.instance.k1587
        progressSuccessHeaderText = DCLocale.instance.k1588
        progressSuccessDescriptionText = DCLocale.instance.k1589
    }

    /**
     * Both public entry points use this method and pass different `consentAction` values
     * ("get-detail" or "create"). Results go out through `postValue`, so observers receive them on
     * the main thread whichever thread runs the callback.
     */
    private fun callConsentAPI(consentAction: String, dataEssentials: String) {
        DQConsentRepo(mProgressState).getConsentDataFromAPI(consentAction, dataEssentials, object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                dataTransferAPIStatus.postValue(0)
            }

            override fun onFailed(code: Int?, failueMessage: String?, failedObject: Any?, rawResponse: String?) {
                dataTransferAPIStatus.postValue(0)
            }

            override fun onSuccess(code: Int?, successMessage: String?, successObject: Any?, rawResponse: String?) {
                // The payload is turned back into text with `toString` and then parsed by Gson.
                // `consentModel` is replaced on every success, whatever status follows.
                val dqConsentRes =  Gson().fromJson(successObject.toString(),  DQConsentRes::class.java)
                consentModel  = dqConsentRes.consentData
                // The safe-call chain sends null `consentData`, null target, null url and an empty
                // url all to status 2. For example, an url of "" posts 2, and "x" posts 1.
                if(dqConsentRes.consentData?.target?.url?.isNotEmpty() == true){

                    dataTransferAPIStatus.postValue(1)
                }else{
                    dataTransferAPIStatus.postValue(2)
                }

            }
        })
    }

    override fun getDataTransferLiveData(): LiveData<Int>  {
        return dataTransferAPIStatus
    }

    override fun getDataTransferStatus() {
        callConsentAPI("get-detail", "1")
    }
    override fun onItemSelected(position: Int?, isSelected: Boolean?, value: Any?, ctaType: String?) {
    }

    override fun initData(listener: Any, list: Any, type: Int, analyticsUIInfo: AnalyticsUIInfo?) {
    }

    /**
     * Only logs the cancel click, with product type and id set to 0. It posts no status and sends
     * no request.
     */
    override fun onConsentFormCancelCLick() {
        val model =  DcAnalyticsBModel()
        model.screenName = R.string.analytic_screen_dc_consent_form


        model.eventName = R.string.analytic_event_consent_form_cancel

        model.productType =0
        model.productTypeId = 0
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity ,model, true)
    }

    override fun startDataTransfer() {

        val model =  DcAnalyticsBModel()
        model.screenName = R.string.analytic_screen_dc_consent_form


        model.eventName = R.string.analytic_event_setup_dc_click

        model.productType =0
        model.productTypeId = 0
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity ,model, true)
        // The click event is logged before the request starts, so it is recorded even when the
        // request then fails.
        callConsentAPI("create", "1")
    }

}
