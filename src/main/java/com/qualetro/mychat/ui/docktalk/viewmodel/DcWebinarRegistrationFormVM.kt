/*
 * Fetches a webinar registration form through DcWebinarRegistrationRepo, always requesting
 * "explicit_consent" with the fixed values 27 and 0, and stores each result in formModel and
 * testModel. initData must run first, because it creates the repository and stores the listener.
 * Type -1 or 1 goes to callApi, which passes only the first successful response to a
 * WebinarRegistrationFormAPIListener. Type 2 goes to callApiList, which sends every result to
 * DCGlobalDataHolder.showConsentOnlist. Any other type, or data that is neither a DcDocTalkBModel
 * nor an Int, makes no request.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DcWebinarRegistrationFormPVM
import com.qualetro.mychat.ui.docktalk.DcWebinarRegistrationRepo
import com.qualetro.mychat.ui.docktalk.listener.WebinarRegistrationFormAPIListener
import com.qualetro.mychat.ui.docktalk.model.DCWebinarRegistrationFormModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcWebinarRegistrationFormVM : DcWebinarRegistrationFormPVM() {
    /**
     * Starts true and becomes false after the first successful callApi response, whether or not a
     * listener was notified.
     */
    private var webinarApiRegisterFirstTimeApiCall: Boolean=true
    override fun initData(data: Any?, listener: Any?, type: Int) {
        // Created again on every initData call and bound to mProgressState.
        repository=DcWebinarRegistrationRepo(mProgressState)
        callBackListener=listener
        when(type){
            -1,1->{
                when(data){
                    is DcDocTalkBModel->{
                        callApi(data.id)
                    }
                    is Int->{
                        callApi(data)
                    }
                }
            }
            2->{
                when(data){
                    is DcDocTalkBModel->{
                        callApiList(data.id)
                    }
                    is Int->{
                        callApiList(data)
                    }
                }
            }
        }
    }

    override fun callApi(productId: Int?) {
        (repository as DcWebinarRegistrationRepo).getWebinarRegistrationForm(productId,"explicit_consent",27,0,object : OnGlobalCallListener{
            // A failed request leaves formModel and testModel unchanged and does not notify the
            // listener.
            override fun onError(`object`: Any) {
                TAG
            }
            override fun onSuccess(obj: Any) {
                TAG
                // A response that is not a DCWebinarRegistrationFormModel makes this cast throw
                // inside the callback.
                formModel=obj as DCWebinarRegistrationFormModel
                // postValue can be called from any thread, and observers receive the value on the
                // main thread; nothing is posted while testModel is null.
                testModel?.postValue(obj)
                if(webinarApiRegisterFirstTimeApiCall){
                    if(callBackListener is WebinarRegistrationFormAPIListener){
                        (callBackListener as WebinarRegistrationFormAPIListener).apiResponse(obj)
                    }
                    webinarApiRegisterFirstTimeApiCall = !webinarApiRegisterFirstTimeApiCall
                }
            }
        })
    }

    /**
     * Sends the same request as callApi, but every success is forwarded to showConsentOnlist, if
     * it is set, instead of only the first.
     */
    override fun callApiList(productId: Int?) {
        (repository as DcWebinarRegistrationRepo).getWebinarRegistrationForm(productId,"explicit_consent",27,0,object : OnGlobalCallListener{
            override fun onError(`object`: Any) {
                TAG
            }
            override fun onSuccess(obj: Any) {
                TAG
                formModel=obj as DCWebinarRegistrationFormModel
                testModel?.postValue(obj)
                DCGlobalDataHolder.showConsentOnlist?.onRefreshData(formModel)
            }
        })
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
}
