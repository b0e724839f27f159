/*
 * Drives a paged, searchable list of users that can be picked as tags, keeping selectedList, each
 * row's mIsSelected flag and a counter text in step. initData fixes the screen type, builds a
 * DCSearchRepository and loads the first page. Scrolling and firstButtonClick load further pages
 * through getDialogs, and typeOnSearch replaces the rows with search results. Every load ends in
 * updateDataWork, which marks rows found in previousData or selectedList and moves previousData
 * into the selection. Screen type 3 listens for the "broadcastTagData" action, a type-5 screen
 * sends its selection under that action when it detaches, and nextClick or request code 11 hands
 * the selection back to the calling activity as "result_tag".
 */
package com.qualetro.mychat.ui.post.viewModel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.network.chat.group_chat.DCOnUpdatePositionListner
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CountTextConcat
import com.qualetro.obfuscated.MiscUtil
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.utilres.DCValidation
import java.io.Serializable
import java.util.ArrayList
import java.util.Objects
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * selectedList, listLiveData, mOffset, isApiCalling, screenType, previousData and callBackListener
 * come from the parent class. Every callback below casts the listener to
 * DCOnUpdatePositionListner, so initData must receive one.
 */
class DCPostTagFragmentVM : DcChatAddGroupParticipantPVM() {
    override fun onResume() {
    }

    init {
        noDataState.apply {
            setImage(R.drawable.ic_no_data_v1_5)
            setTitle(DCLocale.getInstance().k919)
        }
        mToolBarTitle = DCLocale.getInstance().k253
        lSearchBoxText = DCLocale.getInstance().k116
        TAG = "DCPostTagFragmentVM"
    }

    /**
     * Duplicates are detected with contains, which uses equality. A second add of the same item
     * only skips the work. A non-DCAppUserBModel argument throws at the cast.
     */
    override fun addItemToSelectedList(data: Any) {
        if (!selectedList.contains(data)) {
            TAG
            selectedList.size
            val eti = data as DCAppUserBModel
            selectedList.add(data)

            updateBottomText()

            // Right after an add the list holds at least one item, so the listener is told to show
            // the next button.
            if (selectedList != null && selectedList.size == 0) {
                (callBackListener as DCOnUpdatePositionListner?)!!.nextButtonVisiblity(false)
            } else {
                (callBackListener as DCOnUpdatePositionListner?)!!.nextButtonVisiblity(true)
            }


            // The row is found by mCustomId, not by equality. If no row matches, the selection
            // still grows but no row is flagged and onItemSelected is not called.
            var newPosition = -1

            for ((index,value) in listLiveData.value!!.withIndex()) {
                if(value is DCAppUserBModel) {
                    if(value.mCustomId.equals(eti.mCustomId)) {
                        newPosition = index
                        break
                    }
                }
            }
            if (newPosition != -1) {
                val dcAppuser = listLiveData?.value as List<DCAppUserBModel>
                dcAppuser.get(newPosition).mIsSelected = true
               (callBackListener as DCOnUpdatePositionListner?)!!.onItemSelected(newPosition, listLiveData.value!!.get(newPosition) as DCAppUserBModel)
            }
        } else {
            TAG
            selectedList.size
        }
        TAG
        selectedList.size
    }

    override fun callConnectionApi() {
        super.callConnectionApi()
        TAG
    }

    override fun destroyRecevier() {
        super.destroyRecevier()
        // Unregisters only for screen type 3, the only type for which initData registers the
        // receiver.
        if (CallbackHelper.isEqual(3, screenType)) {
            LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(broadcastReceiver!!)
        }
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        getDialogs()
        TAG
    }

