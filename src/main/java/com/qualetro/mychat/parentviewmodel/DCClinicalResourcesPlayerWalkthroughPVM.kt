/*
 * Abstract view-model base for a walkthrough screen, built on DCToolBarPVM. It holds the screen's
 * display state as public fields and leaves setup and next-step handling to subclasses. Its
 * analytics hooks do nothing unless a subclass overrides them.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCClinicalResourcesPlayerWalkthroughPVM : DCToolBarPVM() {
    private var screenIdentifier :String ?="";
    /**
     * Both product fields start at -1, the same default that initData gives its productType and
     * productTypeId parameters.
     */
    var productTypeId :Int =-1;
    var productType :Int =-1;
    var channelName:String=""
    var bannerImage:String=""
    var title:String=""
    var titleText:String ?="";
    var descriptionText:String ?="";
    var imageThumb:Int?=0;
    var buttonText:String ?="";
    var isTutorialStillInProgress=false;
    abstract fun initData(screenIdentifier:String?,listener:Any?,productType:Int?=-1, productTypeId:Int?=-1, bannerImage:String="", title:String="", channelName:String="")
    abstract fun nextClicked()
    open fun postAnalyticEvent(eventName: Int) {}
    open fun nextClickAnalyticEvents() {}
    open fun crossClickAnalyticEvents() {}

}
