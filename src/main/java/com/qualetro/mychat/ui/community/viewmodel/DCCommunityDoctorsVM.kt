/*
 * Lets the user pick doctors from their connections to add to or drop from a community, using a
 * search repository for the candidate lists. initData stores the community id (bData), the
 * listener and the product type, then loads the first page of connections. Typing goes through a
 * one-second debounce into typeOnSearch, a blank query goes to startSearch, and paging goes
 * through loadCommunitySuggestion. Each search result marks users the server reports as members,
 * other than the creator, as selected and records them in selectedList and the shared
 * communityApiList. onItemSelected keeps the local lists, the count and DCGlobalDataHolder in
 * step, and communityDoneOnClick sends the member changes and then clears that shared state.
 */
package com.qualetro.mychat.ui.community.viewmodel

import android.os.Handler
import android.text.Editable

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnConnectionSubListListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.model.DCAddRemoveMember
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.model.DCCommunityMembers
import com.qualetro.mychat.ui.community.model.DCUpdateCommunityMemberModel
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Most list and flag fields used here (selectedList, removedList, listData, mOffset, isApiCalling
 * and others) are inherited from DCSearchListPVM and shared across the search, paging and
 * selection methods below.
 */
class DCCommunityDoctorsVM : DCSearchListPVM() {

