/*
 * Abstract toolbar view model for a survey result screen, holding status and label text set by
 * initData from an untyped model, with share as its only action.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcSurveyResultPVM : DCToolBarPVM() {
    var bModel: Any? = null
    var statusTitle : String? = ""
    var statusDescription : String? = ""
    var statusImageUrl : String? = ""
    var textShareButton : String? = ""
    var textSuggestionTitle : String? = ""
    var productTypeId : Int? = 0
    abstract fun initData(b: Any?,screenListner: Any?)
    abstract fun share()
}
