/*
 * Runs one tab of a webinar list screen. initData takes the tab's preloaded items, offset and key,
 * and chooses the request key: "live_webinar" for the "live" tab, empty for the others. If it has
 * no items, it sets an offline or no-data state, then hands the list to the DcOnTabItemListener.
 * getList loads pages from DocTalkRepo and either appends them or replaces the list, and
 * isApiInProgress lets only one request run at a time. mOffset holds the paging position: 0 stops
 * further loads, 1 marks a refresh, and null or any other value asks for the next page.
 */
package com.qualetro.mychat.ui.webinar.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.docktalk.DocTalkRepo
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import src.dcapputils.utilities.DCEnumAnnotation

class DCWebinarMainTabItemFragmentVM : DCTabItemFragmentPVM() {

    init {
        TAG="DCWebinarMainTabItemFragmentVM"
        showFilterLayout=false
    }
    /**
     * Uses the same load-if-empty path as a page change.
     */
    override fun firstButtonClick()
    {
        viewPagerChange()
    }
    /**
     * Does nothing once mOffset is 0. While a request is pending, further calls return at once, so
     * scroll events cannot stack requests.
     */
    override fun getList(isSwipeToRefresh: Boolean) {
        if (mOffset == null || mOffset != 0) {
            if (isApiInProgress) {
                return
            }
            isApiInProgress = true
            if (isSwipeToRefresh) {
                mSwipeEnable.value = true
            }
            (repository as DocTalkRepo).getWebinarList(key, mOffset, isAvoidLoader = isSwipeToRefresh, isFirstLoad = isToSeprateList, listener = object : OnGlobalCallWithOffsetListener {
                // Setting mOffset to 0 blocks later paging from onScroll and viewPagerChange until
                // swipeToRefrsh sets it back to 1.
                override fun onError(value: Any, offset: Int) {
                    if (isSwipeToRefresh) {
                        mSwipeEnable.value = isSwipeToRefresh
                        mSwipeRefresing.value = false
                    } else {
                        mSwipeEnable.value = false
                        mSwipeRefresing.value = false
                    }
                    mOffset = 0
                    isApiInProgress = false
                }

                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    if (isSwipeToRefresh) {
                        mSwipeEnable.value = isSwipeToRefresh
                        mSwipeRefresing.value = false
                    } else {
                        mSwipeEnable.value = false
                        mSwipeRefresing.value = false
                    }
                    var position: Int? = 0
                    // For an empty page the returned offset is still stored. If items already
                    // exist, the list is left as it is; otherwise the listener gets the empty
                    // list, the general no-webinar texts and placeholder are set, and the progress
                    // state becomes 4.
                    if ((value as List<*>).isEmpty()) {
                        mOffset = offset
                        isApiInProgress = false
                        if (dataList!=null)
                        {
                            if (dataList!!.isNotEmpty()) {
                                return
                            }
                        }
                        (callBackListener as DcOnTabItemListener).onListFetched(value as ArrayList<Any>)
                        noDataState.image = R.drawable.no_webinar_placeholder_v1_5
                        noDataState.title=DCLocale.instance.k1066
                        noDataState.msg=DCLocale.instance.k1067
                        CallbackHelper.setEnumValue(mProgressState, 4)
                        return
                    }
                   else if (mOffset == null || mOffset != 1) {
                        if (dataList == null) {
                            dataList = ArrayList()
                        }
                        position = dataList?.size
                        dataList?.addAll(value as ArrayList<Any>)
                        (callBackListener as DcOnTabItemListener).onItemRangeInserted(position!!, value as ArrayList<Any>)
                    } else {
                        // Offset 1 comes from swipeToRefrsh, so the new page replaces the old
                        // list.
                        dataList = value as ArrayList<Any>
                        (callBackListener as DcOnTabItemListener).onListFetched(value)

                    }
                    // The offset returned by the repository becomes the position for the next
                    // request.
                    mOffset = offset
                    isApiInProgress = false
                }
            })
        }
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
    /**
     * Returns -1 unless the item at position is a DcDocCategoryBModel holding exactly one
     * DcDocTalkBModel. That item must have a non-empty mediaList, must not be masked, and its
     * videoType must not contain "youtube" or equal "dstream". If the list is not empty, position
     * must be non-null and in range.
     */
    override fun getVideoId(position: Int?): Int
    {
        //first check if dataList is not empty
        if (dataList != null && !dataList!!.isEmpty() && dataList?.get(position!!) is DcDocCategoryBModel) {

            var item: DcDocCategoryBModel= dataList?.get(position!!) as DcDocCategoryBModel
            var list=item.dataList
            if (list != null && (list.isNotEmpty()) && list.size==1 && list[0] is DcDocTalkBModel
                && (list[0] as DcDocTalkBModel).mediaList!=null && (list[0] as DcDocTalkBModel).mediaList!!.size>0 && !(list[0] as DcDocTalkBModel).videoType.orEmpty().contains("youtube") && !(list[0] as DcDocTalkBModel).isMaskedItem && ((list[0] as DcDocTalkBModel).videoType != "dstream"))


            {

                return (list[0] as DcDocTalkBModel).id!!

            }
        }
        return -1


    }

