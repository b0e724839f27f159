/*
 * Drives a searchable, paged list of the user's connections for choosing which doctors belong to a
 * community, and saves the choice when Done is tapped. initData builds the repository, texts and
 * an empty list, then starts loading through loadCommunityConnections and scrollObserver; typed
 * text is debounced through handler into typeOnSearch, which either searches by keyword or falls
 * back to startSearch. Every load pre-selects existing non-creator members, adds them to
 * selectedList and records them in DCGlobalDataHolder.communityApiList. onItemSelected moves users
 * between selectedList and removedList and keeps selectDoctorsCount in step. communityDoneOnClick
 * compares those lists with communityApiList so only the changes are sent for the value held in
 * bData.
 */
package com.qualetro.mychat.ui.community.viewmodel

import android.os.Handler
import android.text.Editable

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnConnectionSubListListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.community.model.DCAddRemoveMember
import com.qualetro.mychat.ui.community.model.DCUpdateCommunityMemberModel
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil

import src.dcapputils.listener.OnCommunitySelectedListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Most state it touches, such as selectedList, removedList, mOffset and mListResult, is declared
 * in DCSearchListPVM, and the member lists it builds are mirrored in DCGlobalDataHolder so they
 * are visible outside this view model.
 */
class DCCommunityDoctorsViewAllVM : DCSearchListPVM() {

    /**
     * data must be a String, because every search and the Done handler cast bData to String.
     */
    override fun initData(data:Any,listener:Any,productTypeId:Int) {
        callBackListener = listener
        this.productTypeId = productTypeId
        handler = Handler()
        // The list must be non-null before loadCommunityConnections runs, since every search call
        // reads mListResult.value!!.size.
        mListResult.value = ArrayList()
        repository = DCSearchRepository(mProgressState)
        mIsSuggestion = 0
        bData = data
        lSearchBoxText = DCLocale.instance.k116
        deleteButtonText = DCLocale.instance.k391
        textDone =  DCLocale.instance.k935
        cancel =  DCLocale.instance.k1628
        loadCommunityConnections()
        scrollObserver()
    }

