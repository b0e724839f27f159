/*
 * Abstract base for a search screen's view-model state, extending the toolbar base, with the
 * search actions left for subclasses. It keeps the typed keyword, result, suggestion, filter and
 * selection lists, display texts and per-request loading flags in public mutable fields that
 * subclasses and the screen read and write directly. Subclasses must supply initData, callApi,
 * normalsearchCall and filterSearchClick; the other hooks default to doing nothing.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCSearchFragmentPVM : DCToolBarPVM() {




    /**
     * The lists are nullable but start as empty lists, so callers must still handle null after
     * reassignment.
     */
    var filterArray : ArrayList<Any>?          = ArrayList()
    var dynamicFilterArray : ArrayList<Any>?   = ArrayList()
    var dataList : ArrayList<Any>?             = ArrayList()
    var suggestionList : ArrayList<Any>?       = ArrayList()
    var showResultPrefix : String?      = ""
    var showResultValue : String?       = ""
    var typedKeyword : String?          = ""
    var filterDialogTitle : String?     = ""
    var productType                     = 0
    var isToShowSuggestionTitle         = false
    var isToShowFilter                  = false
    var isToShowNoSearchResult          = false
    /**
     * Each request kind has its own in-progress flag, so one running request does not mark the
     * others busy.
     */
    var isTermApiCalling                = false
    var isTrendApiCalling               = false
    var isSuggestionsApiCalling         = false
    var isApiCalling                    = false
    var screenType : String?            = ""
    /**
     * Starts at -1, the same value callApi and applyFilterFromOutside use when no viewMore
     * argument is given.
     */
    var viewMore : Int?                 = -1
    /**
     * Paging offset starts at 1, not 0.
     */
    var mOffset:Int                     = 1
    var mSelectedList : ArrayList<Any>? =  ArrayList()
    var suggestionText                  = ""
    var txtNoResultTitle                = ""
    var txtNoResultDesc                 = ""
    var txtEditButton                   = ""


    abstract fun initData(data: Any?,listner: Any?, screenType: String?)
    abstract fun callApi(text: String?, productType: Int, viewMore : Int?=-1)
    abstract fun normalsearchCall(text: String)
    /**
     * The open hooks below have empty bodies, so calling one on a subclass that does not override
     * it has no effect.
     */
    open fun getFilterList(){}
    open fun saveSearchKeyword(text:String){}
    abstract fun filterSearchClick()
    open fun applyFilterFromOutside(data: Any?, viewMore : Int?=-1){}
    open fun viewMoreClick(productType: Int,data: Any?){}
    open fun seeResultsClick(){}
    open fun onScroll(){}
    open fun createDynamicFiterArray(dataList: ArrayList<Any>?){}
}
