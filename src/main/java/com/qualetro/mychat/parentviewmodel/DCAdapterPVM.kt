/*
 * Abstract data-binding observable for adapter items, holding a progress LiveData and a TAG that
 * subclasses such as DCAutoFieldPVM overwrite in init.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation

abstract class DCAdapterPVM : BaseObservable() {
    var mProgressState: MutableLiveData<DCEnumAnnotation> = MutableLiveData()
    var TAG: String? = "DCAdapterPVM"

    abstract fun getState(): MutableLiveData<DCEnumAnnotation>
}
