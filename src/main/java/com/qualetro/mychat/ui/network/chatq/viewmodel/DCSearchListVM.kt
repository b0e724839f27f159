/*
 * A view model for a searchable people and chat list that runs every lookup through
 * DCSearchRepository.searchUser and publishes the rows in mListResult. setDeeplink turns the
 * deep-link string into a mode made of an action type, an online-only flag, a suggestion flag, a
 * group flag and a toolbar title, and each later search reads those fields. initData must run
 * first, because it creates the repository and puts an empty list in mListResult, and every
 * request dereferences that list with !! for its size. The scroll callbacks and the search methods
 * share mOffset and isApiCalling. Whenever mOffset is above 1, the next page may be appended. A
 * reset to 1 marks a fresh first page that replaces the rows.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnGlobalScrollListner
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListNewActivity
import com.qualetro.mychat.ui.network.chatq.model.DCCustomViewModel
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import src.dcapputils.model.DCUIPlaceHolderItem
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Fills in the hooks of DCSearchListPVM and works on the state fields declared there, such as
 * mProgressState, mListResult, mOffset, isApiCalling, actionType and appDeepLink.
 */
class DCSearchListVM : DCSearchListPVM() {
    /*Connection count handed in as the screen data for the connection list.*/
    var totalConnection: Int? = null

    /**
     * After the parent handler runs, it repeats the search with empty text. Because the text is
     * empty, typeOnSearch keeps the returned offset, so scroll paging can resume.
     */
    override fun firstButtonClick() {
        super.firstButtonClick()
        typeOnSearch("")
    }

    /**
     * Returns the same LiveData that initData passes to DCSearchRepository and that typeOnSearch
     * updates through CallbackHelper.setEnumValue when a search comes back empty.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    init {
        TAG = "DCSearchListVM"
    }

    /**
     * The order matters. The repository and a non-null list must exist before any search or scroll
     * callback runs. The data is kept in bData, which setDeeplink checks for an Int and
     * startSearch checks for a String.
     */
    override fun initData(data: Any, listener: Any, productTypeId: Int) {
        repository = DCSearchRepository(mProgressState)
        mListResult.value = ArrayList()
        this.bData = data
        lSearchBoxText = DCLocale.getInstance().k116
        // typeOnSearch later changes this placeholder's image when a search finds nothing.
        noDataState = DCUIPlaceHolderItem().setData("No Chats yet", "Keep yourself updated", "Start messgaing", "", R.drawable.ic_blank_chat, false, false)
        mTextSearchHint = DCLocale.getInstance().k0
        // Registers the paging callbacks once the repository and the list they use are ready.
        scrollObserver()
    }

