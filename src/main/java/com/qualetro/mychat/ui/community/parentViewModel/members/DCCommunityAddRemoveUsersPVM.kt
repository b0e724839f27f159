/*
 * Declares the shared state and hooks of a member-selection view model built on DCToolBarPVM:
 * search text, paging offset, selected users, button-click gates and LiveData for results,
 * selected count and button visibility. Subclasses must supply startSearch and initData. Every
 * other hook is an empty open function, so an event that no subclass overrides is ignored.
 */
package com.qualetro.mychat.ui.community.parentViewModel.members

import android.os.Handler
import android.text.Editable

import androidx.lifecycle.MutableLiveData

import com.qualetro.mychat.ui.profile.model.DCAppUserBModel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCCommunityAddRemoveUsersPVM : DCToolBarPVM() {

    var handler: Handler?= null
    var runnable: Runnable?= null
    var isReviewButtonClickable: Boolean = true
    var isCancelButtonClickable: Boolean = true
    var dAid: Int? = null
    var isSelected: Boolean = false
    var isSearchEnabled: Boolean = false
    /**
     * This is a read-only List reference, so changing the selection means assigning a new list.
     */
    var selectedList: List<DCAppUserBModel> = ArrayList()
    var communityId: String? = ""
    var isApiCalling: Boolean = false
    var typedKeyword: String? = ""
    var filter: String? = ""
    var mOffset: Int = 1
    var mListResult: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>()
    /**
     * Being a LinkedHashSet, it stores an item added twice only once and keeps insertion order.
     */
    val rvData = mutableSetOf<Any>()
    var fragmentType: String? = ""
    /**
     * This starts as a bare Any rather than null, so a null check alone does not show that it is
     * still unset.
     */
    var bmodelData: Any? = Any()
    var communityInfoModel: Any? = Any()
    var fragType: String = ""

    var selectedCount: MutableLiveData<Int> = MutableLiveData()
    var textReviewAndAddRemove: String? = ""
    var textCancel: String? = ""
    var textSearchBox: String? = ""
    var searchingText: String? = ""
    var btnDeleteVisibility:  MutableLiveData<Boolean>? = MutableLiveData()
    var isToShowReview:  MutableLiveData<Boolean>? = MutableLiveData()
    abstract fun startSearch(text: String)

    var communityMemberListener: Any? = Any()

    abstract fun initData(listener: Any?, dataModel: Any?, communityInfo: Any? = Any())

    open fun loadMemberList(){

    }

    open fun loadMemberListOnScroll(){

    }
    
    open fun onTextChanged(text: CharSequence){}
    
    open fun afterTextChanged(text: Editable){}

    open fun deleteClick(){}

    open fun reviewAndAddRemoveClick() {
    }

    open fun cancelClick() {
    }

    open fun getCancelClick() {
    }

}
