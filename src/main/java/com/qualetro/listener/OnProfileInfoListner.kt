package com.qualetro.listener

import java.util.ArrayList

/**
 * Profile info callbacks for edit clicks, the completion percentage, refreshes of the completed,
 * interest, reward and association lists, and other-detail actions.
 */
interface OnProfileInfoListner {
    fun editButtonClick(type:String?)
    fun updateProfilePercentage(percentage:Int)
    fun updateProfileCompletedList(list:ArrayList<Any>?)
    fun updateOtherNInterestList(list:ArrayList<Any>?)
    fun updateRewardList(list:ArrayList<Any>?)
    fun updateAssociationList(list:ArrayList<Any>?)
    fun otherDetailAddEditAction(type:String?)
}
