package com.quarero.chat.interfaces

import com.quickblox.users.model.QBUser

/**
 * Outcome of a QuickBlox sign-in or chat login. onError may come without a cause.
 */
interface OnLoginStatusListener {
    fun onSuccess(qbUser: QBUser?)
    fun onError(exception: Exception? = null)
}
