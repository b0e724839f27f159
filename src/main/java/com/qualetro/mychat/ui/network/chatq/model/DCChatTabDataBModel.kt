package com.qualetro.mychat.ui.network.chatq.model

import androidx.fragment.app.Fragment

/**
 * One tab of the chat screen: its key, label and the fragment that shows it.
 */
class DCChatTabDataBModel {
    var key: String? = null
    var label: String? = null
    var tabItemFragment: Fragment? = null
}
