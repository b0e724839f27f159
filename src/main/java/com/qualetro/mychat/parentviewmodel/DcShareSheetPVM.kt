/*
 * Abstract share-sheet view model holding an untyped model, analytics data and three labels;
 * subclasses set them in initData and initAnalyticData, then share in-app or externally.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DcShareSheetPVM : DCParentVM() {
    var bModel: Any? = null
    var analyticData: Any? = null

    var textTitle :String? = ""
    var sendToConnectionText :String? = ""
    var shareExternalText :String? = ""

    abstract fun initData(b: Any?,listener:Any?)
    abstract fun initAnalyticData(analyticData:Any?)

    abstract fun sendToConnection()
    abstract fun shareExternal()
}
