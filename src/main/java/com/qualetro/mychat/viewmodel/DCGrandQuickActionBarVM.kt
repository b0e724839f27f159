/*
 * A quick action bar view model that only exposes the parent's progress state LiveData to
 * observers.
 */
package com.qualetro.mychat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCGrandQuickActionBarPVM
import src.dcapputils.utilities.DCEnumAnnotation

class DCGrandQuickActionBarVM : DCGrandQuickActionBarPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

}
