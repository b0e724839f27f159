/*
 * Loads the webinar stats list one page at a time through DocTalkRepo and hands each page to an
 * OnListFragmentCallbackListener. The first page goes to onListFetched and later pages to
 * onNewItemsAdded. The isAsyncInProgress flag lets only one request run at a time. The offset
 * returned with each response becomes currentOffset for the next call. The shared mProgressState
 * is set to the no-data value only while nothing has been loaded yet.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.parentviewmodel.DcWebinarStatsListPVM
import com.qualetro.mychat.ui.docktalk.DocTalkRepo
import com.qualetro.mychat.ui.docktalk.listener.OnListFragmentCallbackListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale

import src.dcapputils.utilities.DCEnumAnnotation

class DcWebinarStatsListVM: DcWebinarStatsListPVM() {

    /**
     * The toolbar title and the no-data image, title and message are set once at construction,
     * with the text taken from DCLocale keys.
     */
    init {
        mToolBarTitle = DCLocale.instance.k1418
        noDataState.image = R.drawable.ic_webinar_stats_nodata
        noDataState.title = DCLocale.instance.k1425
        noDataState.msg = DCLocale.instance.k1426
    }

    override fun initData(data: Any?, listener: Any) {
    }

    override fun onScroll() {
        // Scrolling passes only the stored callBackListener, so the next page is fetched from
        // currentOffset.
        getList(listener = callBackListener)
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun getList(offset: Int?, listener: Any?) {
        // Returns early when currentOffset is 0 or a fetch is still running, so scroll events
        // during a fetch are dropped and paging stops once a response sets the offset to 0.
        if(currentOffset==0||isAsyncInProgress)
            return
        callBackListener = listener as OnListFragmentCallbackListener
        // Each request builds a new repository bound to mProgressState, so the repository reports
        // progress into the LiveData that getState exposes.
        repository = DocTalkRepo(mProgressState)
        isAsyncInProgress = true
        (repository as DocTalkRepo).getWebinarStatsList(currentOffset, listener = object:OnGlobalCallWithOffsetListener{
            override fun onError(value: Any, offset: Int) {
                // The error state is set only when no rows are loaded, so a failed later page
                // leaves the rows already shown.
                if(listData == null || listData!!.isEmpty())
                    CallbackHelper.setEnumValue(mProgressState, 4)
                isAsyncInProgress = false
            }

            override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                // The returned offset is stored before the page is parsed, so the next call moves
                // on even if this page throws.
                currentOffset = offset
                try {
                    if((value as MutableList<Any>).isNotEmpty()){
                        if(listData != null &&listData!!.isNotEmpty()){
                            // lastIndex is the size before the append; for example, with 20 rows
                            // and 10 new ones, onNewItemsAdded gets 20 and a list of 30.
                            val lastIndex=listData?.size
                            listData?.addAll(value)
                            (callBackListener as OnListFragmentCallbackListener)?.onNewItemsAdded(lastIndex, listData)
                        }
                        else{
                            listData=value
                            (callBackListener as OnListFragmentCallbackListener)?.onListFetched(listData)
                        }
                    }else{
                        // An empty page with rows already loaded changes nothing.
                        if(listData == null || listData!!.isEmpty())
                            mProgressState.value = DCEnumAnnotation(4) }

                } catch (e: Throwable) {
                    e.printStackTrace()
                    if(listData == null || listData!!.isEmpty())
                        CallbackHelper.setEnumValue(mProgressState, 4)
                }
                // The flag is cleared after both the success path and the catch path, which allows
                // the next getList.
                isAsyncInProgress = false
            }

        })
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation>{
        return mProgressState
    }


}
