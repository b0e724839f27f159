/*
 * Drives a connection-search screen. initData sets up the repository, the empty-list placeholder
 * and the scroll listener; after that, typed text, deep links and button clicks decide which
 * searchUser request the repository makes. A fresh search or keyword replaces the results in
 * mListResult, while a scroll page is appended to it, and mOffset holds the next page offset the
 * server returned. setDeeplink sets appDeepLink, mIsSuggestion, mIsToSearchOnlineOnly and
 * actionType, which later searches read, so it is expected to run before a non-blank keyword
 * reaches typeOnSearch. An empty answer sets progress state 10 and logs a no-result analytic
 * event.
 */
package com.qualetro.mychat.ui.connection.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnGlobalScrollListner
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.network.chatq.listener.OnChatSearchListner
import com.qualetro.mychat.ui.network.chatq.model.DCCustomViewModel
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.SingleInstace
import src.dcapputils.model.DCUIPlaceHolderItem
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * @Viewmodel for searching connections by keyword to get data from api and populate in search module adapter
 */
class DCConnectionSearchListVM : DCSearchListPVM() {

    init {
        // TAG is a field inherited from DCSearchListPVM and gets this class's simple name here.
        TAG = DCConnectionSearchListVM::class.java.simpleName
    }

    /**
     * Returns the same LiveData the repository is built with, so states posted by the repository
     * and states set here reach one observer.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * The list is reset to empty first because every search reads mListResult.value!!.size as
     * arrayListSize. productTypeId is not used here. The listener is kept untyped, and deleteText
     * casts it to OnChatSearchListner only when it matches.
     */
    override fun initData(data: Any, listener: Any, productTypeId: Int) {

        mListResult.value = ArrayList()
        repository = DCSearchRepository(mProgressState = mProgressState)
        this.bData = data
        this.callBackListener = listener
        // This placeholder is shown when nothing is listed; its image is swapped to the no-data
        // drawable when a search comes back empty.
        noDataState = DCUIPlaceHolderItem().setData("No Chats yet",
                "Keep yourself updated",
                "Start messgaing",
                "",
                R.drawable.ic_blank_chat,
                false,
                false)

        // Hint and search-box text come from the locale singleton and stay null when
        // DCLocale.instance is null.
        mTextSearchHint = DCLocale.instance?.getK0()
        lSearchBoxText = DCLocale.instance?.getK116()
        // Registered last, after the repository and the list exist, because onScrolled uses both.
        scrollObserver()
    }


    override fun secondButtonClick() {
        super.secondButtonClick()
    }

    private fun startSuggestionVisitAnalyticEvent() {
    }

