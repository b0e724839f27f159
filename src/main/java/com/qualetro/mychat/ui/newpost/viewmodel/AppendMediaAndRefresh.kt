/*
 * Adds newly picked media to the view model's temporary list and republishes it as the selection.
 * When a feed draft is loaded, it also stores the list in the draft and saves it. It then sets the
 * progress state to 3.
 */
package com.qualetro.mychat.ui.newpost.viewmodel

import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.CallbackHelper

fun appendMediaAndRefresh(vm: DQPostFragmentVM, newList: ArrayList<DCMediaBModel>) {
    vm.mTempMediaList.addAll(newList)
    vm.mSelectedMediaList.value = vm.mTempMediaList
    if (vm.data is DCFeedBModel) {
        (vm.data as DCFeedBModel).mediaList = vm.mTempMediaList as? MutableList<DCMediaBModel>
        vm.saveData()
        vm.syncDraftAfterMediaChangeIfNeeded()
    }
    CallbackHelper.setEnumValue(vm.mProgressState, 3)
}
