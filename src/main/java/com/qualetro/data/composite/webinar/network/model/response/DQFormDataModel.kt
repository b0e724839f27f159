/*
 * Wraps the list of form controls, which is an empty list unless one is passed in.
 */
package com.qualetro.data.composite.webinar.network.model.response

data class DQFormDataModel(var formData:List<DQConsentFormControl> = arrayListOf()) {
    override fun toString(): String {
        return "DQFormDataModel(formData=$formData)"
    }
}
