/*
 * On an orientation change, switches the media document layout to image-preview mode. It hides the
 * overlay, sizes the image to full width and content height, shows the PDF button in place of the
 * icon, and loads pvm.mPreviewPath into the image with a placeholder. The orientation value itself
 * is ignored.
 */
package com.qualetro.util

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnOrientationChanged
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcMediaDocumentLayoutBinding
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM

class DocumentMediaOrientationListener(private val binding: DcMediaDocumentLayoutBinding, private val pvm: DCMediaListAdpPVM) : OnOrientationChanged {
    override fun callOrientationChanged(orientation: Int?) {
        DCGlobalBindable.TAG
        binding.imageOverLay.root.visibility = View.GONE
        // New params replace the old ones, so any earlier rules or margins on mediaImage are
        // dropped; requestLayout makes the change take effect.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.mediaImage.layoutParams = params
        binding.mediaImage.requestLayout()
        binding.viewPdfButton.visibility = View.VISIBLE
        binding.pdfIcon.visibility = View.GONE
        // mPreviewPath must be non-null here, or !! throws. The drawable is passed as the
        // default image.
        DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity, pvm.mPreviewPath!!, binding.mediaImage, R.drawable.image_placeholder_v1_5_new)
    }
}
