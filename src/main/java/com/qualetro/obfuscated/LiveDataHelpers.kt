package com.qualetro.obfuscated

import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation

object LiveDataHelpers {

    @JvmStatic
    fun setEnumValue(state: MutableLiveData<in DCEnumAnnotation>, value: Int) {
        state.value = DCEnumAnnotation(value)
    }

    /** Posts from any thread; only the last value posted before delivery reaches observers. */
    @JvmStatic
    fun postEnumValue(state: MutableLiveData<in DCEnumAnnotation>, value: Int) {
        state.postValue(DCEnumAnnotation(value))
    }
}
