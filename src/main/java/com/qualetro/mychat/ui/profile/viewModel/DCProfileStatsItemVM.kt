/*
 * Loads one tab of a user's profile activity page by page. It fetches upvotes when the adapter
 * type is 14 and the user's comments otherwise, and appends each page to dataList before handing
 * it to the DcOnTabItemListener. mOffset carries the paging position: initData, swipeToRefrsh and
 * firstButtonClick reset it to 1, onScroll reuses it, and every successful response replaces it
 * with the offset the server returns. Both isApiInProgress and an mOffset of 0 make getList return
 * without a request. Failures are turned into progress-state values and errorState fields, which
 * are exposed through getState.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.listener.OnApiIOResponse
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.profile.DCProfileRepo
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCProfileStatsItemVM : DCTabItemFragmentPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any?, isDefault: Boolean?, listner: Any?, identifier: Any?) {
        callBackListener = listner as DcOnTabItemListener
        // identifier must be an Int; it picks the endpoint in getList, and any other type makes
        // this cast throw.
        mAdapterType = identifier as Int
        // Offset 1 marks the first page, so its response replaces dataList instead of appending to
        // it.
        mOffset = 1
        getList()
    }

    override fun onScroll() {
        super.onScroll()
        getList()
    }

    override fun swipeToRefrsh() {
        super.swipeToRefrsh()
        mOffset = 1
        getList(true)
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        mOffset = 1
        getList()
    }

    override fun getList(isFromSwipeRefrsh: Boolean) {
        super.getList(isFromSwipeRefrsh)
        TAG
        mOffset
        if (isApiInProgress)
            return
        // An offset of 0 ends paging: once a response returns 0, scrolling sends no more requests
        // until a refresh or button click resets it to 1.
        if (mOffset != null && mOffset == 0)
            return
        isApiInProgress = true
        // Loads not started by a swipe turn the swipe gesture off; only swipe-started calls set it
        // back to true and stop the refresh indicator in their callbacks.
        if (!isFromSwipeRefrsh) {
            mSwipeEnable.value = false
        }
        TAG
        mAdapterType
        // adapter type 14 lists upvotes, any other type lists the user's comments
        if (mAdapterType != null && mAdapterType == 14)
            DCProfileRepo(mProgressState).getUpvoteList(offset = mOffset!!, listener = object : OnApiIOResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?, offset: Int) {
                    isApiInProgress = false
                    // The check uses the offset of the request just made, before it is
                    // overwritten; for example, a refresh sends offset 1, clears the old rows,
                    // adds page one, and stores the server's next offset, such as 2, for the
                    // following scroll.
                    if (mOffset != null && mOffset == 1)
                        dataList?.clear()
                    mOffset = offset;

                    dataList?.addAll(data as ArrayList<Any>);
                    (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                    if (isFromSwipeRefrsh) {
                        mSwipeEnable.value = isFromSwipeRefrsh
                        mSwipeRefresing.value = false
                    }
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    isApiInProgress = false
                    if (isFromSwipeRefrsh) {
                        mSwipeEnable.value = isFromSwipeRefrsh
                        mSwipeRefresing.value = false
                    }
                    // With nothing loaded and no connection the state becomes 11 and no error
                    // message is built; with more than one row loaded and no connection it becomes
                    // 12.
                    if (dataList == null || dataList?.size == 0)
                        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity!!)) {
                            TAG
                            CallbackHelper.setEnumValue(mProgressState, 11)
                            return
                        }
                    if (dataList?.size!! > 1)
                        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                            CallbackHelper.setEnumValue(mProgressState, 12)
                            return
                        }
                    TAG
                    // Otherwise the server message is shown, with the retry title on the ok button
                    // for every code except 1005.
                    errorState.msg = message
                    errorState.okButtonTitle = ""
                    errorState.cancelbuttonTitle = ""

                    if (code != null && (code == 1005)) {
                        errorState.okButtonTitle = ""
                    } else {
                        errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                    }

                    // DCGlobalUtil.onlyCloseProgressbarNoActionPerform decides for this code
                    // whether state 3 is set; otherwise state 2 is set.
                    if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(code!!))
                        CallbackHelper.setEnumValue(mProgressState, 3)
                    else CallbackHelper.setEnumValue(mProgressState, 2)
                }

                // Exceptions only clear the in-progress flag and the swipe indicator; no progress
                // state or error text is set.
                override fun onException(tr: Throwable?) {
                    isApiInProgress = false
                    if (isFromSwipeRefrsh) {
                        mSwipeEnable.value = isFromSwipeRefrsh
                        mSwipeRefresing.value = false
                    }
                }

            }, isSwipeToRefresh = isFromSwipeRefrsh)
        else DCProfileRepo(mProgressState).getUserCommentList(offset = mOffset!!, listener = object : OnApiIOResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?, offset: Int) {
                isApiInProgress = false
                if (mOffset != null && mOffset == 1)
                    dataList?.clear()
                mOffset = offset;

                dataList?.addAll(data as ArrayList<Any>);
                (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                if (isFromSwipeRefrsh) {
                    mSwipeEnable.value = isFromSwipeRefrsh
                    mSwipeRefresing.value = false
                }
                // Only the comment list checks for an empty result: it fills noDataState with the
                // ic_no_opinions image and texts from DCLocale and sets state 4, while a non-empty
                // list sets state 3.
                if (dataList == null || dataList?.size == 0) {
                    noDataState.image = R.drawable.ic_no_opinions
                    noDataState.title = DCLocale.instance.getK1217()
                    noDataState.msg = DCLocale.instance.getK1218()
                    noDataState.okButtonTitle = ""

                    mProgressState?.let { CallbackHelper.setEnumValue(it, 4) }
                    return
                }
                mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                isApiInProgress = false
                if (isFromSwipeRefrsh) {
                    mSwipeEnable.value = isFromSwipeRefrsh
                    mSwipeRefresing.value = false
                }
                if (dataList == null || dataList?.size == 0)
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        TAG
                        CallbackHelper.setEnumValue(mProgressState, 11)
                        return
                    }
                if (dataList?.size!! > 1)
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        CallbackHelper.setEnumValue(mProgressState, 12)
                        return
                    }
                TAG
                // The comment list also sets an image on errorState, and codes 1005 and 2001 both
                // leave the ok button title empty.
                errorState.image = R.drawable.ic_no_comments
                errorState.msg = message
                errorState.okButtonTitle = ""
                errorState.cancelbuttonTitle = ""

                if (code != null && (code == 1005 || code == 2001)) {
                    errorState.okButtonTitle = ""
                } else {
                    errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                }

                if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(code!!))
                    CallbackHelper.setEnumValue(mProgressState, 3)
                else CallbackHelper.setEnumValue(mProgressState, 2)
            }

            override fun onException(tr: Throwable?) {
                isApiInProgress = false
                if (isFromSwipeRefrsh) {
                    mSwipeEnable.value = isFromSwipeRefrsh
                    mSwipeRefresing.value = false
                }
            }

        }, isSwipeToRefresh = isFromSwipeRefrsh)
    }
}
