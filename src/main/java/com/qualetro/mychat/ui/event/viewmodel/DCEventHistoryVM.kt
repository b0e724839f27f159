/*
 * Loads the attendance history for one event id and hands the result to the screen through an
 * OnGlobalApiListner callback. initData stores the id and listener, sets the toolbar title and the
 * empty-state content, and then starts the first request. The first button repeats that request,
 * and a back press is passed on to the current activity.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalApiListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCEventHistoryPVM
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventHistoryVM : DCEventHistoryPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            return mProgressState
        }

    override fun initData(id: Any?, listner: Any?) {
        this.id = id
        // The listener must be an OnGlobalApiListner, because it is called back after each
        // successful load.
        this.callBackListener = listner as OnGlobalApiListner
        mToolBarTitle = DCLocale.getInstance().k710
        noDataState.image = R.drawable.ic_no_event_state_v1_5
        noDataState.title = DCLocale.getInstance().k1083
        noDataState.msg = DCLocale.getInstance().k1084
        callApi()
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        callApi()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()

    }

    override fun callApi() {
        // Nothing is requested unless id is an Int, so any other id leaves the list as it was.
        if (id is Int) {
            with(DCEventRepo(mProgressState)) {
                getAttendanceHistroyList(
                    id as Int,
                    object : OnGlobalCallListener {
                        override fun onSuccess(value: Any) {
                            try {
                                TAG.logd(value.toString())

                                // The list is replaced before apiCalled fires, so the screen reads
                                // the new list inside that callback; a value that is not a list is
                                // only logged.
                                arrayList = value as ArrayList<Any>
                                (callBackListener as OnGlobalApiListner).apiCalled()
                            } catch (e: Exception) {
                                TAG.logd(value.toString())

                            }
                        }

                        // A failed request changes neither the list nor the listener here.
                        override fun onError(value: Any) {
                        }
                    })
            }
        }
    }

}
