/*
 * Subclass of DcFragmentHoldActivityPVM whose back press and data setup do nothing, while getState
 * throws NotImplementedError on every call.
 */
package com.qualetro.mychat

import androidx.lifecycle.MutableLiveData

import src.dcapputils.utilities.DCEnumAnnotation

class DcFragmentHoldActivityVM : DcFragmentHoldActivityPVM() {
    override fun onBackPressed() {
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = throw NotImplementedError("An operation is not implemented: not implemented")

    override fun initData(data: Any, listner: Any) {

    }
}
