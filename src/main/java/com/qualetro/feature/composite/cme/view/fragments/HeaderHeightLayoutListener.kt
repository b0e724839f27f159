/*
 * A one-shot layout listener: after the first global layout pass, it hands the scroll view's
 * current offset to the fragment's scroll handler.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.view.ViewTreeObserver
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding

private class HeaderHeightLayoutListener(
    private val fragment: CmeDetailFragment,
    private val binding: CmeDetailFragmentBinding
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistering first keeps later layout passes from repeating the call.
        binding.nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Posting reads scrollY later on the UI thread, outside the layout callback.
        binding.nestedScrollView.post { handleGlobalLayout(fragment, binding) }
    }

    companion object {
        private fun handleGlobalLayout(fragment: CmeDetailFragment, binding: CmeDetailFragmentBinding) {
            fragment.handleScrollChange(binding.nestedScrollView.scrollY)
        }
    }
}
