package com.qualetro.util

import com.qualetro.listener.OnBindableUserModelListner
import com.qualetro.listener.OnConnectionStatusListner

/** Listener bridging connection status updates (request accepted / rejected / item removed) to the user-model listener. */
internal class UserModelConnectionListener(
    private val listener: OnBindableUserModelListner?,
) : OnConnectionStatusListner {
    override fun removeItem(position: Int) {
        listener?.removeItem(position)
    }

    /**
     * The position argument is dropped because the user-model callbacks for accept and reject take
     * no index. removeItem passes its position through.
     */
    override fun requestAccepted(pos: Int) {
        DCGlobalBindable.TAG
        listener?.requestAccepted()
    }

    override fun requestRejected(pos: Int) {
        DCGlobalBindable.TAG
        listener?.requestRejected()
    }
}
