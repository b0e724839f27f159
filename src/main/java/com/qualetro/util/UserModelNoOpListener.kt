/*
 * Answers the user-model request and removal callbacks by returning Unit and doing nothing.
 */
package com.qualetro.util

import com.qualetro.listener.OnBindableUserModelListner

/**
 * No-op [OnBindableUserModelListner].
 */
internal class UserModelNoOpListener : OnBindableUserModelListner {
    override fun requestAccepted() = Unit
    override fun requestRejected() = Unit
    override fun removeItem(pos: Int?) = Unit
}
