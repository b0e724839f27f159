/*
 * Maps Int data to a type: 0 gives 1, other Ints give 2, anything else 0.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import com.qualetro.mychat.parentviewmodel.DCGetModelTypePVM

class DCClinicalResourcesTypeVM : DCGetModelTypePVM() {
    override fun getType(data: Any?, type: Int): Int {
        if (data is Int) {
            return if (data == 0) 1 else 2
        }
        return 0

    }
}
