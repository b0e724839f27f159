/*
 * Abstract view-model contract for the congratulations screen: subclasses load data through
 * initData and getList, then setScreenData copies the chosen item into the title, description and
 * icon fields.
 */
package com.qualetro.mychat.ui.congratulationscreen.pvm

import com.qualetro.mychat.ui.congratulationscreen.listener.OnCongratulationsScreenListener
import com.qualetro.mychat.ui.congratulationscreen.model.DcCongratulationScreenDataBModelItem
import src.dcapputils.viewmodel.DCParentVM

abstract class DcCongratulationsScreenPVM: DCParentVM() {
    abstract fun initData(listener: OnCongratulationsScreenListener)
    abstract fun getList()
    abstract fun setScreenData()

    public var bModel: DcCongratulationScreenDataBModelItem ?= null
    public var mTitle: String = ""
    public var mDesc: String = ""
    public var mIcon: String = ""

}
