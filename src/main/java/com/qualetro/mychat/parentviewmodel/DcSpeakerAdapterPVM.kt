/*
 * Abstract adapter view model for one speaker item, filled by initData from untyped data and a
 * type code, with onClick for taps.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.feature.core.analytics.AnalyticsUIInfo

abstract class DcSpeakerAdapterPVM  : DCAdapterPVM() {

    var bModel: Any? = null
    var adapterType: Int = 0
    var fullName :String? = ""
    var qualification :String? = ""
    var speciality :String? = ""
    var imageUrl :String? = ""
    var slotArray :ArrayList<Any>? = ArrayList()
    /**
     * Starts at -1, unlike the empty-string and 0 defaults of the other fields.
     */
    var presence: Int? =-1
    var headerText: String? =  ""
    var topicName: String? = ""
    var timing: String? = ""


    /**
     * analyticsUIInfo defaults to null, so callers may pass only data, type and screen name.
     */
    abstract fun initData(data:Any?,type:Int,analyticsScreenName:String?,analyticsUIInfo : AnalyticsUIInfo? = null)
    abstract fun onClick()
}
