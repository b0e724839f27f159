/*
 * Loads one tab's paged list through DCSampleRepo, keeps the rows in the parent's dataList and
 * hands each fetched result to the DcOnTabItemListener passed to initData. mOffset holds the
 * paging state: initData, swipeToRefrsh and a filter change set it to 1 to restart from the first
 * page, and each successful response overwrites it with the offset the repository returns.
 * isApiInProgress and mRequestId together stop requests from piling up. The filter dialog turns
 * the chosen filters into a JSON array that is sent with a first-page request.
 */
package com.qualetro.mychat.ui.sample.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.listener.OnFilterClickListner
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.channel.DCProductFilterDialog
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.sample.DCSampleRepo
import com.qualetro.obfuscated.UtilHelpers
import com.qualetro.util.DCFlowOrganizer

import org.json.JSONArray

import src.dcapputils.utilities.DCEnumAnnotation

class DCSampleItemFragmentVM() : DCTabItemFragmentPVM() {
    private var mRequestId = 0

    init {
        TAG = this::class.java.simpleName
        noDataState.image = R.drawable.ic_no_drugs_data_v1_5
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun callApiWithJsonArray(filterArray: JSONArray, isPullToRefresh: Boolean) {
        // An offset of 0 blocks every load until something sets mOffset back to 1, so a response
        // that returns 0 ends paging.
        if (mOffset != null && mOffset == 0) {
            return
        }
        // This prevents overlapping requests, for example from repeated scroll events. Both
        // callbacks clear the flag. A first-page request replaces one in flight, whose response
        // is then ignored.
        if (isApiInProgress && mOffset != 1) {
            return
        }
        isApiInProgress = true
        val requestId = ++mRequestId
        var type = 0
        // Adapter type 11 requests type 1. Every other adapter type, 10 included, requests type 0.
        if (mAdapterType == 11) {
            type = 1
        }
        // On a first-page load the row count passed here is the size before clearing, since rows
        // are cleared only in onSuccess.
        DCSampleRepo(mProgressState).getSampleListing(type,
            mOffset,
            filterArray,
            dataList!!.size,
            object : OnGlobalCallWithOffsetListener {
                override fun onError(value: Any, offset: Int) {
                    if (requestId != mRequestId) return
                    isApiInProgress = false
                }

                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    if (requestId != mRequestId) return
                    // Clearing here, not before the request, leaves the old rows unchanged when a
                    // refresh fails.
                    if (mOffset == 1) {
                        if (dataList != null) {
                            dataList?.clear()
                        }
                    }
                    isApiInProgress = false
                    // Example: a request at offset 1 whose response carries offset 2 makes the
                    // next call send offset 2.
                    mOffset = offset
                    (value as ArrayList<Any>)?.let {
                        dataList?.addAll(value)
                    }
                    (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                }
            })
    }

    override fun filterClick(onFilterClickListner: OnFilterClickListner) {
        super.filterClick(onFilterClickListner)
        TAG
        var list = ArrayList<DCFilterChildBModel>()
        // The dialog gets a copy, so the mSelectedFilters list itself changes only in onResponse.
        list.addAll(mSelectedFilters as ArrayList<DCFilterChildBModel>)
        var dialog = DCProductFilterDialog()
        dialog?.registerCallBack(
            15, list,
            object : OnGlobalDataListener {
                override fun onResponse(value: Any) {
                    TAG
                    var list1 = (value as ArrayList<DCFilterChildBModel>)
                    list1.size
                    mSelectedFilters = list1
                    mSelectedFilters?.let {
                        if (it.size != 0) {
                            // changeFilter receives the number of selected entries, not of
                            // distinct keys.
                            onFilterClickListner.changeFilter(true, it.size)
                        } else {
                            onFilterClickListner.changeFilter(false, 0)
                        }
                    } ?: run {
                        onFilterClickListner.changeFilter(false, 0)
                    }
                    // One JSON object per distinct key, holding all values selected for that key
                    var topArray = JSONArray()
                    var stringList = ArrayList<String>()
                    list1?.forEach {
                        if (!stringList.contains(it.key)) stringList.add(it.key!!)
                    }
                    // Example: selections (brand, A), (form, C), (brand, B) give
                    // [{"key":"brand","value":["A","B"]},{"key":"form","value":["C"]}], with keys
                    // in order of first appearance.
                    stringList.forEach { filterKey ->
                        var jsonObject = UtilHelpers.jsonPut("key", filterKey)
                        var filterArray = JSONArray()
                        list1?.forEach {
                            if (it.key.equals(filterKey)) {
                                filterArray.put(it.value)
                            }
                        }
                        jsonObject.put("value", filterArray)
                        topArray.put(jsonObject)
                    }
                    TAG
                    topArray.toString()
                    // Resetting to 1 makes this a first-page request. It passes the in-progress
                    // guard, and the old rows are cleared when it succeeds.
                    mOffset = 1
                    callApiWithJsonArray(topArray, false)
                }
            })
        DCFlowOrganizer.openDialogFragment(
            dialog,
            DCProductFilterDialog.TAG,
            (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
        )

    }

    /**
     * Neither override calls super, so the parent's resume and pause handling doesn't run for this
     * tab.
     */
    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        callApi()
    }

    override fun initData(
        data: Any?,
        isDefault: Boolean?,
        listner: Any?,
        identifier: Any?
    ) {
        // These casts throw unless identifier is a non-null Int and listner is a
        // DcOnTabItemListener.
        mAdapterType = identifier as Int
        callBackListener = listner as DcOnTabItemListener
        showTopRelativeLayout = false
        showFilterLayout = false
        mOffset = 1
        callApi()
    }

    override fun swipeToRefrsh() {
        super.swipeToRefrsh()
        mOffset = 1
        callApi(true)
    }

    /**
     * This loads the next page. It is skipped while a request is in flight, and the guard in
     * callApiWithJsonArray skips it when the offset is 0.
     */
    override fun onScroll() {
        super.onScroll()
        if (isApiInProgress) return
        callApi()
    }


}
