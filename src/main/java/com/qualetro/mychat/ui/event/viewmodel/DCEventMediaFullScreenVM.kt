/*
 * Supplies the media shown full screen, either handed in as a list or loaded from the event
 * repository, and signals an OnEventMediaListner each time the list is ready. initData chooses the
 * path by productType and stores that type, and callApi later sends it together with mId to
 * getMediaList.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnEventMediaListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DCEventMediaListPVM
import com.qualetro.mychat.ui.event.DCEventRepo
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventMediaFullScreenVM : DCEventMediaListPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            return mProgressState
        }

    override fun initData(data: Any?, listner: Any?, productType: Int) {
        try {
            this.productType=productType
            callBackListener = listner as OnEventMediaListner
            // Type 7 takes data as the list itself and notifies at once, while type 21 needs an
            // Int id and fetches the list; any other type, or a non-Int id with type 21, loads
            // nothing.
            when (productType) {
                7 -> {
                    // A data value that is not an ArrayList leaves a null list, but apiCalled is
                    // still invoked.
                    arrayList = data as? ArrayList<Any>
                   (callBackListener as OnEventMediaListner).apiCalled()
                }
                21 -> if (data is Int) {
                    mId = data
                    callApi()
                }
            }

        }catch (e:Exception){
            // A listener of the wrong type throws before anything loads, and the error is only
            // logged.
            TAG.logd(e.toString())
        }

    }

    override fun callApi() {
        DCEventRepo(mProgressState).getMediaList(productType, mId, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                try {

                    // The fetched list replaces the old one before the listener is told, and a
                    // value that is not a list is only logged.
                    arrayList = value as ArrayList<Any>
                    (callBackListener as OnEventMediaListner).apiCalled()
                } catch (e: Exception) {
                    TAG.logd(e.toString())
                }
            }
            override fun onError(value: Any) {
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()

    }
}
