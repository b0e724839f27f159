/*
 * Result callbacks for sharing a message, with a separate case for a blocked user.
 */
package com.quarero.samvaad.interfaces

interface ShareMessageIOResponseListener {

    fun onSuccess()

    fun onFailure()

    fun onUserBlocked()

}
