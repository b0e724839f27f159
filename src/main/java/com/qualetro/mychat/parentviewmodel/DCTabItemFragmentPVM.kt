/*
 * Declares the shared state and default behaviour for a view model behind a single tab's list
 * screen, meant to be extended by concrete tab models. Apart from the abstract initData, every
 * open method here is empty or returns a constant, so a subclass changes behaviour only by
 * overriding. The one built-in flow is callApi(isRefresh, array), which forwards to
 * callApiWithJsonArray.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver
import android.content.Context
import com.qualetro.listener.OnFilterClickListner
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.databinding.DcTabItemListFragmentBinding
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import org.json.JSONArray
import src.dcapputils.viewmodel.DCParentVM

abstract class DCTabItemFragmentPVM : DCParentVM() {

    var isLookForAutoPlay: Boolean = false
    var identifier: Any = Any()
    var analytic: Any? = null
    var bModel: Any? = null
    var data: Any? = null
    var isToShowFilterView: Boolean = false
    var isToSeprateList: Boolean = false
    var isApiInProgress: Boolean = false
    var isAsyncForFilter: Boolean = false

    /**
     * Each subclass must supply its own setup. listner and identifier default to a fresh Any()
     * rather than null, so an override called without them still receives a non-null object.
     */
    abstract fun initData(data: Any?, isDefault: Boolean?, listner: Any? = Any(), identifier: Any? = Any())

    open fun removeItem(pos: Int) {
    }
    var dataList : ArrayList<Any>? = ArrayList()
    var otherDataList: ArrayList<Any>? = ArrayList()
    var bannerArrayList : ArrayList<Any>? = ArrayList()
    /**
     * Built at construction with no listener, so every instance already holds an adapter before
     * initData runs.
     */
    var adapter: DCGrandRoundAdapter = DCGrandRoundAdapter(listener = null)
    var receiver : BroadcastReceiver?= null

    /**
     * Paging offset starts at 1 rather than 0, and mOffsetChannel below starts the same way.
     */
    var mOffset: Int? = 1

    var mOffsetChannel : Int?= 1
    var mType:String? = ""
    var mId:Int?=0
    var communityId: String? = ""

    var originalData : Any = Any()
    open fun onPause() {
    }

    open fun onResume() {
    }



    var parentJSONArray: JSONArray = JSONArray()

    open fun destroyReceiver(){}

    open fun getVideoId(position : Int?):Int{
        return 0
    }

    open fun callApi(id: Any?, filterArray: JSONArray?) {}

    open fun getList(isSwipeToRefresh: Boolean = false){}

    open fun postComment(comment: String, data:Any){}

    open fun setBackGroundGrayForEmpty(view: DcTabItemListFragmentBinding, context: Context) {}

    open fun onScroll(){}

    open fun  filterClick(onFilterClickListner: OnFilterClickListner){}

    var textFilterTitle: String?="";
    var textFilterButton: String?="";
    var mIdentifier: String?="";
    var mAdapterType: Int?=0;


    var key: String? = "";
    var value: String? = "";
    var showFilterLayout: Boolean = false

    open fun  viewPagerChange(){}

    open fun  filterViaSpeciality(){}

    /**
     * A Boolean first argument selects this overload over callApi(id, filterArray), because
     * Boolean is more specific than Any?. Calling callApi() with no arguments also lands here and
     * forwards an empty JSONArray with isRefresh false. The argument order is swapped on the way
     * through.
     */
    fun callApi(isRefresh: Boolean = false, array: JSONArray = JSONArray()) {
        callApiWithJsonArray(array, isRefresh)
    }
    var showTopRelativeLayout : Boolean = true
    var mSelectedSpeciality: ArrayList<DCSpecialtyNewBModel>? = ArrayList()
    var mSelectedFilters: ArrayList<DCFilterChildBModel>? = ArrayList()
    var mSelectedSpecialityIds: ArrayList<Int>? = ArrayList()
    var mFilterList: ArrayList<Any>? = ArrayList()
    /**
     * Empty by default, so callApi(isRefresh, array) has no effect unless a subclass overrides
     * this method.
     */
    open fun callApiWithJsonArray(jsonArray: JSONArray, isRefresh: Boolean) {

    }

    var jsonArrayForFilter : JSONArray=JSONArray()

    open fun  getProductKey():String?{
        return ""
    }
}
