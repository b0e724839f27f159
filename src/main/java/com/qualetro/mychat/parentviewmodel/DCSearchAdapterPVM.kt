/*
 * An abstract item view model holding a position, display text, an image URL, image visibility
 * flags and a product type. Initialisation, the three click handlers and analytics are left
 * abstract for subclasses.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.feature.core.analytics.AnalyticsUIInfo

abstract class DCSearchAdapterPVM : DCAdapterPVM() {
    var pos = 0
    var data: Any? = Any()
    var listner: Any? = Any()
    /**
     * All five image flags start false, so each reads false until a subclass sets it.
     */
    var showProfilelImage: Boolean = false
    var showServerlImage: Boolean = false
    var showLocalImage: Boolean = false
    var isToShowPlaceholderImage: Boolean = false
    var isToShowHistoryImage: Boolean = false
    var targetIdentifier: String? = ""
    var name: String? = ""
    var imageUrl: String? = ""
    var subHeading: String? = ""
    var productType = 0

    /**
     * Takes a type Int alongside the position and listener.
     */
    abstract fun initData(data: Any?, pos: Int, type: Int, listner: Any?)

    abstract fun onItemClick()

    abstract fun onRecentSearchIconClick()

    abstract fun onRecentSearchTextClick()
    abstract fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?)
}
