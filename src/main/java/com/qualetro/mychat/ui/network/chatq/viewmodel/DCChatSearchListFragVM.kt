/*
 * Drives a chat search list: it sets the search mode from a deeplink and an optional speciality or
 * association model, fetches pages through DCSearchRepository and passes results to an
 * OnChatNewSearchListener. setDeeplink sets the header, footer, pagination and suggestion flags,
 * and initData then builds the repository and loads the default list through startSearch. Typed
 * text goes through typeOnSearch to startSearch when the box is blank or to callSearchApi for a
 * keyword, and scrollObserver asks for further pages along the same split. Calls share mOffset,
 * isApiCalling, mSearchKeyword and listData: mOffset is reset to 1 for a fresh list and replaced
 * by the offset each callback returns.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quarero.resourcelib.R
import com.qualetro.api.model.OnBoarding.Association_List_Open.DCAssociationBModel
import com.qualetro.api.model.profile.DCSpecialityBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.network.chatq.listener.OnChatNewSearchListener
import com.qualetro.mychat.ui.network.chatq.model.DCCustomViewModel
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.KeyboardUtils
import com.qualetro.utilres.DCValidation


import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChatSearchListFragVM : DCSearchListPVM() {

    /**
     * Sets the error and no-data texts and the empty-results image before any load; the repository
     * is only created in initData, so searches depend on initData having run.
     */
    init {
        TAG = DCChatSearchListFragVM::class.java.simpleName
        errorState.title = DCLocale.getInstance().k890
        errorState.msg = DCLocale.getInstance().k890
        noDataState.image = R.drawable.ic_empty_no_searchresults
        noDataState.title = DCLocale.getInstance().k890
        noDataState.msg = DCLocale.getInstance().k890
    }

    /**
     * The listener must be an OnChatNewSearchListener or the cast throws. Speciality or
     * association data sets the ids, toolbar title and actionType, and any other type leaves them
     * unchanged. Because startSearch runs at the end, flags from setDeeplink only shape this first
     * load if setDeeplink ran earlier.
     */
    override fun initData(data: Any, listener: Any, productTypeId: Int) {
        this.repository = DCSearchRepository(mProgressState)
        this.bData = data
        this.callBackListener = listener as OnChatNewSearchListener
        lSearchBoxText = DCLocale.getInstance().k116
        this.bData?.let {

            if (this.bData is DCSpecialityBModel) {
                val modelitem = this.bData as DCSpecialityBModel
                specialityId = modelitem.specialityId
                mToolBarTitle = modelitem.specialityName
                mIsGroup = 0
                actionType = "speciality"
            } else if (this.bData is DCAssociationBModel) {
                val modelitem = this.bData as DCAssociationBModel
                // A null or non-numeric association_id throws inside the try, so associationId
                // keeps its earlier value while the title and actionType are still set.
                try {
                    associationId = modelitem.association_id!!.toInt()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                mToolBarTitle = modelitem.association_name
                mIsGroup = 0
                actionType = "association"
            }
        }
        startSearch()
    }

    /**
     * Each keystroke resets mOffset to 1, so the next response replaces the list rather than
     * appending to it. Blank text restores the pagination flag saved by setDeeplink and reloads
     * the default list. Other text turns pagination on and starts a keyword request without
     * cancelling one already in flight; isStaleSearch later drops that older response, so after
     * typing "a" then "ab", the reply for "a" is ignored.
     */
    override fun typeOnSearch(text: CharSequence) {
        lSearchBoxText = DCLocale.getInstance().k116
        deleteButtonVisiblity?.value = text.isNotBlank()
        mOffset = 1
        if (DCValidation.isInputPurelyEmpty(text.toString()) || text.toString().length == 0) {
            isToAllowPaggination = isToAllowPagginationPrevious
            mSearchKeyword = ""
            if ((appDeepLink == "chatCreateGroup") || (appDeepLink == "chatSearch")
            ) {
                mIsSuggestion = 1
                actionType = "connection"
            }
            // When the box is cleared while a request is running, no new default load starts here.
            // A keyword request that returns after the keyword was cleared loads the default list.
            if (isApiCalling) {
                return
            }
            startSearch()

        } else {
            if ((appDeepLink == "chatCreateGroup") || (appDeepLink == "chatSearch")
            ) {
                mIsSuggestion = 0
                actionType = "default"
            }
            isToAllowPaggination = true
            mSearchKeyword = text.toString()
            isApiCalling = true
            callSearchApi(false)
        }
    }

    /**
     * The repository was built with this same LiveData, so request progress and the value 10 set
     * on empty keyword results reach observers of this state.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Opens the profile screen for DCGlobalDataHolder.myCustomId on the activity held by
     * ApplicationLifecycleManager.
     */
    override fun navigateToProfile() {
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "profile",
            DCGlobalDataHolder.myCustomId
        )
    }

    /**
     * The keyboard is hidden first so it does not stay open over the previous screen.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * A next page loads only when pagination is on, no request is running and the last response
     * did not return offset 0. For example, after the first page returns offset 2, scrolling
     * requests offset 2, either continuing the default list or appending keyword results.
     */
    override fun scrollObserver() {
        if (isToAllowPaggination && !isApiCalling && mOffset != 0) {
            if (DCValidation.isInputPurelyEmpty(mSearchKeyword)) {
                startSearch()
            } else {
                callSearchApi(true)
            }
        }
    }

    /**
     * Setting the LiveData to true tells the view to show the search input.
     */
    override fun searchIconClick() {
        mShowInputSearchView.setValue(true)
    }

    /**
     * Starts from header on, pagination off and suggestion and group set to 1, then each deeplink
     * overrides these; branches that leave isToAddFooter alone keep its earlier value. The final
     * pagination value is saved in isToAllowPagginationPrevious so typeOnSearch can restore it
     * when the box is cleared.
     */
    override fun setDeeplink(deeplink: String?) {
        appDeepLink = deeplink
        isToAddHeader = true
        isToAllowPaggination = false
        mIsSuggestion = 1
        mIsGroup = 1
        if ((appDeepLink == "chatCreateGroup")) {
            isToAllowPaggination = false
            actionType = "connection"
        } else if ((appDeepLink == "chatSearch")) {
            isToAllowPaggination = false
            actionType = "connection"
        } else if ((appDeepLink == "chatConnectionSearch")) {
            isToAddFooter = false
            isToAllowPaggination = true
            isToAddHeader = false
            mIsSuggestion = 0
            mIsGroup = 0
            actionType = "connection"
        } else if ((appDeepLink == "chatRecommendationSearch")) {
            isToAddFooter = false
            isToAllowPaggination = true
            isToAddHeader = false
            mIsSuggestion = 0
            mIsGroup = 0
            actionType = "recommendation"
        } else if ((appDeepLink == "intent_chat_search_with_speciality_association") || (appDeepLink == "intent_connection_search_with_speciality_association")
        ) {
            // actionType is not assigned in this branch, so it stays as initData or an earlier
            // call left it.
            isToAddFooter = false
            isToAllowPaggination = true
            isToAddHeader = false
            mIsSuggestion = 0
            mIsGroup = 0
        } else {
            // Any other deeplink, including null, keeps the header, turns suggestions off and uses
            // the "default" action.
            isToAllowPaggination = false
            mIsSuggestion = 0
            actionType = "default"
        }
        isToAllowPagginationPrevious = isToAllowPaggination
        lSearchBoxText = DCLocale.getInstance().k444
    }

    /**
     * Loads the list without a keyword along one of three paths chosen by the deeplink.
     */
    override fun startSearch() {
        isToEnableSearchByDefault = false
        isApiCalling = true
        if ((appDeepLink == "chatCreateGroup")
        ) { // create group: the result list starts with a create-group entry
            isApiCalling = true
            (repository as DCSearchRepository).chatBasicSearch(actionType!!,
                null,
                null,
                mOffset,
                null,
                appDeepLink,
                isToAddHeader,
                mIsSuggestion,
                null,
                isToAddFooter,
                object : OnGlobalCallWithOffsetListener {
                    override fun onError(value: Any, offset: Int) {
                        isApiCalling = false
                        mOffset = offset
                    }

                    override fun onSuccess(
                        value: Any,
                        offset: Int,
                        extraData: String?
                    ) {
                        isApiCalling = false
                        // Pagination is off for this deeplink, so each response is treated as the
                        // whole list: a clickable create-group row is put at index 0, then
                        // listData is replaced and sent through onListFetched.
                        if (appDeepLink != null && (appDeepLink == "chatCreateGroup")
                        ) {
                            val customViewModel = DCCustomViewModel()
                            customViewModel.isClicable = true
                            customViewModel.setToShowRightArrow(true)
                            customViewModel.text = DCLocale.getInstance().k56
                            customViewModel.type = "chatCreateGroup"
                            (value as MutableList<Any>).add(0, customViewModel)
                        }
                        mOffset = offset

                        listData = value as MutableList<Any>
                        (callBackListener as OnChatNewSearchListener).onListFetched(value)
                    }
                })
        } else if ((appDeepLink == "intent_connection_search_with_speciality_association")
        ) { //isAssociatedConnection

            // The association connection path clears listData when mOffset is 1 and appends
            // otherwise, always passing the whole accumulated list to onListFetched. Example: a
            // first page of 20 gives 20 items; a second page of 20 gives 40, all sent again.
            isApiCalling = true
            (repository as DCSearchRepository).searchUser(actionType!!,
                associationId,
                specialityId,
                mOffset,
                null,
                null,
                mIsSuggestion,
                appDeepLink, null, null, null,
                false,
                false,
                null,
                object : OnGlobalCallWithOffsetListener {
                    override fun onError(value: Any, offset: Int) {
                        isApiCalling = false
                        mOffset = offset
                    }

                    override fun onSuccess(
                        value: Any,
                        offset: Int,
                        extraData: String?
                    ) {
                        if (mOffset == 1) {
                            listData.clear()
                        }
                        isApiCalling = false
                        mOffset = offset

                        listData.addAll(value as MutableList<Any>)

                        (callBackListener as OnChatNewSearchListener).onListFetched(listData)
                    }
                })
        } else {
            // Offset 0 means the default list has no more pages; isApiCalling is cleared again
            // here so later requests are not blocked by the flag set above.
            if (mOffset == 0) {
                isApiCalling = false
                return
            }
            (repository as DCSearchRepository).chatBasicSearch(actionType!!,
                associationId,
                specialityId,
                mOffset,
                null,
                appDeepLink,
                isToAddHeader,
                mIsSuggestion,
                mIsGroup,
                isToAddFooter,
                object : OnGlobalCallWithOffsetListener {
                    override fun onError(value: Any, offset: Int) {
                        isApiCalling = false
                        mOffset = offset
                    }

                    override fun onSuccess(
                        value: Any,
                        offset: Int,
                        extraData: String?
                    ) {
                        isApiCalling = false
                        // With mOffset 1 the response replaces the list; otherwise onListAdded
                        // receives the old size as the insert position before the items are
                        // appended. Example: 20 shown plus 10 new gives onListAdded(20, those 10)
                        // and 30 items in listData.
                        if (mOffset == 1) {
                            (callBackListener as OnChatNewSearchListener).onListFetched(value as MutableList<Any>)
                            listData = value as MutableList<Any>
                        } else {
                            (callBackListener as OnChatNewSearchListener).onListAdded(listData.size, value as MutableList<Any>)
                            listData?.addAll(value as MutableList<Any>)
                        }
                        mOffset = offset
                    }
                })
        }
    }

    /**
     * The keyword is captured when the request starts so its callbacks can tell whether the box
     * has changed since. The association path sends a null suggestion flag, and the other path
     * always sends no header or footer.
     */
    override fun callSearchApi(isNextPage: Boolean) {
        this.isApiCalling = true
        val keyword = mSearchKeyword
        if ((appDeepLink == "intent_connection_search_with_speciality_association")) { //isAssociatedConnection
            isApiCalling = true
            (repository as DCSearchRepository).searchUser(actionType!!,
                    associationId,
                    specialityId,
                    mOffset,
                    mSearchKeyword,
                    null,
                    null,
                    appDeepLink, null, mIsGroup, null,
                    false,
                    false,
                    null,
            object : OnGlobalCallWithOffsetListener {
                override fun onError(value: Any, offset: Int) {
                    // A stale error returns before touching isApiCalling or mOffset, since a newer
                    // request owns them now.
                    if (isStaleSearch(keyword)) return
                    isApiCalling = false
                    mOffset = offset
                }

                override fun onSuccess(
                    value: Any,
                    offset: Int,
                    extraData: String?
                ) {
                    if (isStaleSearch(keyword)) return
                    isApiCalling = false
                    // An empty response leaves listData and the listener untouched, sets the
                    // no-data image and passes 10 to mProgressState; the returned offset is still
                    // stored below.
                    if ((value as MutableList<Any>).isEmpty()) {
                        noDataState.image = com.qualetro.mychat.R.drawable.ic_no_data_v1_5
                        CallbackHelper.setEnumValue(mProgressState, 10)
                    } else {
                        // isNextPage picks append or replace; onListAdded gets the size before the
                        // append, so the new items are placed after the existing ones.
                        if (isNextPage) {
                            (callBackListener as OnChatNewSearchListener).onListAdded(listData.size, value)
                            listData?.addAll(value)
                        } else {
                            (callBackListener as OnChatNewSearchListener).onListFetched(value)
                            listData = value as MutableList<Any>
                        }
                    }
                    mOffset = offset
                }
            })
        } else {
            (repository as DCSearchRepository).chatBasicSearch(actionType!!, null, null, mOffset, mSearchKeyword, appDeepLink,
                    false,
                    mIsSuggestion,
                    mIsGroup,
                    false,
            object : OnGlobalCallWithOffsetListener {
                override fun onError(value: Any, offset: Int) {
                    if (isStaleSearch(keyword)) return
                    isApiCalling = false
                    mOffset = offset
                }

                override fun onSuccess(
                    value: Any,
                    offset: Int,
                    extraData: String?
                ) {
                    if (isStaleSearch(keyword)) return
                    isApiCalling = false
                    if ((value as MutableList<Any>).isEmpty()) {
                        // This path uses the search-results empty image, while the association
                        // path uses its own no-data image.
                        noDataState.image = R.drawable.ic_empty_no_searchresults
                        CallbackHelper.setEnumValue(mProgressState, 10)
                    } else {
                        if (isNextPage) {
                            (callBackListener as OnChatNewSearchListener).onListAdded(listData.size, value)
                            listData?.addAll(value)
                        } else {
                            (callBackListener as OnChatNewSearchListener).onListFetched(value)
                            listData = value as MutableList<Any>
                        }
                    }
                    mOffset = offset
                }
            })
        }
    }


    /**
     * Returns true when the box no longer holds the keyword a request was made with. If the box is
     * blank now, it also reloads the default list, which covers the case where typeOnSearch
     * returned early: a "doc" request in flight, the box cleared, then the "doc" reply finds an
     * empty keyword and calls startSearch.
     */
    private fun isStaleSearch(keyword: String?): Boolean {
        if (keyword == mSearchKeyword) return false
        if (DCValidation.isInputPurelyEmpty(mSearchKeyword)) startSearch()
        return true
    }

    /**
     * After the parent's handling, clearing the search text reloads the default list from offset
     * 1, unless a request is still running.
     */
    override fun firstButtonClick() {
        super.firstButtonClick()
        typeOnSearch("")
    }
}
