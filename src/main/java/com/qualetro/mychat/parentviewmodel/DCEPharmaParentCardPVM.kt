/*
 * Base state for a parent card in an adapter, carrying a heading, logo, key and child item list.
 * Subclasses fill it in initData, and the view-all click does nothing unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import java.util.ArrayList

abstract class DCEPharmaParentCardPVM : DCAdapterPVM() {
    var mData: Any? = Any()
    var viewAllText: String? = ""
    var title: String? = ""
    var heading: String? = ""
    var mLogo: String? = ""
    var mKey: String? = ""
    var isToShowViewAll = false
    var id: Int = 0
    var parentId: Int = 0
    var list: ArrayList<Any> = ArrayList()
    var showTopHeader: Boolean = true

    open fun viewAllButtonClick(){

    }

    abstract fun initData(mData: Any?)
}
