/*
 * Drives a people and connection search screen. initData builds a DCSearchRepository that shares
 * mProgressState, seeds an empty result list and placeholder texts, then installs the global
 * scroll listener. setDeeplink picks the search flags, actionType and toolbar title from the
 * deeplink string. startSearch, typeOnSearch and the four scroll callbacks each call searchUser.
 * Every reply clears isApiCalling and then either empties mListResult on error or replaces or
 * appends to it on success. mOffset holds the next page number returned by the repository;
 * connectionApiScroll and onScrolled only page further while it is above 1 and no request is
 * running.
 */
package com.qualetro.mychat.ui.connection

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.network.chatq.model.DCCustomViewModel
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.model.DCUIPlaceHolderItem
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Search view model whose behaviour is chosen by the deeplink set after initData; initData must
 * run first, since every search casts repository and dereferences mListResult.value.
 */
class DCConnectionActivityVM : DCSearchListPVM() {
    /**
     * Filled only for the chatDialogList deeplink when the data passed to initData is an Int; it
     * stays null otherwise.
     */
    var totalConnection: Int? = null
    init {
        TAG = "DCConnectionActivityVM"
    }

    override fun initData(data: Any, listener: Any, productTypeId: Int) {
        // The repository receives mProgressState, so observers of getState see its progress
        // updates; later searches cast repository back to DCSearchRepository.
        repository=DCSearchRepository(mProgressState)
        // Starting with an empty list means the first mListResult.value!!.size passed as
        // arrayListSize is 0 instead of failing on null.
        mListResult.value = ArrayList<Any>()
        // startSearch uses bData as the keyword when it is a String, and setDeeplink reads it as a
        // connection count when it is an Int.
        bData = data
        lSearchBoxText = com.qualetro.service.DCLocale.getInstance().k116
        noDataState=DCUIPlaceHolderItem().setData("No Chats yet", "Keep yourself updated", "Start messgaing", "", R.drawable.ic_blank_chat, false, false)
        mTextSearchHint = com.qualetro.service.DCLocale.getInstance().k0
        // Runs last because the scroll callbacks use both the repository and the list set above.
        scrollObserver()
    }