    init {
        TAG = "DCCommunityDoctorsVM"
    }
    /**
     * Set through analyticsInfo(); only its screen name is read, when existingMembersClick builds
     * the AnalyticsUIInfo for the next screen.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Debounce: each call replaces runnable with a new one, and onTextChanged removes the pending
     * one first. Only the last edit within 1000 ms starts a search, so typing "abc" quickly
     * searches once for "abc".
     */
    override fun afterTextChanged(text: Editable) {
        super.afterTextChanged(text)
        // Search one second after the user stops typing
        runnable = Runnable {
            // The offset goes back to the first page so a new query does not continue the paging
            // of the previous one.
            mOffset = 1
            typeOnSearch(text)
        }
        // handler is created in initData; before that the safe call skips posting and no search
        // runs.
        if (runnable != null) handler?.postDelayed(runnable!!, 1000)
    }

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * isInviteDoctorsDoneClickable blocks repeated taps while a request is pending. It is set back
     * to true in both request callbacks and in the branch with no community id.
     */
    override fun communityDoneOnClick() {
        if (isInviteDoctorsDoneClickable) {
            doneClickAnalyticEvent()
            isInviteDoctorsDoneClickable = false
            // communityId is bData only when bData is a non-blank String; otherwise it is empty,
            // and no update request is sent.
            val communityId = if (bData is String && (bData as String).isNotBlank()) bData as String else ""
            if (bData is String) {
                // The map is cleared first, so it holds at most one entry: the current community
                // id mapped to the selection count.
                DCGlobalDataHolder.saveCommunityIdWithCount.clear()
                if (communityId.isNotEmpty()) {
                    DCGlobalDataHolder.saveCommunityIdWithCount[communityId] = selectDoctorsCount
                }
            }
            if (communityId.isNotEmpty()) {
                val addMembers = ArrayList<DCAddRemoveMember>()
                val removeMembers = ArrayList<DCAddRemoveMember>()
                if (DCGlobalDataHolder.communityDoctorRemovedList.size > 0) {
                    for (i in 0 until DCGlobalDataHolder.communityDoctorRemovedList.size) {
                        // Each entry is cast to DCAppUserBModel and its mCustomId is asserted
                        // non-null; a null id throws here.
                        addMembers.add(DCAddRemoveMember((DCGlobalDataHolder.communityDoctorRemovedList[i] as DCAppUserBModel).mCustomId!!, "member", "remove"))
                    }
                }
                if (selectedList!!.size > 0) {
                    for (i in 0 until selectedList!!.size) {
                        addMembers.add(DCAddRemoveMember((selectedList!![i] as DCAppUserBModel).mCustomId!!, "member", "add"))
                    }
                }
                val dcUpdateCommunityMemberModel = DCUpdateCommunityMemberModel()
                dcUpdateCommunityMemberModel.members = addMembers
                if (DCGlobalDataHolder.communityApiList.size > 0 || selectedList?.size!! > 0) {
                    // A selected doctor not in communityApiList, which means the server did not
                    // report them as a member, becomes an "add" entry. Example: communityApiList
                    // {A,B}, selected {A,C} gives add C.
                    for (i in 0 until selectedList!!.size) {
                        if (!DCGlobalDataHolder.communityApiList.contains(selectedList!![i])) {
                            val mCustomId = (selectedList!![i] as DCAppUserBModel).mCustomId
                            removeMembers.add(DCAddRemoveMember(mCustomId!!, "member", "add"))
                        }
                    }
                }
                // A removed doctor becomes a "remove" entry only if communityApiList contains
                // them. Example: removed {B,D} with communityApiList {A,B} gives remove B; D was
                // never a member and produces nothing.
                if (DCGlobalDataHolder.communityDoctorRemovedList.size > 0) {
                    for (i in 0 until DCGlobalDataHolder.communityDoctorRemovedList.size) {
                        if (DCGlobalDataHolder.communityApiList.contains(DCGlobalDataHolder.communityDoctorRemovedList[i])) {
                            val mCustomId = (DCGlobalDataHolder.communityDoctorRemovedList[i] as DCAppUserBModel).mCustomId
                            removeMembers.add(DCAddRemoveMember(mCustomId!!, "member", "remove"))
                        }
                    }
                }
                // The request carries the removeMembers entries built by the two loops above.
                dcUpdateCommunityMemberModel.members = removeMembers
                // The repository gets the same mProgressState that getState exposes, so its
                // progress updates reach this view model's observers.
                val mDCCommunityRepository = DCCommunityRepository(mProgressState)
                mDCCommunityRepository.updateMembers(dcUpdateCommunityMemberModel, communityId, object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        DCGlobalDataHolder.doneCallback?.doneCallBack()
                        DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1699)
                        mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                        // The listener receives selectedList before the clears below empty that
                        // same list object.
                        DCGlobalDataHolder.onCommunityDoctorSelectionListener?.onDataUpdated(selectedList, selectDoctorsCount, productTypeId)
                        // The back press is posted 200 ms later, so the clears below run before
                        // the screen closes.
                        Handler().postDelayed({ ApplicationLifecycleManager.mActivity.onBackPressed() }, 200)
                        // Every shared holder list and every local selection list is emptied, so
                        // the next time the screen opens it starts with no leftover selection.
                        DCGlobalDataHolder.communityDoctorSelectedList.clear()
                        DCGlobalDataHolder.communityDoctorRemovedList.clear()
                        DCGlobalDataHolder.communityExistingMemberList.clear()
                        DCGlobalDataHolder.inviteDoctorsChangedList.clear()
                        DCGlobalDataHolder.communityDoctorAddList.clear()
                        DCGlobalDataHolder.communityApiList.clear()
                        selectedList?.clear()
                        removedList?.clear()
                        newSelectedList?.clear()
                        newRemovedList?.clear()
                        newSelectedListFromInvite?.clear()
                        newRemovedListFromInvite?.clear()
                        mListResult.value = ArrayList()
                        listData.clear()
                        isInviteDoctorsDoneClickable = true
                    }

                    // On failure the selections are kept so Done can be tapped again. The error is
                    // shown only when value is a String.
                    override fun onError(value: Any) {
                        DCGlobalDataHolder.doneCallback?.doneCallBack()
                        mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                        if (value is String) {
                            DCGlobalUtil.displayToastOrSnackBar(value)
                        }
                        isInviteDoctorsDoneClickable = true
                    }
                })
            } else {
                // With no community id, no network call is made; the selection goes straight to
                // the listener and the screen closes.
                DCGlobalDataHolder.onCommunityDoctorSelectionListener?.onDataUpdated(selectedList, selectDoctorsCount, productTypeId)
                Handler().postDelayed({ ApplicationLifecycleManager.mActivity.onBackPressed() }, 200)
                isInviteDoctorsDoneClickable = true
            }
            // These invite delta lists are cleared as soon as the request starts, without waiting
            // for its result.
            newRemovedListFromInvite?.clear()
            newSelectedListFromInvite?.clear()
        }
    }

    /**
     * Clears the search box through the listener only when there was text, then runs
     * typeOnSearch("") with an empty query. That path hides the delete button and reloads the
     * unfiltered connection list through startSearch.
     */
    override fun deleteClick() {
        super.deleteClick()
        LDeletetVisiblity.value = false
        if (callBackListener is OnConnectionSubListListner) {
            if (searchingText != null && searchingText!!.isNotBlank()) {
                (callBackListener as OnConnectionSubListListner).clearSearchText()
            }
        }
        blockTypeOnSearchApi = false
        searchingText = ""
        typeOnSearch("")
    }

    /**
     * Runs first in communityDoneOnClick. It logs a DONE button click whose entity code is
     * productTypeId, sends it to the server, and tags its debug info with this class name.
     */
    override fun doneClickAnalyticEvent() {
        super.doneClickAnalyticEvent()
        val builder = UtilityDispatcher.buildEventWithEntity(47, "CLICK", "DOCTORSVM")
                .entityCode(productTypeId.toString())
                .actionType("CLICK")
                .actionOn("DONE")
                .ctaType("BUTTON")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder).debug(AnalyticsDebug(DCCommunityDoctorsVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

    /**
     * Opens the existing-members screen with the current selection count and the pending invite
     * changes: newSelectedListFromInvite as a list and newRemovedListFromInvite as JSON. It uses
     * the activity's own navigateToScreen when the current activity is DCCommunityActivity, and
     * DCNavigateTo otherwise.
     */
    override fun existingMembersClick() {

        // A bData that is not a String throws ClassCastException at the cast in the else branch.
        val communityId = if (bData is String && (bData as String).isBlank()) "" else bData as String
        val dcCommunityInfo = DCCommunityInfo()
        dcCommunityInfo.id = communityId
        dcCommunityInfo.members = DCCommunityMembers(selectDoctorsCount, "")
        dcCommunityInfo.members?.count = selectDoctorsCount
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen("intent_community_existing_members", AnalyticsUIInfo(analyticsScreenName =
            analyticsInfo?.analyticsScreenName), newSelectedListFromInvite, dcCommunityInfo, Gson().toJson(newRemovedListFromInvite))
        } else
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_existing_members", newSelectedListFromInvite,
                listId = Gson().toJson(newRemovedListFromInvite), extraData = dcCommunityInfo)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Must run before any search: it creates the handler the debounce needs and the repository
     * that every search method casts to DCSearchRepository. It then resets the lists and loads the
     * first page.
     */
    override fun initData(data: Any, listener: Any, productTypeId: Int) {
        handler = Handler()
        mListResult.value = ArrayList()
        repository = DCSearchRepository(mProgressState)
        mIsSuggestion = 1
        bData = data
        this.productTypeId = productTypeId
        callBackListener = listener
        lSearchBoxText = DCLocale.getInstance().k116
        deleteButtonText = DCLocale.getInstance().k391
        viewExistingMember = DCLocale.getInstance().k1706
        textDone = DCLocale.getInstance().k935
        // bData must be a String here. The existing-members option shows only when a community id
        // is present.
        isToShowExistingMembers = (bData as String).isNotBlank()
        listData.clear()
        removedList?.clear()
        newRemovedListFromInvite?.clear()
        newSelectedListFromInvite?.clear()
        loadCommunityConnections_Suggestion()
    }

    /**
     * Loads a page of connections only when the offset is positive, no call is in flight, and no
     * keyword is typed. isApiCalling prevents overlapping requests, and it is reset in both
     * callbacks.
     */
    override fun loadCommunityConnections_Suggestion() {
        val communityId = if (bData is String && (bData as String).isBlank()) "" else bData as String
        if (mOffset.toInt() > 0 && !isApiCalling) {
            if (typedKeyword == null || typedKeyword!!.isBlank()) {
                isApiCalling = true
                // listData is cleared before the request, so it holds only this response's items.
                listData.clear()
                (repository as DCSearchRepository).searchUser(searchType = "connection", requestOffset = mOffset,
                    arrayListSize = mListResult.value!!.size, isToSearchOnlineOnly = mIsToSearchOnlineOnly, isSuggestion = mIsSuggestion,
                    screenType = "connectionSearch", communityId = communityId, listener = object : OnGlobalCallWithOffsetListener {
                        override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                            isApiCalling = false
                            val list = value as MutableList<Any>
                            listData.addAll(list)
                            // Already added member should be selected
                            for (i in 0 .. listData.size-1) {
                                if (listData[i] is DCAppUserBModel) {
                                    // Server-reported members are preselected, except the creator,
                                    // who is never marked here.
                                    if ((listData[i] as DCAppUserBModel).isCommunityMember == 1 && (listData[i] as DCAppUserBModel).isCommunityCreator == 0) {
                                        (listData[i] as DCAppUserBModel).isSelected = true
                                        if (selectedList != null && !selectedList!!.contains(listData[i]))
                                        {
                                            selectedList?.add(listData[i])
                                            // The holder now refers to the same list object as
                                            // selectedList, not a copy.
                                            DCGlobalDataHolder.communityDoctorSelectedList = selectedList!!
                                        }
                                        // communityApiList records who the server reported as a
                                        // member. communityDoneOnClick compares against it to
                                        // decide which adds and removes to send.
                                        if (DCGlobalDataHolder.communityApiList.isEmpty() || !DCGlobalDataHolder.communityApiList.contains(listData[i]))
                                        {
                                            DCGlobalDataHolder.communityApiList.add(listData[i])
                                        }
                                    }
                                }
                            }
                            mListResult.postValue(list)
                            // The server's returned offset becomes the offset for the next page
                            // request.
                            mOffset = offset
                        }

                        override fun onError(value: Any, offset: Int) {
                            isApiCalling = false
                            // On failure the result LiveData is set to an empty list and
                            // isApiCalling is released.
                            CallbackHelper.setEmptyList(mListResult)
                        }
                    })
            }
        }
    }

    /**
     * Paging: it runs only once mOffset is above 1, which happens after an earlier response
     * returned such an offset. It passes typedKeyword, so the next page follows the current query.
     * The marking loop works on this page only, and listData is left untouched.
     */
    override fun loadCommunitySuggestion() {
        val communityId = if (bData is String && (bData as String).isBlank()) "" else bData as String
        if (mOffset.toInt() > 1 && !isApiCalling) {
            isApiCalling = true
            (repository as DCSearchRepository).searchUser(searchType = "",
                requestOffset = mOffset, arrayListSize = mListResult.value!!.size, isToSearchOnlineOnly = mIsToSearchOnlineOnly, isSuggestion = mIsSuggestion,
                screenType = "intent_connection_sub_list_pager_item", communityId = communityId, keyword = typedKeyword, listener = object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    isApiCalling = false
                    val list = value as MutableList<Any>

                    // Already added member should be selected
                    for (i in 0..list.size - 1) {
                        if (list[i] is DCAppUserBModel) {
                            if ((list[i] as DCAppUserBModel).isCommunityMember == 1 && (list[i] as DCAppUserBModel).isCommunityCreator == 0) {
                                (list[i] as DCAppUserBModel).isSelected = true
                                if (selectedList != null && !selectedList!!.contains(list[i])) {
                                    selectedList?.add(list[i])
                                    DCGlobalDataHolder.communityDoctorSelectedList = selectedList!!
                                }
                                if (DCGlobalDataHolder.communityApiList.isEmpty() || !DCGlobalDataHolder.communityApiList.contains(list[i])) {
                                    DCGlobalDataHolder.communityApiList.add(list[i])
                                }
                            }
                        }
                    }
                    mListResult.postValue(list)
                    mOffset = offset
                }

                override fun onError(value: Any, offset: Int) {
                    isApiCalling = false
                    CallbackHelper.setEmptyList(mListResult)
                }
            })
        }
    }

    /**
     * isSelected must be non-null, or the !! throws. Deselecting finds the user in selectedList by
     * mCustomId, lowers the count, and moves the item into removedList and
     * newRemovedListFromInvite.
     */
    override fun onItemSelected(position: Int?, isSelected: Boolean?, selectedItem: Any?) {
        if (!isSelected!!) {
            for ((index, value) in selectedList!!.withIndex()) {
                // Matching by mCustomId lets a different object instance of the same user be
                // found.
                if ((value as DCAppUserBModel).mCustomId == (selectedItem as DCAppUserBModel).mCustomId) {
                    selectDoctorsCount--
                    selectedList?.removeAt(index)
                    selectedItem.let { removedList?.add(it) }
                    selectedItem.let { newRemovedListFromInvite?.add(it) }
                    DCGlobalDataHolder.communityDoctorRemovedList.let { selectedItem.mCustomId }
                    // isCommunityMember is set to 0 on the item. Entries in
                    // inviteDoctorsChangedList with the same id are updated, or the item is added
                    // if the list does not contain it.
                    selectedItem.isCommunityMember = 0
                    if (DCGlobalDataHolder.inviteDoctorsChangedList!!.size > 0) {
                        if (DCGlobalDataHolder.inviteDoctorsChangedList!!.contains(selectedItem)) {
                            DCGlobalDataHolder.inviteDoctorsChangedList?.let {
                                for (item in it) {
                                    if ((item as DCAppUserBModel).mCustomId == selectedItem.mCustomId) {
                                        (item).isCommunityMember = 0
                                    }
                                }
                            }
                        } else {
                            DCGlobalDataHolder.inviteDoctorsChangedList?.add(selectedItem)
                        }
                    } else {
                        DCGlobalDataHolder.inviteDoctorsChangedList?.add(selectedItem)
                    }
                    // The loop stops right after removeAt. Continuing to iterate the list after
                    // changing it would throw ConcurrentModificationException.
                    break
                }
            }
            if (newSelectedListFromInvite?.contains(selectedItem)!!) newSelectedListFromInvite?.remove(selectedItem)
        } else {
            // The count rises only if the item is not yet in selectedList. Selecting a doctor who
            // is already preselected leaves selectDoctorsCount unchanged, but the item is still
            // re-marked as a member below.
            if (selectedList != null && !selectedList!!.contains(selectedItem)) {
                selectDoctorsCount++
                if (removedList?.contains(selectedItem)!!) removedList?.remove(selectedItem)
                if (newRemovedListFromInvite?.contains(selectedItem)!!) newRemovedListFromInvite?.remove(selectedItem)
                selectedList?.add(selectedItem!!)
                newSelectedListFromInvite?.add(selectedItem!!)
            }
            (selectedItem as DCAppUserBModel).isCommunityMember = 1
            DCGlobalDataHolder.inviteDoctorsChangedList.let {
                if (it!!.size > 0) {
                    if (it.contains(selectedItem)) {
                        DCGlobalDataHolder.inviteDoctorsChangedList.let {
                            for (item in it!!) {
                                if ((item as DCAppUserBModel).mCustomId == selectedItem.mCustomId) {
                                    (item).isCommunityMember = 1
                                }
                            }
                        }
                    } else {
                        DCGlobalDataHolder.inviteDoctorsChangedList?.add(selectedItem)
                    }
                } else {
                    DCGlobalDataHolder.inviteDoctorsChangedList?.add(selectedItem)
                }
            }
        }
        // Both branches end by mirroring the local selection, the community id with its count, and
        // removedList into DCGlobalDataHolder, which communityDoneOnClick reads later.
        DCGlobalDataHolder.communityDoctorSelectedList = selectedList!!

        if (bData is String) {
            DCGlobalDataHolder.saveCommunityIdWithCount.clear()
            val communityId = if (bData is String && (bData as String).isBlank()) {
                ""
            } else {
                bData as String
            }
            // The map is only cleared and refilled when bData is a String, the same rule
            // communityDoneOnClick uses.
            if (communityId.isNotEmpty()) DCGlobalDataHolder.saveCommunityIdWithCount[communityId] = selectDoctorsCount
        }
        DCGlobalDataHolder.communityDoctorRemovedList = removedList!!
    }

    override fun onTextChanged(text: CharSequence) {
        super.onTextChanged(text)
        // This cancels the pending debounced search; afterTextChanged then posts a new one.
        if (handler != null && runnable != null) handler?.removeCallbacks(runnable!!)
    }

    /**
     * Searches connections with no keyword. An empty result sets the no-results image and the
     * progress state.
     */
    override fun startSearch() {
        isSearchEnabled = true
        val communityId = if (bData is String && (bData as String).isBlank()) "" else bData as String
        listData.clear()
        (repository as DCSearchRepository).searchUser(searchType = "connection",
            arrayListSize = mListResult.value!!.size,
            isToSearchOnlineOnly = mIsToSearchOnlineOnly, isSuggestion = mIsSuggestion!!,
            screenType = "connectionSearch", communityId = communityId,
            listener = object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    if ((value as MutableList<*>).isEmpty()) {
                        noDataState.image = R.drawable.ic_no_search_results_v1_5
                        CallbackHelper.setEnumValue(mProgressState, 10)
                    }
                    mOffset = offset
                    // The whole result replaces the list. The marking loop that follows adds
                    // members to selectedList and communityApiList but does not update
                    // DCGlobalDataHolder.communityDoctorSelectedList.
                    mListResult.value = value as List<Any>?
                    // Already added member should be selected
                    for (i in 0..mListResult.value!!.size-1) {
                        if (mListResult.value!![i] is DCAppUserBModel) {
                            if ((mListResult.value!![i] as DCAppUserBModel).isCommunityMember == 1 && (mListResult.value!![i] as DCAppUserBModel).isCommunityCreator == 0) {
                                (mListResult.value!![i] as DCAppUserBModel).isSelected = true
                                if (selectedList != null && !selectedList!!.contains(mListResult.value!![i])) {
                                    selectedList?.add(mListResult.value!![i])
                                }
                                if (DCGlobalDataHolder.communityApiList.isEmpty() || !DCGlobalDataHolder.communityApiList.contains(mListResult.value!![i])) {
                                    DCGlobalDataHolder.communityApiList.add(mListResult.value!![i])
                                }
                            }
                        }
                    }
                    // isSearchEnabled is cleared in both callbacks once the response is handled.
                    isSearchEnabled = false
                }

                override fun onError(value: Any, offset: Int) {
                    mListResult.value = ArrayList()
                    isSearchEnabled = false
                }
            })
    }

    /**
     * Stores the query as typedKeyword and searchingText. Other methods read these: paging reuses
     * typedKeyword, and deleteClick checks searchingText.
     */
    override fun typeOnSearch(text: CharSequence) {
        val communityId = if (bData is String && (bData as String).isBlank()) "" else bData as String
        typedKeyword = text.toString()
        searchingText = typedKeyword
        isSearchEnabled = true
        // A non-blank query shows the delete button and runs a keyword search. A blank one hides
        // the button and falls back to startSearch.
        if (typedKeyword != null && typedKeyword!!.isNotBlank()) {
            deleteButtonVisiblity?.value = true
            mIsSuggestion = 1
            //Here request search api
            listData.clear()
            (repository as DCSearchRepository).searchUser(searchType = "connection",
                arrayListSize = mListResult.value!!.size, keyword = typedKeyword, isToSearchOnlineOnly = mIsToSearchOnlineOnly,
                isSuggestion = mIsSuggestion!!, communityId = communityId,
                listener = object : OnGlobalCallWithOffsetListener {
                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        if ((value as MutableList<*>).isEmpty()) {
                            noDataState.image = R.drawable.ic_no_search_results_v1_5
                            CallbackHelper.setEnumValue(mProgressState, 10)
                        }
                        mListResult.value = value as List<Any>?
                        // Already added member should be selected
                        for (i in 0..mListResult.value!!.size-1) {
                            if (mListResult.value!![i] is DCAppUserBModel) {
                                if ((mListResult.value!![i] as DCAppUserBModel).isCommunityMember == 1 && (mListResult.value!![i] as DCAppUserBModel).isCommunityCreator == 0) {
                                    (mListResult.value!![i] as DCAppUserBModel).isSelected = true
                                    if (selectedList != null && !selectedList!!.contains(mListResult.value!![i])) {
                                        selectedList?.add(mListResult.value!![i])
                                    }
                                    if (DCGlobalDataHolder.communityApiList.isEmpty() || !DCGlobalDataHolder.communityApiList.contains(mListResult.value!![i])) {
                                        DCGlobalDataHolder.communityApiList.add(mListResult.value!![i])
                                    }
                                }
                            }
                        }

                        isSearchEnabled = false
                        // The returned offset lets loadCommunitySuggestion fetch further pages of
                        // this query.
                        mOffset = offset
                    }

                    override fun onError(value: Any, offset: Int) {
                        mListResult.value = ArrayList()
                        isSearchEnabled = false
                    }
                })

        } else {
            deleteButtonVisiblity?.value = false
            mIsSuggestion = 1
            startSearch()
        }
    }

}