    /**
     * Logs a NO_SEARCH_RESULT event with the searched text under VALUE. startSearch passes an
     * empty string because it searches without a keyword.
     */
    private fun sendAnalytic(searchItem: String) {
        val eventProperties = CalendarTextHelper.putExtra("VALUE", searchItem, EventPurple.Builder()
                .eventName("ERROR")
                .screenName("SEARCH_RESULT")
                .entityType(32)
                .transactionType("SEARCH")
                .type("NO_SEARCH_RESULT"))

        // Built as an EVENT that is sent to the server and tagged with this class's full name for
        // debugging.
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventProperties)
                .debug(AnalyticsDebug(DCConnectionSearchListVM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

    override fun firstButtonClick() {
        super.firstButtonClick()

        // An empty search takes typeOnSearch's blank branch, which hides the delete button, sets
        // mIsSuggestion to 1 and reruns startSearch.
        typeOnSearch("")
    }

    override fun setDeeplink(deeplink: String?) {
        // Suggestion mode is turned on, and the deep link's substrings pick the flags. Create- or
        // edit-group search links restrict results to online users with action type connection.
        // chatCreateGroup gives action type default and also makes startSearch prepend a
        // create-group row. chatDialogList only changes the toolbar title. None of these flags is
        // reset here.
        mIsSuggestion = 1
        appDeepLink = deeplink
        if (appDeepLink?.contains("chatSearchWithCreateGroup")!! || appDeepLink?.contains("chatSearchWithEditGroup")!!) {
            mIsToSearchOnlineOnly = true
            actionType = "connection"
        } else if (appDeepLink?.contains("chatCreateGroup")!!) {
            actionType = "default"
        } else if (appDeepLink?.contains("chatDialogList")!!) {
            mToolBarTitle = DCLocale.instance?.getK47()
        }
    }

    /**
     * Loads the next page of connections when the list is scrolled and no keyword is typed */
    override fun scrollObserver() {
        super.scrollObserver()
        // Scroll events reach this view model through the listener handed to
        // SingleInstace.getInstace().
        SingleInstace.getInstace().setOnGlobalScrollListner(object : OnGlobalScrollListner {
            override fun callApiFromStart() {
            }

            override fun onScrolled() {
                // Pages only while mOffset is past the first page, no request is outstanding and
                // no keyword is typed, so keyword results are never extended by scrolling.
                // Example: after startSearch returns offset 2, a scroll requests offset 2 and
                // appends what comes back.
                if (mOffset > 1 && !isApiCalling && (typedKeyword.isNullOrBlank())) {
                    // Set before the request so that further scroll events are ignored until
                    // onSuccess or onError clears it.
                    isApiCalling = true
                    (repository as DCSearchRepository).searchUser(searchType = "",
                            requestOffset = mOffset,
                            isToSearchOnlineOnly = mIsToSearchOnlineOnly,
                            isSuggestion = mIsSuggestion,
                            screenType = "connectionSearch",
                            arrayListSize = mListResult.value!!.size,
                            listener = object : OnGlobalCallWithOffsetListener {
                                // Appends the page to the current list, reassigns the LiveData so
                                // observers see the change, then stores the server's next offset.
                                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                                    isApiCalling = false
                                    val loaded = value as ArrayList<*>
                                    val list = mListResult.value as MutableList<Any>?
                                    list?.addAll(loaded as Collection<Any>)
                                    mListResult.value = list as MutableList<Any>
                                    mOffset = offset!!
                                }

                                override fun onError(value: Any, offset: Int) {
                                    // Clearing the flag lets a later scroll retry, and the list is
                                    // passed to CallbackHelper.setEmptyList.
                                    isApiCalling = false
                                    CallbackHelper.setEmptyList(mListResult)
                                }

                            })
                }
            }

            override fun connectionApi() {
            }

            override fun connectionApiScroll() {
            }

        })
    }

    //call search api according to parameters
    override fun startSearch() {
        (repository as DCSearchRepository).searchUser(searchType = "connection",
                isToSearchOnlineOnly = mIsToSearchOnlineOnly,
                isSuggestion = mIsSuggestion!!,
                screenType = "connectionSearch",
                arrayListSize = mListResult.value!!.size,
                listener = object : OnGlobalCallWithOffsetListener {
                    // For a chatCreateGroup deep link, a clickable create-group row is put at
                    // index 0 before the emptiness check. That list therefore cannot be empty, so
                    // neither the placeholder state nor the analytic event fires.
                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        if ((appDeepLink != null) && (appDeepLink?.contains("chatCreateGroup")!!)) {
                            val item = DCCustomViewModel()
                            item.setClicable(true)
                            item.setToShowRightArrow(true)
                            item.setText(DCLocale.instance?.getK56())
                            item.setType("chatCreateGroup")
                            (value as MutableList<Any>).add(0, item)
                        }
                        if ((value as MutableList<Any>).isEmpty()) {
                            noDataState.image = com.qualetro.mychat.R.drawable.ic_no_data_v1_5
                            mProgressState.value = DCEnumAnnotation(10)
                            sendAnalytic("")
                        }
                        // Replaces rather than appends, because this is a fresh first page; the
                        // returned offset is what onScrolled requests next.
                        mOffset = offset!!
                        mListResult.value = value
                    }

                    override fun onError(value: Any, offset: Int) {
                        CallbackHelper.setEmptyList(mListResult)
                    }

                })
    }


    /**
     * @triggered when input search is clicked*/
    override fun searchIconClick() {
        mShowInputSearchView.value = true
    }

    /**
     * @triggered when backbutton clicked*/

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.finish()
        startSuggestionVisitAnalyticEvent()
    }


    override fun deleteText() {
        // Notifies the listener only when it implements OnChatSearchListner.
        super.deleteText()
        (callBackListener as? OnChatSearchListner)?.onClearText()
    }

    /**
     * Non-blank text runs a keyword search from offset 1 that replaces the list and leaves mOffset
     * unchanged. Blank text falls back to startSearch with suggestions on. With a connectionSearch
     * deep link, a typed keyword turns suggestions off and restricts results to online users; the
     * online-only flag then stays on for later searches.
     */
    override fun typeOnSearch(text: CharSequence) {
        typedKeyword = text.toString()
        if (!typedKeyword.isNullOrBlank()) {
            deleteButtonVisiblity?.value = true
            if (appDeepLink?.contains("connectionSearch")!!) {
                mIsSuggestion = 0
                mIsToSearchOnlineOnly = true
            }
            (repository as DCSearchRepository).searchUser(searchType = "default",
                    keyword = typedKeyword,
                    isToSearchOnlineOnly = mIsToSearchOnlineOnly,
                    isSuggestion = mIsSuggestion!!,
                    requestOffset = 1,
                    arrayListSize = mListResult.value!!.size,
                    listener = object : OnGlobalCallWithOffsetListener {
                        override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                            if ((value as MutableList<Any>).isEmpty()) {
                                noDataState.image = com.qualetro.mychat.R.drawable.ic_no_data_v1_5
                                CallbackHelper.setEnumValue(mProgressState, 10)
                                // The captured text is logged rather than typedKeyword, so the
                                // event names the keyword this request was made for even if typing
                                // has moved on.
                                sendAnalytic(text.toString())
                            }
                            mListResult.value = value
                        }

                        override fun onError(value: Any, offset: Int) {
                            CallbackHelper.setEmptyList(mListResult)
                        }

                    })
        } else {
            deleteButtonVisiblity?.value = false
            mIsSuggestion = 1
            startSearch()
        }
    }


}
