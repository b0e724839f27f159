/*
 * Handles a click on a chat message by passing the stored message, its adapter, a shared holder
 * for the selected view and the clicked view to one of two adapter handlers.
 */
package com.qualetro.obfuscated

import android.view.View
import com.quarero.samvaad.TinodeSDK.db.StoredMessage
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.DCChatMessageSamvaadAdapter
import kotlin.jvm.internal.Ref

/**
 * Click listener for a chat message; [kind] selects which adapter handler is invoked.
 */
public final class ChatMessageClickListener(
    public final val message: StoredMessage,
    public final val adapter: DCChatMessageSamvaadAdapter,
    public final val selectedItemView: Ref.ObjectRef<View>,
    public final val kind: Int,
) : View.OnClickListener {
    public override fun onClick(view: View) {
        // Kind 0 opens the plain image handler, and every other value opens the decoded-image
        // handler. Because the selected view sits in a shared ObjectRef, a handler can replace it
        // and every listener built with the same holder sees the change.
        when (kind) {
            0 -> {
                DCChatMessageSamvaadAdapter.onImageClick(message, adapter, selectedItemView, view)
            }
            else -> {
                DCChatMessageSamvaadAdapter.onDecodedImageClick(message, adapter, selectedItemView, view)
            }
        }
    }
}
