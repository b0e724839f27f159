package com.qualetro.obfuscated

import src.dcapputils.uicomponent.DCButton
import src.dcapputils.utilities.DCEnumAnnotation

object ButtonModeUtils {

    @JvmStatic
    fun updateButtonMode(mode: Int, button: DCButton) {
        button.updateMode(DCEnumAnnotation(mode))
    }
}