    // Configures the search mode and toolbar title from the deeplink type
    override fun setDeeplink(deeplink: String?) {
        // mIsSuggestion defaults to 1. The group create/edit, tagPeople_connection_only,
        // chatCreateGroup and chatCreateGroupFromUser branches turn it to 0, and an unmatched
        // deeplink keeps the defaults.
        appDeepLink=deeplink
        mIsSuggestion=1
        // Comparisons ignore case. A null deeplink matches no branch, so only the title override
        // and search text below apply.
        if(appDeepLink.equals("chatSearchWithCreateGroup", true) || appDeepLink.equals("chatSearchWithEditGroup", true)){
           mIsToSearchOnlineOnly=true
           actionType= "connection"
            if(appDeepLink.equals("chatSearchWithCreateGroup", true))
                mToolBarTitle=com.qualetro.service.DCLocale.getInstance().k56
            else
               mToolBarTitle=com.qualetro.service.DCLocale.getInstance().k131
            mIsSuggestion=0
        }
        else if(appDeepLink.equals("tagPeople", true)){
            mIsToSearchOnlineOnly=true
            mIsSuggestion=1
            mToolBarTitle = com.qualetro.service.DCLocale.getInstance().k253
            mIsGroup = 0
            actionType= "connection"
        }
        else if(appDeepLink.equals("tagPeople_connection_only", true)){
            mIsToSearchOnlineOnly=true
            mIsSuggestion=0
            mToolBarTitle = com.qualetro.service.DCLocale.getInstance().k253
            mIsGroup = 0
            actionType= "connection"
        }
        else if (appDeepLink.equals("chatCreateGroup", true)) {
            mIsSuggestion = 0
            actionType= "default"
        } else if (appDeepLink.equals("chatCreateGroupFromUser", true)) {
            mIsSuggestion = 0
            actionType= "connection"
        } else if (appDeepLink.equals("chatDialogList", true)) {
            mToolBarTitle = com.qualetro.service.DCLocale.getInstance().k62
            isToEnableSearchByDefault = false
            // The Int check guards the cast, so totalConnection stays null when bData holds
            // anything else.
            if (bData is Int) {
                totalConnection = bData as? Int
            }
        } else if (appDeepLink.equals("intent_connection", true)) {
            isToEnableSearchByDefault = false
            mToolBarTitle = com.qualetro.service.DCLocale.getInstance().k97
        }  else if (appDeepLink.equals("intent_connection_list", true) || appDeepLink.equals("intent_connection_list_active_sent_tab", true)) {
            isToEnableSearchByDefault = false
            mToolBarTitle = com.qualetro.service.DCLocale.getInstance().k460
        }  else if (appDeepLink.equals("intent_cme_downloaded_list", true)) {
            isToEnableSearchByDefault = false
            mToolBarTitle = com.qualetro.service.DCLocale.getInstance().k344
        }
        TAG
        screenTitle
        // A non-blank title stored by setTitleFromIntent wins over any branch's title, but only if
        // setTitleFromIntent ran before this method.
        if (!screenTitle.isNullOrBlank())
            mToolBarTitle=screenTitle
        // Replaces the search box text set in initData; typeOnSearch switches it back to the
        // initData text on every keystroke.
        lSearchBoxText=com.qualetro.service.DCLocale.getInstance().k444
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun startSearch() {
        TAG
        isToEnableSearchByDefault = false
        isApiCalling = true
        // Only chatCreateGroupFromUser with String data searches by that string, and that call
        // omits the isGroup flag. Every other deeplink searches without a keyword.
        if (bData is String && appDeepLink.equals("chatCreateGroupFromUser", true)) {
            (repository as DCSearchRepository).searchUser(actionType!!,isToSearchOnlineOnly= mIsToSearchOnlineOnly,isSuggestion= mIsSuggestion,screenType= appDeepLink,keyword= bData as String,arrayListSize= mListResult.value!!.size,
                    listener= object : OnGlobalCallWithOffsetListener {
                        override fun onError(value: Any, mNextOffset: Int) {
                            TAG
                            isApiCalling = false
                            CallbackHelper.setEmptyList(mListResult)
                        }
                        override fun onSuccess(value: Any, mNextOffset: Int, mExtraString: String?) {
                            TAG
                            isApiCalling = false
                            // The reply replaces the whole list, and mOffset is left unchanged in
                            // this branch.
                            mListResult.value = value as MutableList<Any>
                        }
                    })

        } else {
            isApiCalling = true
            (repository as DCSearchRepository).searchUser(actionType!!,isToSearchOnlineOnly= mIsToSearchOnlineOnly,isSuggestion= mIsSuggestion,isGroup= mIsGroup,screenType= appDeepLink,arrayListSize= mListResult.value!!.size,
                    listener= object : OnGlobalCallWithOffsetListener {
                        override fun onError(value: Any, mNextOffset: Int) {
                            isApiCalling = false
                            TAG
                            CallbackHelper.setEmptyList(mListResult)
                        }
                        override fun onSuccess(value: Any, mNextOffset: Int, mExtraString: String?) {
                            isApiCalling = false
                            // For chatCreateGroup, a clickable row with a right arrow is inserted
                            // at index 0, so the create-group action shows above the results; 3
                            // returned users give a 4-item list.
                            if (appDeepLink != null && appDeepLink.equals("chatCreateGroup", true)){
                                (value as MutableList<Any>).add(0,DCCustomViewModel().also {it.isClicable=true
                                it.isToShowRightArrow=true
                                it.text=com.qualetro.service.DCLocale.getInstance().k56
                                it.type= "chatCreateGroup"})
                            }
                            // Saving the next page number lets onScrolled and connectionApiScroll
                            // continue from here.
                            mOffset=mNextOffset

                            TAG
                            mOffset
                            mListResult.value = value as MutableList<Any>
                        }
                    })
        }
    }

    override fun typeOnSearch(text: CharSequence) {
        lSearchBoxText = com.qualetro.service.DCLocale.getInstance().k116

        // The flag is true while the text is blank and false once any visible character is typed.
        deleteButtonVisiblity?.value = text.isBlank()

        // Non-empty input that DCValidation flags as purely empty is dropped without a request. An
        // empty string still searches, which firstButtonClick uses to reload the list.
        if (com.qualetro.utilres.DCValidation.isInputPurelyEmpty(text.toString()) && text.toString().isNotEmpty())
            return
        isApiCalling = true

        (repository as DCSearchRepository).searchUser(actionType!!,isToSearchOnlineOnly= mIsToSearchOnlineOnly,isSuggestion= mIsSuggestion,isGroup= mIsGroup,screenType= appDeepLink,keyword= text.toString(),arrayListSize= mListResult.value!!.size,
                listener= object : OnGlobalCallWithOffsetListener {
                    override fun onError(value: Any, mNextOffset: Int) {
                        TAG
                        isApiCalling = false
                        CallbackHelper.setEmptyList(mListResult)
                    }

                    override fun onSuccess(value: Any, mNextOffset: Int, mExtraString: String?) {
                        TAG
                        isApiCalling = false
                        // An empty reply swaps the placeholder image and pushes state code 10
                        // through CallbackHelper before the empty list is published.
                        if ((value as MutableList<Any>).isEmpty()){
                            noDataState.setImage(com.qualetro.mychat.R.drawable.ic_no_data_v1_5)
                            CallbackHelper.setEnumValue(this@DCConnectionActivityVM.mProgressState, 10)
                        }
                        // Keyword results replace the list, and mOffset is not updated from this
                        // reply.
                        mListResult.value = value as MutableList<Any>
                    }
                })
    }
    override fun onBackPressed() {
        // Back first closes an open search input. Only when that input is closed or unset does the
        // press go to the current activity.
        if(mShowInputSearchView.value!=null && mShowInputSearchView.value!!) {
            TAG
            mShowInputSearchView.value = false
        }else {
            TAG
            ApplicationLifecycleManager.mActivity.onBackPressed()
        }
    }
    override fun firstButtonClick() {
        super.firstButtonClick()
        // Searches again with an empty keyword, which passes the input filter in typeOnSearch.
        typeOnSearch("")
    }
    override fun secondButtonClick() {
        super.secondButtonClick()
    }
    override fun navigateToProfile() {
        // Opens the profile screen for the id held in DCGlobalDataHolder.myCustomId.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", DCGlobalDataHolder.myCustomId)
    }
    override fun setTitleFromIntent(title: String?) {
        super.setTitleFromIntent(title)
        // Kept so setDeeplink can use it as the toolbar title.
        screenTitle=title
    }
    override fun searchIconClick() {
        // Opening the search input is what onBackPressed checks and closes first.
        mShowInputSearchView.value=true
    }
    override fun scrollObserver() {
        super.scrollObserver()
        TAG
        mOffset
        // The listener is stored on the shared SingleInstace object, so the view model that last
        // ran scrollObserver receives the events. The four callbacks differ in search type, offset
        // rule, and whether they append or replace.
        com.qualetro.util.SingleInstace.getInstace().onGlobalScrollListner=object :com.qualetro.listener.OnGlobalScrollListner{
            override fun callApiFromStart() {
                TAG
                // isApiCalling blocks overlapping requests: a call that arrives while one is
                // pending is dropped.
                if(!isApiCalling) {
                    // The request restarts at page 1 with the "default" search type, whatever
                    // actionType the deeplink chose.
                    mOffset = 1
                    isApiCalling = true
                    (repository as DCSearchRepository).searchUser("default",isToSearchOnlineOnly= mIsToSearchOnlineOnly,isSuggestion= mIsSuggestion,isGroup= mIsGroup,arrayListSize=mListResult.value!!.size,screenType = appDeepLink, requestOffset = mOffset,listener = object : OnGlobalCallWithOffsetListener {
                        override fun onError(value: Any, mNextOffset: Int) {
                            isApiCalling = false
                            TAG
                            CallbackHelper.setEmptyList(mListResult)
                        }

                        override fun onSuccess(value: Any, mNextOffset: Int, mExtraString: String?) {
                            isApiCalling = false
                            TAG
                            mOffset
                            TAG
                            mListResult.value?.size
                            TAG
                            (value as ArrayList<Any>).size
                            // Results are appended to the current list; with 10 shown and 10
                            // returned the list holds 20. Assigning the list to value again
                            // notifies observers.
                            val currentList = mListResult.value as MutableList<Any>?
                            currentList?.addAll(value as MutableList<Any>)
                            mListResult.value = currentList as MutableList<Any>
                            mOffset = mNextOffset
                        }
                    })
                }
            }

            override fun connectionApi() {
                TAG
                // The same guard applies here, and the connection list is always requested without
                // suggestions.
                if(!isApiCalling) {
                    mOffset = 1
                    isApiCalling = true
                    (repository as DCSearchRepository).searchUser("connection",isToSearchOnlineOnly= mIsToSearchOnlineOnly,isSuggestion= 0,isGroup= mIsGroup,arrayListSize=mListResult.value!!.size,screenType = appDeepLink, requestOffset = mOffset,listener = object : OnGlobalCallWithOffsetListener {
                        override fun onError(value: Any, mNextOffset: Int) {
                            isApiCalling = false
                            TAG
                            CallbackHelper.setEmptyList(mListResult)
                        }

                        override fun onSuccess(value: Any, mNextOffset: Int, mExtraString: String?) {
                            isApiCalling = false
                            TAG
                            mOffset
                            TAG
                            mListResult.value?.size
                            TAG
                            (value as ArrayList<Any>).size
                            // On the first page any shown rows are cleared before the replacement.
                            // With 15 shown and 10 returned, the list ends holding those 10.
                            if(mOffset==1 && mListResult?.value!!.size>0)
                                (mListResult.value as MutableList<Any>?)?.clear()
                            mListResult.value = value as MutableList<Any>
                            // Storing the next page number here enables connectionApiScroll, which
                            // needs it above 1.
                            mOffset=mNextOffset
                        }
                    })
                }
            }

            override fun connectionApiScroll() {
                TAG
                // Paging runs only after an earlier reply stored a next page above 1, so an offset
                // of 0 or 1 stops further loads.
                if(mOffset>1  && !isApiCalling){
                    isApiCalling = true

                    (repository as DCSearchRepository).searchUser("connection", isToSearchOnlineOnly = mIsToSearchOnlineOnly,isSuggestion = 0,isGroup= mIsGroup,arrayListSize=mListResult.value!!.size,screenType = appDeepLink, requestOffset = mOffset,listener = object : OnGlobalCallWithOffsetListener {
                        override fun onError(value: Any, mNextOffset: Int) {
                            isApiCalling = false
                            TAG
                            CallbackHelper.setEmptyList(mListResult)
                        }

                        override fun onSuccess(value: Any, mNextOffset: Int, mExtraString: String?) {
                            isApiCalling = false
                            TAG
                            mOffset
                            TAG
                            mListResult.value?.size
                            TAG
                            (value as ArrayList<Any>).size
                            // Each page is appended to the same list and then reassigned so
                            // observers refresh.
                            val currentList = mListResult.value as MutableList<Any>?
                            currentList?.addAll(value as MutableList<Any>)
                            mListResult.value = currentList as MutableList<Any>
                            mOffset=mNextOffset
                        }
                    })
                }
            }

            override fun onScrolled() {
                // Uses the deeplink's actionType and suggestion flag, unlike the fixed-type
                // connection callbacks.
                if(mOffset>1  && !isApiCalling){
                    isApiCalling = true
                    TAG
                    appDeepLink
                    // For tagPeople the search type becomes an empty string, and this stays in
                    // actionType for later calls, including startSearch.
                    if (appDeepLink.equals("tagPeople", true)) {
                        actionType = ""
                    }

                    (repository as DCSearchRepository).searchUser(searchType = actionType, isToSearchOnlineOnly = mIsToSearchOnlineOnly, isSuggestion = mIsSuggestion,isGroup= mIsGroup,arrayListSize=mListResult.value!!.size,screenType = appDeepLink, requestOffset = mOffset,listener = object : OnGlobalCallWithOffsetListener {
                        override fun onError(value: Any, mNextOffset: Int) {
                            isApiCalling = false
                            TAG
                            CallbackHelper.setEmptyList(mListResult)
                        }

                        override fun onSuccess(value: Any, mNextOffset: Int, mExtraString: String?) {
                            isApiCalling = false
                            TAG
                            mOffset
                            TAG
                            mListResult.value?.size
                            TAG
                            (value as ArrayList<Any>).size
                            // The new page is added after the current rows; 20 shown plus 10
                            // returned gives 30.
                            val currentList = mListResult.value as MutableList<Any>?
                            currentList?.addAll(value as MutableList<Any>)
                            mListResult.value = currentList as MutableList<Any>
                            // The next page number from this reply decides whether the following
                            // scroll loads again.
                            mOffset = mNextOffset
                        }
                    })
                }
            }
        }
    }
}