    /**
     * Opens the profile screen for DCGlobalDataHolder.myCustomId, using the activity that
     * ApplicationLifecycleManager currently holds.
     */
    override fun navigateToProfile() {

        DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "profile",
                DCGlobalDataHolder.myCustomId
        )
    }

    /**
     * Back works in two steps. If the search input is showing, the press only hides it. A null or
     * false value passes the press on to the current activity.
     */
    override fun onBackPressed() {
        if (mShowInputSearchView.getValue() != null && mShowInputSearchView.getValue() as Boolean) {
            TAG
            mShowInputSearchView.setValue(false)
        } else {
            TAG
            ApplicationLifecycleManager.mActivity.onBackPressed()
        }
    }

    /**
     * Registers one listener on the SingleInstace holder. connectionApi and callApiFromStart reset
     * to offset 1 and replace the rows, while connectionApiScroll and onScrolled append the next
     * page. Each one checks isApiCalling first, so it sends no request while another is running,
     * and each clears the flag on both success and error.
     */
    override fun scrollObserver() {
        super.scrollObserver()

        TAG
        mOffset
        SingleInstace.getInstace().setOnGlobalScrollListner(object : OnGlobalScrollListner {
            override fun connectionApi() {
                TAG
                // Ignores the mode's actionType and suggestion flag: it always asks for
                // "connection" with suggestions set to 0.
                if (!isApiCalling) {
                    mOffset = 1
                    isApiCalling = true
                    (repository as DCSearchRepository).searchUser("connection", null, null, mOffset, null, mIsToSearchOnlineOnly, 0, appDeepLink, null, mIsGroup, mListResult.value!!.size, false, false, null, object :
                            OnGlobalCallWithOffsetListener {
                        override fun onSuccess(`object`: Any, newOffset: Int, message: String?) {
                            isApiCalling = false
                            TAG
                            mOffset
                            TAG
                            mListResult.value?.size
                            TAG
                            (`object` as ArrayList<Any>).size
                            // For a first-page load, the old list instance is emptied and the
                            // response list itself becomes the new value. For example, 20 old rows
                            // and a response of 10 leave observers with exactly those 10.
                            if (mOffset == 1) {
                                if (mListResult?.value!!.size > 0) {
                                    if (mListResult.value != null) {
                                        (mListResult.value as MutableList<Any>).clear()
                                    }
                                }
                            }
                            mListResult.setValue(`object`)

                            // The repository's newOffset becomes the next page to ask for. A value
                            // above 1 is what enables the two paging callbacks below.
                            mOffset = newOffset
                        }

                        override fun onError(`object`: Any, offset: Int) {
                            isApiCalling = false
                            TAG
                            CallbackHelper.setEmptyList(mListResult)
                        }
                    })
                }
            }

            override fun connectionApiScroll() {
                TAG
                // Works only after an earlier page has moved mOffset above 1. It keeps the fixed
                // "connection" type and suggestion flag 0, unlike onScrolled.
                if (mOffset > 1 && !isApiCalling) {
                    isApiCalling = true
                    (repository as DCSearchRepository).searchUser("connection", null, null, mOffset, null, mIsToSearchOnlineOnly, 0, appDeepLink, null, mIsGroup, mListResult.value!!.size, false, false, null, object :
                            OnGlobalCallWithOffsetListener {
                        override fun onSuccess(`object`: Any, newOffset: Int, message: String?) {
                            isApiCalling = false
                            TAG
                            mOffset
                            TAG
                            mListResult.value?.size
                            TAG
                            (`object` as ArrayList<Any>).size
                            (mListResult.value as MutableList<Any>).addAll(`object` as ArrayList<Any>)
                            // The page is added to the existing list in place, so setting that
                            // same instance again is what notifies observers. For example, 20 rows
                            // plus a page of 10 give 30.
                            mListResult.setValue(mListResult.value!!)
                            mOffset = newOffset
                        }

                        override fun onError(`object`: Any, offset: Int) {
                            isApiCalling = false
                            TAG
                            CallbackHelper.setEmptyList(mListResult)
                        }
                    })
                }
            }

            // General scroll paging. Unlike connectionApiScroll, it uses the mode's own actionType
            // and suggestion flag.
            override fun onScrolled() {
                if (mOffset > 1 && !isApiCalling) {
                    isApiCalling = true
                    TAG
                    appDeepLink
                    var pageActionType = actionType
                    // Only the exact "tagPeople" mode sends an empty action type for later pages.
                    // "tagPeople_connection_only" does not match, so it keeps the "connection"
                    // value set by setDeeplink.
                    if (appDeepLink.equals("tagPeople")) {
                        pageActionType = ""
                    }

                    (repository as DCSearchRepository).searchUser(pageActionType, null, null, mOffset, null, mIsToSearchOnlineOnly, mIsSuggestion, appDeepLink, null, mIsGroup, mListResult.value!!.size, false, false, null, object :
                            OnGlobalCallWithOffsetListener {
                        override fun onSuccess(`object`: Any, newOffset: Int, message: String?) {
                            isApiCalling = false
                            TAG
                            mOffset
                            TAG
                            mListResult.value?.size
                            TAG
                            (`object` as ArrayList<Any>).size
                            (mListResult.value as MutableList<Any>).addAll(`object` as ArrayList<Any>)
                            mListResult.setValue(mListResult.value!!)
                            mOffset = newOffset
                        }

                        override fun onError(`object`: Any, offset: Int) {
                            isApiCalling = false
                            TAG
                            CallbackHelper.setEmptyList(mListResult)
                        }
                    })
                }
            }


            // The offset resets to 1 and the first page replaces whatever the list already holds.
            override fun callApiFromStart() {
                TAG
                if (!isApiCalling) {
                    mOffset = 1
                    // Always sends the "default" action type, whatever mode setDeeplink chose.
                    isApiCalling = true
                    (repository as DCSearchRepository).searchUser("default", null, null, mOffset, null, mIsToSearchOnlineOnly, mIsSuggestion, appDeepLink, null, mIsGroup, mListResult.value!!.size, false, false, null, object :
                            OnGlobalCallWithOffsetListener {
                        override fun onSuccess(`object`: Any, newOffset: Int, message: String?) {
                            isApiCalling = false

                            TAG
                            mOffset
                            TAG
                            if (mListResult.value != null) {
                                mListResult.value!!.size
                            }
                            TAG
                            (`object` as ArrayList<Any>).size
                            // Reuses the current list instance, emptied and then refilled with the
                            // response, instead of putting the response list in its place.
                            val tempList = mListResult.value
                            if (tempList != null) {
                                (tempList as MutableList<Any>).clear()
                                (tempList as MutableList<Any>).addAll(`object` as ArrayList<Any>)
                            }
                            mListResult.setValue(tempList as MutableList<Any>)

                            mOffset = newOffset
                        }

                        override fun onError(`object`: Any, offset: Int) {
                            isApiCalling = false
                            TAG
                            CallbackHelper.setEmptyList(mListResult)
                        }
                    })
                }
            }


        })
    }

    /**
     * Shows the search input. onBackPressed hides it again.
     */
    override fun searchIconClick() {
        mShowInputSearchView.setValue(true)
    }


    override fun secondButtonClick() {
        super.secondButtonClick()
    }

    /**
     * mIsSuggestion starts at 1, so modes that do not reset it, such as chatDialogList or
     * intent_connection, search with suggestions on. Fields a branch does not assign keep their
     * earlier values. For example, "chatSearchWithEditGroup" gives online-only true, actionType
     * "connection", title k131 and suggestion 0. An unknown link changes only the suggestion flag,
     * the title override and the search box text.
     */
    override fun setDeeplink(deeplink: String?) {
        appDeepLink = deeplink
        mIsSuggestion = 1
        if (this.appDeepLink.equals("chatSearchWithCreateGroup") || this.appDeepLink.equals("chatSearchWithEditGroup")) {
            mIsToSearchOnlineOnly = true
            actionType = "connection"
            if (this.appDeepLink.equals("chatSearchWithCreateGroup")) {
                mToolBarTitle = DCLocale.getInstance().k56
            } else {
                mToolBarTitle = DCLocale.getInstance().k131
            }
            mIsSuggestion = 0

        } else if (this.appDeepLink.equals("tagPeople")) {
            mIsToSearchOnlineOnly = true
            mIsSuggestion = 1
            mToolBarTitle = DCLocale.getInstance().k253
            mIsGroup = 0
            actionType = "connection"
        } else if (this.appDeepLink.equals("tagPeople_connection_only")) {
            mIsToSearchOnlineOnly = true
            mIsSuggestion = 0
            mToolBarTitle = DCLocale.getInstance().k253
            mIsGroup = 0
            actionType = "connection"
        } else if (this.appDeepLink.equals("chatCreateGroup")) {
            mIsSuggestion = 0
            actionType = "default"
        } else if (this.appDeepLink.equals("chatCreateGroupFromUser")) {
            mIsSuggestion = 0
            actionType = "connection"

        } else if (this.appDeepLink.equals("chatDialogList") || this.appDeepLink.equals("chatDialogListNew")) {
            mToolBarTitle = DCLocale.getInstance().k62
            isToEnableSearchByDefault = false
            // bData is read here, so initData must already have stored the screen data for the
            // connection count to be picked up.
            if (bData is Int) {
                totalConnection = bData as? Int
            }
        } else if (this.appDeepLink.equals("intent_connection")) {
            isToEnableSearchByDefault = false
            mToolBarTitle = DCLocale.getInstance().k97
        } else if (this.appDeepLink.equals("intent_connection_list") || this.appDeepLink.equals("intent_connection_list_active_sent_tab")) {
            isToEnableSearchByDefault = false
            mToolBarTitle = DCLocale.getInstance().k460
        } else if (this.appDeepLink.equals("intent_cme_downloaded_list")) {
            isToEnableSearchByDefault = false
            mToolBarTitle = DCLocale.getInstance().k344
        }
        TAG
        screenTitle
        // A non-blank title from setTitleFromIntent replaces any mode title, so that call has to
        // come before this one. A blank or null title leaves the mode's title in place.
        if (screenTitle != null && !screenTitle!!.isBlank()) {
            mToolBarTitle = screenTitle
        }

        // Every mode ends with k444 as the search box text, replacing the k116 set by initData.
        // typeOnSearch sets k116 again.
        lSearchBoxText = DCLocale.getInstance().k444
    }

    /**
     * Stores the title so that setDeeplink can apply it as an override.
     */
    override fun setTitleFromIntent(title: String?) {
        super.setTitleFromIntent(title)
        screenTitle = title
    }

    /**
     * Runs the first load with no keyword and no offset. actionType is dereferenced with !!, so a
     * mode that never assigns it, such as chatDialogList, depends on the parent class for a
     * non-null value.
     */
    override fun startSearch() {
        TAG
        isToEnableSearchByDefault = false
        isApiCalling = true
        // A lookup driven by the String screen data, sent with a null group flag. On success it
        // replaces the rows but leaves mOffset unchanged, so paging stays in whatever state it was
        // in before.
        if (bData is String && appDeepLink.equals("chatCreateGroupFromUser")) {


            (repository as DCSearchRepository).searchUser(actionType!!, null, null, null, null, mIsToSearchOnlineOnly,
                    mIsSuggestion, appDeepLink, this.bData as String, null, mListResult.value!!.size, false, false, null, object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(`object`: Any, newOffset: Int, message: String?) {
                    TAG
                    isApiCalling = false
                    mListResult.setValue(`object` as MutableList<Any>)
                }

                override fun onError(`object`: Any, offset: Int) {
                    TAG
                    isApiCalling = false
                    CallbackHelper.setEmptyList(mListResult)
                }
            })
        } else {

            // General first load. Its newOffset decides whether scroll paging is enabled
            // afterwards.
            isApiCalling = true
            (repository as DCSearchRepository).searchUser(actionType!!, null, null, null, null, mIsToSearchOnlineOnly,
                    mIsSuggestion, appDeepLink, null, mIsGroup, mListResult.value!!.size, false, false, null, object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(`object`: Any, newOffset: Int, message: String?) {

                    isApiCalling = false

                    if (appDeepLink != null) {
                        // In chatCreateGroup mode, a clickable "create group" row with a right
                        // arrow is put at index 0 of the response before it is published, so it
                        // sits above every result.
                        if (appDeepLink.equals("chatCreateGroup")) {
                            val itemView = DCCustomViewModel()
                            itemView.isClicable = (true)
                            itemView.setToShowRightArrow(true)
                            itemView.text = (DCLocale.getInstance().k56)
                            itemView.type = "chatCreateGroup"
                            (`object` as MutableList<Any>).add(0, itemView)
                        }
                    }

                    mOffset = newOffset
                    TAG
                    mOffset
                    mListResult.setValue(`object` as MutableList<Any>)
                }

                override fun onError(`object`: Any, offset: Int) {
                    isApiCalling = false
                    TAG
                    CallbackHelper.setEmptyList(mListResult)
                }
            })
        }
    }

    /**
     * Records an analytics event tagged with the chat window screen name, then opens the search
     * list activity in "chatAddCall" mode on the current activity.
     */
    override fun toolBarInfoClick() {
        val eModel = DcAnalyticsBModel()
        eModel.screenName = R.string.analytic_screen_chat_window
        CallbackHelper.setEventAndProduct(R.string.analytic_event_av_call_click, eModel, 40)
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, eModel, true)

        DCChatSearchListNewActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity, "chatAddCall")

    }


    /**
     * Runs a keyword search with the typed text and replaces the whole list with the result. The
     * delete button flag receives text.isBlank(), which is true for empty or whitespace-only text.
     */
    override fun typeOnSearch(text: CharSequence) {
        lSearchBoxText = DCLocale.getInstance().k116
        deleteButtonVisiblity?.setValue(text.isBlank())
        // whitespace-only input does not trigger a search
        if (DCValidation.isInputPurelyEmpty(text.toString()) && text.toString().isNotEmpty()) {
            return
        }
        isApiCalling = true
        (repository as DCSearchRepository).searchUser(actionType!!, null, null, null, text.toString(), mIsToSearchOnlineOnly,
                mIsSuggestion, appDeepLink, null, mIsGroup, mListResult.value!!.size, false, false, null, object : OnGlobalCallWithOffsetListener {
            override fun onSuccess(`object`: Any, newOffset: Int, message: String?) {
                TAG
                isApiCalling = false
                    // When the result is empty, the placeholder gets the no-data image and a new
                    // state is pushed to mProgressState. The empty list is still published below.
                    if ((`object` as MutableList<Any>).isEmpty()) {
                        noDataState.setImage(com.qualetro.mychat.R.drawable.ic_no_data_v1_5)
                        CallbackHelper.setEnumValue(mProgressState, 10)
                    }
                // Scroll paging sends no keyword, so it stays off (offset 1) after a keyword search.
                mOffset = if (text.isEmpty()) newOffset else 1
                mListResult.setValue(`object` as MutableList<Any>)
            }

            // A failed keyword search leaves mOffset as it was and passes mListResult to
            // CallbackHelper.setEmptyList.
            override fun onError(`object`: Any, offset: Int) {
                TAG
                isApiCalling = false
                CallbackHelper.setEmptyList(mListResult)
            }
        })
    }

}
