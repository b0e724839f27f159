/*
 * Abstract base for a channel About row, holding description, link and title text, with read-more
 * handling for subclasses.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.feature.core.analytics.AnalyticsUIInfo

abstract class DCChannelAboutPVM : DCAdapterPVM(){
    abstract fun readMoreClick()
    abstract fun initData(data : Any?)
    abstract fun analyticsInfo(analyticsInfo : AnalyticsUIInfo?)
    var description : String? = ""
    var viewMoreText : String? = ""
    var webLink : String? = ""
    var title : String? = ""
    /**
     * Read-more is shown by default until a subclass clears this flag.
     */
    var isToShowReadMore : Boolean = true
}
