/*
 * Activity view model for the channel screen: initData only stores the type string, and getState
 * returns the inherited progress LiveData.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCChannelMainActivityPVM
import src.dcapputils.utilities.DCEnumAnnotation

class DCChannelMainActivityVM : DCChannelMainActivityPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(type: String?, listner: Any?) {
        mType = type
    }


}
