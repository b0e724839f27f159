/*
 * Runs the drug sample list screen. init first loads filter options, splits therapeutic categories
 * from the other filters and picks one therapeutic. getList then fetches the drug list page by
 * page. filterJsonArray holds the filter-dialog selections and therapeuticJsonArray the single
 * therapeutic selection. finalFilterJsonArray is what each list request sends, rebuilt whenever
 * either part changes. currentOffset, isAsyncInProgress and listRequestId decide when a fetch may
 * start and which response is kept, and results are reported to an IOnDrugListListener.
 */
package com.qualetro.mychat.ui.sample.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DCNewDrugListPVM
import com.qualetro.mychat.ui.channel.DCProductFilterDialog
import com.qualetro.mychat.ui.channel.model.DCFilterBModel
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.channel.repo.DCChannelRepo
import com.qualetro.mychat.ui.edetailing.model.DCTherapeuticBModel
import com.qualetro.mychat.ui.sample.DCSampleRepo
import com.qualetro.mychat.ui.sample.listener.IOnDrugListListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DcAnalyticsBModel
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.utilities.DCEnumAnnotation

class DCNewDrugListVM : DCNewDrugListPVM() {

    /**
     * Logs a filter-click analytics event, then opens the product filter dialog with the options
     * loaded by init. When the dialog answers, the selections are rebuilt into JSON and the list
     * reloads from the first page.
     */
    override fun filterIconChannelToolbarClick() {
        val filterDataToSend =
            java.util.ArrayList<DCFilterChildBModel>()
        // The dialog gets its own copy of the current selection. The cast requires
        // mSelectedFilters to be an ArrayList at this point.
        filterDataToSend.addAll(mSelectedFilters as java.util.ArrayList<DCFilterChildBModel>)
        val bModel = DcAnalyticsBModel()
        bModel.screenName = R.string.analytic_screen_drug_edetail_list
        bModel.eventName = R.string.analytic_event_drug_filter_click
        bModel.productType = DQProductType.DRUG_SAMPLE.numVal
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, bModel, true)
        val filterD =
            DCProductFilterDialog()
        filterD.setListFromOutside(mFilterList)
        // The value passed back is the complete new selection, not a change. So every
        // dialog-derived array is rebuilt from scratch below.
        filterD.registerCallBack(15, filterDataToSend, object : OnGlobalDataListener {
            override fun onResponse(value: Any) {
                val filterDataToSend = value as ArrayList<DCFilterChildBModel>
                TAG
                filterDataToSend.size
                filterJsonArray = JSONArray()
                finalFilterJsonArray = JSONArray()
                // The new selection replaces the old one, so the next dialog opens with it
                // preselected.
                mSelectedFilters = filterDataToSend

                // The listener gets the count of active dialog filters, or false and 0 when the
                // selection is null or empty.
                if (callBackListener != null && (callBackListener is IOnDrugListListener)) {
                    if (null != mSelectedFilters) {
                        if (mSelectedFilters?.size != 0) {
                            (callBackListener as IOnDrugListListener).changeFilter(
                                true,
                                mSelectedFilters!!.size
                            )
                        } else {
                            (callBackListener as IOnDrugListListener).changeFilter(false, 0)
                        }
                    } else {
                        (callBackListener as IOnDrugListListener).changeFilter(false, 0)
                    }
                }

                val tempList =
                    java.util.ArrayList<String>()
                // Collects distinct keys in first-seen order. This check is case-sensitive, but
                // the grouping below compares keys ignoring case.
                for (filterObj in filterDataToSend) {
                    if (!tempList.contains(filterObj.key)) tempList.add(filterObj.key!!)
                }

                for (s in tempList) {
                    // Builds one object per key holding all its values. For example, selections
                    // (brand,A), (brand,B) and (form,C) give [{"key":"brand","value":[A,B]},
                    // {"key":"form","value":[C]}].
                    val childObj = UtilHelpers.jsonPut("key", s)
                    val jsonArray = JSONArray()
                    for (filterObj in filterDataToSend) {
                        if (filterObj.key.equals(s, true)) {
                            jsonArray.put(filterObj.value)
                        }
                    }
                    childObj.put("value", jsonArray)
                    filterJsonArray?.put(childObj)
                }

                // sending filter array
                for (i in 0 until filterJsonArray?.length()!!) {
                    finalFilterJsonArray?.put(filterJsonArray?.get(i))
                }
                // The therapeutic entries are appended after the dialog filters, so the request
                // carries both.
                for (i in 0 until therapeuticJsonArray?.length()!!) {
                    finalFilterJsonArray?.put(therapeuticJsonArray?.get(i))
                }
                TAG
                filterJsonArray.toString()
                TAG
                finalFilterJsonArray.toString()
                // A new filter set restarts paging. The first page is 1, and the list is emptied
                // so the response counts as a root call.
                currentOffset = 1
                listData?.clear()
                getList()
            }
        })
        DCFlowOrganizer.openDialogFragment(
            filterD,
            DCProductFilterDialog.TAG,
            ((ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
        )
    }

    /**
     * Stores the listener and ids, then requests filter options once. A childId of 0 means no
     * therapeutic was preselected. The call returns early if any request is already in flight.
     */
    override fun init(
        parentId: Int,
        childId: Int,
        listener: Any?,
    ) {
        this.callBackListener = listener
        this.parentId = parentId
        this.selectedTherapeuticId = childId
        mFilterChannelIcon = true
        mToolBarTitle = DCLocale.getInstance().K1285
        noDataState.image = com.qualetro.mychat.R.drawable.ic_no_data_v1_5
        if (isAsyncInProgress) return
        isAsyncInProgress = true
        // On success the flag is cleared before getList, so the first page can load right away. On
        // error only the flag is cleared, and no list is fetched.
        DCChannelRepo(mProgressState).getFilterList(15, this.parentId,
            mSelectedFilters as ArrayList<DCFilterChildBModel>, object : OnGlobalCallListener {
                override fun onSuccess(value: Any) {
                    try {
                        isAsyncInProgress = false
                        TAG
                        var scrollToPosition = 0
                        val filterBModelList = value as ArrayList<DCFilterBModel>
                        for (i in 0 until filterBModelList.size) {
                            // Entries keyed "therapeutic" become selectable therapeutic items.
                            // Every other entry becomes a dialog filter option.
                            if (filterBModelList[i].key?.equals("therapeutic")!!) {
                                for (j in 0 until filterBModelList[i].list!!.size) {
                                    val therapeutic =
                                        DCTherapeuticBModel()
                                    therapeutic.title = filterBModelList[i].list!![j].name
                                    therapeutic.id = filterBModelList[i].list!![j].value?.toInt()

                                    var setDefaultJson = false
                                    // With no preselection, only the item added while
                                    // mTherapeuticList is still empty gets selected. In practice
                                    // that is the first therapeutic, at position 0.
                                    if (selectedTherapeuticId == 0) {
                                        if (mTherapeuticList?.isEmpty()!!) {
                                            therapeutic.isSelected = true
                                            setDefaultJson = true
                                            scrollToPosition = 0
                                        }
                                    } else {
                                        if (therapeutic.id == selectedTherapeuticId) {
                                            setDefaultJson = true
                                            therapeutic.isSelected = true
                                            if (mTherapeuticList?.isNotEmpty()!!) {
                                                // The scroll position is the index the item is about
                                                // to take. For example, with three items already
                                                // added, the match goes to index 3.
                                                scrollToPosition = mTherapeuticList?.size!!
                                            }
                                        }
                                    }

                                    if (setDefaultJson) {
                                        val childObj = JSONObject()
                                        childObj.put("key", "therapeutic")
                                        var jsonArray = JSONArray()
                                        jsonArray.put(therapeutic.id)
                                        childObj.put("value", jsonArray)
                                        therapeuticJsonArray?.put(childObj)
                                        // finalFilterJsonArray now refers to the same array as
                                        // therapeuticJsonArray. Later appends to either are seen
                                        // by both until one of them is reassigned.
                                        finalFilterJsonArray = therapeuticJsonArray
                                    }

                                    mTherapeuticList?.add(therapeutic)
                                }
                            } else {
                                // Dialog options are appended rather than replaced, so calling
                                // init again without clearing adds to the list.
                                mFilterList?.add(filterBModelList[i])
                            }
                        }

                        if (callBackListener != null && (callBackListener is IOnDrugListListener)) {
                            (callBackListener as IOnDrugListListener).updateTherapeuticFilterList()
                            (callBackListener as IOnDrugListListener).scrollTherapeuticFilterToPosition(
                                scrollToPosition
                            )
                        }
                        getList()
                    } catch (e: Exception) {
                        TAG
                    }

                }

                override fun onError(value: Any) {
                    isAsyncInProgress = false
                }
            })
    }

    /**
     * Incremented for each list request. Only the callback carrying the latest id may change
     * state, so a response to a request replaced by selectTherapeutic is dropped.
     */
    private var listRequestId = 0

    override fun getList() {
        // currentOffset is set from the offset each response returns; once it is 0, paging stops
        // until something resets it to 1. The flag keeps a second request from starting while one
        // is in flight, including the filter request from init, unless a new therapeutic
        // selection replaces it.
        if (isAsyncInProgress || currentOffset == 0) return
        isAsyncInProgress = true
        val requestId = ++listRequestId
        DCSampleRepo(mProgressState).getDrugList(
            parentId,
            finalFilterJsonArray,
            currentOffset,
            object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    // A stale response returns here without touching the flag or offset, because
                    // the newer request owns them.
                    if (requestId != listRequestId) return
                    try {
                        mProgressInnerState.value =
                            DCEnumAnnotation(3)
                        // An empty page with rows already shown just ends pagination. An empty
                        // first page sets the inner state to 4, the no-data case.
                        if ((value as MutableList<Any>).isEmpty()) {
                            if (listData != null && !listData?.isEmpty()!!) {
                                //this means only in case of pagination
                            } else {
                                //for no data found
                                mProgressInnerState.value =
                                    DCEnumAnnotation(4)
                            }
                        } else {
                            //this means data found
                            if ((listData != null && !listData?.isEmpty()!!)) {
                                //this means only in case of pagination
                                listData?.addAll(value)
                                (callBackListener as IOnDrugListListener).onItemAdded(
                                    (value)
                                )
                            } else {
                                //root call with data
                                listData?.addAll(value)
                                // A first page is reported as a whole list. Later pages, in the
                                // branch above, go to onItemAdded with only the new rows.
                                if (callBackListener != null && callBackListener is IOnDrugListListener) (callBackListener as IOnDrugListListener).onListFetched()
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    // These run after the catch, so the offset from the response is stored and the
                    // flag is cleared even if handling the data threw.
                    currentOffset = offset
                    isAsyncInProgress = false
                }

                override fun onError(value: Any, offset: Int) {
                    if (requestId != listRequestId) return
                    isAsyncInProgress = false
                    // An error only shows the no-data state when nothing is listed yet. The offset
                    // returned with the error still replaces currentOffset.
                    if ((listData == null) || (listData?.isEmpty()!!)) CallbackHelper.setEnumValue(
                        mProgressInnerState,
                        4
                    )
                    currentOffset = offset
                }
            })
    }

    /**
     * Rewinds paging and empties both the drug and therapeutic lists. It leaves the filter arrays,
     * the selection and the in-flight flag as they are.
     */
    fun resetData() {
        currentOffset = 1
        listData?.clear()
        mTherapeuticList?.clear()
    }

    /**
     * Switches to a single therapeutic and reloads the list. Any other item type is ignored. The
     * dialog filters are kept, and the therapeutic part is replaced with only the new id.
     */
    override fun selectTherapeutic(item: Any?) {
        if (item != null && (item is DCTherapeuticBModel)) {

            val selectedTheraId = item.id

            selectedTherapeuticId = selectedTheraId

            // reset the therapeutic and final filter arrays
            therapeuticJsonArray = JSONArray()
            // The final array is rebuilt as dialog filters first, then the one therapeutic object.
            // The same childObj instance sits in both therapeuticJsonArray and
            // finalFilterJsonArray.
            finalFilterJsonArray = JSONArray()
            val childObj = JSONObject()
            childObj.put("key", "therapeutic")
            var jsonArray = JSONArray()
            jsonArray.put(selectedTheraId)
            childObj.put("value", jsonArray)
            therapeuticJsonArray?.put(childObj)

            for (i in 0 until filterJsonArray?.length()!!) {
                finalFilterJsonArray?.put(filterJsonArray?.get(i))
            }

            finalFilterJsonArray?.put(childObj)

            // get the list for  specific therapeutic Id
            currentOffset = 1
            listData?.clear()
            // The flag is cleared even if a request is in flight, so the new fetch starts at once.
            // The listRequestId check makes the older response ignored.
            isAsyncInProgress = false
            getList()

            var scrollToPosition = 0
            // Marks only items whose id matches as selected. If several match, the scroll position
            // is the last one.
            for (i in 0 until mTherapeuticList?.size!!) {
                if ((mTherapeuticList?.get(i) as DCTherapeuticBModel).id == selectedTheraId) {
                    (mTherapeuticList?.get(i) as DCTherapeuticBModel).isSelected = true
                    scrollToPosition = i
                } else {
                    (mTherapeuticList?.get(i) as DCTherapeuticBModel).isSelected = false
                }
            }

            // The listener redraws the therapeutic strip and scrolls to the selected item.
            if (callBackListener != null && (callBackListener is IOnDrugListListener)) {
                (callBackListener as IOnDrugListListener).updateTherapeuticFilterList()
                (callBackListener as IOnDrugListListener).scrollTherapeuticFilterToPosition(
                    scrollToPosition
                )
            }
        }
    }

    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Exposes the progress state that was passed to both repositories.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Exposes the list-level state that getList sets, including 4 when no data is found.
     */
    override fun getInnerState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressInnerState
    }


}
