/*
 * Parameterless callbacks for subscribe, unsubscribe and showing a subscribe popup.
 */
package com.qualetro.listener

interface OnChannelDetailAdpListner {
    fun subscribeClick()
    fun unSubscribeClick()
    fun showSubscribePopup()
}
