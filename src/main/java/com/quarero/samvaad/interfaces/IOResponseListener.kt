/*
 * Callback pair reporting an operation's success or failure, carrying no result data.
 */
package com.quarero.samvaad.interfaces

interface IOResponseListener {

    fun onSuccess()

    fun onFailure()

}
