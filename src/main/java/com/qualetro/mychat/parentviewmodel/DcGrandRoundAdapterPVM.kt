/*
 * Abstract adapter view model for a list section with a title, an optional image and a view-all
 * button. Subclasses implement initData, getType, getList and viewMoreClick, and getItemId returns
 * 0 unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.mychat.R

abstract class DcGrandRoundAdapterPVM : DCAdapterPVM() {

    var bModel: Any? = null

    var listData: Any?= null

    var viewAllButtonText: String? = ""
    var isToShowViewMore = true

    var titleText: String? = ""

    var isToShowImage: Boolean = true

    /**
     * Defaults to a drawable resource id from this module's R class rather than null.
     */
    var imageDrawable: Int? = R.drawable.ic_explore_v1_5

    var viewType: Int? = -1
    var screenType: Int? = 0

    abstract fun initData(data: Any?, adapterType: Int? = -1, screenType: Int? = 0)
    abstract fun getType(data: Any?, adapterType: Int? = -1, isStory:Boolean = false): Int
    abstract fun getList(data: Any?, adapterType: Int? = -1): Any
    abstract fun viewMoreClick()
    open fun getItemId(): Int = 0

}
