/*
 * Passes a user row's response to a DCOnDialogClickListener as an item to add; when the adapter
 * holds any other listener, the response is dropped.
 */
package com.qualetro.mychat.ui.dialog.adapter

import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.dialog.DCOnDialogClickListener

internal class UserBindListener(private val adapter: DCDialogAdapter) : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        if (adapter.listener is DCOnDialogClickListener) {
            (adapter.listener as DCOnDialogClickListener).onItemAddFromAdapter(value)
        }
    }
}
