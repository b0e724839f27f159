/*
 * Returns type 1 when data is a DCClinicalResourcesBModel and 0 for null or any other value,
 * ignoring the type argument.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import com.qualetro.mychat.parentviewmodel.DCGetModelTypePVM
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel

class DCGetClinicalResourceTypeVM : DCGetModelTypePVM() {
    override fun getType(data: Any?, type: Int): Int {
        if (data != null) {
            if (data is DCClinicalResourcesBModel) {
                return 1
            }
        }
        return 0
    }
}
