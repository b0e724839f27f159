/*
 * Callbacks to switch a button and report new group names.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

interface OnGroupNameChangeListener{
    fun disableButton()
    fun enableButton()
    fun onGroupNameChanged(
        newName: String?
    )
}
