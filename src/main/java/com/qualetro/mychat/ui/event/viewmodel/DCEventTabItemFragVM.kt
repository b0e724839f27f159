/*
 * Drives one tab of an event list: upcoming, going or past. initData maps the identifier to a
 * listing type and empty-state texts, starts the first load and registers a local broadcast
 * receiver. callApiWithJsonArray uses mOffset as the page cursor and isApiInProgress to keep
 * requests from overlapping. A page fetched at offset 1 replaces the lists, and any later page is
 * appended. The past tab's filter choices become jsonArrayForFilter, shaped as
 * [{"key":"past","value":[...]}] and sent with each request. destroyReceiver unregisters the
 * receiver that initData registered.
 */
package com.qualetro.mychat.ui.event.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.core.DocApplication
import com.qualetro.listener.OnEventTabItemFragListner
import com.qualetro.listener.OnFilterClickListner
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.dialog.DCBottomSheetListFragment
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCEventDataBModel
import com.qualetro.mychat.ui.event.model.DCFilterBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer

import org.json.JSONArray
import org.json.JSONObject

import src.dcapputils.utilities.DCEnumAnnotation

class DCEventTabItemFragVM : DCTabItemFragmentPVM() {

    init {
        noDataState.image = R.drawable.ic_no_event_state_v1_5
    }

