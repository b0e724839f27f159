/*
 * On a server reply, passes the current auth token and its expiry to the optional credentials
 * listener, even when the reply is null or failed. A reply whose ctrl code is below 300 also saves
 * the token for auto-login. It then attaches the me topic, unless the app is in the background.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.Tinode
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.SamvaadCredentialsListener

class ConnectToSamvaadSuccessListener(private val listener: SamvaadCredentialsListener?,private val tinode: Tinode,private val sdk: DCSamvaadSDK):PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        listener?.setSamvaadToken(DCSamvaadSDK.cache.getTinode().authToken)
        listener?.setSamvaadTokenExpireTime(DCSamvaadSDK.cache.getTinode().authTokenExpiration)
        if (result != null && result.ctrl.code < 300) {
            tinode.setAutoLoginToken(tinode.authToken)
            if (DCSamvaadSDK.cache.getIsAppInBackground() == true) {
                return null
            }
            DCSamvaadSDK.cache.attachMeTopic(sdk)
        }
        return null
    }
}
