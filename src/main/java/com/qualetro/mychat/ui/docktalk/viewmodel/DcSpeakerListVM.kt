/*
 * Loads a paged list of top speakers through DocTalkRepo and keeps it in listData. The first page
 * is reported through onListFetched and later pages through onNewItemsAdded, both on the stored
 * OnListFragmentCallbackListener. currentOffset drives paging: each page returns the next offset,
 * and 0 stops further requests, as does initArrayData, which installs preloaded data instead.
 * isAsyncInProgress blocks overlapping requests and is cleared at the end of every repository
 * callback. resetOffset reopens paging from a fresh, empty list.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.parentviewmodel.DcListFragmentPVM
import com.qualetro.mychat.ui.docktalk.DocTalkRepo
import com.qualetro.mychat.ui.docktalk.listener.OnListFragmentCallbackListener
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale

import src.dcapputils.utilities.DCEnumAnnotation

class DcSpeakerListVM : DcListFragmentPVM() {

    override fun getList(offset:Int?,type:Int?,listener: Any?) {
        // an offset of 0 means there is nothing more to load
        if (this.currentOffset==null||this.currentOffset!=0) {
            // A request already in flight turns this call into a no-op, so repeated scroll events
            // during loading are dropped.
            if (!this.isAsyncInProgress!!) {
                this.callBackListener = listener as OnListFragmentCallbackListener
                repository = DocTalkRepo(mProgressState)
                // The request below sends the stored currentOffset, not the offset argument, and
                // type is not read.
                this.isAsyncInProgress = true
                (repository as DocTalkRepo).getDoctalkList("top_speakers",this.currentOffset, isAvoidLoader = false, listener = object : OnGlobalCallWithOffsetListener {
                    override fun onError(value: Any, offset: Int) {
                        // The empty state with state 4 is shown only when nothing is displayed
                        // yet, so an error on a later page keeps the items already shown.
                        if (listData != null) {
                            if (listData!!.isEmpty()) {
                                noDataState.msg =  DCLocale.getInstance().k901
                                noDataState.setImage( R.drawable.ic_doctalks_explore)
                                CallbackHelper.setEnumValue(mProgressState, 4)
                            }
                        } else {
                            noDataState.msg =  DCLocale.getInstance().k901
                            noDataState.setImage( R.drawable.ic_doctalks_explore)
                            CallbackHelper.setEnumValue(mProgressState, 4)
                        }
                        isAsyncInProgress = false
                    }

                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        try {
                            if (!(value as MutableList<Any>).isEmpty()) {
                                // Only the first element is read, and it carries the page items,
                                // the toolbar title and the next offset.
                                var mModel=(value as MutableList<Any>)[0] as DcDocCategoryBModel
                                mToolBarTitle=mModel.categoryTitle
                                // Storing the returned offset sets up the next request, and a
                                // returned 0 makes the guard in getList stop paging.
                                this@DcSpeakerListVM.currentOffset=mModel.currentOffset
                                if (listData != null && !listData!!.isEmpty()) {
                                    // e is the size before appending: with 20 items shown and 10
                                    // new ones, onNewItemsAdded gets 20 and a list of 30, so the
                                    // new rows start at index 20.
                                    val e=listData?.size
                                    listData?.addAll(mModel.dataList!!)
                                    (callBackListener as OnListFragmentCallbackListener).onNewItemsAdded(e,listData)
                                } else {
                                    // On the first page, listData becomes the model's own list
                                    // object rather than a copy filled item by item.
                                    listData=mModel.dataList as MutableList<Any>?
                                    (callBackListener as OnListFragmentCallbackListener).onListFetched(listData)
                                }
                            } else {
                                if (listData == null || listData!!.isEmpty()) {
                                    noDataState.msg =  DCLocale.getInstance().k901
                                    noDataState.setImage( R.drawable.ic_doctalks_explore)
                                    mProgressState.value = DCEnumAnnotation(4)
                                }
                            }
                        } catch (e: Throwable) {
                            // A failed cast or a null dataList in the page lands here and is
                            // handled the same way as onError.
                            e.printStackTrace()
                            if (listData != null) {
                                if (listData!!.isEmpty()) {
                                    noDataState.msg =  DCLocale.getInstance().k901
                                    noDataState.setImage( R.drawable.ic_doctalks_explore)
                                    CallbackHelper.setEnumValue(mProgressState, 4)
                                }
                            } else {
                                noDataState.msg =  DCLocale.getInstance().k901
                                noDataState.setImage( R.drawable.ic_doctalks_explore)
                                CallbackHelper.setEnumValue(mProgressState, 4)
                            }
                        }
                        // This is cleared after both the success and the exception path, so the
                        // next scroll can request again.
                        isAsyncInProgress = false
                    }
                })
            }
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Preloaded data is appended only when listData already exists, so with a null listData the
     * listener receives null. Setting the offset to 0 keeps getList from fetching on top of it.
     */
    override fun initArrayData(data: ArrayList<Any>?,listener: Any?) {
        this.callBackListener = listener as OnListFragmentCallbackListener
        this.mToolBarTitle =  DCLocale.getInstance().k786
        this.currentOffset=0
        if (listData != null) {
            listData?.addAll(data!!)
        }
        (callBackListener as OnListFragmentCallbackListener).onListFetched(listData)
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onScroll() {
        // Scrolling asks for the next page, and the guards in getList drop it while a load is
        // running or once the offset is 0.
        getList(listener = callBackListener)
    }

    /**
     * A non-zero offset of 1 reopens paging. Clearing the list makes the next successful result go
     * through onListFetched as a fresh first page.
     */
    fun resetOffset(){
        currentOffset=1
        listData?.clear()
    }
}
