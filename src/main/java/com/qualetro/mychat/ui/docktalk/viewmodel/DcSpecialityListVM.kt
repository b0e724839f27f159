/*
 * Loads a paged list of "speciality" categories from DocTalkRepo and hands it to an
 * OnListFragmentCallbackListener, using getWebinarList when moduleType is 27 and getDoctalkList
 * for any other value. It relies on state from DcListFragmentPVM: currentOffset selects the page
 * to request and is replaced by the offset in each response, isAsyncInProgress lets only one
 * request run at a time, and listData holds the accumulated rows. The first page replaces listData
 * and calls onListFetched, and later pages are appended and reported through onNewItemsAdded. An
 * empty or failed first page fills noDataState and sets progress state 4, while an empty or failed
 * later page leaves the list untouched. resetOffset restarts paging from page 1.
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

class DcSpecialityListVM : DcListFragmentPVM() {
    /**
     * Only an Int changes moduleType; any other data, including null, keeps the inherited value.
     */
    override fun initData(data: Any?) {
        if(data is Int){
            moduleType=data
        }
    }

    /**
     * Back handling is passed straight to the activity held by ApplicationLifecycleManager.
     */
    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Reuses the listener stored by the last getList call, so getList must first be called
     * directly with a real listener.
     */
    override fun onScroll() {
        getList(listener = callBackListener)
    }

    /**
     * The offset and type arguments are not read; the page always comes from currentOffset.
     */
    override fun getList(offset: Int?, type: Int?, listener: Any?) {
        // A currentOffset of 0 stops all further fetching until resetOffset sets it back to 1.
        // isAsyncInProgress must be non-null here, because !! throws otherwise.
        if (currentOffset==0 || isAsyncInProgress!!)return
        isAsyncInProgress=true
        // The listener must implement OnListFragmentCallbackListener, or the cast throws.
        callBackListener=listener as OnListFragmentCallbackListener
        // A new repository is created for every request and reports loading through the shared
        // mProgressState.
        repository=DocTalkRepo(mProgressState)
        // check for module type
        if(moduleType==-1 || moduleType!=27) {
            (repository as DocTalkRepo).getDoctalkList(
                    "speciality",
                    currentOffset,
                    listener = object : OnGlobalCallWithOffsetListener {
                        // Only the first element of the response is used; it is expected to be a
                        // DcDocCategoryBModel that carries the title, the next offset and the
                        // rows.
                        override fun onSuccess(
                                value: Any,
                                offset: Int,
                                extraData: String?
                        ) {
                            // on success fill up the list
                            try {

                                // The cast throws for a non-list value; the catch below treats
                                // this the same as an empty first page.
                                if (!(value as MutableList<*>).isEmpty()) {
                                    var dcDocCategoryBModel = value.get(0) as DcDocCategoryBModel
                                    // The toolbar title is refreshed from each page, so a later
                                    // page can change it.
                                    mToolBarTitle=dcDocCategoryBModel.categoryTitle
                                    // pass the currentOffset to next int
                                    currentOffset = dcDocCategoryBModel.currentOffset
                                    // The chained not().not() equals isEmpty(), so the test is
                                    // true when listData is null or empty. After resetOffset
                                    // clears the list, the next page takes this replace branch.
                                    if (listData == null || listData?.isEmpty()?.not()?.not()!!) {
                                        // means either data is null or it's empty
                                        listData=dcDocCategoryBModel.dataList as MutableList<Any>?
                                        (callBackListener as OnListFragmentCallbackListener).onListFetched(listData)

                                    } else {
                                        // fill data to list
                                        var posStarted = listData?.size
                                        // posStarted is the size before appending. For example,
                                        // with 20 rows held and 10 received it is 20, and the
                                        // listener gets the full list of 30.
                                        listData?.addAll(dcDocCategoryBModel.dataList!!)
                                        (callBackListener as OnListFragmentCallbackListener).onNewItemsAdded(posStarted, listData);

                                    }
                                } else {
                                    // Only an empty first page shows the no-data layout; an empty
                                    // later page quietly ends the paging.
                                    if (currentOffset == 1) {
                                        // Show Error Layout
                                        noDataState.msg = DCLocale.getInstance().getK902()
                                        noDataState.image = R.drawable.ic_doctalks_explore
                                        // Sets progress state 4 directly, while the catch and
                                        // onError set the same value through CallbackHelper.
                                        mProgressState.value = DCEnumAnnotation(4)
                                    }
                                }
                            } catch (ex: Throwable) {
                                // Catching Throwable also covers a null dataList on the append
                                // path, where the !! would throw.
                                ex.printStackTrace()
                                if (currentOffset == 1) {
                                    // Show Error Layout
                                    noDataState.msg = DCLocale.getInstance().getK902()
                                    noDataState.image = R.drawable.ic_doctalks_explore
                                    CallbackHelper.setEnumValue(mProgressState, 4)
                                }
                            }
                            // Cleared on both the success and failure paths, so the next scroll
                            // can start a request.
                            isAsyncInProgress=false
                        }

                        // A failed request changes neither currentOffset nor listData, so the next
                        // getList retries the same page.
                        override fun onError(obj: Any, offset: Int) {
                            if (currentOffset == 1) {
                                // Show Error Layout
                                noDataState.msg = DCLocale.getInstance().getK902()
                                noDataState.image = R.drawable.ic_doctalks_explore
                                CallbackHelper.setEnumValue(mProgressState, 4)
                            }
                            isAsyncInProgress=false
                        }
                    }
            )
        }else{
            (repository as DocTalkRepo).getWebinarList(
                    "speciality",
                    currentOffset,
                    listener = object : OnGlobalCallWithOffsetListener {
                        // Handles the response the same way as the getDoctalkList callback above,
                        // including the first-page no-data handling.
                        override fun onSuccess(
                                value: Any,
                                offset: Int,
                                extraData: String?
                        ) {
                            // on success fill up the list
                            try {

                                if (!(value as MutableList<*>).isEmpty()) {
                                    var dcDocCategoryBModel = value.get(0) as DcDocCategoryBModel
                                    mToolBarTitle=dcDocCategoryBModel.categoryTitle
                                    // pass the currentOffset to next int
                                    currentOffset = dcDocCategoryBModel.currentOffset
                                    if (listData == null || listData?.isEmpty()?.not()?.not()!!) {
                                        // means either data is null or it's empty
                                        listData=dcDocCategoryBModel.dataList as MutableList<Any>?
                                        (callBackListener as OnListFragmentCallbackListener).onListFetched(listData)

                                    } else {
                                        // fill data to list
                                        var posStarted = listData?.size
                                        listData?.addAll(dcDocCategoryBModel.dataList!!)
                                        (callBackListener as OnListFragmentCallbackListener).onNewItemsAdded(posStarted, listData);

                                    }
                                } else {
                                    if (currentOffset == 1) {
                                        // Show Error Layout
                                        noDataState.msg = DCLocale.getInstance().getK902()
                                        noDataState.image = R.drawable.ic_doctalks_explore
                                        mProgressState.value = DCEnumAnnotation(4)
                                    }
                                }
                            } catch (ex: Throwable) {
                                ex.printStackTrace()
                                if (currentOffset == 1) {
                                    // Show Error Layout
                                    noDataState.msg = DCLocale.getInstance().getK902()
                                    noDataState.image = R.drawable.ic_doctalks_explore
                                    CallbackHelper.setEnumValue(mProgressState, 4)
                                }
                            }
                            isAsyncInProgress=false
                        }

                        override fun onError(obj: Any, offset: Int) {
                            if (currentOffset == 1) {
                                // Show Error Layout
                                noDataState.msg = DCLocale.getInstance().getK902()
                                noDataState.image = R.drawable.ic_doctalks_explore
                                CallbackHelper.setEnumValue(mProgressState, 4)
                            }
                            isAsyncInProgress=false
                        }
                    }
            )
        }
    }
    /**
     * With currentOffset set to 1, the early return in getList no longer applies and an empty
     * response again shows the no-data layout. Clearing listData sends the next page through
     * onListFetched.
     */
    fun resetOffset(){
        currentOffset =1
        listData?.clear()
    }
    /**
     * Returns the same LiveData that every repository created in getList updates.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

}
