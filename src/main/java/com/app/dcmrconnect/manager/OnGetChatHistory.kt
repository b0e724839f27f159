/*
 * Asynchronous chat-history fetch whose results come back through the block as a flag, an integer
 * and a model list.
 */
package com.app.dcmrconnect.manager

import com.app.dcmrconnect.DCGCHModel

import java.util.ArrayList

interface OnGetChatHistory {
    fun getChatHistory(type: String,typeId:String,offset:Int,isDownload:Int,block: (Boolean, Int, ArrayList<DCGCHModel>) -> Unit)
}