    /**
     * Loads the next page, appending to the rows. mOffset holds the offset the repository returned
     * last time, and a value of 0 stops any further request. isApiCalling keeps a second page
     * request from starting while one is pending.
     */
    fun getDialogs() {
            TAG
            screenType
            if(mOffset!=0) {
                // A null or non-5 screen type searches with flag 1; type 5 uses flag 0. The same
                // split is used in typeOnSearch.
                if (screenType == null || screenType!!.toInt() != 5) {
                    if (isApiCalling) return
                    isApiCalling = true

                    TAG
                    Objects.toString(repository)
                    TAG
                    Objects.toString(listLiveData.value)
                    TAG
                    appDeepLinkText

                    // The keyword is "connection" only for offsets of 1 or less. For example,
                    // offset 1 sends "connection" and offset 2 sends "".
                    var keyword = "connection"
                    if (mOffset > 1) {
                        keyword = ""
                    }
                    (repository as DCSearchRepository).searchUser(keyword, null, null, mOffset, null, true, 1,
                            appDeepLinkText, null, 0, listLiveData.value?.size, false, false, null, object : OnGlobalCallWithOffsetListener {
                        override fun onSuccess(value: Any, newOffset: Int, message: String?) {
                            isApiCalling = false
                            // The new offset is stored before the rows are merged. The rows are
                            // appended to the current list and passed on with isToNotify true.
                            mOffset = newOffset

                            TAG
                            mOffset
                            TAG
                            (value as MutableList<Any>).size
                            TAG
                            Objects.toString(listLiveData.value)

                            var list = listLiveData.value as MutableList<Any>?
                            list?.addAll(value)

                            TAG
                            // This relies on listLiveData holding a list, which initData sets up
                            // through CallbackHelper.setEmptyList before the first fetch; list!!
                            // throws otherwise.
                            updateDataWork(list!!, true)
                        }

                        override fun onError(value: Any, code: Int) {
                            isApiCalling = false

                            TAG
                            // A failed first page empties the list. A failed later page keeps the
                            // rows already shown.
                            if (mOffset <= 1) CallbackHelper.setEmptyList(listLiveData)
                        }
                    })
                } else {
                    if (isApiCalling) return
                    isApiCalling = true

                    (repository as DCSearchRepository).searchUser("connection",
                            null, null, mOffset, null, true, 0, appDeepLinkText, null, 0, listLiveData.value?.size, false, false, null, object : OnGlobalCallWithOffsetListener {
                        override fun onSuccess(value: Any, newOffset: Int, message: String?) {
                            isApiCalling = false

                            TAG
                            mOffset
                            TAG
                            listLiveData.value?.size
                            TAG
                            (value as ArrayList<Any>).size
                            // The check reads the offset of the page just fetched, which is why
                            // mOffset is only updated after updateDataWork. With offset 1, the old
                            // rows are cleared so the first page replaces them.
                            if (mOffset == 1) {
                                if ((listLiveData?.value as MutableList<DCAppUserBModel>?)?.size!! > 0) (listLiveData.value as MutableList<Any>?)?.clear()
                            }
                            var list = listLiveData.value as MutableList<Any>?
                            list?.addAll(value)

                            TAG
                            updateDataWork(list!!, false)
                            mOffset = newOffset
                        }

                        override fun onError(value: Any, code: Int) {
                            isApiCalling = false

                            TAG
                            if (mOffset <= 1) CallbackHelper.setEmptyList(listLiveData)
                        }
                    })
                }
            }
        }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * The listener is required, since the cast ends in !!. The list is reset and a fresh
     * repository is bound to mProgressState. Both must happen before getDialogs, which uses them.
     */
    override fun initData(listener: Any, previousData: Any?, screenType: Int) {
        callBackListener = (listener as DCOnUpdatePositionListner?)!!
        this.screenType = screenType
        CallbackHelper.setEmptyList(listLiveData)
        textNextButton = DCLocale.getInstance().k143
        repository = DCSearchRepository(mProgressState)

        // For types 3 and 5, appDeepLinkText is set here because every searchUser call passes it.
        // If previous data is given, it seeds previousData, which updateDataWork later copies into
        // the selection.
        if (screenType == 3) {
            appDeepLinkText = "intent_tag_list_home"
            initRecevier()
            adapterType = 14
            if (previousData != null) {
                this.previousData = previousData as ArrayList<Any>
                textNextButton = DCLocale.getInstance().k256
                updateBottomText()
            }
        } else if (screenType == 5) {
            appDeepLinkText = "intent_tag_list_connection_only"
            adapterType = 14
            if (previousData != null) {
                this.previousData = previousData as ArrayList<Any>
                textNextButton = DCLocale.getInstance().k256
                updateBottomText()
            }
        }
        // Other screen types get no appDeepLinkText from this method but still fetch the first
        // page.
        getDialogs()
    }

