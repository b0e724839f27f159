/*
 * Abstract adapter view model for a verification card: text, a button target, a thumbnail by URL
 * or drawable id, and visibility flags. Subclasses set it in init and open the target through
 * hitTarget, or through hitTargetFromOutside with an explicit type and model.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.mychat.ui.inapp.model.DCTargetBModel

import src.dcapputils.utilities.DCEnumAnnotation

abstract class DcVerifyCardAdapterPVM : DCAdapterPVM() {
    var bModel :Any? = null
    var title :String? = ""
    var subTitle :String? = ""
    var buttonText :String? = ""
    var targetType :String? = ""
    var buttonTarget : DCTargetBModel? = null
    var thumbUrl :String? = ""
    var thumbDrawable : Int? = 0
    var isToShowBigImage= false
    var backgroundDrawable : Int? = 0
    /**
     * The ?= spacing declares a Boolean? initialised to true, so these four flags also accept
     * null.
     */
    var isIdentifierFound :Boolean ?= true
    var isToShowButton :Boolean ?= true
    var isToShowSubHeading :Boolean ?= false
    var isToShowBackgroundDrawable :Boolean ?= true
    var showSeprator  = true
    abstract fun init(bModel: Any?)
    abstract fun hitTarget()
    abstract fun hitTargetFromOutside(
        targetType: String?,
        mProgressState: MutableLiveData<DCEnumAnnotation>?,
        targetModel: Any?
    )
    /**
     * Takes the same kind of LiveData that hitTargetFromOutside accepts, so the card can report
     * DCEnumAnnotation progress states to whoever observes it.
     */
    abstract fun updateProgress(mProgressState: MutableLiveData<DCEnumAnnotation>)
}
