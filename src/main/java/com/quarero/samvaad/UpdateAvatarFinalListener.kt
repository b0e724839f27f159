/*
 * Calls listener.onSuccess on the Android main thread from onFinally, without checking the outcome
 * of the chained request.
 */
package com.quarero.samvaad

import android.os.Handler
import android.os.Looper
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.interfaces.IOResponseListener

    class UpdateAvatarFinalListener(private val listener: IOResponseListener) :
        PromisedReply.FinalListener() {
        override fun onFinally() {
            Handler(Looper.getMainLooper()).post { notifyListenerSuccess(listener) }
        }

        companion object{
            private fun notifyListenerSuccess(listener: IOResponseListener){
                listener.onSuccess()
            }
        }
    }
