/*
 * Drives a member-picker screen for group chats: it pages through the user's connections via
 * DCSearchRepository, keeps a selected-members list in sync with each row's mIsSelected flag, and
 * on next either adds the picks to an existing group or passes them on to group creation. initData
 * must run first, because it stores the listener, fixes screenType (1 becomes 4), builds the
 * repository and starts the first fetch through getDialogs. Each successful page goes into
 * refreshcheckedPositions, which filters it, re-marks selections and reports onListFetched or
 * onListAdded to the DCOnUpdatePositionNewListner. Every successful add and every remove path
 * rewrites the mSelectedMembers counter text and the next button's visibility by the same rule,
 * and the paging and selection state (mOffset, isApiCalling, listData, selectedList) is inherited
 * from the parent view model.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.DCSamvaadSDK
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.domain.model.DCSamvaadChatDialogBModel
import com.quarero.samvaad.interfaces.IOResponseListener
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.network.chat.group_chat.DCOnUpdatePositionNewListner
import com.qualetro.mychat.ui.network.chat.group_chat.DcChatCreateGroupFragNew
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListNewActivity
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction

/**
 * All state used here is inherited from DcChatAddGroupParticipantPVM; callBackListener is cast to
 * DCOnUpdatePositionNewListner at every use, which initData guarantees by casting it on
 * assignment.
 */
class DcChatAddGroupNewParticipantVM: DcChatAddGroupParticipantPVM() {

    /**
     * Sets the empty-state visuals shown when a page comes back empty, and starts with the search
     * box closed; searchIconClick is what opens it.
     */
    init {
        noDataState.image = R.drawable.ic_no_connection_state_v1_5
        noDataState.title = DCLocale.getInstance().k1052
        noDataState.msg = DCLocale.getInstance().k1053
        TAG = DcChatAddGroupNewParticipantVM::class.java.simpleName
        isToEnableSearchByDefault =false
        lSearchBoxText = DCLocale.getInstance().k116
        TAG = DcChatAddGroupNewParticipantVM::class.java.simpleName
    }

