/*
 * Abstract toolbar view model for one tutorial step, whose text and image are set from a screen
 * identifier in intitData and advanced by nextClicked.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcTutorialPVM : DCToolBarPVM() {
    var isPvsActive :Boolean = false
    var titleText : String? = ""
    var screenIdentifier : String? = ""
    var descriptionText : String? = ""
    var imageThumb : Int? = 0
    var buttonText : String? = ""
    var isTutorialStilInProgress = false
    abstract fun intitData(mScreenIdentifier: String?,listener: Any?)
    abstract fun nextClicked()
}