    override fun startSearch() {
        // A whitespace-only bData is normalised, so "  " becomes "" before it is passed as the
        // last searchUser argument.
        var searchString=bData as String
        if (searchString.isBlank() || searchString.isEmpty())
            searchString=""
        (repository as DCSearchRepository).searchUser("connection",null,null,null,null,mIsToSearchOnlineOnly,mIsSuggestion!!,"intent_connection_sub_list_pager_item",null,null,mListResult.value!!.size,false,false,searchString,object : OnGlobalCallWithOffsetListener {
            override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                // An empty result sets the no-data image and passes mProgressState to
                // CallbackHelper with code 10, and the empty list is still assigned below.
                if((value as MutableList<Any>).isEmpty()) {
                    noDataState.image = R.drawable.ic_no_data_v1_5
                    CallbackHelper.setEnumValue(mProgressState, 10)
                }
                // The returned offset is kept so loadCommunityConnections can request the next
                // page.
                this@DCCommunityDoctorsViewAllVM.mOffset = offset
                mListResult.value = value as MutableList<Any>?
                // existing non-creator members start out selected
                for (i in 0 until mListResult.value!!.size){
                    // Only DCAppUserBModel entries with isCommunityMember 1 and isCommunityCreator
                    // 0 are pre-selected; creators and entries where either field is null keep
                    // their state as returned.
                    if(mListResult.value!![i] is DCAppUserBModel){
                        if((mListResult.value!![i] as  DCAppUserBModel).isCommunityMember!=null && (mListResult.value!![i] as  DCAppUserBModel).isCommunityMember==1){

                            if((mListResult.value!![i] as  DCAppUserBModel).isCommunityCreator!=null && (mListResult.value!![i] as  DCAppUserBModel).isCommunityCreator==0){
                                (mListResult.value!![i] as  DCAppUserBModel).isSelected=!holdsUser(removedList, mListResult.value!![i])
                                if((mListResult.value!![i] as  DCAppUserBModel).isSelected == true && !holdsUser(selectedList, mListResult.value!![i]))
                                    selectedList?.add(mListResult.value!![i])
                                // communityApiList records who was already a member when loaded;
                                // communityDoneOnClick uses it to decide which additions and
                                // removals actually change membership.
                                if(!DCGlobalDataHolder.communityApiList.contains(mListResult.value!![i])){
                                    DCGlobalDataHolder.communityApiList.add(mListResult.value!![i])
                                }
                            }

                        }
                    }
                }
            }

            override fun onError(value: Any, offset: Int) {
                CallbackHelper.setEmptyList(mListResult)
            }

        })
    }

    override fun loadCommunityConnections() {
        var searchString=bData as String
        if (searchString.isBlank() || searchString.isEmpty())
            searchString=""
        mIsSuggestion = 0
        // Pages only when an earlier response gave a positive offset and no paging call is in
        // flight; for example, mOffset 0 loads nothing, and a second trigger during a call is
        // ignored until onSuccess or onError resets isApiCalling.
        if (mOffset > 0 && !isApiCalling) {
            isApiCalling = true
            listData.clear()
            (repository as DCSearchRepository).searchUser("connection",null,null,mOffset,typedKeyword,mIsToSearchOnlineOnly,mIsSuggestion,"intent_connection_sub_list_pager_item",null,null,mListResult.value!!.size,false,false,searchString,object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    isApiCalling = false
                    // resultList is the same instance as mListResult.value, so addAll appends in
                    // place and the loop below already sees the new page.
                    val resultList = mListResult.value as MutableList<Any>?
                    resultList?.addAll(value as MutableList<Any>)

                    for (i in 0 until mListResult.value!!.size){
                        if(mListResult.value!![i] is DCAppUserBModel) {
                            if ((mListResult.value!![i] as  DCAppUserBModel).isCommunityMember!=null && (mListResult.value!![i] as  DCAppUserBModel).isCommunityMember==1){
                                if((mListResult.value!![i] as  DCAppUserBModel).isCommunityCreator!=null && (mListResult.value!![i] as  DCAppUserBModel).isCommunityCreator==0){
                                    (mListResult.value!![i] as  DCAppUserBModel).isSelected=true
                                    // Here the user goes into selectedList only when removedList
                                    // is non-null and does not contain it; both checks use equals
                                    // rather than holdsUser.
                                    removedList?.let {
                                        if(!it.contains(mListResult.value!![i])){
                                            selectedList?.let {
                                                if(!it.contains(mListResult.value!![i]))
                                                    selectedList?.add(mListResult.value!![i])
                                            }
                                        }
                                    }
                                    if(!DCGlobalDataHolder.communityApiList.contains(mListResult.value!![i])){
                                        DCGlobalDataHolder.communityApiList.add(mListResult.value!![i])
                                    }
                                }
                            }
                        }
                    }

                    // Setting the same instance again is what notifies observers, because the
                    // in-place addAll does not.
                    mListResult.value = resultList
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
     * Each edit posts a search 1000 ms later, and onTextChanged, which runs before
     * afterTextChanged for the same edit, cancels the previous post; typing "abc" quickly
     * therefore runs a single search for "abc".
     */
    override fun afterTextChanged(text: Editable) {
        super.afterTextChanged(text)
        runnable = Runnable {
            // Paging is reset to 1 before the keyword search stores its own offset.
            mOffset = 1
            typeOnSearch(text)
        }
        if (runnable != null) {
            handler?.postDelayed(runnable!!,1000)
        }
    }

    override fun onTextChanged(text: CharSequence) {
        super.onTextChanged(text)
        runnable?.let {
            handler?.removeCallbacks(it)
        }
    }


    /** Whether [list] holds [user], matched on mCustomId, as each reload parses new instances. */
    private fun holdsUser(list: List<Any>?, user: Any?) =
        list?.any { (it as DCAppUserBModel).mCustomId == (user as DCAppUserBModel).mCustomId } == true

    /**
     * Deselecting matches on mCustomId, removes that entry from selectedList, lowers
     * selectDoctorsCount and records the user in removedList; for example, unticking user X with a
     * count of 3 leaves 2 and puts X in removedList.
     */
    override fun onItemSelected(position: Int?, isSelected: Boolean?, selectedItem: Any?) {
        if(!isSelected!!){
            for ((index, item) in selectedList!!.withIndex()) {
                if((item as DCAppUserBModel).mCustomId==(selectedItem as DCAppUserBModel).mCustomId){
                    selectDoctorsCount--
                    selectedList?.removeAt(index)
                    removedList?.add(selectedItem)
                    // Breaking right after removeAt ends the iteration over the list just
                    // modified.
                    break
                }
            }
        }else{
            // Selecting adds only when selectedList does not already hold an equal object, then
            // drops removedList entries with the same mCustomId, so a user unticked and ticked
            // again is not sent as removed.
            if(selectedList?.contains(selectedItem) == false) {
                selectedList?.add(selectedItem!!)
                selectDoctorsCount++
                removedList?.removeAll { (it as DCAppUserBModel).mCustomId == (selectedItem as DCAppUserBModel).mCustomId }
            }
        }
        // removedList must be non-null here; the same list object is published to
        // DCGlobalDataHolder, which communityDoneOnClick reads.
        DCGlobalDataHolder.communityDoctorRemovedList= removedList!!
    }

    override fun typeOnSearch(text: CharSequence) {
        var searchString=bData as String
        if (searchString.isBlank() || searchString.isEmpty())
            searchString=""
        typedKeyword = text.toString()
        searchingText=typedKeyword
        // A non-blank keyword runs a first-page keyword search and shows the delete button; blank
        // text such as "  " hides it and reloads the unfiltered list through startSearch.
        when {
            typedKeyword?.isNotBlank() == true -> {
                deleteButtonVisiblity?.value = true
                mIsSuggestion = 0
                (repository as DCSearchRepository).searchUser("connection",null,null,null,typedKeyword,mIsToSearchOnlineOnly,mIsSuggestion!!,"intent_connection_sub_list_pager_item",null,null,mListResult.value!!.size,false,false,searchString,object : OnGlobalCallWithOffsetListener {
                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        if((value as MutableList<Any>).isEmpty()) {
                            noDataState.image = R.drawable.ic_no_data_v1_5
                            CallbackHelper.setEnumValue(mProgressState, 10)
                        }
                        mListResult.value = value as MutableList<Any>?
                        for (i in 0 until mListResult.value!!.size){
                            if(mListResult.value!![i] is DCAppUserBModel) {
                                if ((mListResult.value!![i] as  DCAppUserBModel).isCommunityMember!=null && (mListResult.value!![i] as  DCAppUserBModel).isCommunityMember==1){
                                    if((mListResult.value!![i] as  DCAppUserBModel).isCommunityCreator!=null && (mListResult.value!![i] as  DCAppUserBModel).isCommunityCreator==0){
                                        (mListResult.value!![i] as  DCAppUserBModel).isSelected=!holdsUser(removedList, mListResult.value!![i])
                                        if((mListResult.value!![i] as  DCAppUserBModel).isSelected == true && !holdsUser(selectedList, mListResult.value!![i]))
                                            selectedList?.add(mListResult.value!![i])
                                        if(!DCGlobalDataHolder.communityApiList.contains(mListResult.value!![i])){
                                            DCGlobalDataHolder.communityApiList.add(mListResult.value!![i])
                                        }
                                    }
                                }
                            }
                        }
                        // The keyword search's offset lets later paging continue, and
                        // loadCommunityConnections also passes typedKeyword along.
                        mOffset = offset
                    }

                    override fun onError(value: Any, offset: Int) {
                        CallbackHelper.setEmptyList(mListResult)
                    }

                })
            }
            else -> {
                deleteButtonVisiblity?.value = false
                mIsSuggestion = 0
                startSearch()
            }
        }

    }



    override fun communityDoneOnClick(){
        // The flag blocks repeated taps until the request finishes; it is set true again in
        // onSuccess, in onError and in the empty-bData branch.
        if (isDoctorsViewAllDoneClickable) {
            doneClickAnalyticEvent()
            isDoctorsViewAllDoneClickable = false
            var searchedValue = bData as String
            // The map is cleared first, so after a save it holds a single entry, bData mapped to
            // selectDoctorsCount.
            DCGlobalDataHolder.saveCommunityIdWithCount.clear()
            if (searchedValue.isBlank() || searchedValue.isEmpty())
                searchedValue = ""

            // A non-empty bData sends a membership update; an empty one hands the selection back
            // through the listener and the global holder without any network call.
            if (searchedValue.isNotEmpty()) {

                DCGlobalDataHolder.saveCommunityIdWithCount.put(searchedValue, selectDoctorsCount)
                val updateMembersList = ArrayList<DCAddRemoveMember>()
                val getAddRemoveMemberDiff = ArrayList<DCAddRemoveMember>()
                if (DCGlobalDataHolder.communityDoctorRemovedList.size > 0) {
                    for (i in 0 until DCGlobalDataHolder.communityDoctorRemovedList.size) {
                        updateMembersList?.add(
                                DCAddRemoveMember(
                                        (DCGlobalDataHolder.communityDoctorRemovedList as MutableList<DCAppUserBModel>)[i].mCustomId!!,
                                        "member",
                                        "remove"
                                )
                        )
                    }
                }
                for (i in 0 until selectedList!!.size) {
                    updateMembersList?.add(
                            DCAddRemoveMember(
                                    (selectedList as MutableList<DCAppUserBModel>)[i].mCustomId!!,
                                    "member",
                                    "add"
                            )
                    )
                }
                val data = DCUpdateCommunityMemberModel()
                data.members = updateMembersList

                // only the members that differ from the community's current members are sent
                if (DCGlobalDataHolder.communityApiList.size > 0 || selectedList!!.size > 0) {
                    // Example: selectedList {A, B} with only A in communityApiList, and
                    // removedList {C, D} with only C in it, yields add B and remove C; A is
                    // unchanged and D was never a member.
                    for (i in 0 until selectedList!!.size) {
                        if (!DCGlobalDataHolder.communityApiList.contains(selectedList!![i]))
                            getAddRemoveMemberDiff?.add(
                                    DCAddRemoveMember(
                                        (selectedList as MutableList<DCAppUserBModel>)[i].mCustomId!!,
                                            "member",
                                            "add"
                                    )
                            )
                    }
                }

                // Removals are sent only for users found in communityApiList by equals, that is,
                // users who were members when loaded.
                if (DCGlobalDataHolder.communityDoctorRemovedList.size > 0) {
                    for (i in 0 until DCGlobalDataHolder.communityDoctorRemovedList.size) {
                        if (DCGlobalDataHolder.communityApiList.contains(DCGlobalDataHolder.communityDoctorRemovedList[i]))
                            getAddRemoveMemberDiff?.add(
                                    DCAddRemoveMember(
                                        (DCGlobalDataHolder.communityDoctorRemovedList as MutableList<DCAppUserBModel>)[i].mCustomId!!,
                                            "member",
                                            "remove"
                                    )
                            )
                    }
                }

                val data1 = DCUpdateCommunityMemberModel()
                data1.members = getAddRemoveMemberDiff
                // Only data1, the difference list, is sent to updateMembers, with bData as its
                // second argument.
                DCCommunityRepository(this.mProgressState).updateMembers(data1,searchedValue,object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        DCGlobalUtil.displayToastOrSnackBar(DCLocale.instance.k1699)
                        CallbackHelper.setEnumValue(
                            mProgressState,
                            3
                        )
                        // The listener receives the selection before the shared lists are cleared
                        // below.
                        DCGlobalDataHolder.onCommunityDoctorSelectionViewAllListener1?.onDataUpdated(
                                selectedList,
                                selectDoctorsCount,
                                productTypeId
                        )

                        // Clearing every shared selection list means later readers of
                        // DCGlobalDataHolder start from empty lists.
                        DCGlobalDataHolder.communityDoctorSelectedList.clear()
                        DCGlobalDataHolder.communityDoctorRemovedList.clear()
                        DCGlobalDataHolder.communityExistingMemberList.clear()
                        DCGlobalDataHolder.inviteDoctorsChangedList.clear()
                        DCGlobalDataHolder.communityDoctorAddList.clear()
                        DCGlobalDataHolder.communityApiList.clear()
                        // Back navigation is posted 200 ms later on a new Handler instead of
                        // running immediately.
                        Handler().postDelayed({
                            ApplicationLifecycleManager.mActivity.onBackPressed()
                        }, 200)


                        isDoctorsViewAllDoneClickable = true
                    }

                    override fun onError(value: Any) {
                        mProgressState?.let {
                            CallbackHelper.setEnumValue(
                                it,
                                3
                            )
                        }
                        // Only String error values are shown to the user; any other error value is
                        // not displayed.
                        if (value is String) {
                            DCGlobalUtil.displayToastOrSnackBar(value)
                        }
                        isDoctorsViewAllDoneClickable = true
                    }
                })
            } else {
                DCGlobalDataHolder.onCommunityDoctorSelectionViewAllListener1?.onDataUpdated(
                        selectedList,
                        selectDoctorsCount,
                        productTypeId
                )
                // The selectedList object itself is stored, not a copy, so later changes to
                // selectedList show through the holder.
                DCGlobalDataHolder.communityDoctorSelectedList = selectedList!!
                Handler().postDelayed({
                    ApplicationLifecycleManager.mActivity.onBackPressed()
                }, 200)
                isDoctorsViewAllDoneClickable = true
            }
        }
    }

    /**
     * Hides the delete control and asks the host to clear its text only when a non-blank search
     * was active, then runs typeOnSearch with empty text, which reloads the full list through
     * startSearch.
     */
    override fun deleteClick() {
        super.deleteClick()
        LDeletetVisiblity.value = false
        if (callBackListener is OnConnectionSubListListner) {
            if (searchingText != null && !searchingText!!.isBlank()) {
                (callBackListener as OnConnectionSubListListner).clearSearchText()
            }
        }
        blockTypeOnSearchApi=false
        searchingText = ""
        typeOnSearch("")

    }

    /**
     * Logs the Done tap with productTypeId as the entity code, and the event is marked to be sent
     * to the server.
     */
    override fun doneClickAnalyticEvent() {
        super.doneClickAnalyticEvent()
        val builder = UtilityDispatcher.buildEventWithEntity(47, "CLICK", "Doctors View all")
            .entityCode("" + productTypeId)
            .actionType("CLICK")
            .actionOn("DONE")
            .ctaType("BUTTON")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCCommunityDoctorsViewAllVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    init {
        TAG = "DCCommunityDoctorsViewAllVM"
    }
}
