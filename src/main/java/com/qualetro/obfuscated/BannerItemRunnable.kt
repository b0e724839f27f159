/*
 * Runnable that passes a byte stream, the banner pager adapter and a shared bitmap reference to
 * one of two static methods of `DCBannerPagerAdapter$instantiateItem$1`, chosen by type, whenever
 * it is run or posted.
 */
package com.qualetro.obfuscated

import android.graphics.Bitmap

import com.qualetro.mychat.ui.docktalk.adapter.DCBannerPagerAdapter
import com.qualetro.mychat.ui.docktalk.adapter.`DCBannerPagerAdapter$instantiateItem$1`

import java.io.ByteArrayOutputStream

import kotlin.jvm.internal.Ref

/** Runs the banner update selected by [type]. */
class BannerItemRunnable(
    public val stream: ByteArrayOutputStream,
    public val adapter: DCBannerPagerAdapter,
    public val ref: Ref.ObjectRef<Bitmap>,
    public val type: Int,
) : Runnable {
    override fun run() {
        // Type 0 selects updateFromStream and every other value selects refreshFromStream. All
        // three fields are passed on unchanged, so the bitmap reference stays shared with whoever
        // built this runnable.
        when (type) {
            0 -> {
                `DCBannerPagerAdapter$instantiateItem$1`.updateFromStream(stream, adapter, ref)
            }

            else -> {
                `DCBannerPagerAdapter$instantiateItem$1`.refreshFromStream(stream, adapter, ref)
            }
        }
    }
}
