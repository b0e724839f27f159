package com.qualetro.obfuscated

import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation

object ProgressStateUtils {

    @JvmStatic
    fun setState(state: MutableLiveData<in DCEnumAnnotation>, value: Int) {
        state.value = DCEnumAnnotation(value)
    }
}
