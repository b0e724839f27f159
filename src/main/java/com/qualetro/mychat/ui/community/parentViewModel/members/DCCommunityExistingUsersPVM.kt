/*
 * Declares state and hooks for a member-list view model on DCToolBarPVM: label texts, search
 * keyword and filter, a Handler/Runnable pair, a paging offset starting at 1, and LiveData for
 * results and delete-button visibility. Only initData is abstract. The list-loading, text and
 * click hooks do nothing unless a subclass overrides them.
 */
package com.qualetro.mychat.ui.community.parentViewModel.members

import android.os.Handler
import android.text.Editable

import androidx.lifecycle.MutableLiveData

import src.dcapputils.uicomponent.DCEditText
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCCommunityExistingUsersPVM : DCToolBarPVM() {

    var dAid: Int? = null
    var isSelected: Boolean = false
    var isSearchEnabled: Boolean = false
    var isApiCalling: Boolean = false

    var textExistingMembersList: String? = ""
    var textSearchHint: String? = ""
    var textRemoveMembers: String? = ""
    var textAddNewMembers: String? = ""

    var communityId: String? = ""

    var typedKeyword: String? = ""
    var handler: Handler?= null
    var runnable: Runnable?= null
    var filter: String? = ""
    var mOffset: Int = 1
    var mListResult: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>()
    /**
     * This is nullable although it starts at 0, so readers must handle null as well as a count.
     */
    var selectedMemberCount: Int? = 0
    var mData: Any? = Any()
    var communityMemberListener: Any? = Any()
    var searchingText: String? = ""
    var btnDeleteVisibility:  MutableLiveData<Boolean>? = MutableLiveData()


    abstract fun initData(data: Any?, listener: Any?)

    open fun getExistingMemberList(){ }

    open fun onTextChanged(text: CharSequence){}

    open fun addMembersClick(){}

    open fun removeMembersClick(){}

    /**
     * This receives the edit text view, so an override can act on that field directly.
     */
    open fun deleteClick(view: DCEditText?){}
    open fun afterTextChanged(text: Editable){}

}
