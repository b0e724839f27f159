/*
 * Pairs an optional type string with an optional View; both constructor arguments default to null.
 */
package com.qualetro.mychat.ui.clinical_resources.model

import android.view.View

class DCClinicalToolbarModel {
    constructor(type: String? = null, view: View? = null) {
        this.type = type
        this.view = view
    }

    var type: String? = null
    var view: View? = null
}
