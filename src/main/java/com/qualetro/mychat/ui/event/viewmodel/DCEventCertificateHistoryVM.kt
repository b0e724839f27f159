/*
 * Loads the certificate list for an event id through DCEventRepo and stores it in arrayList. When
 * the list arrives, it calls apiCalled on the OnGlobalApiListner listener. initData sets the id,
 * listener and toolbar title, then starts the first load.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalApiListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DCEventHistoryPVM
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventCertificateHistoryVM(
) : DCEventHistoryPVM() {

    override fun initData(id: Any?, listner: Any?) {
        this.id = id
        // Any listener of another type makes this cast throw, before callApi runs.
        callBackListener = listner as OnGlobalApiListner
        mToolBarTitle = DCLocale.getInstance().getK721()
        callApi()
    }

    override fun callApi() {
        // A non-Int id sends no request and no callback.
        if (id is Int) {
            val repo = DCEventRepo(mProgressState)
            repo.getCertificateList(id as Int , object : OnGlobalCallListener {
                override fun onSuccess(value: Any) {
                    try {
                        // If the value is not a list, the cast throws and is caught silently, so
                        // apiCalled is skipped and arrayList keeps its old value.
                        arrayList = value as ArrayList<Any>
                        (callBackListener as OnGlobalApiListner).apiCalled()
                    } catch (e: Exception) {
                    }
                }

                // Errors are ignored, so the listener is not notified of them.
                override fun onError(value: Any) {

                }
            })
        }

    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun firstButtonClick() {
        super.firstButtonClick()
        // The first button triggers a fresh load.
        callApi()
    }   

    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }
}
