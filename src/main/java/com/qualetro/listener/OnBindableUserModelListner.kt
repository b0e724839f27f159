/*
 * Callbacks for removing an item at a nullable position and for accepted or rejected requests.
 */
package com.qualetro.listener

interface OnBindableUserModelListner {
    fun removeItem(pos: Int?)
    fun requestAccepted()
    fun requestRejected()
}
