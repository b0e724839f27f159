/*
 * Abstract toolbar view-model base for a screen that hosts a DCWebView. It keeps the screen's
 * state as public mutable fields: the URL, the button text, the toolbar and button flags, the
 * models and the analytics. Loading, setup and analytics are left to subclasses, which must
 * implement them.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCWebView
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcWebViewPVM : DCToolBarPVM() {
    var identifier: Int? = 0
    var loadingUrl: String? = ""
    var buttonText: String? = ""
    var webView: DCWebView? = null
    var mType:Int?=null
    var isToShowToolbar = true
    var showBottomButton = false
    var bModel : Any? = null
    var closeWindoAfterFirstReDirect:Boolean=false
    var isToUpdateCloseWindowFlag:Boolean=false
    var analytic : Any? =null
    var toolBarTitleFromIntent:String? =""
    var webViewAnalytics: DcAnalyticsBModel?= null

    /**
     * The askPermission callback defaults to null, so implementations must cope with having no
     * callback; when present, it takes a String.
     */
    abstract fun loadWebView(askPermission:((String) -> Unit )? = null)
    abstract fun initData(intent: Intent?, type: Int?, data: Any?, listener:Any?, toolBarTitle: String?, askPermission:((String) -> Unit )? = null)
    abstract fun initWebView(webView: DCWebView?)
    abstract fun sendWebViewAnalytics()
    /**
     * These open hooks have empty bodies, so calling one on a subclass that doesn't override it
     * does nothing.
     */
    open fun bottomButtonClick(){}
    open fun doForceFullyBackPress(){}
    open fun getGameDetail(id:Int){}

    open fun onResume(){}
    open fun gameWebviewVisitAnalyticEvent(productTypeId: Int? = -1) {}
    open fun destroyRecevier() {}
    open fun initRecevier() {}
}
