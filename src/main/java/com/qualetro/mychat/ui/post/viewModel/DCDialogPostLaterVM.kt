/*
 * Binds one row of a dialog list. initData casts the listener to OnGlobalDataListener and, only
 * for DCDialogBModel data, copies the model's local image, name and key into the inherited row
 * fields. onItemSelected hands that key back to the listener, so initData must first have run with
 * such a model, or the key's !! throws.
 */
package com.qualetro.mychat.ui.post.viewModel

import androidx.lifecycle.MutableLiveData

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.dialog.model.DCDialogBModel

import src.dcapputils.utilities.DCEnumAnnotation

class DCDialogPostLaterVM : DCDialogAdapterPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    init {
        TAG = "DCDialogAdapterPVM"
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any, position: Int, listener: Any, type: Int) {
        // Any other listener type throws ClassCastException here, before the data is looked at.
        mlistener = listener as OnGlobalDataListener
        TAG.toString()
        data.toString()
        if (data is DCDialogBModel) {
            TAG.toString()
            val bModel = data
            bModel.mLocalImage
            mLocalImage = bModel.mLocalImage
            mRowValue = bModel.mName
            mKey = bModel.mKey
        }
    }

    override fun onItemSelected(position: Int) {
        (mlistener as OnGlobalDataListener).onResponse(mKey!!)
    }
}
