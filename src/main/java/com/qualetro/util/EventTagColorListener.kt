/*
 * Paints an event card's tag button with each received color, using rounded corners of radius 12.
 */
package com.qualetro.util

import com.qualetro.listener.OnEventAdpListner
import com.qualetro.mychat.databinding.DcEventAdapterBinding

class EventTagColorListener(val binding: DcEventAdapterBinding) : OnEventAdpListner {
    override fun updateTagColor(color: String) {
        binding.tagButton.dynamicColorBackground(color, cornerRadius = 12f)
    }
}
