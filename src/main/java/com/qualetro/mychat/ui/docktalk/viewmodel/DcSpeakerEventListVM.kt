/*
 * Shows a list it is handed instead of fetching one. initArrayData stores the list and listener,
 * sets the toolbar title from DCLocale and at once returns the same list through onListFetched.
 * getList and onScroll do nothing, so no paging or loading takes place.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.parentviewmodel.DcListFragmentPVM
import com.qualetro.mychat.ui.docktalk.listener.OnListFragmentCallbackListener
import com.qualetro.service.DCLocale

import src.dcapputils.utilities.DCEnumAnnotation

class DcSpeakerEventListVM : DcListFragmentPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun getList(offset: Int?, type: Int?, listener: Any?) {
    }

    override fun initArrayData(data: ArrayList<Any>?, listener: Any?) {
        super.initArrayData(data, listener)
        mToolBarTitle = DCLocale.getInstance().k696
        // The listener must be an OnListFragmentCallbackListener; null or any other value makes
        // this cast throw.
        callBackListener = listener as OnListFragmentCallbackListener
        listData = data
        (callBackListener as OnListFragmentCallbackListener).onListFetched(listData)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the parent's handling, the current activity's back action also runs.
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onScroll() {

    }

}
