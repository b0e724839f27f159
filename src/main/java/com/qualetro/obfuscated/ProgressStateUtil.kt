package com.qualetro.obfuscated

import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation

object ProgressStateUtil {

    @JvmStatic
    fun updateState(state: MutableLiveData<in DCEnumAnnotation>, value: Int) {
        state.value = DCEnumAnnotation(value)
    }
}