    override fun initData(data: Any?, isDefault: Boolean?, listner: Any?, identifier: Any?) {

        // The listener must be a DcOnTabItemListener, because every callback in this class casts
        // it to that type.
        callBackListener = listner as DcOnTabItemListener
        isLookForAutoPlay = true
        if (data is DCTabDataBModel) {
            val tabItem: DCTabDataBModel = data
            dataList = if (tabItem.list is ArrayList<*>) tabItem.list as ArrayList<Any> else null
            mType = tabItem.key
            mOffset = tabItem.offset
            // The "live" tab sends "live_webinar" as the key and sets isToSeprateList, which is
            // passed to the repository as isFirstLoad.
            if(mType == "live") {
                isToSeprateList = true
                key="live_webinar"
            }
            else {
                isToSeprateList = false
                key=""
            }
            if (dataList.isNullOrEmpty())
            {
                // When there is no connection the state becomes 11. Otherwise the no-data texts
                // are chosen by tab type and the state becomes 4.
                if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                {
                    CallbackHelper.setEnumValue(mProgressState, 11)
                }else {
                    if (mType == "live") {
                        noDataState.title =
                            DCLocale.instance.k1068
                        noDataState.msg =
                            DCLocale.instance.k1069
                    } else {
                        noDataState.title = DCLocale.instance.k1066
                        noDataState.msg =
                            DCLocale.instance.k1067
                    }
                    noDataState.image = R.drawable.no_webinar_placeholder_v1_5
                    CallbackHelper.setEnumValue(mProgressState, 4)

                }

            }
        }
        (callBackListener as DcOnTabItemListener).isToShowFilterMode(isToShowFilterView)
        (callBackListener as DcOnTabItemListener).onListFetched(dataList)
        // getList casts repository to DocTalkRepo, so it relies on this assignment.
        repository = DocTalkRepo(mProgressState)
    }

    override fun onScroll() {
        super.onScroll()
        // Paging on scroll runs only once a list exists; the first load is left to initData or
        // viewPagerChange.
        if (dataList != null) {
            getList()
        }
    }

    override fun swipeToRefrsh() {
        if (isApiInProgress) {
            return
        }
        // Offset 1 makes the response replace the current list instead of being appended to it.
        mOffset = 1
        getList(true)
    }

    override fun viewPagerChange()
    {
        TAG
        // Loads only while the tab has no items and paging has not been stopped by an offset of 0.
        if (dataList==null || dataList?.size==0) {
            if (mOffset == null || mOffset != 0) {
                if (isApiInProgress) {
                    return
                }
                getList()
            }
        }
    }

}
