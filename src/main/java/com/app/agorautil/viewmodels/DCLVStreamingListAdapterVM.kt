/*
 * Concrete list-adapter view model; getState returns the inherited mProgressState LiveData, so
 * observers of the base type see this instance's progress updates.
 */
package com.app.agorautil.viewmodels

import androidx.lifecycle.MutableLiveData
import com.app.agorautil.bmodel.DCLVAgoraVideoBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCLVStreamingListAdapterVM : DCLVStreamingListAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState;
    }

    override fun initData(data: Any, listener: Any) {
        var agora = data is DCLVAgoraVideoBModel


    }
}
