/*
 * Defines an abstract view-model base for an event tab screen that holds its pagination, filter,
 * banner and receiver state as public mutable fields. Subclasses must implement initData. Every
 * other hook does nothing or returns a fixed default unless a subclass overrides it. The class
 * itself enforces no call order.
 */
package com.qualetro.mychat.ui.event.pvm

import android.content.BroadcastReceiver
import com.qualetro.listener.OnFilterClickListner
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import java.util.ArrayList
import org.json.JSONArray
import src.dcapputils.viewmodel.DCParentVM

abstract class DCNewEventTabItemFragmentPVM : DCParentVM() {
    var isToShowFilterView = false
    var isApiInProgress: Boolean = false
    var showFilterLayout: Boolean = false
    private var analytic:Any?=null
    var isAsyncForFilter: Boolean = false
    var isLookForAutoPlay = false

    /**
     * listner and identifier default to a new Any() rather than null, so omitted arguments arrive
     * non-null.
     */
    abstract fun initData(data:Any?,isDefault:Boolean?,listner:Any?=Any(),identifier:Any?=Any())

    open fun  doErrorWork(code: Int?, message: String?){

    }

    open fun  callApi(id:Any?,filterArray:JSONArray?){

    }

    /**
     * Defaults to an empty string, never null.
     */
    open fun getProductKey():String?{
        return ""
    }

    open fun  removeItem(pos:Int){

    }

    open fun onResume() {

    }

    open fun onPause() {

    }
    
    open fun onScroll(){

    }

    open  fun  viewPagerChange(){

    }

    open fun destroyReceiver(){

    }

    open fun  filterViaSpeciality(){

    }

    open fun filterClick(onFilterClickListner: OnFilterClickListner){

    }

   /**
    * Returns 0 for every position, including null, unless overridden.
    */
   open fun getVideoId(position:Int?):Int{
        return 0
    }

    open fun viewItemUpdatedChange(data: Any?){

    }
    //////////////////pagination
    var dataList: ArrayList<Any> = arrayListOf()
    var bModel: Any? = null
    var bannerArrayList: ArrayList<Any>? = arrayListOf()
    /**
     * Both paging offsets start at 1, and either may be set to null.
     */
    var mOffset: Int?=1
    var mOffsetChannel: Int? = 1
    var mType: String? = ""
    var mId: Int? = 0
    var parentJSONArray: JSONArray = JSONArray()
    var isToSeprateList: Boolean = false
    var textFilterTitle: String? = ""
    var textFilterButton: String? = ""
    var mIdentifier: String? = ""
    var mAdapterType: Int? = 0
    var receiver: BroadcastReceiver? = null
    var key: String? = ""
    var value: String? = ""
    var showTopRelativeLayout: Boolean = true
    var mSelectedSpeciality: ArrayList<DCSpecialtyNewBModel>? = arrayListOf()
    var mSelectedFilters: ArrayList<DCFilterChildBModel>? = arrayListOf()
    private var mSelectedSpecialityIds: ArrayList<Int>? = arrayListOf()
    var mFilterList: ArrayList<Any>? = ArrayList()
    /**
     * A call with no arguments resolves to this overload, because the other callApi has no
     * defaults.
     */
    open fun callApi(jsonArray: JSONArray = JSONArray(), isSilent: Boolean=false){


    }
    open fun getList(isSwipeToRefresh:Boolean=false){

    }
    var jsonArrayForFilter = JSONArray()

}
