/*
 * Chat list hooks for appending one message or a list, inserting either at a position, seeding
 * user data, clearing input and toggling send; isFirstTime defaults to false.
 */
package com.app.agorautil.interfaces

import com.quarero.chat.models.DCCHMessageBModel

import java.util.ArrayList

interface OnMRChatListener {
    fun clearText()
    fun sendButtonDisableEnable(isEnable:Boolean)
    fun addItem(message: DCCHMessageBModel)
    fun addAllItems(arrayList: ArrayList<DCCHMessageBModel>, isFirstTime: Boolean = false)
    fun addItemAt(position:Int,message: DCCHMessageBModel)
    fun addItemAt(position: Int, arrayList: ArrayList<DCCHMessageBModel>)
    fun initAdapterUserData(userList: ArrayList<DCCHMessageBModel>)

}
