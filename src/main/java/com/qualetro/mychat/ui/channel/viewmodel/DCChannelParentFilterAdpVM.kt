/*
 * Backs one filter tab in an adapter. initData copies the tab's name, key and position from a
 * filter model, and a click hands that model and position to the listener.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnChannelParentFilterAdpListner
import com.qualetro.mychat.parentviewmodel.DCChannelParentFilterAdpPVM
import com.qualetro.mychat.ui.channel.model.DCFilterBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCChannelParentFilterAdpVM: DCChannelParentFilterAdpPVM() {
    override fun initData(data: Any?, listner: Any?, pos: Int) {
        // Any other data type leaves every field unset.
        if(data is DCFilterBModel){
            mData=data
            mListner=listner as OnChannelParentFilterAdpListner
            mTitle=data.tabName
            mKey=data.key
            mPos=pos
        }

    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState as MutableLiveData<DCEnumAnnotation>
    }
    /**
     * Forwards the stored model and position, so it needs initData to have stored a listener
     * first.
     */
    override fun onItemClick() {
        super.onItemClick()
        (mListner as OnChannelParentFilterAdpListner).onItemClick(mData,mPos)

    }
}
