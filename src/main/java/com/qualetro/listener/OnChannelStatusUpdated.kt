/*
 * A single callback updating the subscription state for an id, with two extra flags.
 */
package com.qualetro.listener

interface OnChannelStatusUpdated {
    fun updateSubscribeStatus(id: Int, isSubscribe: Boolean, isProductViewParam:Boolean, subscribedButtonFlagParam:Boolean)
}
