/*
 * Shows and pages one tab's list of clinical resources. initData seeds the list, tab key, offset
 * and filters from a DCTabDataBModel and reports the list to the DcOnTabItemListener. getList
 * fetches further pages through DCClinicalResourcesRepo. It appends them with range-insert
 * callbacks, or replaces the list when the offset is 1. isApiInProgress lets only one request run
 * at a time, and mListRequestId lets swipe-to-refresh drop callbacks from requests it has
 * replaced. viewPagerChange starts the first load and onScroll asks for the next page.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.clinical_resources.repo.DCClinicalResourcesRepo
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.utilities.DCEnumAnnotation

class DCClinicalResourcesTabFragVM : DCTabItemFragmentPVM() {

    /**
     * Generation counter: each request captures it, and any callback whose captured value no
     * longer matches returns without effect.
     */
    private var mListRequestId = 0

    override fun initData(
        data: Any?,
        isdefaultfilter: Boolean?,
        listener: Any?,
        identifier: Any?
    ) {
        callBackListener = listener as DcOnTabItemListener
        showTopRelativeLayout = false
        // Without a DCTabDataBModel, the list, key and offset stay as the parent left them, and
        // the listener is not told anything.
        if (data is DCTabDataBModel) {
            dataList = data.list as ArrayList<Any>
            mType = data.key
            mOffset = data.offset
            mSelectedFilters = data.specialityFilter
            if (null != dataList && dataList?.size != 0) {
                CallbackHelper.setEnumValue(mProgressState, 3)
            } else {
                CallbackHelper.setEnumValue(mProgressState, 4)
            }
            (callBackListener as DcOnTabItemListener).onListFetched(dataList)
        }
        repository = DCClinicalResourcesRepo(mProgressState)
    }

    override fun swipeToRefrsh() {
        super.swipeToRefrsh()
        // Restarting at offset 1 makes the success path clear the list. Bumping the counter and
        // clearing the flag let this request start even while an older one is pending; the older
        // result is then dropped.
        mOffset = 1
        mListRequestId++
        isApiInProgress = false
        getList(true)

    }

    override fun getList(callSwipe: Boolean) {
        super.getList(callSwipe)

        // An offset of 0 stops all fetching; a null offset still fetches.
        if (!(mOffset != null && mOffset == 0)) {
            if (!isApiInProgress) {
                isApiInProgress = true
                val requestId = mListRequestId
                if (!callSwipe)
                    // Non-swipe loads disable swipe, and only swipe loads turn it back on in the
                    // callbacks.
                    mSwipeEnable.setValue(false)


                val list = ArrayList<String>()
                // mType must have been set by initData, or this throws.
                list.add(mType!!)
                (repository as DCClinicalResourcesRepo).getClinicalResourcesList(
                    list,
                    mOffset,
                    mSelectedFilters,
                    object : OnGlobalCallWithOffsetListener {
                        override fun onError(errorObject: Any, offset: Int) {
                            // A swipe refresh started after this request, so this result is
                            // ignored.
                            if (requestId != mListRequestId) return
                            isApiInProgress = false
                            if (callSwipe) {
                                mSwipeEnable.setValue(callSwipe)
                                mSwipeRefresing.setValue(false)
                            }
                        }

                        override fun onSuccess(
                            responseObject: Any,
                            offset: Int,
                            callType: String?
                        ) {
                            if (requestId != mListRequestId) return
                            if (callSwipe) {
                                mSwipeEnable.setValue(callSwipe)
                                mSwipeRefresing.setValue(false)
                            }
                            // Offset 1 means a fresh first page, so the old items are dropped
                            // before merging.
                            if (mOffset != null && mOffset == 1) {
                                dataList?.clear()

                            }
                            if (dataList == null || dataList?.size == 0) {
                                // The response list itself becomes dataList, so later pages append
                                // to it.
                                dataList = responseObject as ArrayList<Any>?

                                if (dataList == null || dataList?.size == 0) {
                                    CallbackHelper.setEnumValue(
                                        mProgressState,
                                        4
                                    )
                                }
                            } else {
                                // Example: with 20 items held and 10 received, onItemRangeInserted
                                // gets start 20 and the 10 new items.
                                val previousListSize = dataList?.size
                                dataList?.addAll(responseObject as ArrayList<Any>)
                                (callBackListener as DcOnTabItemListener).onItemRangeInserted(
                                    previousListSize!!,
                                    responseObject as ArrayList<Any>
                                )
                                // The next offset comes from the repository callback, not from
                                // counting items.
                                mOffset = offset
                                isApiInProgress = false
                                return
                            }
                            (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                            mOffset = offset
                            isApiInProgress = false
                        }

                    },
                    false,
                    callSwipe
                )
            }
        }

    }

    override fun viewPagerChange() {
        super.viewPagerChange()
        (callBackListener as DcOnTabItemListener).isToShowFilterMode(false)
        // Only an empty tab fetches when it becomes visible; a filled tab keeps its items and
        // offset.
        if (null == dataList || dataList?.size == 0) {
            mOffset = 1
            if (!isApiInProgress)
                getList()
        }
    }


    override fun onScroll() {
        super.onScroll()
        // Each scroll asks for the page at mOffset unless a request is already running.
        if (!isApiInProgress) {
            getList()
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    init {
        noDataState.setImage(R.drawable.ic_no_articles_v1_5)
        TAG = "DCClinicalResourcesTabFragVM"
    }
}
