/*
 * Defines the tutorial view model: subclasses get the model and a listener through initData, then
 * handle the done action in doneClick.
 */
package com.qualetro.grTutorial.viewmodel

import com.qualetro.grTutorial.model.DcGRTutorialModel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcGRTutorialPVM : DCToolBarPVM() {


    var productType: Int? = 0
    var productTypeId: Int? = 0
    var screenName: Int? = 0

    var data: DcGRTutorialModel = DcGRTutorialModel()
    abstract fun initData(data: DcGRTutorialModel, listener: Any?)
    abstract fun doneClick()
}
