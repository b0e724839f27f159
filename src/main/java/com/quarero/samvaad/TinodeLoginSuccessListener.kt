/*
 * Once the previous step succeeds, ignores its result and returns the promise of a REST login with
 * the stored credential.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.Tinode
import com.quarero.samvaad.TinodeSDK.model.ServerMessage

class TinodeLoginSuccessListener(private val tinode: Tinode,private val loginCredential: String):PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        return tinode.loginRest(loginCredential)
    }
}
