/*
 * Callbacks from a channel child adapter for the Tnc layout, view more clicks, removal by position
 * and key, subscription updates and adapter registration.
 */
package com.qualetro.listener

import com.qualetro.mychat.ui.channel.adapter.DCChannelChildAdp

interface OnChannelChildAdpLisnter {
    fun updateTncLayout()
    fun viewMoreClick(pos: Int)
    fun removeItem(pos: Int, key: String?)
    fun updateSubscribe()
    /**
     * Hands the DCChannelChildAdp instance to the implementer.
     */
    fun registerAdapter(adapter: DCChannelChildAdp)
}
