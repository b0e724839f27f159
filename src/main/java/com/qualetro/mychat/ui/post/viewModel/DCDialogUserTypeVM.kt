/*
 * Binds a selectable row of a user-type dialog list. initData casts the listener to
 * OnGlobalDataListener and, for a DCDialogUserTypeModel, keeps the model in bModel and copies its
 * image, name, key, image URL, selection flag and description into the inherited row fields. It
 * also reads the current presence from SingleInstace; DCPreferedTimeBModel data leaves every field
 * as it was. onItemSelected then flips the selection, writes it back to the stored model and
 * reports the key to the listener.
 */
package com.qualetro.mychat.ui.post.viewModel

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.dialog.model.DCDialogUserTypeModel
import com.qualetro.mychat.ui.sample.DCPreferedTimeBModel
import com.qualetro.util.SingleInstace

import src.dcapputils.utilities.DCEnumAnnotation

class DCDialogUserTypeVM : DCDialogAdapterPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    init {
        TAG = "DCDialogUserTypeVM"
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any, position: Int, listener: Any, type: Int) {
        mlistener = listener as OnGlobalDataListener
        if (data is DCDialogUserTypeModel) {
            TAG.toString()
            val bModel = data
            bModel.mLocalImage
            this.bModel = data
            mLocalImage = bModel.mLocalImage
            mRowValue = bModel.mName
            mKey = bModel.mKey
            mImageUrl = bModel.mImageUrl
            misSelected = bModel.mIsSelected
            mSubRowValue = bModel.mDesc
            mPressence = SingleInstace.getInstace().getMyPresence();
            TAG.toString()
            mRowValue
        } else if (data is DCPreferedTimeBModel) {

        }
    }

    override fun onItemSelected(position: Int) {
        misSelected = misSelected?.not()
        (bModel as DCDialogUserTypeModel).mIsSelected = misSelected!!
        // Only views bound to misSelected redraw, so the row's checked look updates without
        // rebinding the whole row.
        notifyPropertyChanged(BR.misSelected)
        (mlistener as OnGlobalDataListener).onResponse(mKey!!)
    }
}
