/*
 * Drives a post-upload progress card through in-progress, completed and failed looks by toggling
 * views on the bound layout. After each update it forwards the same event to the optional wrapped
 * listener. On failure, the try-again and remove-card controls are wired to the companion
 * functions, which pass the click to the parent view model. removeCardClick changes nothing on
 * screen and only forwards.
 */
package com.qualetro.util

import android.view.View
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnPostProgressListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcProgressLayoutBinding
import com.qualetro.mychat.parentviewmodel.DCPostProgressAdapterPVM
import com.qualetro.service.DCLocale

class ProgressPostListener(
    val listener: OnPostProgressListener?,
    val binding: DcProgressLayoutBinding, val pvm: DCPostProgressAdapterPVM
) : OnPostProgressListener {
    /**
     * Shows the card with the progress bar set to percentage and the in-progress title. The
     * description, retry and remove controls are hidden so that an earlier failed look does not
     * linger.
     */
    override fun processingProgressWork(mediaImage: String?, percentage: Int) {
        DCLog.e(DCGlobalBindable.TAG, "${mediaImage} ${percentage}")
        binding.root.visibility = View.VISIBLE
        binding.subLayout.visibility = View.VISIBLE
        binding.completeText.visibility = View.GONE
        binding.progressTitle.visibility = View.VISIBLE
        binding.progressTitle.text = DCLocale.getInstance().getK264()
        binding.progressDesc.visibility = View.GONE
        binding.tryAgainButton.visibility = View.GONE
        binding.fmProgressbar.visibility = View.VISIBLE
        binding.removeCardLayout.visibility = View.GONE
        binding.fmProgressbar.progress = percentage
        // A null or blank image hides the thumbnail; otherwise the image is loaded through
        // DCGlideHandler with the placeholder drawable.
        if (!mediaImage.isNullOrBlank()) {
            binding.imageView.visibility = View.VISIBLE
            DCGlideHandler.displayImgFullWithQaulity(
                ApplicationLifecycleManager.mActivity,
                mediaImage,
                binding.imageView,
                R.drawable.image_placeholder_v1_5_new
            )
        } else {
            binding.imageView.visibility = View.GONE
        }
        // Forwarding comes after the binding is updated, so the wrapped listener sees the card
        // already in its new state.
        listener?.let {
            listener.processingProgressWork(mediaImage, percentage)
        }
    }

    /**
     * Shows only the completion text and hides the content and remove-card areas. Root visibility,
     * the title and the progress bar are left as earlier calls set them.
     */
    override fun successProgressWork() {
        DCLog.e(DCGlobalBindable.TAG, "")
        binding.completeText.visibility = View.VISIBLE
        binding.subLayout.visibility = View.GONE
        binding.removeCardLayout.visibility = View.GONE
        listener?.let {
            listener.successProgressWork()
        }
    }

    companion object  {
        @JvmStatic
        fun failedTryAgain(pvm: DCPostProgressAdapterPVM, v: View) {
            DCLog.e(DCGlobalBindable.TAG, "")
            pvm.tryAgainButtonClick()
        }

        @JvmStatic
        fun failedRemoveCard(pvm: DCPostProgressAdapterPVM, v: View) {
            DCLog.e(DCGlobalBindable.TAG, "")
            pvm.removeCardClick()
        }
    }

    /**
     * The failure title replaces the progress bar, and the description, retry and remove controls
     * become visible.
     */
    override fun failedProgressWork(mediaImage: String?) {
        DCLog.e(DCGlobalBindable.TAG, "$mediaImage")
        binding.completeText.visibility = View.GONE
        binding.subLayout.visibility = View.VISIBLE
        binding.root.visibility = View.VISIBLE
        binding.progressTitle.visibility = View.VISIBLE
        binding.progressDesc.visibility = View.VISIBLE
        binding.progressTitle.text = DCLocale.getInstance().getK266()
        binding.fmProgressbar.visibility = View.GONE
        binding.tryAgainButton.visibility = View.VISIBLE
        binding.removeCardLayout.visibility = View.VISIBLE
        // Each failure call sets these click listeners again, replacing earlier ones on the same
        // views, and they act on this instance's pvm.
        binding.tryAgainButton.setOnClickListener {
            failedTryAgain(pvm, it)
        }
        binding.removeCardText.setOnClickListener {
            failedRemoveCard(pvm, it)
        }
        if (!mediaImage.isNullOrBlank()) {
            binding.imageView.visibility = View.VISIBLE
            DCGlideHandler.displayImgFullWithQaulity(
                ApplicationLifecycleManager.mActivity,
                mediaImage,
                binding.imageView,
                R.drawable.image_placeholder_v1_5_new
            )
        } else {
            binding.imageView.visibility = View.GONE
        }
        listener?.let {
            listener.failedProgressWork(mediaImage)
        }
    }

    /**
     * Passes pos and userId on only when a listener is present.
     */
    override fun removeCardClick(pos: Int, userId: Int) {
        listener?.let {
            listener.removeCardClick(pos,userId)
        }
    }

}
