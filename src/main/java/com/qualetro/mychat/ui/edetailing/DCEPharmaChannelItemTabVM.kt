/*
 * Holds one pharma channel tab's list, key and offset taken from a DCTabDataBModel and hands the
 * list straight back to the tab listener.
 */
package com.qualetro.mychat.ui.edetailing

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCEPharmaChannelItemTabVM:DCTabItemFragmentPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, isDefault: Boolean?, listner: Any?, identifier: Any?) {
        try {
            callBackListener=listner as DcOnTabItemListener
            // If data is not a DCTabDataBModel, dataList keeps its earlier value and that value is
            // reported. A list that is not an ArrayList becomes null.
            if(data is DCTabDataBModel){
                dataList = data.list as? ArrayList<Any>
                mType = data.key
                mOffset =  data.offset
            }
            (callBackListener as DcOnTabItemListener).onListFetched(dataList)

        }catch (ex: Exception){
            ex.printStackTrace()
        }

    }
}
