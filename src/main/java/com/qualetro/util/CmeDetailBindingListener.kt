/*
 * Keeps a CME detail screen's buttons in step with the parent view model. Each update callback
 * reads labels and flags from pvm, and the bookmark update also writes one into it, then restyles
 * the matching button on the optional binding. Bookmark changes are forwarded to the wrapped
 * listener after restyling, and removeDownloadedItem is only forwarded. The back, remove, scroll
 * and data-fetched callbacks do nothing, and a null binding or listener turns the matching steps
 * into no-ops.
 */
package com.qualetro.util

import com.quarero.resourcelib.R
import com.qualetro.mychat.databinding.DcCmeAdapterV20Binding
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.service.DCLocale

class CmeDetailBindingListener(
    private val listener: OnCmeDetailListener?,
    private val pvm: DCCmeDetailPVM,
    private val binding: DcCmeAdapterV20Binding?) : OnCmeDetailListener {
    override fun updateBookmarkButton(isBookmarked: Boolean?) {
        DCGlobalBindable.TAG
        // Both null and false take the unbookmarked branch below.
        if (isBookmarked == true) {
            // The label is stored in pvm before the binding is checked, so pvm holds it even when
            // there is no binding.
            pvm.textBookmarkButton = DCLocale.getInstance().K238
            binding?.btnBookmark?.apply {
                text = pvm.textBookmarkButton
                // When this flag is set the icon goes to the left of the text; otherwise it sits
                // above the text.
                if (pvm.isToShowCmeAdapterScreen)
                    (this).setCompoundDrawablesWithIntrinsicBounds(R.drawable.bookmark_filled,
                        0,
                        0,
                        0)
                else
                    (this).setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.bookmark_filled,
                        0,
                        0)
            }
        } else {
            pvm.textBookmarkButton = DCLocale.getInstance().K237
            binding?.btnBookmark?.apply {
                text = pvm.textBookmarkButton
                if (pvm.isToShowCmeAdapterScreen)
                    (this).setCompoundDrawablesWithIntrinsicBounds(R.drawable.bookmark_holo,
                        0,
                        0,
                        0)
                else
                    (this).setCompoundDrawablesWithIntrinsicBounds(0,
                        R.drawable.bookmark_holo,
                        0,
                        0)
            }

        }
        // This is forwarded after the button is restyled and is still forwarded when binding is
        // null.
        listener?.updateBookmarkButton(isBookmarked)
    }

    override fun updateDownloadButton(isDownloaded: Boolean?) {
        binding?.apply {
            // A null isDownloaded throws NullPointerException here, but only when binding is
            // non-null, because the whole block is skipped otherwise.
            if (isDownloaded!!) {
                btnDownload.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.check_downloaded_v1_5,
                    0,
                    0)
            } else {
                btnDownload.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.download_icon,
                    0,
                    0)
            }
            // The label comes from pvm.textDownloadButton, which this method reads but never sets.
            btnDownload.text = pvm.textDownloadButton
        }
    }

    override fun updateNextButton() {
        // Comparing with false means a null flag is treated like true, so the button stays
        // enabled.
        if (pvm.isReAttamptAllowed == false) {
            binding?.btnAttemptNow?.setEnabledBg(false)
        } else binding?.btnAttemptNow?.setEnabledBg(true)
        binding?.btnAttemptNow?.text = pvm.textBottomNextButton
    }

    override fun onBackPressed() {
    }

    override fun removeItem() {
    }

    override fun scrollToMediaObject() {
    }

    override fun onDataFetched() {
    }

    override fun removeDownloadedItem() {
        listener?.removeDownloadedItem()
    }


}
