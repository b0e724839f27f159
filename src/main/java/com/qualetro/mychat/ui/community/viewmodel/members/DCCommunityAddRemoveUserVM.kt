package com.qualetro.mychat.ui.community.viewmodel.members

import android.os.Handler
import android.text.Editable
import androidx.fragment.app.FragmentActivity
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
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.fragments.BottomSheetMaximumLimitMembers
import com.qualetro.mychat.ui.community.model.DCCommunityAddRemoveMemberModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityAddRemoveUsersPVM
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.mychat.ui.network.chatq.model.DCNewConnectionParentBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.AnalyticsEventHelper
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.NetworkUtil
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCCommunityAddRemoveUserVM : DCCommunityAddRemoveUsersPVM() {

    init {
        TAG = "DCCommunityAddRemoveUserVM"
    }

    /**
     * Schedules a delayed search for the changed text, resetting the offset first.
     *
     * @param text The text to be searched.
     */
    override fun afterTextChanged(text: Editable) {
        super.afterTextChanged(text)
        // The offset is reset to 1 inside the delayed task so the search starts from the first
        // page. getSearchList skips the request unless mOffset is above 0.
        runnable = Runnable {
            mOffset = 1
            typeOnSearch(text)
        }
        if (runnable != null) {
            handler?.postDelayed(runnable!!, 1000)
        }
    }

    /**
     * Decides which alert popup to show based on the value of `fragType`. If `fragType` is
     * `"ADD_MEMBER"`, the alert popup is shown with a copy of the community added members list,
     * otherwise the alert popup is shown with the list of community removed members.
     */
    override fun cancelClick() {
        // In add mode the dialog gets a copy, so choosing to discard leaves the global added list
        // intact. In remove mode the global removed list itself is cleared.
        when (fragType) {
            "ADD_MEMBER" -> getAlertPopup(DCGlobalDataHolder.communityAddedMemberList.toMutableList())
            else -> getAlertPopup(DCGlobalDataHolder.communityRemovedMemberList)
        }
    }

    /**
     * Clears the search text through the listener and schedules a delayed reload with an empty search.
     */
    override fun deleteClick() {
        super.deleteClick()
        TAG
        (communityMemberListener as? OnCommunityMemberListener)?.let {
            // The listener clears the field only when something was typed. The reload below runs
            // either way.
            if (!searchingText.isNullOrBlank()) {
                (communityMemberListener as OnCommunityMemberListener).clearSearchText()
            }
        }
        // The reload waits one second like a typed search, and restarts from the first page.
        runnable = Runnable {
            mOffset = 1
            typeOnSearch("")
        }
        if (runnable != null) {
            handler?.postDelayed(runnable!!, 1000)
        }
    }

    /**
     * Shows the discard alert based on the value of [fragType], which can be either "ADD_MEMBER" or another string.
     * If [fragType] is "ADD_MEMBER", a copy of [DCGlobalDataHolder.communityAddedMemberList] is used.
     * Otherwise, the [DCGlobalDataHolder.communityRemovedMemberList] is used.
     */
    override fun getCancelClick() {
        // Unlike cancelClick, this shows the dialog even when the list is empty and does not use
        // the cancel cooldown.
        when (fragType) {
            "ADD_MEMBER" -> showAlertForDiscard(DCGlobalDataHolder.communityAddedMemberList.toMutableList())
            else -> showAlertForDiscard(DCGlobalDataHolder.communityRemovedMemberList)
        }
    }

    /**
     * Returns the progress state enum value.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Initializes the data for displaying community member information and triggers API calls to load member list.
     *
     * @param listener The listener for handling community member actions.
     * @param dataModel The data model containing community member information.
     * @param communityInfo The data model containing community information.
     */
    override fun initData(
        listener: Any?,
        dataModel: Any?,
        communityInfo: Any?
    ) {
        // The no-argument Handler binds to the calling thread's Looper, so initData must run on a
        // Looper thread, normally main.
        handler = Handler()

        textCancel = DCLocale.getInstance().getK1033()
        textSearchBox = DCLocale.getInstance().getK1666()

        this.bmodelData = dataModel
        this.communityInfoModel = communityInfo

        (bmodelData as? DCCommunityAddRemoveMemberModel)?.let { model ->
            communityId = model.communityId
            fragmentType = model.fragType
            selectedCount.value = model.selectedMembersCount
            // The global count is kept equal to selectedCount, using 0 when it is null.
            DCGlobalDataHolder.selectedMembersCount = selectedCount.value ?: 0
            DCGlobalDataHolder.selectedMembersCount
            selectedList = model.selectedMembersList ?: arrayListOf()
            // An empty preselection clears the global added list so no earlier additions are
            // carried in. The removed list is not cleared here.
            if (selectedList.size <= 0) {
                DCGlobalDataHolder.communityAddedMemberList.clear()
            }
            // fragType defaults to "" for the cancel and discard paths. fragmentType keeps the raw
            // model value and drives loading, searching and review.
            fragType = model.fragType ?: ""
        }
        (communityInfoModel as? DCCommunityInfo)?.let { info ->
            communityId = info.id
            selectedCount.value = info.members?.count ?: 0
            DCGlobalDataHolder.selectedMembersCount = selectedCount.value ?: 0
        }

        communityMemberListener = listener
        isToShowReview?.value = true
        // Only "EXISTING_MEMBER" gets the removal label; every other value, including an unset
        // one, gets the add label.
        when (fragmentType.equals("EXISTING_MEMBER")) {
            true -> textReviewAndAddRemove = DCLocale.getInstance().getK1847()
            false -> textReviewAndAddRemove = DCLocale.getInstance().getK1838()
        }
        loadMemberList()
    }

    /**
     * Decides which type of list to load based on the value of `fragmentType`. If
     * `fragmentType == "EXISTING_MEMBER"`, it gets the member list API with parameters
     * `"EXISTING_MEMBER"`. Otherwise, it gets the member list API with parameters
     * `"ADD_MEMBER"`.
     */
    override fun loadMemberList() {
        // Any fragmentType other than "EXISTING_MEMBER" loads the add-member list.
        when (fragmentType.equals("EXISTING_MEMBER")) {
            true -> getMemberListApi("EXISTING_MEMBER", "")
            else -> getMemberListApi("ADD_MEMBER", "")
        }
    }

    /**
     * Decides which API to call to get the member list based on the value of `fragmentType`. If
     * `fragmentType == "EXISTING_MEMBER"`, it calls `getMemberListOnScroll` with parameter
     * `"EXISTING_MEMBER"`, otherwise it calls `getMemberListOnScroll` with parameter
     * `"ADD_MEMBER"`.
     */
    override fun loadMemberListOnScroll() {
        when (fragmentType.equals("EXISTING_MEMBER")) {
            true -> getMemberListOnScroll("EXISTING_MEMBER")
            else -> getMemberListOnScroll("ADD_MEMBER")
        }
    }

    /**
     * Cancels the pending delayed search while the user is typing.
     *
     * @param text The text entered by the user.
     */
    override fun onTextChanged(text: CharSequence) {
        super.onTextChanged(text)
        // Typing within a second of the previous edit cancels the search that edit scheduled, so
        // only the last edit triggers a search. For example, "a" at 0 ms and "b" at 300 ms give
        // one search at about 1300 ms.
        runnable?.let { handler?.removeCallbacks(runnable as Runnable) }
    }

    /**
     * Handles the logic for the review and add/remove click event, and navigates to a review screen to confirm the updated member list.
     */
    override fun reviewAndAddRemoveClick() {
        // The button is disabled before anything else so that rapid double taps open review only
        // once.
        if (isReviewButtonClickable) {
            isReviewButtonClickable = false
            if (fragmentType == "EXISTING_MEMBER") {
                analyticsAddRemoveMemberReviewClick(
                    "REMOVE_MEMBER_REVIEW",
                    "COMMUNITY_REMOVE_MEMBER"
                )
                // With no selections, nothing happens besides the analytics event and the button
                // cooldown.
                if (DCGlobalDataHolder.communityRemovedMemberList.size > 0) {
                    // Up to 500 selections, inclusive, go to review. Above 500 the limit sheet is
                    // shown instead. For example, 501 selections show the sheet and 500 navigate.
                    if (DCGlobalDataHolder.communityRemovedMemberList.size > 500) {
                        // The global removed list itself is passed here, so the sheet's action
                        // clears the real selection.
                        showAlert(
                            DCLocale.getInstance().getK1874(),
                            DCGlobalDataHolder.communityRemovedMemberList
                        )
                    } else {
                        (bmodelData as? DCCommunityAddRemoveMemberModel)?.let { finalModel ->
                            finalModel.selectedMembersList =
                                DCGlobalDataHolder.communityRemovedMemberList as MutableList<DCAppUserBModel>
                        }
                        // A fresh model is built so that fragType can be set for review without
                        // changing bmodelData's own fragType.
                        val model = DCCommunityAddRemoveMemberModel()
                        model.productId = (bmodelData as DCCommunityAddRemoveMemberModel).productId
                        model.communityId =
                            (bmodelData as DCCommunityAddRemoveMemberModel).communityId
                        model.dAid = (bmodelData as DCCommunityAddRemoveMemberModel).dAid
                        model.communityLogo =
                            (bmodelData as DCCommunityAddRemoveMemberModel).communityLogo
                        model.communityTitle =
                            (bmodelData as DCCommunityAddRemoveMemberModel).communityTitle
                        model.communityDesc =
                            (bmodelData as DCCommunityAddRemoveMemberModel).communityDesc
                        model.communityPrivacy =
                            (bmodelData as DCCommunityAddRemoveMemberModel).communityPrivacy
                        model.selectedMembersList =
                            (bmodelData as DCCommunityAddRemoveMemberModel).selectedMembersList
                        model.selectedSpecialityList =
                            (bmodelData as DCCommunityAddRemoveMemberModel).selectedSpecialityList
                        model.selectedMembersCount =
                            (bmodelData as DCCommunityAddRemoveMemberModel).selectedMembersCount
                        model.totalCount =
                            (bmodelData as DCCommunityAddRemoveMemberModel).totalCount
                        model.joinType = (bmodelData as DCCommunityAddRemoveMemberModel).joinType
                        model.fragType = (bmodelData as DCCommunityAddRemoveMemberModel).fragType
                        model.isFromDetailsPage =
                            (bmodelData as DCCommunityAddRemoveMemberModel).isFromDetailsPage
                        // This replaces the fragType copied a few lines up.
                        model.fragType = "REMOVE_MEMBER"
                        navigateToReviewScreen(
                            model,
                            "COMMUNITY_REMOVE_MEMBER",
                            "REVIEW_REMOVAL_MEMBERS"
                        )
                    }
                }
            } else {
                analyticsAddRemoveMemberReviewClick("REVIEW_AND_PROCEED", "COMMUNITY_ADD_MEMBERS")
                if (DCGlobalDataHolder.communityAddedMemberList.size > 0) {
                    if (DCGlobalDataHolder.communityAddedMemberList.size > 500) {
                        // The global added list itself is passed here, so the sheet's action
                        // clears the real selection.
                        showAlert(
                            DCLocale.getInstance().getK1873(),
                            DCGlobalDataHolder.communityAddedMemberList
                        )
                    } else {
                        (bmodelData as? DCCommunityAddRemoveMemberModel)?.let { finalModel ->
                            finalModel.selectedMembersList =
                                DCGlobalDataHolder.communityAddedMemberList.toMutableList() as MutableList<DCAppUserBModel>
                        }
                        (bmodelData as? DCCommunityAddRemoveMemberModel)?.let { finalModel ->
                            finalModel.fragType = "ADD_MEMBER"
                        }
                        // When the screen was opened with community info, its id and product type
                        // override the model's values. isFromDetailsPage is true only for a
                        // non-empty id.
                        if (communityInfoModel is DCCommunityInfo) {
                            var communityInfo = communityInfoModel as DCCommunityInfo
                            (bmodelData as? DCCommunityAddRemoveMemberModel)?.isFromDetailsPage =
                                !(communityInfo.id.isNullOrEmpty())
                            (bmodelData as? DCCommunityAddRemoveMemberModel)?.communityId =
                                communityInfo.id!!
                            (bmodelData as? DCCommunityAddRemoveMemberModel)?.dAid =
                                communityInfo.productTypeId!!

                        }
                        // If bmodelData is not the expected type, an empty model is sent to
                        // review.
                        navigateToReviewScreen(
                            (bmodelData as? DCCommunityAddRemoveMemberModel)
                                ?: DCCommunityAddRemoveMemberModel(),
                            "COMMUNITY_ADD_MEMBERS",
                            "COMMUNITY_MEMBER_REVIEW"
                        )
                    }
                }
            }
            // The button is re-enabled one second later whatever the outcome, including the
            // empty-list and over-limit paths.
            CoroutineScope(Dispatchers.IO).launch {
                delay(1000)
                isReviewButtonClickable = true
            }
        }
    }

    /**
     * Updates the search behavior and starts a new search based on the fragment type.
     *
     * @param text The text to use for the new search.
     */
    override fun startSearch(text: String) {
        isSearchEnabled = true
        when (fragmentType.equals("EXISTING_MEMBER")) {
            true -> getSearchList("EXISTING_MEMBER", text)
            false -> getSearchList("ADD_MEMBER", text)
        }

    }

    /**
     * Updates the search text and searches once the keyword has at least two characters.
     * If the search keyword is blank, a search with an empty keyword is started.
     *
     * @param text The search keyword.
     */
    override fun typeOnSearch(text: CharSequence) {
        TAG
        text.toString()
        searchingText = text.toString()
        typedKeyword = text.toString()
        isSearchEnabled = true
        // Whitespace-only text counts as blank and is normalised to "", which reloads the
        // unfiltered list.
        if (typedKeyword.isNullOrBlank()) {
            btnDeleteVisibility?.value = false
            typedKeyword = ""
            startSearch(typedKeyword as String)
        } else {
            btnDeleteVisibility?.value = true
            // A single non-blank character updates the text and delete button but starts no
            // search.
            if (typedKeyword!!.length >= 2) {
                startSearch(typedKeyword as String)
            }
        }
    }

    /**
     * Makes an API call to get a member list of a community for the given action type.
     *
     * @param actionType The action type ("EXISTING_MEMBER" or "ADD_MEMBER") sent with the request.
     * @param keyword The keyword sent with the request.
     */
    private fun getMemberListApi(actionType: String, keyword: String) {
        // A plain load clears searchEnabled and sends an empty keyword; scrolling then sends
        // typedKeyword, so the next pages of a search stay filtered.
        isSearchEnabled = false
        // Only one request runs at a time. A call made while isApiCalling is true is dropped, not
        // queued, and the flag is cleared in both callbacks.
        if (mOffset > 0 && !isApiCalling) {
            isApiCalling = true
            val mCommunityRepository = DCCommunityRepository(mProgressState)
            mCommunityRepository.getExistingCommunityMembers(
                communityId,
                mOffset,
                actionType,
                keyword,
                filter,
                object : OnGlobalCallWithOffsetListener {
                    override fun onError(value: Any, offset: Int) {
                        var arrListItem = ArrayList<Any>()
                        if (value is DCNewConnectionParentBModel) {
                            arrListItem.addAll(value.mainList)
                        }
                        // When offline, the state depends only on whether the error payload
                        // carried any rows. The message and retry fields are left as they were.
                        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                            if (arrListItem.isEmpty()) {
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    11
                                )
                            } else {
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    12
                                )
                            }
                        } else {
                            if (arrListItem.isEmpty()) {
                                if (value is String) {
                                    errorState.msg = value
                                }
                                errorState.image = R.drawable.ic_no_search_results_v1_5
                                errorState.okButtonTitle = ""
                                errorState.cancelbuttonTitle = ""

                                // An offset argument of 1005 leaves the retry button title empty;
                                // any other error offset shows the global retry title.
                                if (offset == 1005) {
                                    errorState.okButtonTitle = ""
                                } else {
                                    errorState.okButtonTitle =
                                        DCGlobalDataHolder.globalRetryButton
                                }
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    2
                                )
                            } else {
                                // When rows exist, the error is shown as a toast so the list stays
                                // visible, rather than being replaced by the full error state.
                                if (value is String) {
                                    errorToastState.msg = value
                                }
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    7
                                )
                            }
                        }
                        // The flag is reset after the state is set, so the next load or search can
                        // run.
                        isApiCalling = false
                    }

                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        // The flag is cleared before the payload is cast, so a cast failure would
                        // not block later requests.
                        isApiCalling = false
                        val list = (value as DCNewConnectionParentBModel).mainList
                        if (fragmentType == "EXISTING_MEMBER") {
                            if (DCGlobalDataHolder.communityRemovedMemberList.size > 0) {
                                // Rows whose mCustomId matches an entry in the global removed list
                                // are marked selected again, so picks survive reloads, searches
                                // and paging. The cost is list size times removed-list size.
                                for (listObject in list) {
                                    if (listObject is DCAppUserBModel) {
                                        for (removeUserObject in DCGlobalDataHolder.communityRemovedMemberList) {
                                            if ((removeUserObject as DCAppUserBModel).mCustomId == listObject.mCustomId
                                            ) {
                                                listObject.isSelected = true
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (DCGlobalDataHolder.communityAddedMemberList.size > 0) {
                                // The same re-marking is done against the global added list in add
                                // mode.
                                for (listObject in list) {
                                    if (listObject is DCAppUserBModel) {
                                        for (removeUserObject in DCGlobalDataHolder.communityAddedMemberList) {
                                            if ((removeUserObject as DCAppUserBModel).mCustomId == listObject.mCustomId
                                            ) {
                                                listObject.isSelected = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        mListResult.value = list
                        // The next page is requested with the offset returned by the response;
                        // nothing here increments it.
                        mOffset = offset
                    }

                })
        }
    }

    /**
     * Retrieves the next page of members in a community based on the offset value and action type.
     *
     * @param actionType the action type ("EXISTING_MEMBER" or "ADD_MEMBER") sent with the request
     */
    private fun getMemberListOnScroll(actionType: String) {
        isSearchEnabled = false
        // Paging needs mOffset above 1, meaning an earlier response has returned a next offset.
        // The first load and searches accept 1. An offset of 1 or less from a response stops
        // further paging.
        if (mOffset > 1 && !isApiCalling) {
            isApiCalling = true
            val mCommunityRepository = DCCommunityRepository(mProgressState)
            mCommunityRepository.getExistingCommunityMembers(
                communityId,
                mOffset,
                actionType,
                typedKeyword,
                filter,
                object : OnGlobalCallWithOffsetListener {
                    override fun onError(value: Any, offset: Int) {
                        var arrListItem = ArrayList<Any>()
                        if (value is DCNewConnectionParentBModel) {
                            arrListItem.addAll(value.mainList)
                        }
                        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                            if (arrListItem.isEmpty()) {
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    11
                                )
                            } else {
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    12
                                )
                            }
                        } else {
                            if (arrListItem.isEmpty()) {
                                if (value is String) {
                                    errorState.msg = value
                                }
                                errorState.image = R.drawable.ic_no_search_results_v1_5
                                errorState.okButtonTitle = ""
                                errorState.cancelbuttonTitle = ""

                                if (offset == 1005) {
                                    errorState.okButtonTitle = ""
                                } else {
                                    errorState.okButtonTitle =
                                        DCGlobalDataHolder.globalRetryButton
                                }
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    2
                                )
                            } else {
                                if (value is String) {
                                    errorToastState.msg = value
                                }
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    7
                                )
                            }
                        }
                        isApiCalling = false
                    }

                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        isApiCalling = false
                        val list = (value as DCNewConnectionParentBModel).mainList
                        if (fragmentType == "EXISTING_MEMBER") {
                            if (DCGlobalDataHolder.communityRemovedMemberList.size > 0) {
                                for (listObject in list) {
                                    if (listObject is DCAppUserBModel) {
                                        for (removeUserObject in DCGlobalDataHolder.communityRemovedMemberList) {
                                            if ((removeUserObject as DCAppUserBModel).mCustomId == listObject.mCustomId
                                            ) {
                                                listObject.isSelected = true
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (DCGlobalDataHolder.communityAddedMemberList.size > 0) {
                                for (listObject in list) {
                                    if (listObject is DCAppUserBModel) {
                                        for (removeUserObject in DCGlobalDataHolder.communityAddedMemberList) {
                                            if ((removeUserObject as DCAppUserBModel).mCustomId == listObject.mCustomId
                                            ) {
                                                listObject.isSelected = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        mListResult.value = list
                        mOffset = offset
                    }

                })
        }
    }

    /**
     * Calls the API to get the search results for new members or existing members.
     * The request uses the given keyword.
     *
     * @param actionType the action type ("EXISTING_MEMBER" or "ADD_MEMBER") sent with the request
     * @param keyword the keyword typed by the user
     */
    private fun getSearchList(actionType: String, keyword: String) {
        isSearchEnabled = true
        if (mOffset > 0 && !isApiCalling) {
            isApiCalling = true
            val mCommunityRepository = DCCommunityRepository(mProgressState)
            mCommunityRepository.getExistingCommunityMembers(
                communityId,
                mOffset,
                actionType,
                keyword,
                filter,
                object : OnGlobalCallWithOffsetListener {
                    override fun onError(value: Any, offset: Int) {
                        var arrListItem = ArrayList<Any>()
                        if (value is DCNewConnectionParentBModel) {
                            arrListItem.addAll(value.mainList)
                        }
                        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                            if (arrListItem.isEmpty()) {
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    11
                                )
                            } else {
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    12
                                )
                            }
                        } else {
                            if (arrListItem.isEmpty()) {
                                if (value is String) {
                                    errorState.msg = value
                                }
                                errorState.image = R.drawable.ic_no_search_results_v1_5
                                errorState.okButtonTitle = ""
                                errorState.cancelbuttonTitle = ""

                                if (offset == 1005) {
                                    errorState.okButtonTitle = ""
                                } else {
                                    errorState.okButtonTitle =
                                        DCGlobalDataHolder.globalRetryButton
                                }
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    2
                                )
                            } else {
                                if (value is String) {
                                    errorToastState.msg = value
                                }
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    7
                                )
                            }
                        }
                        isApiCalling = false
                    }

                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        isApiCalling = false
                        // An empty result sets the no-data state, but the empty list is still
                        // published below, so earlier rows are replaced.
                        if ((value as DCNewConnectionParentBModel).mainList.isEmpty()) {
                            noDataState.image = R.drawable.ic_no_search_results_v1_5

                            CallbackHelper.setEnumValue(
                                mProgressState,
                                10
                            )
                        }
                        val list = (value as DCNewConnectionParentBModel).mainList
                        if (fragmentType == "EXISTING_MEMBER") {
                            if (DCGlobalDataHolder.communityRemovedMemberList.size > 0) {
                                for (listObject in list) {
                                    if (listObject is DCAppUserBModel) {
                                        for (removeUserObject in DCGlobalDataHolder.communityRemovedMemberList) {
                                            if ((removeUserObject as DCAppUserBModel).mCustomId == listObject.mCustomId
                                            ) {
                                                listObject.isSelected = true
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (DCGlobalDataHolder.communityAddedMemberList.size > 0) {
                                for (listObject in list) {
                                    if (listObject is DCAppUserBModel) {
                                        for (removeUserObject in DCGlobalDataHolder.communityAddedMemberList) {
                                            if ((removeUserObject as DCAppUserBModel).mCustomId == listObject.mCustomId
                                            ) {
                                                listObject.isSelected = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This uses postValue while the other loaders use setValue, so observers
                        // see this list on a later main-thread pass; mOffset is already updated by
                        // then.
                        mListResult.postValue(list)
                        mOffset = offset
                    }

                })
        } else if (mOffset > 0 && isApiCalling && runnable != null && handler != null) {
            // A page is still loading, so the latest pending search is tried again after the
            // same delay.
            handler!!.postDelayed(runnable!!, 1000)
        }
    }

    /**
     * Navigates to a screen for reviewing and approving community members.
     *
     * @param model the model containing the list of members to review
     * @param previousScreenName the name of the previous screen, used for analytics
     * @param currentScreenName the name of the current screen, used for analytics
     */
    private fun navigateToReviewScreen(
        model: DCCommunityAddRemoveMemberModel,
        previousScreenName: String,
        currentScreenName: String
    ) {
        // Inside DCCommunityActivity its own navigation is used. Elsewhere the same route goes
        // through DCNavigateTo with the same model and info.
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                "intent_community_review_users",
                AnalyticsUIInfo(
                    currentScreenName,
                    previousScreenName
                ), model, communityInfoModel
            )
        } else {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_community_review_users",
                model,
                extraData = communityInfoModel,
                source = previousScreenName,
                analyticsScreenName = currentScreenName
            )
        }
    }

    /**
     * Displays a bottom sheet when the user tries to exceed the maximum limit of community members.
     *
     * @param bodyMsg is the message that is displayed in the body of the bottom sheet
     * @param memberList is a list of selected members, which is cleared after the member list is reloaded from the bottom sheet's action
     */
    private fun showAlert(bodyMsg: String, memberList: MutableCollection<Any>) {
        val bottomSheetDialog = BottomSheetMaximumLimitMembers.newInstance(
            bodyMsg,
            DCLocale.getInstance().getK1885()
        ) {
            // The first page is loaded again in place of the rows shown (as a search with the
            // current keyword) and the given global selection list cleared.
            mOffset = 1
            startSearch(typedKeyword ?: "")
            memberList.clear()
        }
        // mActivity must be a FragmentActivity here; the cast throws otherwise.
        bottomSheetDialog.show(
            (ApplicationLifecycleManager.mActivity as FragmentActivity).supportFragmentManager,

            "MaximumLimitBottomSheet"
        )
    }

    /**
     * Shows an alert dialog for discarding changes made to a list of community members, and removes all items from the list and goes back if "NO" is clicked.
     *
     * @param memberList A mutable list of any type containing the community members to be discarded.
     */
    private fun showAlertForDiscard(memberList: MutableList<Any>) {
        AlertDialogUtil.showDialog(
            null,
            DCLocale.getInstance().getK1871(),
            DCLocale.getInstance().getK1872(),
            DCLocale.getInstance().getK1870(),
            ApplicationLifecycleManager.mActivity!!,
            object : OnDialogYesNoListener {
                override fun onYesClick(value: Any?) {

                }

                // Discarding clears the given list before going back; onYesClick leaves the
                // selection and screen as they are.
                override fun onNoClick(value: Any?) {
                    memberList.clear()
                    ApplicationLifecycleManager.mActivity.onBackPressed()
                }

            }
        )
    }

    /**
     * Displays the discard alert if the list has any members, re-enabling the cancel button after a second,
     * otherwise navigates back to the previous screen.
     *
     * @param it A list of any objects representing the selected community members.
     */
    private fun getAlertPopup(it: MutableList<Any>) {
        // An empty selection goes straight back without asking.
        if (it.size > 0) {
            // This blocks stacked discard dialogs from repeated taps; taps are accepted again one
            // second after the dialog opens.
            if (isCancelButtonClickable) {
                isCancelButtonClickable = false
                showAlertForDiscard(it)
                Handler().postDelayed(
                    Runnable {
                        isCancelButtonClickable = true
                    }, 1000
                )
            }
        } else {
            ApplicationLifecycleManager.mActivity.onBackPressed()
        }
    }

    /**
     * Sends analytics data to the server for a review button click event when a user is prompted to add or remove a member.
     *
     * @param action the analytics action associated with the button click event
     * @param clickLabel the screen name of the click event
     */
    private fun analyticsAddRemoveMemberReviewClick(action: String, clickLabel: String) {
        // The class name is used as the debug tag for this event.
        val name =
            DCCommunityAddRemoveUserVM::class.java.name
        var builder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
        // This event is marked to be sent to the server, not only logged locally.
        builder = builder.sendToServer(true)
        val builder1 = AnalyticsEventHelper.buildEventWithEntity(
            47,
            "CLICK",
            clickLabel
        )
        // productTypeId is null when no community info was supplied.
        val productTypeId = (communityInfoModel as? DCCommunityInfo)?.productTypeId
        val builder2 = EventBuilderHelper.configureEventBuilder(
            productTypeId,
            builder1,
            "CLICK",
            action,
            "BUTTON"
        )
        builder = builder.setPropertiesPurple(builder2)
        builder = builder.debug(AnalyticsDebug(name))
        val event = builder.build()
        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }
}
