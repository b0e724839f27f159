/*
 * Passes a saved-screen row's response unchanged to the adapter's listener, but only if that
 * listener is an OnGlobalDataListener.
 */
package com.qualetro.mychat.ui.dialog.adapter

import com.qualetro.listener.OnGlobalDataListener

internal class SavedScreenBindListener(private val adapter: DCDialogAdapter) : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        if (adapter.listener is OnGlobalDataListener) (adapter.listener as OnGlobalDataListener).onResponse(
            value
        )
    }
}
