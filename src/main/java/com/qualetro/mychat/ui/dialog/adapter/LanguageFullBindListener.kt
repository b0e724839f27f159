/*
 * Reports a full-language row's response to a DCOnDialogClickListener with the row's adapter
 * position, always flagged as selected, then redraws the list.
 */
package com.qualetro.mychat.ui.dialog.adapter

import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.dialog.DCOnDialogClickListener

internal class LanguageFullBindListener(
    private val adapter: DCDialogAdapter,
    private val holder: DCDialogAdapter.LanguageFullViewHolder
) : OnGlobalDataListener {

    override fun onResponse(value: Any) {
        if (adapter.listener is DCOnDialogClickListener) {
            (adapter.listener as DCOnDialogClickListener).onItemClickAndAdd(
                value,
                holder.adapterPosition,
                true
            )
        }
        // This runs even when the listener is some other type, so every row rebinds after any
        // response.
        adapter.notifyDataSetChanged()
    }

}
