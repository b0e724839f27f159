/*
 * Callbacks for API success, list updates, and a removal at a position within a given
 * DCChannelChildAdp.
 */
package com.qualetro.listener

import com.qualetro.mychat.ui.channel.adapter.DCChannelChildAdp

interface OnChannelMainFragmentListner {
    fun apiSuccess()
    fun listUpdated()
    fun removedItemFromAdapter(pos: Int, adapter: DCChannelChildAdp)
}
