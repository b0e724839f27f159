/*
 * Mutable settings for a header row: label, key, connection counts, visibility and click flags, an
 * untyped data payload and an optional broadcast receiver.
 */
package com.qualetro.mychat.ui.network.chatq.model

import android.content.BroadcastReceiver

class DCHeaderModel {
    var text: String? = ""
    var isToShowRightArrow: Boolean = false
    var data: Any? = null
    var isAddVisible: Boolean = false
    var isClicable: Boolean = false
    var isShowNoData: Boolean = false
    var isEditVisible: Boolean = false
    var key: String? = ""
    var totalConnection: Int? = 0
    var totalConnectionRequest: Int? = 0
    var receiver : BroadcastReceiver?=null
    fun regsiterRecevier(){
    }
}
