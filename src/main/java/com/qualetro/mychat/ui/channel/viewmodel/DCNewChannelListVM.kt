/*
 * Drives a paged channel list that is filtered by a therapeutic category. On start,
 * loadTherapeuticFilters fetches the filter options, builds the therapeutic chip list, picks one
 * chip as selected and puts it into finalFilterJsonArray, then calls getList. getList pages
 * channels through DCChannelRepo and reports to the IOnDrugListListener held in callBackListener.
 * selectTherapeutic rebuilds the filter array and restarts paging from offset 1. Both loaders
 * share the isAsyncInProgress flag, so only one request runs at a time, and requestGeneration lets
 * replies from superseded list requests be dropped.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCNewDrugListPVM
import com.qualetro.mychat.ui.channel.model.DCFilterBModel
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.channel.repo.DCChannelRepo
import com.qualetro.mychat.ui.edetailing.model.DCTherapeuticBModel
import com.qualetro.mychat.ui.sample.listener.IOnDrugListListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale

import org.json.JSONArray
import org.json.JSONObject

import src.dcapputils.utilities.DCEnumAnnotation

class DCNewChannelListVM : DCNewDrugListPVM(){
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Incremented by selectTherapeutic. Each getList call captures the current value, so callbacks
     * from an older request return without touching any state.
     */
    private var requestGeneration = 0

    override fun analyticsInfo(analyticsInfo:AnalyticsUIInfo?){
        this.analyticsInfo = analyticsInfo
    }
    override fun getInnerState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressInnerState
    }

    override fun getList() {
        // A zero currentOffset blocks loading. Each reply stores the repo's returned offset, so a
        // returned 0 ends paging until something such as selectTherapeutic sets it back to a
        // non-zero value.
        if(isAsyncInProgress || currentOffset == 0)
            return
        isAsyncInProgress = true
        val generation = requestGeneration
        DCChannelRepo(mProgressState).getChannelList(parentId, finalFilterJsonArray, currentOffset,object : OnGlobalCallWithOffsetListener{
            override fun onSuccess(value: Any, offset: Int, extraData:String?) {
                if (generation != requestGeneration)
                    return
                // The inner progress state is set on every accepted reply, before the page is
                // parsed.
                CallbackHelper.setEnumValue(mProgressInnerState, 3)
                try {
                    if ((value as MutableList<Any?>).isEmpty()) {
                        // An empty page only shows the no-data state when nothing has been loaded yet
                        if (listData == null || listData?.isEmpty()!!)
                            mProgressInnerState.value = DCEnumAnnotation(4)
                    } else {
                        // A non-empty list means this is a later page, so only the new items are
                        // passed to onItemAdded. Otherwise this is the first page and the listener
                        // is told through onListFetched.
                        if (listData != null && !listData!!.isEmpty()) {
                            listData?.addAll(value as Collection<Any>)
                            (callBackListener as IOnDrugListListener).onItemAdded(value as MutableList<Any>)
                        } else {
                            listData?.addAll(value as Collection<Any>)
                            if (callBackListener != null && callBackListener is IOnDrugListListener)
                                (callBackListener as IOnDrugListListener).onListFetched()
                        }
                    }
                } catch (e: Throwable) {
                    // A failed cast or a listener failure is printed and swallowed, so the offset
                    // and the busy flag below are still updated.
                    e.printStackTrace()
                }
                // The offset returned by the repo becomes the offset of the next page request.
                currentOffset = offset
                isAsyncInProgress = false
            }
            override fun onError(value: Any, offset: Int) {
                if (generation != requestGeneration)
                    return
                isAsyncInProgress = false
                // On error, the no-data state is set only when nothing is shown yet, so pages
                // already loaded stay visible. The offset is still taken from the reply.
                if (listData != null) {
                    if (listData?.isEmpty()!!)
                        CallbackHelper.setEnumValue(mProgressInnerState, 4)
                } else {
                    CallbackHelper.setEnumValue(mProgressInnerState, 4)
                }
                currentOffset = offset
            }
        })
    }

    /**
     * Fetches the filter groups and turns each option of the group keyed "therapeutic" into a
     * DCTherapeuticBModel that is appended to mTherapeuticList. It then starts the first channel
     * page.
     */
    fun loadTherapeuticFilters() {
        if(isAsyncInProgress)
            return
        isAsyncInProgress = true
        DCChannelRepo(mProgressState).getFilterList(10, mSelectedFilters as ArrayList<DCFilterChildBModel>, object :OnGlobalCallListener{
            override fun onSuccess(value: Any) {
                // The flag is cleared before parsing so that the getList call at the end of this
                // callback is not blocked by this same request.
                isAsyncInProgress = false
                try {
                    TAG
                    var iterator = (value as ArrayList<Any>).iterator()
                    var position = 0
                    while (iterator.hasNext()) {
                        var filter = iterator.next() as DCFilterBModel
                        if(filter.key?.equals("therapeutic")!!) {
                            for(therapeutic in filter.list!!) {
                                val model = DCTherapeuticBModel()
                                model.title = therapeutic.name
                                model.id = therapeutic.value?.toInt()
                                // Only a therapeutic that gets selected here is added to the filter
                                var addToFilter = true
                                // With a preselected id (init's childId), only the matching option
                                // is marked selected and added to the filter. Its position is the
                                // current list size, because it is appended next. Example: if two
                                // chips are already in the list, the match lands at index 2.
                                if (selectedTherapeuticId != 0) {
                                    if(model.id == selectedTherapeuticId) {
                                        model.isSelected = true
                                        if(mTherapeuticList?.isNotEmpty()!!) {
                                            position = mTherapeuticList?.size!!
                                        }
                                    } else
                                        addToFilter = false
                                } else {
                                    // Without a preselection, the first option added to an empty
                                    // list is selected at position 0. Every later option is added
                                    // unselected.
                                    if(mTherapeuticList?.isEmpty()!!) {
                                        model.isSelected = true
                                        position = 0
                                    } else
                                        addToFilter = false
                                }
                                if(addToFilter) {
                                    // The entry has the shape {"key":"therapeutic","value":[id]}.
                                    // Because finalFilterJsonArray is assigned the same array
                                    // object, it holds only therapeutic entries after this step.
                                    val obj = JSONObject()
                                    obj.put("key", "therapeutic")
                                    val list = JSONArray()
                                    list.put(model.id)
                                    obj.put("value", list)
                                    therapeuticJsonArray?.put(obj)
                                    finalFilterJsonArray = therapeuticJsonArray
                                }
                                // Every option goes into the chip list, whether it is selected or
                                // not.
                                mTherapeuticList?.add(model)
                            }
                        }
                    }
                    if (callBackListener != null && callBackListener is IOnDrugListListener) {
                            (callBackListener as IOnDrugListListener).updateTherapeuticFilterList()
                            (callBackListener as IOnDrugListListener).scrollTherapeuticFilterToPosition(position)
                    }
                    // Loads the first page with the filter just built; this only happens if
                    // currentOffset is non-zero.
                    getList()
                } catch (e: Exception) {
                    // A parsing failure skips both the listener update and the list load.
                    TAG
                }
            }

            override fun onError(value: Any) {
                // An error only releases the busy flag; no list load follows.
                isAsyncInProgress = false
            }

        })
    }

    override fun getState():MutableLiveData<DCEnumAnnotation>{
        return mProgressState
    }

    /**
     * childId becomes the therapeutic to preselect. Filters are loaded here only if isToCallApi
     * was already set before init ran.
     */
    override fun init(parentId: Int, childId: Int, listener: Any?) {
        callBackListener = listener
        this.parentId = parentId
        selectedTherapeuticId = childId
        mFilterChannelIcon = false
        mToolBarTitle = DCLocale.getInstance().k1286
        noDataState.setImage(R.drawable.ic_no_data_v1_5)
        if(isToCallApi){
            loadTherapeuticFilters()
        }
    }

    override fun initToCallApi(callApi: Boolean) {
        super.initToCallApi(callApi)
        TAG
        // This can start loading after init has run. If a load is already running,
        // loadTherapeuticFilters returns at once, so calling both methods does not start
        // overlapping requests.
        isToCallApi = callApi
        if(isToCallApi){
            try {
                loadTherapeuticFilters()
            }catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun filterIconChannelToolbarClick() {

    }

    override fun selectTherapeutic(item: Any?) {
        if(item != null && item is DCTherapeuticBModel){
            val selectedId = item.id

            selectedTherapeuticId = selectedId
            // Both arrays are replaced, not cleared. therapeuticJsonArray holds just the new
            // selection, while finalFilterJsonArray gets every entry of filterJsonArray followed
            // by the therapeutic entry. Example: if filterJsonArray holds two entries, the final
            // array has three. filterJsonArray must be non-null, or the length check throws.
            therapeuticJsonArray = JSONArray()
            finalFilterJsonArray = JSONArray()

            //Selected Therapeutic
            val obj = JSONObject()
            obj.put("key", "therapeutic")
            val list = JSONArray()
            list.put(selectedId)
            obj.put("value", list)
            therapeuticJsonArray?.put(obj)

            for(i in 0 until (filterJsonArray?.length()!!)){
                finalFilterJsonArray?.put(filterJsonArray?.get(i))
            }
            finalFilterJsonArray?.put(obj)
            // Offset 1 restarts paging, and clearing the list makes the first page go through
            // onListFetched. A request still in flight is superseded and its result ignored.
            currentOffset = 1
            listData?.clear()
            requestGeneration++
            isAsyncInProgress = false
            getList()
            var position = 0
            // Selects only the chips whose id equals selectedId, and keeps the index of the last
            // match for the scroll.
            for (i in 0 until (mTherapeuticList?.size!!)){
                if((mTherapeuticList!![i] as DCTherapeuticBModel).id == selectedId) {
                    (mTherapeuticList!![i] as DCTherapeuticBModel).isSelected = true
                    position = i
                } else
                    (mTherapeuticList!![i] as DCTherapeuticBModel).isSelected = false
            }

            if (callBackListener != null && callBackListener is IOnDrugListListener) {
                (callBackListener as IOnDrugListListener).updateTherapeuticFilterList()
                (callBackListener as IOnDrugListListener).scrollTherapeuticFilterToPosition(position)
            }
        }
    }
}
