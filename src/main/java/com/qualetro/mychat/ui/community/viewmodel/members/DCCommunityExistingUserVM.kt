/*
 * Drives the screen that lists a community's existing members. initData reads the community id,
 * selected count and dAid from the passed model, then loads the first page, while typing schedules
 * a keyword search through a shared Handler and Runnable after a one-second pause. Both the plain
 * list and the search call the same repository method with the current offset, guarded by
 * isApiCalling so only one request runs at a time. Results go to mListResult and the returned
 * offset to mOffset, and failures are mapped onto mProgressState. Add and remove clicks log an
 * analytics event, clear the global selection lists and open the matching screen.
 */
package com.qualetro.mychat.ui.community.viewmodel.members

import android.os.Handler
import android.text.Editable

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnCommunityMemberListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.model.DCCommunityAddRemoveMemberModel
import com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityExistingUsersPVM
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.mychat.ui.navigation.NavigationType
import com.qualetro.mychat.ui.network.chatq.model.DCNewConnectionParentBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil

import src.dcapputils.uicomponent.DCEditText
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Fills in the member-screen behaviour declared by DCCommunityExistingUsersPVM; the state it reads
 * and writes (offset, flags, handler, runnable, LiveData) is inherited, and none is declared here.
 */
class DCCommunityExistingUserVM : DCCommunityExistingUsersPVM() {

    init {
        TAG = "DCCommunityExistingUserVM"
    }

