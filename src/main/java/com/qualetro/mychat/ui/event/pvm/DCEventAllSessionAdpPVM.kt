/*
 * Holds the display data for one session row as mutable fields with defaults. It also has empty
 * open hooks for initialisation and for each button. A subclass fills the fields in initData and
 * overrides only the clicks it uses.
 */
package com.qualetro.mychat.ui.event.pvm

import androidx.lifecycle.MutableLiveData

import com.qualetro.mychat.parentviewmodel.DCAdapterPVM

import src.dcapputils.utilities.DCEnumAnnotation

open class DCEventAllSessionAdpPVM : DCAdapterPVM() {
    var mId: Int = 0
    var sessionName: String = ""
    var hallName: String = ""
    /**
     * Starts as a plain Any instance, not null, so it is non-null even before initData runs.
     */
    var mData: Any? = Any()
    var time: Long = 0L
    var day: String = ""
    var mappedId: Int = 0
    var mappedLogo: String = ""
    var mappedTitle: String = ""
    var mappedProductType: Int = 0
    var sessionId: Int = 0
    var stateFgColor: String? = ""
    var stateBackgroundColor: String? = ""
    var stateText: String? = ""
    var stateUrl: String? = ""
    var userStatusCode: Int = 0
    var userStatusBackgroundColor: String? = ""
    var userStatusUrl: String? = ""
    var userStatusTag: String? = ""
    var userStatusTextColor: String? = ""
    var hallId: Int = 0
    var stateCode: Int = 0
    var isToShowEventTag: Boolean = false
    /**
     * Defaults to true, while isToShowEventTag defaults to false.
     */
    var isToShowTag: Boolean = true
    var screenType : String = ""
    var viewDetailButtonTxt : String = ""
    var startButtonTxt : String = ""
    var reAttemptButtonTxt : String = ""
    var joinWebinarButtonTxt : String = ""
    var certificateButtonTxt : String = ""
    var ctaTypeButton : String = "BUTTON"
    var ctaTypeCard : String = "CARD"

    /**
     * The body is empty here, so without an override every field keeps its default.
     */
    open fun initData(data : Any,screenType : String){}
    /**
     * Returns the inherited mProgressState object itself, so observers watch that same LiveData.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
    open fun startClick(){
    }
    open fun reattemptClick(){
    }
    open fun joinWebinarClick(){
    }
    open fun cmeViewDetailClick(){
    }
    open fun viewCertificateClick(){
    }
    /**
     * ctaType defaults to null, so callers may omit it; the body is empty here.
     */
    open fun viewDetailClick(ctaType:String?=null){
    }

}
