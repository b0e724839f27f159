/*
 * Login result callbacks from DCCTChatManager.loginChat, carrying no details.
 */
package com.quarero.chat

interface OnLoginChatListener {

    fun onSuccess()
    fun onFailure()
}
