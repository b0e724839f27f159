/*
 * Member management callbacks for selecting, checking, re-adding or removing DCAppUserBModel
 * users, clearing search text and refreshing the UI; every method has an empty default body.
 */
package com.qualetro.listener

import com.qualetro.mychat.ui.profile.model.DCAppUserBModel

import src.dcapputils.uicomponent.DCEditText

interface OnCommunityMemberListener {
    fun updateUI() {

    }
    fun itemSelected(modelData:DCAppUserBModel) {
    }
    fun updateCheckStatus(modelData:DCAppUserBModel,isSelected:Boolean) {
    }
    fun updateAddAgainStatus(dcAppUserBModel:DCAppUserBModel,isSelected:Boolean) {
    }

    fun addAgain(modelData: DCAppUserBModel?){
    }
    fun removeUser(modelData: DCAppUserBModel?){
    }
    /**
     * view defaults to null, so callers may invoke it without passing a search field.
     */
    fun clearSearchText(view: DCEditText? = null){
    }
    fun updateReviewButton(removeMember: String) {
    }
    /**
     * Takes a non-null mutable list, so callers cannot pass null here.
     */
    fun updateAdapter(mainList: MutableList<Any>){

    }

}
