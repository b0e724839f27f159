/*
 * Drives a searchable, paged list of connections for adding to a call. typeOnSearch, deleteText,
 * firstButtonClick, onScrolled and initData all lead into callConnectionApi. That method sends one
 * request at a time and uses mOffset both as the next page and, at 0, as a stop signal. Results
 * land in listData and are reported to the OnAddCallListener stored by initData, so initData must
 * run before any response arrives. mSearchGeneration lets a late response for an old keyword be
 * discarded.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcAddCallPVM
import com.qualetro.mychat.ui.network.chatq.listener.OnAddCallListener
import com.qualetro.mychat.ui.network.chatq.model.DCCustomViewModel
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.LogEx
import com.qualetro.utilres.DCValidation

import src.dcapputils.utilities.DCEnumAnnotation

class DcAddCallVM : DcAddCallPVM() {

    /**
     * Raised on every keystroke. A request keeps the value it started with, and a response whose
     * value no longer matches is ignored and the fetch is repeated.
     */
    private var mSearchGeneration = 0

    init {
        noDataState.image = R.drawable.ic_no_connection_state_v1_5
        noDataState.title = DCLocale.getInstance().k1052
        noDataState.msg=DCLocale.getInstance().k1053
        TAG = DcAddCallVM::class.java.simpleName
        isToEnableSearchByDefault = false
        lSearchBoxText = DCLocale.getInstance().k116
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

     override fun typeOnSearch(text: CharSequence) {
        lSearchBoxText = DCLocale.getInstance().k116
        deleteButtonVisiblity?.value = text.isBlank()
        // A new keyword always restarts paging at offset 1 and empties the list before fetching.
        mOffset = 1
        mSearchGeneration++
        if(DCValidation.isInputPurelyEmpty(text.toString()) || text.toString().isEmpty()) {
            LogEx.e(TAG, "typeOnSearch Empty")
            mSearchKeyword = ""
            listData?.clear()
            callConnectionApi()
        }else{
            listData?.clear()
            mSearchKeyword = text.toString()
            LogEx.e(TAG, "typeOnSearch is $mSearchKeyword")
            callConnectionApi()
        }
    }

     override fun initData(listener: Any) {
         callBackListener =  listener as OnAddCallListener
         callConnectionApi()
    }

    protected fun callConnectionApi() {
        // While a request runs, later calls return at once, so a keystroke only raises the
        // generation. For example, a request starts at generation 0, the user types and it becomes
        // 1, and when the old response arrives the mismatch runs this method again with the new
        // keyword from offset 1.
        if (isApiCalling)
            return
        if (mOffset==0)
            return
        isApiCalling=true
        val generation = mSearchGeneration
        DCSearchRepository(getState()).chatBasicSearch("connection",null,null,mOffset,mSearchKeyword,"connection",false,0,0, false, object : OnGlobalCallWithOffsetListener{
            override fun onError(value: Any, offset: Int) {
                LogEx.e(TAG, "typeOnSearch onError")
                isApiCalling = false
                if (generation != mSearchGeneration) {
                    callConnectionApi()
                    return
                }
                // The next call uses the offset this callback reported.
                mOffset = offset
                getState()?.value= DCEnumAnnotation(3)
            }

            override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                LogEx.e(TAG, "typeOnSearch onSuccess")
                isApiCalling = false
                if (generation != mSearchGeneration) {
                    callConnectionApi()
                    return
                }
                // The no-data state appears only when both this page and the whole list are empty.
                // An empty later page leaves the current items shown.
                if(((value as MutableList<Any>).isEmpty() && listData.isNullOrEmpty())){
                    noDataState.image = R.drawable.ic_no_connection_state_v1_5
                    getState()?.value= DCEnumAnnotation(10)
                }else {
                    getState()?.value= DCEnumAnnotation(3)
                    if (mOffset>1) isToAddList = DCValidation.isInputPurelyEmpty(mSearchKeyword) else isToAddList = false
                    // A non-empty list means this is a later page. Items are appended, and the
                    // listener receives the size from before the append.
                    if (!listData.isNullOrEmpty()) {
                        val prevListSize = listData!!.size
                        listData?.addAll(value)
                        (callBackListener as OnAddCallListener).onListAdded(prevListSize, value)
                    }else {
                        // On a first page, the toolbar title comes from the k1298 text with
                        // extraData filled in. With a blank keyword, a chatAddCall item is
                        // inserted at position 0.
                        mToolBarTitle=
                            DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1298, extraData)
                        listData = value
                        if (DCValidation.isInputPurelyEmpty(mSearchKeyword)==true) {
                            val chat = DCCustomViewModel()
                            chat.text = DCLocale.getInstance().k1281
                            chat.type = "chatAddCall"
                            listData!!.add(0, chat)
                        }
                        (callBackListener as OnAddCallListener).onListFetched(value)
                    }
                    mOffset = offset
                    return
                }
                mOffset = offset
            }

        })
    }

     override fun deleteText() {
         typeOnSearch("")
    }
     override fun firstButtonClick() {
        callConnectionApi()
    }

    override fun onScrolled() {
      callConnectionApi()
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }
}
