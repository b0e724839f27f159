package com.qualetro.util

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import com.qualetro.mychat.databinding.DcChannelDetailAdapterBinding

class AboutUsPreDrawListener(private val binding: DcChannelDetailAdapterBinding) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removed first so the check runs once, on the first draw with the text not yet clamped.
        binding.aboutUsText.viewTreeObserver.removeOnPreDrawListener(this)
        val lineCount = binding.aboutUsText.lineCount
        // The count is read before maxLines is set to 4. Text of exactly 4 lines shows no Read
        // more.
        if (lineCount > 4) {
            binding.readMoreButton.visibility = View.VISIBLE
        } else {
            binding.readMoreButton.visibility = View.GONE
        }
        binding.aboutUsText.maxLines = 4
        binding.aboutUsText.ellipsize = TextUtils.TruncateAt.END
        return true
    }
}
