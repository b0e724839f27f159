/*
 * Abstract view model holding what a picture-in-picture tutorial dialog binds to: texts, an image,
 * icon visibility flags, a step counter and localized default labels. Subclasses fill it in
 * initData and react to skip and next clicks. The three analytics hooks do nothing unless a
 * subclass overrides them.
 */
package com.qualetro.mychat.ui.piptutorial

import com.qualetro.service.DCLocale
import src.dcapputils.viewmodel.DCToolBarPVM

public abstract class DcTutorialPipPVM : DCToolBarPVM() {
    public var deviceManufacturerName:String?=null
    public var isTutorialStillInProgress:Boolean=false
    public var titleText:String?=""
    public var descriptionText:String?=""
    public var imageThumb:Int?=0
    public var buttonText:String?=""
    public var screenIdentifier:String?=""
    public var productTypeId:Int=-1
    public var isToShowCrossIcon:Boolean?=false
    public var isToShowPlayPauseIcon:Boolean?=false
    public var isToShowZoomIcon:Boolean?=false
    public var isToShowWelcomeScreen:Boolean?=false
    /**
     * Starts as true, unlike the other visibility flags.
     */
    public var isToShowMaskedVideo:Boolean?=!false
    /**
     * Starts at 1; the welcome screen fragment changes its views when this reaches 3 or 4.
     */
    public var stepCount:Int=1
    /**
     * These defaults are read from the DCLocale singleton once, when the view model is
     * constructed.
     */
    public var mStepNo:String?= DCLocale.getInstance().k1806
    public var mTitle:String?= DCLocale.getInstance().k1798
    public var mDesc:String?= DCLocale.getInstance().k1799
    public var mNextBtnText:String = DCLocale.getInstance().k1801
    abstract fun initData(screenIdentifier: String?,onTutorialListener:Any?,productTypeId: Int=-1)
    abstract fun skipClicked()
    abstract fun nextClicked()
    public open fun nextClickAnalyticEvents() {

    }
    public open fun skipClickAnalyticEvents() {

    }
    public open fun crossClickAnalyticEvents() {

    }
}
