/*
 * Single callback that receives a nullable Int subscription value.
 */
package com.qualetro.mychat.ui.channel.listener

interface OnChannelDetailAdapterListener {
    fun subscribed(isSubscribed:Int?)
}