    override fun initRecevier() {
        super.initRecevier()
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                TAG
                // The selection carried under "broadcastKeyValue" replaces selectedList. It also
                // becomes previousData, so both names point at the same list.
                if (intent?.action == "broadcastTagData") {
                    val selectedTag = intent.getSerializableExtra("broadcastKeyValue")
                    TAG
                    (selectedTag as ArrayList<Any>).size
                    TAG
                    (selectedList as ArrayList<Any>).size
                    selectedList = selectedTag as ArrayList<Any>

                    previousData = selectedTag
                    // Re-running updateDataWork on the current rows flags the newly selected
                    // users. Because previousData and selectedList are one list here,
                    // addItemToSelectedList finds each item already present and adds nothing.
                    updateDataWork(listLiveData.value!!, true)
                }
            }
        }

        // Register the local broadcast receiver
        val instance = LocalBroadcastManager.getInstance(DocApplication.getContext())
        // Passes the receiver, the action name and the LocalBroadcastManager instance to
        // CallbackHelper. destroyRecevier undoes this for type 3.
        CallbackHelper.registerReceiver(broadcastReceiver, "broadcastTagData", instance, broadcastReceiver!!)
    }

    override fun nextClick() {
        // screenType must already be set by initData, because each null-safe test ends in !!.
        // Other screen types do nothing on next.
        if (screenType?.let { CallbackHelper.isEqual(3, it) }!! || screenType?.let { CallbackHelper.isEqual(5, it) }!!) {

            TAG
            Objects.toString(selectedList)
            val intent = Intent()
            intent.putExtra("result_tag", selectedList as Serializable)
            ApplicationLifecycleManager.mActivity!!.setResult(Activity.RESULT_OK, intent)
            ApplicationLifecycleManager.mActivity!!.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TAG
        // Returns the selection the same way nextClick does, when the result belongs to request
        // code 11.
        if (requestCode == 11) {
            val intent = Intent()
            intent.putExtra("result_tag", selectedList as Serializable)
            ApplicationLifecycleManager.mActivity!!.setResult(Activity.RESULT_OK, intent)
            ApplicationLifecycleManager.mActivity!!.finish()
        }
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity!!.onBackPressed()
    }

    override fun onDeattach() {
        super.onDeattach()
        TAG
        screenType
        // A type-5 screen sends its selection under "broadcastTagData", which a type-3 screen's
        // receiver applies to its own list.
        if (screenType != null && CallbackHelper.isEqual(5, screenType)) {
            DCLocalBroadcastManager.sendBroadcast("broadcastTagData", 0, selectedList)
        }
    }

    override fun onScrolled() {
        super.onScrolled()
        TAG
        getDialogs()
    }

    override fun refreshcheckedPositions(value: Any) {
    }

    /**
     * Matches by mChatId, whereas adding matches by mCustomId. position is the index in
     * selectedList; newPosition is the row index in listLiveData.
     */
    override fun removeItemFromSelectedList(data: Any) {
        val eti = data as DCAppUserBModel
        var position = -1
        var newPosition = -1
        for ((index, value) in selectedList.withIndex()) {
            if ((value as DCAppUserBModel).mChatId.toInt() == eti.mChatId.toInt()) {
                TAG
                // Breaking right after removeAt keeps the loop from advancing over a list that was
                // just changed.
                selectedList.removeAt(index)
                position = index
                for ((index1, value1) in listLiveData.value!!.withIndex()) {
                    if(value1 is DCAppUserBModel) {
                        if(value1.mChatId.toInt() == eti.mChatId.toInt()) {
                            newPosition = index1
                            break
                        }
                    }

                }
                break
            }
        }

        updateBottomText()

        if (selectedList != null && selectedList.size == 0) {
            (callBackListener as DCOnUpdatePositionListner?)!!.nextButtonVisiblity(false)
        } else {
            (callBackListener as DCOnUpdatePositionListner?)!!.nextButtonVisiblity(true)
        }


        // If the user has no row in the list, it is still removed from the selection, but no row
        // is unflagged and no listener call is made.
        if (newPosition != -1) {

            val dcAppuser = listLiveData?.value as List<DCAppUserBModel>
            dcAppuser.get(newPosition).mIsSelected = false
            (callBackListener as DCOnUpdatePositionListner?)!!.onItemDeSelected(position, listLiveData.value!![newPosition])
        }
    }

    /**
     * Removes from the selection only. mIsSelected on the list rows is left unchanged.
     */
    override fun removeItemOnlyInHorizontalList(data: Any) {
        super.removeItemOnlyInHorizontalList(data)
        var position = -1

        val eti = data as DCAppUserBModel

        for ((index, value) in selectedList.withIndex()) {
            if ((value as DCAppUserBModel).mChatId.toInt() == eti.mChatId.toInt()) {
                TAG
                selectedList.removeAt(index)
                position = index
                break
            }
        }

        updateBottomText()

        if (selectedList != null && selectedList.size == 0) {
            (callBackListener as DCOnUpdatePositionListner?)!!.nextButtonVisiblity(false)
        } else {
            (callBackListener as DCOnUpdatePositionListner?)!!.nextButtonVisiblity(true)
        }

        if (position != -1) {
            (callBackListener as DCOnUpdatePositionListner?)!!.removeOnlyInHorizontalList(position)
        }

    }

    /**
     * Non-DCAppUserBModel data leaves both indexes at -1, so only the counter and the button state
     * are refreshed.
     */
    override fun removedItemFromMainList(data: Any) {
        var position = -1
        var newPosition = -1

         if(data is DCAppUserBModel) {
             for ((index,value) in selectedList.withIndex()) {
                 if ((value as DCAppUserBModel).mChatId.toInt() == data.mChatId.toInt()) {
                     TAG
                     selectedList.removeAt(index)
                     position = index
                     for ((index1,value1) in listLiveData.value!!.withIndex()) {
                         if(value1 is DCAppUserBModel) {
                             if(value1.mChatId.toInt() == data.mChatId.toInt()) {
                                 newPosition = index1
                                 break
                             }
                         }

                     }
                     break
                 }
             }



        }



        updateBottomText()

        if (selectedList != null && selectedList.size == 0) {
            (callBackListener as DCOnUpdatePositionListner?)!!.nextButtonVisiblity(false)
        } else {
            (callBackListener as DCOnUpdatePositionListner?)!!.nextButtonVisiblity(true)
        }

        TAG
        TAG

        // When both indexes are found, the row is unflagged and onItemDeSelectedFromOutside gets
        // the whole list. The check below then also calls removeOnlyInHorizontalList, so both
        // callbacks fire.
        if (position != -1 && newPosition != -1) {

            val dcAppuser = listLiveData?.value as List<DCAppUserBModel>
            dcAppuser.get(newPosition).mIsSelected = false

            (callBackListener as DCOnUpdatePositionListner?)!!.onItemDeSelectedFromOutside(position, newPosition, listLiveData.value!!)
        }

        if (position != -1) {
            (callBackListener as DCOnUpdatePositionListner?)!!.removeOnlyInHorizontalList(position)
        }
    }

    override fun searchIconClick() {
        super.searchIconClick()
    }

    override fun typeOnSearch(text: CharSequence) {
        lSearchBoxText = DCLocale.getInstance().k116
        // The delete button visibility is set to true when the text is blank.
        deleteButtonVisiblity?.setValue(text.isBlank())

        // Stops when DCValidation.isInputPurelyEmpty accepts the text and the text is non-empty. A
        // zero-length string still runs a search.
        if (DCValidation.isInputPurelyEmpty(text.toString())) {
            if (text.toString().length > 0) {
                return
            }
        }
        var containsIsConnected = false

        if (screenType != null && CallbackHelper.isEqual(5, screenType)) {
            containsIsConnected = false
        } else {
            containsIsConnected = true
        }
        // Sets isApiCalling without first checking it, which holds off paging in getDialogs until
        // the search answers. The offset argument is null and the typed text is passed instead.
        this.isApiCalling = true
        (repository as DCSearchRepository).searchUser("connection",
                null, null, null, text.toString(), true, if (containsIsConnected) 1 else 0, this.appDeepLinkText, null, 0, listLiveData.value!!.size, false, false, null, object : OnGlobalCallWithOffsetListener {
            override fun onSuccess(value: Any, offSet: Int, message: String?) {
                TAG
                isApiCalling = false

                // For an empty result, the no-data image switches to the search variant and
                // mProgressState is set to 10 before the empty list is applied.
                if ((value as MutableList<Any>).isEmpty()) {
                    noDataState.setImage(R.drawable.ic_no_search_results_v1_5)
                    MiscUtil.setStateValue(mProgressState, 10)
                }
                // The results replace the rows rather than being appended.
                updateDataWork(value, false)
            }

            override fun onError(value: Any, code: Int) {
                TAG
                isApiCalling = false
                CallbackHelper.setEmptyList(listLiveData)
            }
        })
    }

    override fun updateBottomText() {
        super.updateBottomText()
        TAG


        // For screen types 3 and 5, the count over a fixed 5 is passed with k255 to
        // DCGlobalUtil.replaceAllStaticTextWithDynamicText. For example, two selected users give
        // "2/5". Other types show "" when nothing is selected, or the count, a space and k144,
        // such as "3 " followed by that text.
        this.mSelectedMembers.value = if (this.selectedList != null && selectedList.size == 0) {
            if (this.screenType != null && (CallbackHelper.isEqual(3, this.screenType) || CallbackHelper.isEqual(5, this.screenType))) {
                DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k255, "0/5")
            } else {
                ""
            }
        } else {
            if (this.screenType != null && (CallbackHelper.isEqual(3, this.screenType) || CallbackHelper.isEqual(5, this.screenType))) {
                DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k255, (selectedList.size.toString() + "/5"))
            } else CountTextConcat.concatThree(selectedList?.size, " ", DCLocale.getInstance().k144)
        }
    }

    /**
     * isToNotify is only forwarded to the parent. Flags are only ever set to true here; rows
     * already flagged keep their flag.
     */
    override fun updateDataWork(value: Any, isToNotify: Boolean) {
        super.updateDataWork(value, isToNotify)
        TAG
        screenType
        var collection = ArrayList<DCAppUserBModel?>()
        val data = value as MutableList<Any>
        TAG
        data.size
        for ((index, item) in data.withIndex()) {
            if(item is DCAppUserBModel) {
                val userId = item.mCustomId
                TAG

                // A row is flagged when its mCustomId matches an entry in previousData or in
                // selectedList.
                if (null != previousData && (previousData as ArrayList<Any>?)?.size!! > 0) {

                    for (i in previousData as  ArrayList<DCAppUserBModel>)
                    {
                        if(i.mCustomId.equals(userId)) {
                            (data[index] as DCAppUserBModel).mIsSelected = true
                            break
                        }
                    }
                }
                if(selectedList != null) {
                    for (i in selectedList as ArrayList<DCAppUserBModel>)
                    {
                        if(i.mCustomId.equals(userId)) {
                            (data[index] as DCAppUserBModel).mIsSelected = true
                            break
                        }
                    }
                }
            }

        }

        // This first assignment is needed because the containment test and addItemToSelectedList
        // below read listLiveData.value.
        listLiveData.value = data
        if (null != previousData && (previousData as ArrayList<Any>?)?.size!! > 0) {
            for (i in previousData as ArrayList<DCAppUserBModel>) {
                // listLiveData already holds the new rows here. contains compares them by
                // equality.
                if(listLiveData.value!!.contains(i)) {
                    TAG
                    i.containsInVerticalList = true
                } else {
                    TAG
                    i.containsInVerticalList = false
                }

                // Each previous item goes through addItemToSelectedList, which skips items already
                // selected. For new items it flags the matching row and calls onItemSelected.
                addItemToSelectedList(i)
            }
            // From here on previousData follows the current selection.
            previousData = selectedList as ArrayList<Any>
        }

        // After a load, the next button's visibility follows whether any rows exist, not whether
        // anything is selected.
        if(listLiveData !=null) {
            if (listLiveData.value!!.size > 0) {
                (callBackListener as DCOnUpdatePositionListner?)!!.nextButtonVisiblity(true)
            } else {
                (callBackListener as DCOnUpdatePositionListner?)!!.nextButtonVisiblity(false)
            }
        }
        else {
            (callBackListener as DCOnUpdatePositionListner?)!!.nextButtonVisiblity(false)
        }

        // Assigning the same list again delivers it to observers after the flags and the selection
        // are final.
        listLiveData.value = data
        updateBottomText()
    }
}
