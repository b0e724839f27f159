/*
 * Implements DCOnGroupAdpListner with empty bodies, so selection, deselection and list add or
 * remove calls that reach an instance change nothing.
 */
package com.qualetro.mychat.ui.grandround.adapter

import com.qualetro.mychat.ui.network.chat.group_chat.DCOnGroupAdpListner

class GrandRoundBindDataListener : DCOnGroupAdpListner {

    override fun onlyRemoveFromHorizontalList(data: Any) {
    }

    override fun onItemSelectedFromAdapter(id: Any) {

    }

    override fun onItemDeSelectedFromAdapter(id: Any) {
    }

    override fun addAndUpdateOtherList(data: Any) {
    }

}
