/*
 * Holds the state a pharma listing screen binds to, on top of the toolbar view model: header
 * strings, tab titles, loaded rows, the paging offset and a request-in-progress flag. Subclasses
 * must implement loading, scrolling, data setup and listener validation, while lifecycle, click
 * and listener-registration hooks are empty unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import java.util.ArrayList

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEPharmaListingFragmentPVM : DCToolBarPVM() {

    var isApiCalling = false
    var id: Int = 0
    var mId: Int = 0
    var showWebsiteUrl: Boolean = false
    var tabArrayTitle: Array<CharSequence?>? = null
    var arrayList: ArrayList<Any?> = ArrayList()
    var pharmaName: String? = ""
    var pharmaLogo: String? = ""
    var pharmaBanner: String? = ""
    var totalNoOfChannels: String? = ""
    var totalNoOfFollowers: String? = ""
    var viewDetailText: String? = ""
    var headerText: String? = ""
    var mOffset=1
    open fun onWebsiteUrlClick() {

    }
    var websiteUrl: String? = ""

    open fun onResume() {

    }
    open fun onDestroy() {

    }

    var shareButtonText:String? = ""

    open fun shareButtonClick(){

    }

    var tabArrayList: ArrayList<Any?>? = ArrayList()

    var showBanner = true

    abstract fun onScroll()

    open fun onItenClick(){

    }

    abstract fun initData(mData: Any?,listner:Any)

    /**
     * Overrides inherit the false default and Kotlin forbids them from redeclaring it, so callers
     * may omit the flag.
     */
    abstract fun getList(isPullToRefresh:Boolean = false)

    open fun registerPharmaApiListner(){

    }
    abstract fun isValidListner(): Boolean

}
