/*
 * Drives the share flow's connection search screen over a DCSearchRepository that reports into
 * mProgressState. There are two request paths: startSearch browses without a keyword, and
 * callSearchApi searches by mSearchKeyword. Both share mOffset and isApiCalling, send a first page
 * through onListFetched and later pages through onListAdded, and store the offset they get back.
 * scrollObserver picks a path by whether a keyword is set. typeOnSearch resets the offset to 1 and
 * switches between the paths. actionType is set by setDeeplink and must be set before either
 * request runs, because both use actionType!!.
 */
package com.qualetro.mychat.ui.share.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.GlobalSetting
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.network.chatq.listener.OnChatNewSearchListener
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCEnumAnnotation

class DCShareConnectionSearchListVM : DCSearchListPVM() {
    init {
        TAG = "DCChatSearchListFragVM"
    }

    //region==============================================Overrides===========================================
    override fun firstButtonClick() {
        // Clearing goes through typeOnSearch with empty text, which drops the keyword and brings
        // back the browse list.
        super.firstButtonClick()
        typeOnSearch("")
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }


    /**
     * The repository and callback listener are set here on every call, but the share title and
     * content only change when data is a DCShareBModel.
     */
    override fun initData(data: Any, listener: Any, productTypeId: Int) {
        repository = DCSearchRepository(mProgressState)
        callBackListener = listener as OnChatNewSearchListener
        lSearchBoxText = DCLocale.getInstance().k116
        mToolBarTitle = DCLocale.getInstance().k860

        if (data is DCShareBModel) {
            var sharefeddata: DCShareBModel = data
            shareTitleText = GlobalSetting.getHtmlFromString(sharefeddata.mtitle).toString()
            shareContentText = GlobalSetting.getHtmlFromString(sharefeddata.mOtherContent).toString()
        }
        noDataState.setImage(R.drawable.ic_no_connection_state_v1_5)
        // The first browse page loads right away, unless mOffset is 0, which makes startSearch
        // return without a request.
        startSearch()
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun scrollObserver() {
        // An offset of 0 ends paging. Each response stores the offset it returns, and startSearch
        // refuses to run at 0.
        if (isToAllowPaggination && !isApiCalling && 0 != mOffset) {
            if (DCValidation.isInputPurelyEmpty(mSearchKeyword)) {
                startSearch()
            } else {
                callSearchApi(true)
            }
        }
    }

    override fun searchIconClick() {
        mShowInputSearchView.value = true
    }

    override fun setDeeplink(deeplink: String?) {
        appDeepLink = deeplink
        isToAddHeader = false
        isToAllowPaggination = true
        isToAddFooter = false
        mIsGroup = 0
        mIsSuggestion = 0
        actionType = "connection"
        // The browse paging setting is saved so typeOnSearch can restore it after a keyword search
        // has forced paging on.
        isToAllowPagginationPrevious = isToAllowPaggination
        lSearchBoxText = DCLocale.getInstance().k444

    }

    override fun startSearch() {
        TAG
        isToEnableSearchByDefault = false
        // isApiCalling is set before the zero-offset check, so the early return must clear it
        // again or paging and typing would stay blocked.
        isApiCalling = true
        if (mOffset == 0) {
            isApiCalling = false
            return
        }
        (repository as DCSearchRepository).chatBasicSearch(actionType!!, associationId, specialityId, mOffset, null, appDeepLink, isToAddHeader, null, mIsGroup, isToAddFooter, object : OnGlobalCallWithOffsetListener {
            override fun onError(value: Any, offset: Int) {
                TAG
                isApiCalling = false
                mOffset = offset
            }

            override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                TAG
                isApiCalling = false
                // First page replaces the list, later pages are appended
                if (mOffset == 1) {
                    (callBackListener as OnChatNewSearchListener).onListFetched(value as MutableList<Any>)
                    listData = value
                } else {
                    // The old size is where the new rows go. With 20 rows and 10 new ones,
                    // onListAdded gets 20 and listData grows to 30.
                    val listSize = listData.size
                    (callBackListener as OnChatNewSearchListener).onListAdded(listSize, value as MutableList<Any>)
                    listData?.addAll(value)
                }
                mOffset = offset
            }

        })
    }

    override fun typeOnSearch(text: CharSequence) {
        lSearchBoxText = DCLocale.getInstance().k116
        val visiblity = deleteButtonVisiblity
        // The value is true when the text is blank.
        visiblity?.value = text.isBlank()
        // Any change of the text starts over from the first page on whichever path runs next.
        mOffset = 1
        if (!DCValidation.isInputPurelyEmpty(text.toString()) && text.toString().length != 0) {
            TAG
            isToAllowPaggination = true
            mSearchKeyword = text.toString()
            isApiCalling = true
            callSearchApi(false)
            return
        }
        TAG
        isToAllowPaggination = isToAllowPagginationPrevious
        mSearchKeyword = ""
        // If a request is still running, no browse starts here. When a search request finishes for
        // an outdated keyword, reloadBrowseIfCleared starts the browse instead.
        if (isApiCalling) {
            return
        }
        startSearch()
    }

    //endregion
    //region===============================================Search api====================================
    override fun callSearchApi(isToAppend: Boolean) {
        isApiCalling = true
        // The keyword is captured so a response can be matched to its request. A request for "ab"
        // that finishes after the text became "abc" is ignored.
        val requestKeyword = mSearchKeyword
        (repository as DCSearchRepository).chatBasicSearch(actionType!!, null, null, mOffset, mSearchKeyword, appDeepLink, false, null, mIsGroup, false, object : OnGlobalCallWithOffsetListener {
            override fun onError(value: Any, offset: Int) {
                TAG
                // An outdated response leaves isApiCalling and mOffset alone, because they belong
                // to the newer request.
                if (requestKeyword != mSearchKeyword) {
                    reloadBrowseIfCleared()
                    return
                }
                isApiCalling = false
                mOffset = offset
            }

            override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                TAG
                if (requestKeyword != mSearchKeyword) {
                    reloadBrowseIfCleared()
                    return
                }
                isApiCalling = false
                // An empty result replaces the list unless it is an appended page.
                if ((value as MutableList<Any>).isEmpty() && !isToAppend) {
                    // State 10 marks an empty result for a fresh search, and the empty list is
                    // still sent so old rows are cleared.
                    mProgressState.value = DCEnumAnnotation(10)
                    (callBackListener as OnChatNewSearchListener).onListFetched(value)
                } else if (isToAppend) {
                    val listSize = listData.size
                    (callBackListener as OnChatNewSearchListener).onListAdded(listSize, value)
                    (listData).addAll(value)

                } else {
                    (callBackListener as OnChatNewSearchListener).onListFetched(value)
                    listData = value
                }
                // The returned offset is where the next scroll page starts, and 0 stops further
                // paging.
                mOffset = offset
            }

        })
    }

    /**
     * A browse restarts only when the box is now empty. If a new keyword is set, its own request
     * is already handling its response.
     */
    private fun reloadBrowseIfCleared() {
        if (DCValidation.isInputPurelyEmpty(mSearchKeyword)) {
            isApiCalling = false
            startSearch()
        }
    }

    //endregion
}
