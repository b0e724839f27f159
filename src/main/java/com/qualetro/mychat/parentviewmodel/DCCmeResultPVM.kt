/*
 * Declares the state a CME result screen binds to on top of the toolbar view model, including
 * texts, visibility flags, an analytics holder and a progress LiveData. Lifecycle, setup,
 * reattempt and share are left abstract.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCCmeResultPVM : DCToolBarPVM() {

    var bModel: Any? = null
    var textAccreditationText: String? = ""
    var cmeTitleText: String? = ""
    var isCmeType: String? = ""
    var isToShowLayout:Boolean? = true
    var isReattemptDisabled:Boolean? = false
    var btnShareText:String? = ""
    var accreditationUrl: String? = ""

    /******************* Analytics *******************/
    var analytic: Any? = null

    var isCmeWithoutCertificate = false
    /**
     * Created without a value, so observers get nothing until a DCEnumAnnotation is posted;
     * updateLocalProgressState returns a nullable MutableLiveData, which need not be this
     * instance.
     */
    val localProgress: MutableLiveData<DCEnumAnnotation> = MutableLiveData()

    var isPassed: Boolean = false
    abstract fun onPause()
    abstract fun onResume()
    abstract fun initData(data: Any?, listener: Any?)
    abstract fun updateLocalProgressState(): MutableLiveData<DCEnumAnnotation>?
    abstract fun reAttemptClick()
    abstract fun shareClick()
}
