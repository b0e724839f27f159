/*
 * Keeps the bookmark tab's list of saved items in step with the server and with bookmark removals
 * made elsewhere in the app. initData must run first: it seeds the key, paging offset and list
 * from a DCTabDataBModel, stores the tab listener and registers a local broadcast receiver that
 * destroyReceiver later unregisters. getList pages through DCBookmarkRepo, storing the offset each
 * response returns and appending doc-talk or grand-round entries to dataList before telling the
 * listener. Paths that can leave the list empty end in stateWork, which fills the empty-bookmark
 * placeholder.
 */
package com.qualetro.mychat.ui.bookmark.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.bookmark.DCBookmarkRepo
import com.qualetro.mychat.ui.bookmark.model.DCDataBookmarkBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCTabBookmarkItem : DCTabItemFragmentPVM() {

    /**
     * Exposes the same mProgressState that is handed to DCBookmarkRepo and updated by stateWork,
     * so the view sees both loading and empty states.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState
    init {
        TAG = "DCTabBookmarkItem"
    }

    override fun destroyReceiver() {
        super.destroyReceiver()
        // Relies on initData having built receiver from a DCTabDataBModel; receiver!! throws if it
        // never did.
        LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!);
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        callApi()
    }

    override fun getList(isSwipeToRefresh : Boolean) {
        super.getList(isSwipeToRefresh)
        val TAGS = TAG
        // A running request or a stored offset of 0 skips the call. Since onSuccess stores the
        // offset each response returns, a response carrying 0 stops further paging, and only
        // stateWork runs.
        if(isApiInProgress || (mOffset!=null && mOffset==0)){
            stateWork(Any())
        }else{
            // Swipe stays enabled during a pull-to-refresh and is turned off for page loads; both
            // callbacks turn it back on.
            if(!isSwipeToRefresh)
                mSwipeEnable.value=false
            isApiInProgress=true
            // Sends the current offset, key converted with toInt (null when key is null) and the
            // number of entries already held.
            DCBookmarkRepo(mProgressState).getBookmarkList(mOffset!!,key?.toInt(),dataList?.size,isSwipeToRefresh,
                object : OnGlobalCallWithOffsetListener {
                    override fun onError(error: Any, offset: Int) {
                        isApiInProgress=false
                        mSwipeRefresing.value=false
                        mSwipeEnable.value=true
                    }

                    override fun onSuccess(result: Any, offset: Int, urlToCall: String?) {
                        // An offset of 1 marks a first-page load, as set by swipeToRefrsh and
                        // viewPagerChange, so old entries are cleared before the page is appended;
                        // e.g. a refresh with 12 held entries and 5 returned leaves 5.
                        if(mOffset!=null && mOffset==1 && dataList!=null)
                            dataList!!.clear()
                        isApiInProgress=false
                        mSwipeRefresing.value=false
                        mSwipeEnable.value=true
                        // The returned offset becomes the next page to request.
                        mOffset=offset
                        // Doc-talk entries win: when a response carries both arrays, only
                        // docTalkArray is appended; an empty page appends nothing and the listener
                        // is not called.
                        if(result is DCDataBookmarkBModel && result.docTalkArray!=null && result.docTalkArray!!.size>0){
                            val TAGS = TAG
                            val size = result.docTalkArray?.size
                            if(dataList!=null)
                                dataList!!.addAll(result.docTalkArray!!)
                            (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                        }else if(result is DCDataBookmarkBModel && result.grandRoundArray!=null && result.grandRoundArray!!.size>0){
                            val TAGS = TAG
                            val size = result.grandRoundArray?.size
                            if(dataList!=null)
                                dataList!!.addAll(result.grandRoundArray!!)
                            (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                        }
                        stateWork(Any())
                    }

                })
        }

    }

    override fun initData(data: Any?, isDefault : Boolean?,listner:Any?,identifier:Any?) {
        // Any other data type leaves the view model untouched, and no receiver is registered.
        if(data is DCTabDataBModel){
            key = data.key
            mOffset=data.offset
            if(dataList!=null)
                // Null entries from the seed list are dropped; data.list itself must be non-null.
                dataList!!.addAll(data.list!!.filterNotNull())
            callBackListener=listner as DcOnTabItemListener
            if(dataList!=null && dataList!!.size!=0)
                (callBackListener as DcOnTabItemListener).onListFetched(dataList)
            else
                stateWork(Any())

            // Drops an item from the list once it is removed from the bookmarks elsewhere
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // The int extra selects the removal rule and the serializable extra carries
                    // the removed item; a missing int extra reads as 0 and matches no branch.
                    val message = intent?.getIntExtra("broadcastForKey", 0)
                    val data = intent?.getSerializableExtra("broadcastKeyValue")
                    val TAGS = TAG
                    if (message == 29) {
                        try {
                            val TAGS = TAG
                            val size = dataList?.size
                            val iteratorBookmarkedData = dataList!!.iterator()
                            while (iteratorBookmarkedData.hasNext()) {
                                val item_outer = iteratorBookmarkedData.next()
                                // Every entry is cast to DcDocTalkBModel; only the first entry
                                // with the same id is removed before break ends the scan, and a
                                // failed cast or null id lands in the catch with the list left as
                                // it was up to that point.
                                if ((item_outer as DcDocTalkBModel).id!! == (data as DcDocTalkBModel).id) {
                                    iteratorBookmarkedData.remove()
                                    val TAGS = TAG
                                    val size = dataList?.size
                                    (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                                    stateWork(Any())
                                    break
                                }
                            }
                        } catch (e: Exception) {
                            val TAGS = TAG
                        }



                    } else if (message == 30) {


                        try {
                            val TAGS = TAG
                            val size = dataList?.size
                            val iteratorBookmarkedData1 = dataList!!.iterator()
                            while (iteratorBookmarkedData1.hasNext()) {
                                val item = iteratorBookmarkedData1.next()

                                // Each outer entry is treated as a DcGrandRoundBModel and its
                                // productList searched; a match removes the whole outer entry.
                                val iterator_inner = (item as DcGrandRoundBModel).productList!!.iterator()
                                while (iterator_inner.hasNext()) {
                                    val item_inside = iterator_inner.next()
                                    if ((item_inside as DCClinicalResourcesBModel).id!! == (data as DCClinicalResourcesBModel).id) {
                                        iteratorBookmarkedData1.remove()
                                        val TAGS = TAG
                                        val size = dataList?.size
                                        (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                                        stateWork(Any())
                                        // This break leaves only the inner loop, so the outer scan
                                        // goes on and can remove further grand-round entries
                                        // holding the same product.
                                        break
                                    }
                                }

                            }
                        } catch (e: Exception) {
                            val TAGS = TAG
                        }


                    }else if (message == 43) {

                        try {
                            val TAGS = TAG
                            val size = dataList?.size
                            val iteratorBookmarkedData1 = dataList!!.iterator()
                            while (iteratorBookmarkedData1.hasNext()) {
                                val item = iteratorBookmarkedData1.next()

                                val iterator_inner = (item as DcGrandRoundBModel).productList!!.iterator()
                                while (iterator_inner.hasNext()) {
                                    val item_inside = iterator_inner.next()
                                    // Same walk as the branch above, but products are matched on
                                    // product_type_id as DcEditorChoiceBModel.
                                    if ((item_inside as DcEditorChoiceBModel).product_type_id!! == (data as DcEditorChoiceBModel).product_type_id) {
                                        iteratorBookmarkedData1.remove()
                                        val TAGS = TAG
                                        val size = dataList?.size
                                        (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                                        stateWork(Any())
                                        break
                                    }
                                }

                            }
                        } catch (e: Exception) {
                            val TAGS = TAG
                        }

                    }

                }
            }
            // The receiver is handed to CallbackHelper with the action name
            // "broadcastRemoveFromBookmarkList" and the app's LocalBroadcastManager.
            CallbackHelper.registerReceiver(
                receiver,
                "broadcastRemoveFromBookmarkList",
                LocalBroadcastManager.getInstance(DocApplication.getContext()),
                receiver!!
            );

        }
    }
    override fun getProductKey():String?{
        val TAGS = TAG
        key
        return key
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // After the parent handling, the back press is forwarded to the activity held in
        // ApplicationLifecycleManager.mActivity.
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onScroll() {
        super.onScroll()
        // Loads the next page; getList ignores the call while a request runs or after an offset of
        // 0 has come back.
        getList()
    }

    override fun removeItem(pos: Int) {
        super.removeItem(pos)
        val TAGS = TAG
        try {
            if(dataList!=null)
                // An out-of-range pos throws here and is swallowed, so the listener is only told
                // about removals that happened.
                dataList!!.removeAt(pos)
            (callBackListener as DcOnTabItemListener).onListItemRemove(pos)
        }catch(e:Exception){
            val TAGS = TAG
        }
    }

    override fun swipeToRefrsh() {
        super.swipeToRefrsh()
        // Resetting to 1 makes onSuccess clear the list before adding the fresh page.
        mOffset=1
        getList(true)
    }

    override fun viewPagerChange() {
        super.viewPagerChange()
        val TAGS = TAG
        // Only an empty tab loads on becoming visible; a tab with entries keeps them and its
        // current offset.
        if(dataList==null || dataList!!.size==0){
            mOffset=1
            getList()
        }
    }

    fun stateWork(dataItem:Any){

        // Sets the placeholder only when the list is null or empty; with entries present the
        // progress state is left as it is.
        if(dataList==null || dataList?.size==0){
        noDataState.image=R.drawable.ic_empty_bookmark_v1_5
        noDataState.title=DCLocale.getInstance().getK1056();
        noDataState.msg=DCLocale.getInstance().getK1057();
        CallbackHelper.setEnumValue(mProgressState,4)
        }
    }



}
