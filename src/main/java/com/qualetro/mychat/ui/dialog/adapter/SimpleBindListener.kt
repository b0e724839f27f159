/*
 * Hands a row's response to the adapter's listener as an item to add, only when that listener is a
 * DCOnDialogClickListener; other listeners get nothing.
 */
package com.qualetro.mychat.ui.dialog.adapter

import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.dialog.DCOnDialogClickListener

internal class SimpleBindListener(private val adapter: DCDialogAdapter) : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        if (adapter.listener is DCOnDialogClickListener) {
            (adapter.listener as DCOnDialogClickListener).onItemAddFromAdapter(value)
        }
    }
}
