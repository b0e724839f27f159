/*
 * Row view model that takes a university entry, shows its name as the displayed value, and hands
 * the same entry back to the stored listener when the row is picked.
 */
package com.qualetro.adapter

import androidx.lifecycle.MutableLiveData

import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCAutoFieldPVM
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel

import src.dcapputils.utilities.DCEnumAnnotation

class DCAutoFieldVM : DCAutoFieldPVM() {

    init {
        TAG = this::class.java.simpleName
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any, position: Int, listener: Any) {
        this.mlistener=listener as OnGlobalDataListener?
        if (data is DCUniversityBModel){
            this.bModel=data
            mValue=data.universityName
        }
    }

    /**
     * Relies on bModel having been set, as initData does for a DCUniversityBModel; a null bModel
     * throws here.
     */
    override fun onItemSelected(position: Int) {
        (mlistener as OnGlobalDataListener).onResponse(bModel!!)
    }

}
