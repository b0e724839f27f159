/*
 * Prepares one tab page: it copies the list, key and offset from a DCTabDataBModel into the
 * inherited fields, then gives the list to the tab listener.
 */
package com.qualetro.mychat.ui.edetailing

import androidx.lifecycle.MutableLiveData

import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel

import src.dcapputils.utilities.DCEnumAnnotation

class DCEPharmaDrugItemTabVM : DCTabItemFragmentPVM() {
    override fun initData(data: Any?, isDefault: Boolean?, listner: Any?, identifier: Any?) {
        try {
            // A listener that is not a DcOnTabItemListener throws here; the catch below swallows
            // it, so no list is reported.
            callBackListener=(listner as DcOnTabItemListener)
            if (data is DCTabDataBModel) {
                // A list that is not an ArrayList becomes null, and null is what the listener
                // receives.
                dataList=data.list as? ArrayList<Any>
                mType=data.key
                mOffset=data.offset
            }
            (callBackListener as DcOnTabItemListener).onListFetched(dataList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The page state comes from the inherited progress LiveData.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState
}
