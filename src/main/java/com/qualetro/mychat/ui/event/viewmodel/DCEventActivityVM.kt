/*
 * Stores the screen type passed to initData and exposes the progress LiveData inherited from
 * DCEventActivityPVM as its state.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCEventActivityPVM
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventActivityVM: DCEventActivityPVM() {
    override fun initData(type: String?) {
        mType = type
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
}
