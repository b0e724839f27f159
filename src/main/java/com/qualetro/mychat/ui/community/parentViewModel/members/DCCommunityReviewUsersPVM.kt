/*
 * Declares state for a view model on DCToolBarPVM that confirms a selection: count, list, button
 * text, click gate and result LiveData. initData is abstract, and the confirm and API-call hooks
 * are empty by default.
 */
package com.qualetro.mychat.ui.community.parentViewModel.members

import androidx.lifecycle.MutableLiveData

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCCommunityReviewUsersPVM : DCToolBarPVM() {

    var dAid: Int? = null
    var selectedCount: Int = 0
    var isApiCalling: Boolean = false
    var isFromCommunityDetails: Boolean = false

    var mListResult: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>()

    var confirmAndAddRemoveText: String? = ""
    var communityId: String? = ""
    var productId: Int = 0
    var fragmentType: String? = ""

    var communityMemberListener: Any? = Any()
    var mData: Any? = Any()
    var communityInfoModel: Any? = Any()
    var isButtonClickable: Boolean = true

    abstract fun initData(listener: Any?, dataModel: Any? = Any(), communityInfo: Any? = Any())

    open fun confirmAddRemoveMembersClick(){

    }

    open fun callAddRemoveApi(){

    }
    /**
     * This is a read-only List, so a new selection must be assigned as a new list.
     */
    var selectedList: List<Any> = ArrayList()
}
