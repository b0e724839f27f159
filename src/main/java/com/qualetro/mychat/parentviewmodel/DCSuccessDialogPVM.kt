/*
 * Abstract success-dialog view model holding the title, description, image and button labels plus
 * flags for the close button, back press and editing, with subclasses supplying the close,
 * navigation and edit actions.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCSuccessDialogPVM : DCToolBarPVM() {

    var textTitle: String? = ""
    var textDescription: String? = ""
    var imageUrl: String? = ""
    var buttonText: String? = ""
    var isCrossButtonVisible: Boolean? = true
    var isBackPressAllowed: Boolean? = true
    var isEditAllowed: Boolean? = false
    /**
     * This is typed Any? but starts as an empty string rather than null.
     */
    var bModel: Any? = ""
    var buttonEditText: String? = ""
    var isToKillOnBackPress = true

    init {
        TAG = "DCSuccessDialogPVM"
    }

    abstract fun closeDialog()
    abstract fun navigateToGrandRound()
    abstract fun editDocument()
    abstract fun initData(listener: Any?, data: Any?)
}
