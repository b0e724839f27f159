/*
 * Passes a media day row's click straight to the adapter's listener if it is an
 * OnGlobalDataListener; image loading does nothing here.
 */
package com.qualetro.mychat.ui.dialog.adapter

import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnGlobalDaysAdpListner

internal class MediaDaysBindListener(private val adapter: DCDialogAdapter) :
    OnGlobalDaysAdpListner {
    override fun itemClick(data: Any?) {
        if (adapter.listener is OnGlobalDataListener) (adapter.listener as OnGlobalDataListener).onResponse(
            data!!
        )
    }

    override fun loadImage(url: String?) {
    }
}
