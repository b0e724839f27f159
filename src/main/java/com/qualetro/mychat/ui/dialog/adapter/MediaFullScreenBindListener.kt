/*
 * Bridges a full-screen media row to its adapter: clicks go to an OnGlobalDataListener, and image
 * requests draw the view model's image into the row.
 */
package com.qualetro.mychat.ui.dialog.adapter

import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnGlobalDaysAdpListner
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM

internal class MediaFullScreenBindListener(
    private val adapter: DCDialogAdapter,
    private val holder: DCDialogAdapter.MediaFullScreenViewHolder,
    private val pvm: DCDialogAdapterPVM
) : OnGlobalDaysAdpListner {
    override fun itemClick(data: Any?) {
        if (adapter.listener is OnGlobalDataListener) (adapter.listener as OnGlobalDataListener).onResponse(
            data!!
        )
    }

    override fun loadImage(url: String?) {
        // The url argument is ignored, since the image always comes from pvm.mImageUrl, and the
        // holder's binding must already be set.
        DCGlideHandler.displayImg(holder.context, pvm.mImageUrl, holder.binding!!.mediaImage)
    }
}
