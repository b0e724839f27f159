/*
 * Abstract view model for one suggestion item: initData receives the item data, its position and a
 * listener, and subclasses fill the display, link and tag fields and handle clicks and analytics.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.util.DcAnalyticsBModel

abstract class DCSuggestionAdpPVM : DCAdapterPVM() {

    var heading: String? = ""
    var description: String? = ""
    var mediaImage: String? = ""
    var mSafeUrl: String? = ""
    var targetType: String? = ""
    var mId: Int? = 0

    var tag1: String? = ""
    var tag2: String? = ""
    var position = 0


    abstract fun initData(data : Any?, pos : Int, listner : Any?)
    abstract fun onItemClick()
    abstract fun setAnalytic(analytic: DcAnalyticsBModel?)
}