    override fun initData(data: Any?, isDefault: Boolean?, listner: Any?, identifier: Any?) {
        // The filter is reset on every initData. The upcoming and going tabs always send it empty.
        jsonArrayForFilter = JSONArray()
        // Only a String identifier sets up the tab. Any other value starts no load and registers
        // no receiver.
        if (identifier is String) {
            mIdentifier = identifier
            // listner must implement OnEventTabItemFragListner, or this cast throws a
            // ClassCastException.
            callBackListener = listner as OnEventTabItemFragListner
            // An identifier that matches no branch leaves mType and the no-data texts unchanged,
            // but the load and the receiver below still run.
            when (identifier) {
                "upcoming_frag" -> {
                    mType = "upcoming"
                    noDataState?.title = DCLocale.instance.k1041
                    noDataState?.msg = DCLocale.instance.k1042
                }
                "going_frag" -> {
                    mType = "going"
                    noDataState?.title = DCLocale.instance.k1043
                    noDataState?.msg = DCLocale.instance.k1044

                }
                "past_frag" -> {
                    noDataState?.title = DCLocale.instance.k1045
                    noDataState?.msg = DCLocale.instance.k1046
                    mType = "past"
                    // The plain past tab loads its filter options without filling
                    // jsonArrayForFilter, so its first request is unfiltered.
                    mFilterList = DCEventRepo(mProgressState!!).getFilterList() as ArrayList<Any>
                }
                "intent_event_past_tab_active" -> {
                    noDataState?.title = DCLocale.instance.k1045
                    noDataState?.msg = DCLocale.instance.k1046
                    mType = "past"
                    // This variant gets the options with (true, false) and turns the ones already
                    // selected into the first filter. For example, selected keys a and b give
                    // [{"key":"past","value":["a","b"]}].
                    mFilterList = DCEventRepo(mProgressState!!).getFilterList(true, false) as ArrayList<Any>
                    var js = JSONObject()
                    js.put("key", "past")
                    var ja = JSONArray()
                    for (data in mFilterList as ArrayList<DCFilterBModel>){
                        TAG + data.key
                        if (data.isSelected){
                            ja.put(data.key)
                        }
                    }
                    js.put("value", ja)
                    jsonArrayForFilter.put(js)

                }
            }
            callApi(array = jsonArrayForFilter)
            TAG


            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    TAG + mType
                    // On the going tab, a broadcast whose broadcastForKey is 17 resets paging to 1
                    // and reloads through callApi(false).
                    if (mType.equals("going")) {

                        if (intent != null && intent.action == "broadcastEventpi") {
                            var dataType = intent.getIntExtra("broadcastForKey", 0)
                            if (dataType == 17
                            ) {
                                mOffset = 1
                                callApi(false)
                            }
                        }
                    } else if (mType.equals("upcoming")) {
                        TAG
                        if (intent != null && intent.action == "broadcastEventpi") {
                            try {
                                var dataType = intent.getIntExtra("broadcastForKey", 0)
                                var id = intent.getIntExtra("broadcastForID",0)
                                TAG
                                TAG
                                // On the upcoming tab, the same broadcast marks only the event
                                // whose eventId equals broadcastForID as going and notifies that
                                // one index, with no reload. An empty list gives the range 0..-1,
                                // so the loop does not run and nothing is notified.
                                if (dataType == 17
                                ) {
                                    var index = -1
                                    for (i in 0..(dataList as ArrayList<DCEventBModel>).size -1){
                                        var item = (dataList as ArrayList<DCEventBModel>)[i]
                                        if (item.eventId == id){
                                            item.isGoing = 1
                                            (dataList as ArrayList<DCEventBModel>).set(i,item)
                                            index = i
                                            break
                                        }
                                    }
                                    TAG
                                    if (index != -1){
                                        (callBackListener as OnEventTabItemFragListner).notifyItemChange(index,dataList)
                                    }
                                }
                            } catch (error:Exception){
                                TAG
                            }

                        }
                    }
                }

            }
            // LocalBroadcastManager delivers only in-process broadcasts with the action
            // broadcastEventpi. The registration lasts until destroyReceiver.
            LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(receiver!!,
                IntentFilter("broadcastEventpi")
            )


        }
    }



    override fun swipeToRefrsh() {
        super.swipeToRefrsh()
        // Resetting to offset 1 makes onSuccess clear the old items and banners instead of adding
        // to them.
        mOffset = 1
        callApiWithJsonArray(jsonArrayForFilter,true)
    }



    override fun viewPagerChange() {
        super.viewPagerChange()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun onScroll() {
        super.onScroll()
        // Asks for the page at the current mOffset. The guard in callApiWithJsonArray drops the
        // call while another request is running.
        callApi(array = jsonArrayForFilter)

    }

    /**hit api on offset value*/
    override fun callApiWithJsonArray(jsonArray: JSONArray, showLoader: Boolean) {
        super.callApiWithJsonArray(jsonArray, showLoader)
        TAG
        // An offset of 0 means the server has no more pages, so scrolling stops requesting.
        if (!isApiInProgress && (mOffset == null || mOffset != 0)) {  //0 for no more data...
            isApiInProgress = true
            if (!showLoader) {
                // During loads without the loader, swipe-to-refresh stays disabled until onSuccess
                // or onError turns it back on.
                mSwipeEnable.value = false
            }
            var eventRepo = DCEventRepo(mProgressState!!)
            eventRepo.getEventListing(mOffset!!, mType, dataList?.size, jsonArray, showLoader
                ,object : OnGlobalCallWithOffsetListener {
                    override fun onSuccess(data: Any, offset: Int, msg: String?) {
                        // mOffset still holds the requested offset here, because it is reassigned
                        // only below. So a page-1 response empties both lists before the new items
                        // are added.
                        if (mOffset!=null && mOffset == 1 && dataList!=null && dataList?.size!! > 0) {
                            dataList?.clear()
                        }
                        if (mOffset!=null && mOffset == 1 && bannerArrayList!=null && bannerArrayList?.size!! > 0) {
                            bannerArrayList?.clear()
                        }

                        isApiInProgress = false
                        // The offset returned by the server is the next cursor. When it is 0, the
                        // guard above blocks further requests.
                        mOffset = offset
                        mSwipeEnable.value = true
                        mSwipeRefresing.value = false
                        TAG + mOffset
                        // If the data is not a DCEventDataBModel, only the progress and swipe
                        // flags change, and apiCalled is not sent.
                        if (data is DCEventDataBModel) {
                            dataList?.addAll(data.eventList!!)
                            bannerArrayList?.addAll(data.bannerList!!)
                            (callBackListener as OnEventTabItemFragListner).apiCalled()

                        }
                    }

                    // mOffset stays the same on error, so the next scroll or retry asks for the
                    // same page again.
                    override fun onError(data: Any,offset: Int) {
                        isApiInProgress = false
                        mSwipeEnable.value = true
                        mSwipeRefresing.value = false
                    }
                })
        }
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        // The empty-state button restarts paging from page 1 with the current filter.
        mOffset = 1
        callApi(array = jsonArrayForFilter)
    }


    override fun filterClick(onFilterClickListner: OnFilterClickListner) {
        super.filterClick(onFilterClickListner)
        var bottomSheetListFragment = DCBottomSheetListFragment()
        // The sheet gets 17 and the option list, and onResponse receives the options the user
        // picked.
        bottomSheetListFragment?.registerCallBack(
            17,
            mFilterList as Any,
            object : OnGlobalDataListener {
                override fun onResponse(data: Any) {
                    try {
                        jsonArrayForFilter = JSONArray()
                        var js = JSONObject()
                        js.put("key", "past")
                        var ja = JSONArray()
                        (mFilterList as ArrayList<DCFilterBModel>).forEach { it.isSelected = false }
                        for (dataN in data as ArrayList<DCFilterBModel>) {
                            for (data in mFilterList as ArrayList<DCFilterBModel>) {
                                TAG + data.key
                                TAG + dataN.key
                                if (dataN.key.equals(data.key)) {
                                    data.isSelected = true
                                    ja.put(dataN.key)
                                }

                            }
                        }
                        js.put("value", ja)
                        jsonArrayForFilter.put(js)
                        TAG + jsonArrayForFilter.length()
                        // The new filter restarts from page 1, so the response replaces the
                        // current list.
                        mOffset = 1
                        callApi(array = jsonArrayForFilter)
                    } catch (error: Exception) {
                        TAG
                    }



                    if (data !is DCFilterBModel) {
                        TAG + (data as ArrayList<DCFilterBModel>).size
                    }
                }

            })
     // The sheet opens only after its callback is registered, so a selection always reaches
     // onResponse.
     DCFlowOrganizer.openBottomSheet(bottomSheetDialogFragment = bottomSheetListFragment)
    }

    override fun destroyReceiver(){
        super.destroyReceiver()
        // This undoes the registration made in initData, so the receiver stops getting broadcasts.
        LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
    }

}