    /**
     * Adds a row only if selectedList does not already contain it; data must be a DCAppUserBModel
     * or the cast throws. With two picks the counter reads the k255 template filled with "2/5" on
     * screenType 3 and "2 " plus k144 on other screens, and the next button is shown whenever the
     * selection is non-empty.
     */
    override fun addItemToSelectedList(data: Any) {
        if (selectedList.contains(data).not()) {
            TAG + "SelectedList1 " + selectedList.size
            val model = data as DCAppUserBModel
            selectedList.add(data)
            mSelectedMembers.value = when (selectedList.size == 0) {
                true -> if (screenType != null) {
                    when (screenType) {
                        3 -> DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                            DCLocale.getInstance().k255,
                            "0/5"
                        )
                        else -> ""
                    }
                } else ""
                false -> if (screenType != null) {
                    when (screenType) {
                        3 -> {
                            DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                                DCLocale.getInstance().k255,
                                (selectedList.size).toString() + "/" + "5"
                            )
                        }
                        else -> selectedList.size.toString() + " " + DCLocale.getInstance().k144
                    }
                } else selectedList.size.toString() + " " + DCLocale.getInstance().k144
            }
            if (selectedList.size == 0) {
                (callBackListener as DCOnUpdatePositionNewListner).nextButtonVisiblity(false)
            } else (callBackListener as DCOnUpdatePositionNewListner).nextButtonVisiblity(true)
            // The row is looked up in listData by mUuid rather than by equality, so another
            // instance for the same user still gets marked.
            val i = listData?.indexOfFirst {
                if (it is DCAppUserBModel) {
                    it.mUuid == model.mUuid
                }else false

            }
            // Marks the row and passes its position in listData to the listener together with the
            // row itself.
            if (i!=-1) {
                (listData?.get(i!!) as DCAppUserBModel).mIsSelected = true
                (callBackListener as DCOnUpdatePositionNewListner).onItemSelected(i, listData?.get(i!!) as DCAppUserBModel)
            }

        } else {
            TAG + "SelectedList3 " + selectedList.size
        }
        TAG + "SelectedList2 " + selectedList.size

    }

    /**
     * Clearing the search goes through typeOnSearch with an empty string, which resets the keyword
     * and refetches from offset 1.
     */
    override fun deleteText() {
        typeOnSearch("")
    }

    /**
     * Re-runs the connection fetch for the current offset and keyword.
     */
    override fun firstButtonClick() {
        getDialogs()
    }
    /**
     * Besides what the repository posts, this class sets 1 while adding members, 2 and 3 on add
     * failure and success, 4 for no results and 10 for an empty page.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * screenType 2 keeps previousData only when it is a DCSamvaadChatDialogBModel; screenType 1
     * keeps it only when it is a String, a uuid preselected later in refreshcheckedPositions, and
     * rewrites screenType to 4. Any other screenType is stored as given, with no title or
     * adapterType set here.
     */
    override fun initData(listener: Any, previousData: Any?, screenType: Int) {
        callBackListener = listener as DCOnUpdatePositionNewListner
        this.screenType = screenType
        textNextButton = DCLocale.getInstance().k143
        when(screenType){

            2->{
                if(previousData is DCSamvaadChatDialogBModel){
                    this.previousData = previousData
                }
                adapterType = 3
                mToolBarTitle = DCLocale.getInstance().k131
            }
            1->{
                if(previousData is String) {
                    this.previousData = previousData
                }
                adapterType = 3
                this.screenType = 4
                mToolBarTitle = DCLocale.getInstance().k56
            }
        }
        // The repository must exist before getDialogs, which casts it to DCSearchRepository; it
        // reports progress into the same mProgressState that getState exposes.
        repository = DCSearchRepository(mProgressState)
        getDialogs()
    }

    /**
     * screenType must already be set because it is force-unwrapped: 2 adds picks to an existing
     * group, 1 or 4 continue group creation, and any other value does nothing.
     */
    override fun nextClick() {
        val result  = screenType?.let { it == 2 }
        if(result!!){
            val mMembersToAdd = ArrayList<String>()
            val mMembersToInvite = ArrayList<String>()
            // Rows flagged isAccessModeNone by refreshcheckedPositions go to mMembersToInvite by
            // their subscription topic; others go there by a topic stored in shared preferences,
            // or into mMembersToAdd by uuid when none is stored. Example: A flagged with topic t1,
            // B with stored topic t2, C with none gives invite [t1, t2] and add [C's uuid].
            for (index in selectedList as ArrayList<DCAppUserBModel>) {
                if (index.isAccessModeNone == true) {
                    if (index.topic!=null){
                        mMembersToInvite.add(index.topic!!)
                    }
                    // continue skips the shared-preference lookup so a flagged user never also
                    // lands in mMembersToAdd; a flagged user whose topic is null is left out of
                    // both lists.
                    continue
                }
                val mTopic = DCSamvaadManager.getInstance().getTopicFromSharedPref(index.mUuid!!)
                if (mTopic.isEmpty()) {
                    mMembersToAdd.add(index.mUuid!!)
                } else {
                    mMembersToInvite.add(mTopic)
                }
            }
            // Progress 1 is posted first; the request itself is sent only when at least one of the
            // two lists has entries.
            mProgressState.value = DCEnumAnnotation(1)
            if (mMembersToAdd.isEmpty().not() || mMembersToInvite.isEmpty().not()) {
                DCSamvaadManager.getInstance().addMembersToGroup(
                    null,
                    null,
                    mMembersToAdd,
                    mMembersToInvite,
                    false,
                    object : IOResponseListener {
                        override fun onFailure() {
                            TAG
                            this@DcChatAddGroupNewParticipantVM.mProgressState.value = DCEnumAnnotation(2)
                        }

                        // On success the current activity is backed out of and the SDK is told
                        // members were added; both callbacks write progress through the enclosing
                        // instance.
                        override fun onSuccess() {
                            TAG
                            this@DcChatAddGroupNewParticipantVM.mProgressState.value = DCEnumAnnotation(3)
                            ApplicationLifecycleManager.mActivity.onBackPressed()
                            DCSamvaadSDK.getInstance().membersAddedToGrpSuccess()
                        }
                    })
            }
        }else{
            // The creation flow logs a CLICK analytics event for the DONE button before
            // navigating.
            val s = screenType?.let { it == 1  }
            val s2 = screenType?.let { it == 4  }
            if(s!! ||s2!!) {
                val eventPurple =
                    EventPurple.Builder().eventName("CLICK").screenName("GROUP_MEMBERS")
                        .entityType(23).actionOn("DONE")
                        .actionType("CLICK").ctaType("BUTTON")
                val properties = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).setPropertiesPurple(eventPurple)
                    .sendToServer(true).debug(AnalyticsDebug(DcChatAddGroupNewParticipantVM::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(properties, DocApplication.getContext())
                TAG
                // A screenType other than 4 pushes DcChatCreateGroupFragNew carrying the selected
                // list; screenType 4 clears isToSendGroupEntryEvent and opens the search list
                // activity in "chatNewGroupDetail" mode with the selection.
                if (screenType == null || screenType != 4) {
                    DCFlowOrganizer.addFragment(
                        DCFragmentTransaction.getCurrentActivityType(),
                        DcChatCreateGroupFragNew().apply {
                            initArrayData(
                                selectedList, 12, AnalyticsUIInfo(
                                    null, "GROUP_MEMBERS"
                                )
                            )
                        },
                        true
                    )
                }else{
                    isToSendGroupEntryEvent = false
                    DCChatSearchListNewActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity, "chatNewGroupDetail", selectedList, AnalyticsUIInfo(null, "GROUP_MEMBERS"))
                }
            }
        }
    }

    /**
     * Back is delegated to the current activity.
     */
    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onResume() {

    }

    /**
     * Scrolling asks for the next page; the isApiCalling guard in getDialogs stops a second
     * request while one is pending.
     */
    override fun onScrolled() {
       getDialogs()
    }

    /**
     * Fetches one page of connections at mOffset for mSearchKeyword and returns at once while a
     * request is pending. An offset of 0 sends no request and only shows the list, so once a
     * callback stores offset 0 no further page is fetched until typeOnSearch resets it to 1.
     */
    fun getDialogs(){
        if(isApiCalling){
            return
        }
        if(mOffset ==0){
            (callBackListener as DCOnUpdatePositionNewListner).showHideList(true)
        }
        else {
            // isApiCalling is raised before the call and cleared in both callbacks.
            isApiCalling = true
            (repository as DCSearchRepository)
                .chatBasicSearch("connection",null,null,mOffset,mSearchKeyword,"connection",false,0,0,false,object :OnGlobalCallWithOffsetListener {
                    // On error only the returned offset is kept; no progress state is posted, so
                    // the screen keeps what it showed.
                    override fun onError(value: Any, offset: Int) {
                        TAG
                        isApiCalling =false
                        mOffset = offset
                    }

                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        TAG
                        isApiCalling =false
                        val list = value as MutableList<Any>
                        // An empty page posts progress 10 and leaves mOffset unchanged, so the
                        // next scroll asks for the same offset again.
                        if (list.isEmpty()) {
                            noDataState.image = R.drawable.ic_no_connection_state_v1_5
                            this@DcChatAddGroupNewParticipantVM.mProgressState.value = DCEnumAnnotation(10)
                        } else {
                            // isToAddList is taken from the offset just requested, before mOffset
                            // moves on: the page at offset 1 always replaces the list, and a later
                            // page is appended only while DCValidation.isInputPurelyEmpty accepts
                            // the keyword. Example: keyword "" at offset 2 gives true and appends;
                            // keyword "ann" at offset 2 gives false and replaces.
                            isToAddList =if(mOffset>1) DCValidation.isInputPurelyEmpty(mSearchKeyword) else false
                            mOffset = offset
                            refreshcheckedPositions(list)
                        }
                    }

                });
        }

    }

    /**
     * Turns a fetched page into rows: screenType 2 filters against the group's subscriptions,
     * every screen re-marks already selected rows, and the screen-specific branch picks
     * onListFetched or onListAdded, updates the "Chats(n)" label and may fetch more pages or post
     * the no-results state.
     */
    override fun refreshcheckedPositions(items: Any) {
        TAG+"Size$screenType"
        var allList : MutableList<Any> = mutableListOf()
        // screenType 2 builds a new list only when previousData is set; if it is null allList
        // stays empty and is handled like an empty page below. Other screens use the fetched list
        // itself as allList.
        when (screenType!!) {
            2 -> {
                if(previousData != null) {
                    loop@ for (everyItem in items as MutableList<Any>) {
                        if (previousData is DCSamvaadChatDialogBModel) {
                            // Subscriptions from DCSamvaadManager are matched to rows by the
                            // VxCard publicId against the row's mUuid.
                            val subscriptions = DCSamvaadManager.getInstance().subscriptions
                            if (subscriptions != null) {
                                for (alreadygroupMember in subscriptions) {
                                    if (everyItem is DCAppUserBModel) {
                                        // A subscriber whose access mode is set and not none is
                                        // skipped through continue@loop, so it never reaches
                                        // allList.
                                        if ((alreadygroupMember.pub as VxCard?)?.publicId == everyItem.mUuid) {
                                            val acs = alreadygroupMember.acs
                                            // already an active member of the group, so it is not listed
                                            if (acs != null && !acs.isNone()) {
                                                continue@loop
                                            }
                                        }
                                        // A subscriber with access mode none stays listed but is
                                        // flagged and given the subscription's user as topic;
                                        // nextClick then sends it to mMembersToInvite.
                                        if ((alreadygroupMember.pub as VxCard?)?.publicId == everyItem.mUuid) {
                                            val acs = alreadygroupMember.acs
                                            if (acs != null && acs.isNone()) {
                                                everyItem.isAccessModeNone = true
                                                everyItem.topic = alreadygroupMember.user
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        allList.add(everyItem)
                    }
                }

            }
            else->{
                allList = items as MutableList<Any>

            }
        }


        // Any row whose mUuid matches a selected entry gets mIsSelected, so checks survive paging
        // and new searches that fetch the same users again.
        if (selectedList != null || selectedList.isEmpty().not()) {
            for ((index, selectItem) in allList.withIndex()) {
                for (checkedItem in selectedList) {
                    if (checkedItem is DCAppUserBModel) {
                        if (selectItem is DCAppUserBModel) {
                            if (checkedItem.mUuid == selectItem.mUuid) {
                                (allList[index] as DCAppUserBModel).mIsSelected =
                                    true
                            }
                        }
                    }
                }
            }
        }

        when(screenType!!) {
            4 ->{
                // On a first page with nothing selected, listData is set before the selection loop
                // below, so addItemToSelectedList can find each row's index in it.
                if((selectedList == null || selectedList.isEmpty()) && (listData == null || listData?.isEmpty()!!)) {
                    listData = allList
                    numberOfconnections = if (listData != null && listData?.size != 0)
                        "Chats(${listData?.size})"
                    else ""
                    TAG + "_ADAPTER_LIST_ALL_RESPONSE" + "" + listData.toString()
                }
                for (selectItem in allList) {
                    if (selectItem is DCAppUserBModel) {
                        // A String previousData is the uuid to preselect; after the match it is
                        // replaced by a plain Any(), so the preselection happens only once even if
                        // later pages hold that user again.
                        if (previousData != null && previousData is String) {
                            if (selectItem.mUuid == previousData) {
                                selectItem.mIsSelected = true
                                previousData = Any()
                            }
                        }

                        // Every checked row goes through addItemToSelectedList, where rows already
                        // contained in selectedList are ignored.
                        if (selectItem.mIsSelected) {
                            TAG
                            addItemToSelectedList(selectItem)
                        }
                    }
                }

                // Appending passes the current listData size as the insertion position; replacing
                // reports the new rows first and then stores them as listData.
                if (isToAddList) {
                    (callBackListener as DCOnUpdatePositionNewListner).onListAdded(
                        when (listData.isNullOrEmpty()) {
                            true -> 0
                            else -> listData!!.size
                        }
                        , allList
                    )

                } else {
                    (callBackListener as DCOnUpdatePositionNewListner).onListFetched(allList)
                    listData = allList
                }

                // The label counts listData, e.g. "Chats(12)" for twelve rows, and is empty when
                // listData is null or empty.
                numberOfconnections = if (listData != null && listData?.size != 0)
                    "Chats(${listData?.size})"
                else ""
            }
            else -> {
                // With a selection present, the page is appended or swapped in as isToAddList
                // decides, and no further page is fetched here.
                if (selectedList != null && selectedList.isEmpty().not()) {
                    for ((index, selectItem) in allList.withIndex()) {
                        if (selectItem is DCAppUserBModel) {
                            val mUuid = selectItem.mUuid
                            if (selectedList.any { (it as DCAppUserBModel).mUuid == mUuid }) {
                                (allList[index] as DCAppUserBModel).mIsSelected =
                                    true
                            }
                        }
                    }
                    if (isToAddList) {
                        (callBackListener as DCOnUpdatePositionNewListner).onListAdded(
                            when (listData.isNullOrEmpty()) {
                                true -> 0
                                else -> listData!!.size
                            }
                            , allList
                        )
                    } else {
                        listData = allList
                        (callBackListener as DCOnUpdatePositionNewListner).onListFetched(allList)
                    }
                    numberOfconnections = if (listData != null && listData?.size != 0)
                        "Chats(${listData?.size})"
                    else ""
                } else {
                    // With nothing selected the label is computed from listData before this page
                    // is merged, so it shows the previous count.
                    numberOfconnections = if (listData != null && listData?.size != 0)
                        "Chats(${listData?.size})"
                    else ""
                    TAG + "_ADAPTER_LIST_ALL_RESPONSE" + "" + listData.toString()
                    if (isToAddList) {
                        // Appending into an empty list: a non-empty page becomes the list; an
                        // empty one posts progress 4 with the no-results texts when mOffset is 0,
                        // otherwise fetches the next page, as happens when every user on a
                        // screenType 2 page is filtered out as an existing member.
                        if (listData == null || listData?.isEmpty()!!) {
                            if (allList.isEmpty().not()) {
                                (callBackListener as DCOnUpdatePositionNewListner).onListFetched(allList)
                               listData =  allList
                            } else {
                                if (mOffset == 0) {
                                    mProgressState.value =
                                        DCEnumAnnotation(4)
                                    noDataState.image = com.quarero.resourcelib.R.drawable.ic_empty_no_searchresults
                                    noDataState.title = DCLocale.getInstance().k890
                                    noDataState.msg = DCLocale.getInstance().k890
                                } else
                                    getDialogs()
                            }
                        } else {
                            (callBackListener as DCOnUpdatePositionNewListner)
                                .onListAdded(listData!!.size, allList)
                            // Example: after appending, listData holding 2 rows with mOffset at 3
                            // triggers another fetch right away; with mOffset 0 nothing more is
                            // requested.
                            if (mOffset != 0 && listData!!.size < 4) {
                                getDialogs()
                            }
                        }


                    } else {
                        // Replacing follows the same empty-page rule: progress 4 only when mOffset
                        // is 0, otherwise the next page is fetched.
                        if (allList.isEmpty().not()) {
                            (callBackListener as DCOnUpdatePositionNewListner).onListFetched(allList)
                            listData = allList
                        } else {
                            TAG
                            TAG
                            mOffset
                            if (mOffset == 0) {
                                mProgressState.value =
                                    DCEnumAnnotation(4)
                                noDataState.image = com.quarero.resourcelib.R.drawable.ic_empty_no_searchresults
                                noDataState.title = DCLocale.getInstance().k890
                                noDataState.msg = DCLocale.getInstance().k890
                            } else {
                                getDialogs()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unchecks from the row list: removes the selected entry with the same mUuid, then finds that
     * row in listData, which must be non-null once a match is found. The listener gets i, the
     * index in selectedList, together with the row object.
     */
    override fun removeItemFromSelectedList(data: Any) {
        data as DCAppUserBModel
        var indexToUnCheck = -1
        val i = selectedList.indexOfFirst { (it as DCAppUserBModel).mUuid == data.mUuid }
        if (i != -1) {
            TAG
            selectedList.removeAt(i)
            indexToUnCheck = listData!!.indexOfFirst {
                if (it is DCAppUserBModel) {
                    it.mUuid == data.mUuid
                }else{
                    false
                }
            }
        }
        // Same counter rule as in addItemToSelectedList; the counter and next button are refreshed
        // even when no entry matched.
        mSelectedMembers.value = when (selectedList != null && selectedList.size == 0) {
            true -> if (screenType != null && screenType == 3)
                DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                    DCLocale.getInstance().k255,
                    "0/5"
                )
            else ""
            false -> if (screenType != null && screenType == 3) {
                DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                    DCLocale.getInstance().k255,
                    (selectedList.size).toString() + "/" + "5"
                )
            } else selectedList?.size.toString() + " " + DCLocale.getInstance().k144
        }
        if(selectedList!=null && selectedList.size == 0){
            (callBackListener as DCOnUpdatePositionNewListner).nextButtonVisiblity(false)
        }else (callBackListener as DCOnUpdatePositionNewListner).nextButtonVisiblity(true)

        if (indexToUnCheck!=-1){
            (listData!![indexToUnCheck] as DCAppUserBModel).mIsSelected = false
           (callBackListener as DCOnUpdatePositionNewListner).onItemDeSelected(i,listData!![indexToUnCheck])
        }
    }

    /**
     * Removes a pick only from the selected strip: the parent's handling runs first, then the
     * entry leaves selectedList while the row's mIsSelected in listData is left unchanged. The
     * listener gets the strip index only when an entry was removed.
     */
    override fun removeItemOnlyInHorizontalList(data: Any) {
        super.removeItemOnlyInHorizontalList(data)
        data as DCAppUserBModel
        val i = selectedList.indexOfFirst {  it as DCAppUserBModel
            it.mUuid==data.mUuid }
        if (i != -1) {
            TAG
            selectedList.removeAt(i)
        }
        mSelectedMembers.value = when (selectedList != null && selectedList.size == 0) {
            true -> if (screenType != null && screenType == 3)
                DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                    DCLocale.getInstance().k255,
                    "0/5"
                )
            else ""
            false -> if (screenType != null && screenType == 3) {
                DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                    DCLocale.getInstance().k255,
                    (selectedList.size).toString() + "/" + "5"
                )
            } else selectedList?.size.toString() + " " + DCLocale.getInstance().k144
        }
        if(selectedList!=null && selectedList.size == 0){
            (callBackListener as DCOnUpdatePositionNewListner).nextButtonVisiblity(false)
        }else (callBackListener as DCOnUpdatePositionNewListner).nextButtonVisiblity(true)
        if (i != -1) {
           (callBackListener as DCOnUpdatePositionNewListner).removeOnlyInHorizontalList(i)
        }
    }

    /**
     * Data that is not a DCAppUserBModel changes nothing except the counter and button refresh.
     */
    override fun removedItemFromMainList(data: Any) {
        var i = -1;
        var indexToUnCheck = -1;

        if(data is DCAppUserBModel){
       // The labelled run lets return@loop end forEachIndexed right after removeAt, so iteration
       // never continues over the shortened selectedList; return@inner likewise stops at the first
       // matching row in listData.
       run loop@{ selectedList.forEachIndexed { index, contact ->
            contact as DCAppUserBModel
            if (contact.mUuid == data.mUuid) {
                i = index
                TAG
                selectedList.removeAt(i)
              run inner@{ listData!!.forEachIndexed { position, any ->
                   if (any is DCAppUserBModel && any.mUuid == data.mUuid) {
                      indexToUnCheck = position
                       return@inner
                   }

               }
             }
                    return@loop
            }
        }
        }
        }
        mSelectedMembers.value = when (selectedList.size == 0) {
            true -> if (screenType != null) {
                when (screenType) {
                    3 -> DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                        DCLocale.getInstance().k255,
                        "0/5"
                    )
                    else -> ""
                }
            } else ""
            false -> if (screenType != null) {
                when (screenType) {
                    3 -> {
                        DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                            DCLocale.getInstance().k255,
                            (selectedList.size).toString() + "/" + "5"
                        )
                    }
                    else -> selectedList.size.toString() + " " + DCLocale.getInstance().k144
                }
            } else selectedList.size.toString() + " " + DCLocale.getInstance().k144
        }
        if(selectedList!=null && selectedList.size == 0){
            (callBackListener as DCOnUpdatePositionNewListner).nextButtonVisiblity(false)
        }else (callBackListener as DCOnUpdatePositionNewListner).nextButtonVisiblity(true)
        // Only when both the selected entry and its row were found is the row unchecked and
        // onItemDeSelectedFromOutside given both indices plus listData.
        if (i != -1) {
            if(indexToUnCheck!=-1) {
                (listData?.get(indexToUnCheck) as DCAppUserBModel).mIsSelected = false
               (callBackListener as DCOnUpdatePositionNewListner).onItemDeSelectedFromOutside(i, indexToUnCheck, listData)
            }
        }
    }

    /**
     * Only opens the search input; no fetch is made.
     */
    override fun searchIconClick() {
        mShowInputSearchView.value = true
    }

    /**
     * Each change restarts paging at offset 1 and clears listData, so the page that comes back
     * replaces the list. Text that isInputPurelyEmpty accepts becomes an empty keyword that lists
     * all connections. While a request is still pending, getDialogs returns early and the new
     * keyword is fetched only on a later call.
     */
    override fun typeOnSearch(text: CharSequence) {
        lSearchBoxText = DCLocale.getInstance().k116
        deleteButtonVisiblity?.value = text.isBlank()
        mOffset = 1
        if(DCValidation.isInputPurelyEmpty(text.toString()) || text.toString().length==0){
            TAG
            mSearchKeyword = ""
            listData?.clear()
            getDialogs()
        }else {
            listData?.clear()
            mSearchKeyword = text.toString()
            TAG
            mSearchKeyword
            getDialogs()
        }
    }
}
