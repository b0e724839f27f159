package com.qualetro.util

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * [ChannelThumbFunction] — stores the received channel thumbnail in
 * [DCFeedAdapterPVM.channelThumb] and loads the image into the feed
 * card's avatar view.
 */
class ChannelThumbFunction(
    private val pvm: DCFeedAdapterPVM,
    private val binding: DcAdapterFeedBinding?
) : Function1<String?, Unit> {

    override fun invoke(thumb: String?) {
        // A null thumbnail does nothing. The old channelThumb and image stay in place.
        thumb?.let {
            pvm.channelThumb = it
            // The binding must be non-null whenever a thumbnail arrives, otherwise the !! throws.
            DCGlideHandler.display160ImgWithDefault(
                ApplicationLifecycleManager.mActivity, it,
                binding!!.imageDialogIcon, R.drawable.image_placeholder_v1_5_new
            )
        }
    }
}
