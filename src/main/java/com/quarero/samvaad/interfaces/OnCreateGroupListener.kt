/*
 * Callbacks that create a group or channel from a title, optional avatar and member id lists, then
 * open its message page with either data or an error message.
 */
package com.quarero.samvaad.interfaces

import android.graphics.Bitmap

import com.quarero.samvaad.domain.model.DCSamvaadChatDialogBModel

interface OnCreateGroupListener {

    fun createGroup(
        title: String,
        avatar: Bitmap? = null,
        isChannel: Boolean,
        uuidList: MutableList<String>,
        topicList: MutableList<String>
    )

    fun openGroupDetailMessagePage(
        data: DCSamvaadChatDialogBModel?,
        errorMsg: String?
    )

}
