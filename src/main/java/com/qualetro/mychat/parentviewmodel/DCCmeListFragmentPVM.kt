/*
 * Abstract base view model for a CME list screen, extending DCToolBarPVM with list, banner,
 * pagination, filter and API-progress state. Subclasses must implement initData, isToCallApi and
 * applyFilterFromOutside. Every other hook has a body here that does nothing or returns a fixed
 * default of 0, false or an empty string, so a subclass only overrides what its screen uses.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver
import com.qualetro.listener.OnFilterClickListner
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import org.json.JSONArray
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCCmeListFragmentPVM : DCToolBarPVM() {
    var isAsyncForFilter: Boolean = false
    var receiver: BroadcastReceiver? = null
    var showFilterLayout: Boolean = false
    var dataList: ArrayList<Any>? = arrayListOf()
    var bannerArrayList: ArrayList<Any>? = arrayListOf()
    var analytic:Any?=null
    /**
     * The offset starts at 1, not 0.
     */
    var mOffset: Int? = 1
    var mType: String? = ""
    var textFilterTitle:String ?=""
    var textFilterButton:String ?=""
    var mIdentifier:String?=""
    var mAdapterType:Int?=0
    var key:String?=""
    var value:String?=""
    var showTopRelativeLayout:Boolean=true
    var isToShowFilterView:Boolean=false
    var bModel: Any? = null
    /**
     * Defaults to 2 rather than 0 or 1.
     */
    var isPaid:Int = 2
    var isLookForAutoPlay:Boolean=false


    var mSelectedSpeciality: ArrayList<DCSpecialtyNewBModel>? =  arrayListOf()
    var mSelectedFilters:ArrayList<DCFilterChildBModel>? = arrayListOf()
    var mSelectedSpecialityIds:ArrayList<Int>? = arrayListOf()
    /**
     * Private and separate from the public filterList below; no member here reads it.
     */
    private var mFilterList: ArrayList<Any>? = arrayListOf()
    /**
     * Starts empty. callApi's jsonArray parameter defaults to a new empty JSONArray, not to this
     * field.
     */
    var jsonArrayForFilter: JSONArray = JSONArray()
    var isApiInProgress:Boolean=false
    var isToSeprateList:Boolean=false
    var isToCallApi:Boolean=true
    open fun getList(isSwipeToRefresh:Boolean=false){}
    open fun removeItem(pos:Int){}
    open fun viewPagerChange(){}
    open fun onResume(){}
    open fun filterViaSpeciality(){}
    open fun onPause(){}
    /**
     * The default returns 0 for any position, including null.
     */
    open fun getVideoId(position: Int?): Int {
        return 0
    }
    open fun destroyReceiver(){

    }
    /**
     * Both parameters default to a new Any() instance, so a caller that leaves them out passes a
     * non-null object, not null.
     */
    abstract fun initData(identifier: Any? = Any(), listner: Any? = Any())
    open fun callApi(isToRefresh:Boolean=false, jsonArray:JSONArray= JSONArray()){}

    open fun filterClick(onFilterClickListner: OnFilterClickListner){}
    /**
     * Returns false unless overridden.
     */
    open fun isValidCMEParentModel(): Boolean {
        return false
    }

    abstract  fun isToCallApi(callApi:Boolean)
    abstract fun applyFilterFromOutside(data:Any?)
    /**
     * Returns an empty string unless overridden.
     */
    open fun getProductKey():String?{
        return ""
    }
    var filterList: ArrayList<Any>? = arrayListOf()
    open fun onScroll(){}
}
