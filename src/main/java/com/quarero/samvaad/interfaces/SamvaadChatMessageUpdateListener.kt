/*
 * Single callback telling a listener whether to refresh its displayed dataset.
 */
package com.quarero.samvaad.interfaces

interface SamvaadChatMessageUpdateListener {

    fun isToNotifyDatasetChanged(isToNotify : Boolean )
}
