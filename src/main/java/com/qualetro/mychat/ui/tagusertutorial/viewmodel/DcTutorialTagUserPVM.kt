package com.qualetro.mychat.ui.tagusertutorial.viewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

/**
 * Base of the tag-user tutorial dialog's view model: the product and screen the dialog was opened
 * for (-1 when none was given) and the skip that the layout's close button calls.
 */
abstract class DcTutorialTagUserPVM : DCToolBarPVM() {
    var productTypeId: Int = -1
    var productType: Int = -1
    var screenName: Int = -1

    abstract fun initData(screenIdentifier: String?, listener: Any?, productTypeId: Int, productType: Int, screenName: Int)
    abstract fun skipClicked()
}
