/*
 * Forwards a university row's response as-is to the adapter's listener when it is an
 * OnGlobalDataListener; any other listener type ignores it.
 */
package com.qualetro.mychat.ui.dialog.adapter

import com.qualetro.listener.OnGlobalDataListener

internal class UniversityBindListener(private val adapter: DCDialogAdapter) :
    OnGlobalDataListener {
    override fun onResponse(value: Any) {
        if (adapter.listener is OnGlobalDataListener) (adapter.listener as OnGlobalDataListener).onResponse(
            value
        )
    }
}
