package com.qualetro.obfuscated

import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation

object StateHelper {

    @JvmStatic
    fun setEnumValue(state: MutableLiveData<in DCEnumAnnotation>, value: Int) {
        state.value = DCEnumAnnotation(value)
    }
}
