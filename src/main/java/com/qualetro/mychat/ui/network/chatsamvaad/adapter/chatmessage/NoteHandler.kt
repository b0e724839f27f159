/*
 * Debounces read notes for the open chat. Messages posted here carry a topic name in obj and a
 * value in arg1. A note is sent through noteRead only if no message with what 0 is still queued,
 * so a burst collapses to its last note. The sending activity is held weakly and must still be
 * alive.
 */
package com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage

import android.content.Context
import android.os.Handler
import android.os.Message
import com.quarero.samvaad.DCSamvaadManager
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import java.lang.ref.WeakReference

class NoteHandler(activity: Context?) : Handler() {
    var ref: WeakReference<Context>? = null

    init {
        ref = if (activity != null) WeakReference(activity) else null
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val context: Context? = ref?.get()
        if (context != null && context is DCChatMessageSendActivity) {
            if (!context.isFinishing && !context.isDestroyed) {

                // Only the last queued note is sent
                if(!hasMessages(0)){
                    var topic : String? = msg.obj as? String
                    // A note whose topic differs from the manager's current topic is dropped.
                    if(topic == DCSamvaadManager.getInstance().getmTopic()?.name){
                        DCSamvaadManager.getInstance().getmTopic()?.noteRead(msg.arg1)
                    }
                }
            }
        }
    }
}
