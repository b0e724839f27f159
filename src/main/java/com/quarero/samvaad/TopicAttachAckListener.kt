/*
 * Inspects the reply to the subscriptions request made by TopicAttachThenListener and reports
 * failure only when the control code is 204; any other reply, or one without ctrl, produces no
 * callback here.
 */
package com.quarero.samvaad

import android.os.Handler
import android.os.Looper
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.IOResponseListener
import com.quarero.samvaad.interfaces.ShareMessageIOResponseListener

class TopicAttachAckListener(private val shareListener: ShareMessageIOResponseListener?, private val listener: IOResponseListener) :PromisedReply.SuccessListener<ServerMessage<Any,Any,Any,Any>>() {
    override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        if (result?.ctrl != null && result.ctrl.code == 204) {
            // When shareListener is given it takes the failure directly on the calling thread;
            // only the plain listener is posted to the main looper.
            if(shareListener!=null) {
                shareListener.onFailure()
            }else {
                Handler(Looper.getMainLooper()).post {
                    notifyListenerFailure(listener)
                }
            }
        }
        return null
    }

    companion object{
        private fun notifyListenerFailure(listener: IOResponseListener?){
            listener?.onFailure()
        }
    }
}
