/*
 * Keeps a CME detail screen's views in step with its parent view model and passes several events
 * on to an outer OnCmeDetailListener. Each update reads texts and flags from pvm and writes them
 * to the binding's buttons. When the binding is null, every view update is skipped, but forwarding
 * to the outer listener still happens.
 */
package com.qualetro.util

import androidx.recyclerview.widget.LinearLayoutManager
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.databinding.DcCmeDetailFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import com.qualetro.mychat.ui.cme.adapter.CmeModuleAdapter
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener

class CmeDetailListener(private val binding: DcCmeDetailFragmentBinding?,
                        private val listener: OnCmeDetailListener?,
                        private val pvm: DCCmeDetailPVM
) : OnCmeDetailListener {
    override fun cmeModuleLoaded() {
        // With no module data the adapter is null, so the list is left without an adapter even
        // though the layout manager is still set.
        val adapter = pvm.cmeModuleData?.module?.let { CmeModuleAdapter(ApplicationLifecycleManager.mActivity, it) }
        binding?.cmeModuleRecyclerview?.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
        binding?.cmeModuleRecyclerview?.adapter = adapter
        pvm.cmeModuleButtonUiUpdate()
    }

    override fun onBackPressed() {
        listener?.onBackPressed()
    }

    override fun moduleTypeCmeData() {
        binding?.viewModel = pvm
        listener?.moduleTypeCmeData()
    }

    override fun updateNextButton() {
        listener?.updateNextButton()
        // Only an explicit false disables the attempt button; null or true enables it.
        if (pvm.isReAttamptAllowed == false) {
            binding?.btnAttemptNow?.setEnabledBg(false)
        } else {
            binding?.btnAttemptNow?.setEnabledBg(true)
        }
        binding?.textNumberOfAttempt?.text = pvm.textNumberOfAttempts
        binding?.btnAttemptNow?.text = pvm.textBottomMainButton
    }

    override fun updateBookmarkButton(textMode: Boolean?) {
        if (textMode == true) {
            binding?.btnBookmark?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bookmark_filled, 0, 0)
        } else {
            binding?.btnBookmark?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bookmark_holo, 0, 0)
        }
        binding?.btnBookmark?.text = pvm.textBookmarkButton
    }

    override fun updateCmeModuleButton() {
        pvm.isToShowAttemptButtonLayout = false
        // The attempt button layout is always hidden here, and the module button shows only when
        // its text is non-empty. Reassigning viewModel below makes the binding pick up both flags.
        if (pvm.textCmeModuleButton.isNullOrEmpty()) {
            pvm.isToShowCmeModuleButton = false
        } else {
            binding?.btnCmeModule?.text = pvm.textCmeModuleButton
            pvm.isToShowCmeModuleButton = true
        }
        binding?.viewModel = pvm
    }

    override fun updateDownloadButton(textMode: Boolean?) {
        // textMode must be non-null, since !! throws otherwise. True shows the downloaded check on
        // both download buttons; false shows the download icon and re-enables the bottom button.
        if(textMode!!){
            binding?.btnDownload?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.check_downloaded_v1_5, 0, 0)
            binding?.btnBottomDownload?.updateTextDrawableWithDrawableRes(R.drawable.check_downloaded_v1_5)
        } else {
            binding?.btnDownload?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.download_icon, 0, 0)
            binding?.btnBottomDownload?.setEnabledBg(true)
            binding?.btnBottomDownload?.updateTextDrawableWithDrawableRes(R.drawable.download_icon)
        }
        binding?.btnDownload?.text = pvm.textDownloadButton
        binding?.btnBottomDownload?.text = pvm.textBottomDownloadButton
        listener?.updateDownloadButton(textMode)
    }

    override fun removeItem() {
    }

    override fun removeDownloadedItem() {
        listener?.removeDownloadedItem()
    }

    override fun onDataFetched() {
        listener?.onDataFetched()
        DCGlobalBindable.setCmeDetailData(binding, pvm)
    }

    override fun scrollToMediaObject() {
        // The scroll arguments are evaluated only when binding is non-null, so a null binding
        // skips the whole call.
        binding?.nestedScrollView?.smoothScrollTo(0, binding.layoutTopMedia.top)
    }
}