    /**
     * Loads one page of search results for keyword. A request is sent only when mOffset is
     * positive and no other request is in flight. A positive offset with a call still running
     * reposts the pending runnable instead, and a zero or negative offset does nothing. Example:
     * typing "ab" resets mOffset to 1, so the first call asks for offset 1 and stores whatever
     * offset the repository returns for the next call.
     */
    private fun getSearchList(actionType: String, keyword: String) {
        isSearchEnabled = true
        if (mOffset > 0 && !isApiCalling) {
            // Set before the request so a second call arriving meanwhile takes the retry branch
            // below; both callbacks clear it again.
            isApiCalling = true
            DCCommunityRepository(mProgressState).getExistingCommunityMembers(
                communityId,
                mOffset,
                actionType,
                keyword,
                filter,
                object :
                    OnGlobalCallWithOffsetListener {
                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        isApiCalling = false
                        if (value is DCNewConnectionParentBModel) {
                            // An empty search result sets the no-search-results image before the
                            // state change, and the empty list is still posted below so the old
                            // rows are replaced.
                            if (value.mainList.isEmpty()) {
                                noDataState.apply {
                                    image = R.drawable.ic_no_search_results_v1_5
                                }
                                CallbackHelper.setEnumValue(mProgressState, 10)
                            }
                        }
                        val list = (value as DCNewConnectionParentBModel).mainList
                        // postValue queues the update to the main thread instead of setting it
                        // synchronously.
                        mListResult.postValue(list)
                        // Keeps the offset returned by the repository so the next request
                        // continues from it.
                        mOffset = offset

                    }

                    // The response can still carry rows; they are collected only to choose between
                    // the full-screen and the toast form of each error.
                    override fun onError(value: Any, offset: Int) {
                        val list = ArrayList<Any>()
                        if (value is DCNewConnectionParentBModel) list.addAll(value.mainList)
                        // Without connectivity the state depends only on whether any rows came
                        // back, and the error texts are left untouched.
                        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                            if (list.isEmpty())
                                CallbackHelper.setEnumValue(mProgressState, 11)
                            else
                                CallbackHelper.setEnumValue(mProgressState, 12)
                        } else {
                            if (list.isEmpty()) {
                                if (value is String)
                                    errorState.msg = value
                                errorState.image = R.drawable.ic_restricted_content_v1_5
                                errorState.okButtonTitle = ""
                                errorState.cancelbuttonTitle = ""
                                // An offset of 1005 from the callback leaves the retry button
                                // title empty; any other offset shows the global retry title.
                                if (offset == 1005) {
                                    errorState.okButtonTitle = ""
                                } else {
                                    errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                                }
                                CallbackHelper.setEnumValue(mProgressState, 2)
                            } else {
                                // Rows did come back, so the message goes to the toast state
                                // instead of replacing the list with the error screen.
                                if (value is String)
                                    errorToastState.msg = value
                                CallbackHelper.setEnumValue(mProgressState, 7)
                            }
                        }
                        // On the error path the flag is cleared last, after the state has been
                        // set, while onSuccess clears it first.
                        isApiCalling = false
                    }

                }
            )
        } else if (mOffset > 0 && isApiCalling && runnable != null && handler != null) {
            // A page is still loading, so the latest pending search is tried again after the
            // same delay.
            handler!!.postDelayed(runnable!!, 1000)
        }
    }

    /**
     * Builds a click event with dAid as entity code and the floating add button as call to action,
     * and sends it to the server through the analytics manager.
     */
    private fun sendAnalyticsAddMemberClick() {
        var analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher.buildEventWithEntity(
                    47,
                    "CLICK",
                    "COMMUNITY_EXISTING_MEMBER"
                )
                    .entityCode("" + dAid)
                    .actionType("CLICK")
                    .actionOn("ADD_COMMUNITY_MEMBER")
                    .ctaType("FLOATING_BUTTON")

            )
            .debug(
                AnalyticsDebug(
                    DCCommunityExistingUserVM::class.java.name
                )
            )
            .build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
    }

    /**
     * Same event shape as the add click, but marks the remove action and a text call to action.
     */
    private fun sendAnalyticsRemoveMemberClick() {
        var analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher.buildEventWithEntity(
                    47,
                    "CLICK",
                    "COMMUNITY_EXISTING_MEMBER"
                )
                    .entityCode("" + dAid)
                    .actionType("CLICK")
                    .actionOn("REMOVE_COMMUNITY_MEMBER")
                    .ctaType("TEXT")
            )
            .debug(
                AnalyticsDebug(
                    DCCommunityExistingUserVM::class.java.name
                )
            )
            .build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
    }


    /**
     * Marks the view model as searching and fetches existing members matching text.
     */
    private fun startSearch(text: String) {
        isSearchEnabled = true
        getSearchList("EXISTING_MEMBER", text)
    }


    /**
     * Logs the click, then empties the global added and removed lists and the model's selected
     * list so the add screen opens with no selection. mData has to be a
     * DCCommunityAddRemoveMemberModel here, since it is cast without a check.
     */
    override fun addMembersClick() {
        sendAnalyticsAddMemberClick()
        DCGlobalDataHolder.apply {
            communityAddedMemberList.clear()
            communityRemovedMemberList.clear()
            (mData as DCCommunityAddRemoveMemberModel).selectedMembersList.clear()
        }

        // Inside DCCommunityActivity the add screen opens as a new stack there. From any other
        // activity it goes through DCNavigateTo.
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                "intent_community_add_users",
                AnalyticsUIInfo(
                    "COMMUNITY_ADD_MEMBERS",
                    "COMMUNITY_EXISTING_MEMBER"
                ),
                mData, null, "",
                NavigationType.CreateNewStack(
                    "intent_community_add_users"
                )
            )
        } else {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_community_add_users",
                mData,
                source = "COMMUNITY_EXISTING_MEMBER",
                analyticsScreenName = "COMMUNITY_ADD_MEMBERS"
            )
        }

    }

    /**
     * Replaces the pending runnable with one that resets mOffset to 1 and searches the whole text,
     * so each new search starts from the first page. The previous runnable was already removed in
     * onTextChanged.
     */
    override fun afterTextChanged(text: Editable) {
        super.afterTextChangedMember(text)
        // Search runs one second after typing stops
        runnable = Runnable {
            mOffset = 1
            typeOnSearch(text)
        }
        // handler stays null until initData runs, so text events before that schedule nothing.
        if (runnable != null && handler != null) {
            handler!!.postDelayed(runnable!!, 1000)
        }
    }

    /**
     * Clears the field through the listener only when there was search text, then schedules a
     * search with an empty keyword one second later, starting again from offset 1.
     */
    override fun deleteClick(view: DCEditText?) {
        super.deleteClick(view)
        if (communityMemberListener is OnCommunityMemberListener && !searchingText.isNullOrBlank()) {
            (communityMemberListener as OnCommunityMemberListener).clearSearchText(view)
        }
        runnable = Runnable {
            mOffset = 1
            typeOnSearch("")
        }
        if (runnable != null && handler != null) {
            handler!!.postDelayed(runnable!!, 1000)
        }
    }

    /**
     * Loads the next page of existing members with isSearchEnabled false, passing the current
     * typedKeyword. It has the same guard as getSearchList but does not retry when a call is
     * running. The result is set on mListResult with value, which LiveData only allows on the main
     * thread.
     */
    override fun getExistingMemberList() {
        isSearchEnabled = false
        if (mOffset > 0 && !isApiCalling) {
            isApiCalling = true
            DCCommunityRepository(mProgressState).getExistingCommunityMembers(
                communityId,
                mOffset,
                "EXISTING_MEMBER",
                typedKeyword,
                filter,
                object :
                    OnGlobalCallWithOffsetListener {

                    // Mirrors the search error handling: state 11 or 12 when offline, otherwise
                    // the error screen or the toast depending on whether rows were returned.
                    override fun onError(value: Any, offset: Int) {
                        val list = ArrayList<Any>()
                        if (value is DCNewConnectionParentBModel) list.addAll(value.mainList)
                        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                            if (list.isEmpty())
                                CallbackHelper.setEnumValue(mProgressState, 11)
                            else
                                CallbackHelper.setEnumValue(mProgressState, 12)
                        } else {
                            if (list.isEmpty()) {
                                if (value is String)
                                    errorState.msg = value
                                errorState.image = R.drawable.ic_restricted_content_v1_5
                                errorState.okButtonTitle = ""
                                errorState.cancelbuttonTitle = ""
                                if (offset == 1005) {
                                    errorState.okButtonTitle = ""
                                } else {
                                    errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                                }
                                CallbackHelper.setEnumValue(mProgressState, 2)
                            } else {
                                if (value is String)
                                    errorToastState.msg = value
                                CallbackHelper.setEnumValue(mProgressState, 7)
                            }
                        }
                        isApiCalling = false
                    }

                    // Unlike the search callback, an empty page sets no no-data image; the list
                    // and offset are stored as returned.
                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        isApiCalling = false
                        val list = (value as DCNewConnectionParentBModel).mainList
                        mListResult.value = list
                        mOffset = offset

                    }

                }
            )
        }
    }

    /**
     * Exposes the same LiveData that the repository and both callbacks update, so observers see
     * every state change.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, listener: Any?) {
        // The Handler is created on the calling thread's looper, so debounced searches can only be
        // scheduled after initData.
        handler = Handler()
        textExistingMembersList = DCLocale.instance.k1867
        textRemoveMembers = DCLocale.instance.k1868
        textAddNewMembers = DCLocale.instance.k1869
        textSearchHint = DCLocale.instance.k1666
        communityMemberListener = listener
        mData = data
        // Community id, selected count and dAid are read only when data is the add/remove model;
        // otherwise they keep their inherited values and the first load still runs.
        if (mData is DCCommunityAddRemoveMemberModel) {
            communityId = (mData as DCCommunityAddRemoveMemberModel).communityId
            selectedMemberCount = (mData as DCCommunityAddRemoveMemberModel).selectedMembersCount
            dAid = (mData as DCCommunityAddRemoveMemberModel).dAid
        }
        // The first page loads at once with whatever mOffset and typedKeyword currently hold.
        getExistingMemberList()
    }


    /**
     * Cancels the search scheduled by the previous keystroke, so only the last change within a
     * second triggers a request; afterTextChanged then schedules a new one.
     */
    override fun onTextChanged(text: CharSequence) {
        super.onTextChangedMember(text)
        if (runnable != null && handler != null) {
            handler!!.removeCallbacks(runnable!!)
        }
    }

    /**
     * Same flow as addMembersClick, but logs the remove event and opens the remove screen.
     */
    override fun removeMembersClick() {
        sendAnalyticsRemoveMemberClick()
        DCGlobalDataHolder.apply {
            communityRemovedMemberList.clear()
            communityAddedMemberList.clear()
            (mData as DCCommunityAddRemoveMemberModel).selectedMembersList.clear()
        }

        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                "intent_community_remove_existing_users",
                AnalyticsUIInfo(
                    "COMMUNITY_REMOVE_MEMBER",
                    "COMMUNITY_EXISTING_MEMBER"
                ),
                mData, null, "",
                NavigationType.CreateNewStack(
                    "intent_community_remove_existing_users"
                )
            )
        } else {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_community_remove_existing_users",
                mData,
                source = "COMMUNITY_EXISTING_MEMBER",
                analyticsScreenName = "COMMUNITY_REMOVE_MEMBER"
            )
        }

    }

    /**
     * Stores the text as both searchingText and typedKeyword and shows the delete button when it
     * is not blank. Searches start at two characters: "a" sends no request, "ab" does. Blank text
     * hides the button and searches with an empty keyword.
     */
    override fun typeOnSearch(text: CharSequence) {
        searchingText = text.toString()
        typedKeyword = text.toString()
        isSearchEnabled = true
        if (!typedKeyword.isNullOrBlank()) {
            btnDeleteVisibility?.value = true
            if (typedKeyword!!.length >= 2)
                startSearch(typedKeyword!!)
        } else {
            btnDeleteVisibility?.value = false
            typedKeyword = ""
            startSearch(typedKeyword!!)
        }

    }

}
