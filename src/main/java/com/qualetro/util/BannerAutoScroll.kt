package com.qualetro.util

import com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding
import com.qualetro.mychat.ui.docktalk.adapter.DCBannerPagerAdapter2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Moves the banner pager to the next page every three seconds, wrapping back to the first page.
suspend fun bannerAutoScroll(binding: DcBannerPagerAdapterBinding,adapter: DCBannerPagerAdapter2) {
    // The first move also waits a full interval. The loop has no exit of its own and stops only
    // when the calling coroutine is cancelled.
    delay(3000L)
    while (true) {
        withContext(Dispatchers.Main) {
            var currentItem = binding.viewPagerBannerList.currentItem + 1
            // An empty list also lands here and sends the pager to page 0.
            if (currentItem >= adapter.differ.currentList.size) {
                currentItem = 0
            }
            binding.viewPagerBannerList.setCurrentItem(currentItem, true)
        }
        delay(3000L)
    }
}
