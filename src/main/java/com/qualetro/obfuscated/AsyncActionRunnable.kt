/*
 * Captures a selector, an int and three object references when built and, on run, casts them back
 * to the types the chosen branch expects and passes them to a single static call. Three of the
 * constructors fix the selector themselves (6, 5 and 1), while the five-argument one takes it from
 * the caller. The same fields therefore carry different meanings per branch. Nothing happens until
 * run, and since every field is a val, each run repeats the same call with the same values.
 */
package com.qualetro.obfuscated

import android.widget.FrameLayout

import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.recyclerview.widget.RecyclerView

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding
import com.qualetro.mychat.ui.feed.c.DCFeedPostingService
import com.qualetro.mychat.ui.feed.c.KeeperThumbnailListener
import com.qualetro.mychat.ui.newpost.fragment.DQPostFragment
import com.qualetro.util.DCGlobalBindable

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/** Runs one of several deferred calls, selected by [classId], with an int and up to three captured objects. */
class AsyncActionRunnable : Runnable {
    /**
     * Values 0 to 5 pick a listed call; every other value, including the 6 set by the Uploader
     * constructor, reaches the else branch.
     */
    @JvmField val classId: Int
    /**
     * Its expected type differs per branch, so a wrong type surfaces only as a cast exception when
     * run executes.
     */
    @JvmField val target: Any?
    @JvmField val number: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(number: Int, classId: Int, target: Any?, first: Any?, second: Any?) {
        this.classId = classId
        this.target = target
        this.number = number
        this.first = first
        this.second = second
    }

    override fun run() {
        // Every cast is to a non-null type, so a null in target, first or second throws instead of
        // being passed on.
        when (classId) {
            0 -> KeeperThumbnailListener.runOnCompletedThumbnail(target as DCFeedPostingService, number, first as String, second as Array<String>)
            1 -> DCGlobalBindable.bindBannerAdapter2(target as DcBannerPagerAdapterBinding, first as Ref.ObjectRef<*>, second as CoroutineScope, number)
            2 -> DQPostFragment.forwardScheduleHidePdfOverlay(target as DQPostFragment, number, first as RecyclerView, second as FrameLayout)
            3 -> EncoderImpl.j(target as EncoderCallback, number, first as String, second as Throwable)
            4 -> EncoderImpl.d(target as EncoderImpl, number, first as String, second as Throwable)
            5 -> GRFeedDelegateAdapterV2.ViewHolder.logPlaybackVerify(target as GRFeedDelegateAdapterV2, second as GRFeedDelegateAdapterV2.ViewHolder, number, first as String)
            else -> Uploader.i(target as Uploader, first as TransportContext, number, second as Runnable)
        }
    }

    /**
     * Sets classId to 6, which no branch names, so run takes the else branch and calls Uploader.i
     * with uploader, transportContext, number and runnable in that order.
     */
    constructor(uploader: Uploader, transportContext: TransportContext, number: Int, runnable: Runnable) {
        this.classId = 6
        this.target = uploader
        this.first = transportContext
        this.number = number
        this.second = runnable
    }

    /**
     * Sets classId to 5; text goes into first and viewHolder into second, matching branch 5's
     * casts even though that call takes the ViewHolder before the int and the String.
     */
    constructor(adapter: GRFeedDelegateAdapterV2, viewHolder: GRFeedDelegateAdapterV2.ViewHolder, number: Int, text: String) {
        this.classId = 5
        this.target = adapter
        this.second = viewHolder
        this.number = number
        this.first = text
    }

    /**
     * Sets classId to 1; branch 1 passes these values in the same order, with number last.
     */
    constructor(binding: DcBannerPagerAdapterBinding, holder: Ref.ObjectRef<*>, scope: CoroutineScope, number: Int) {
        this.classId = 1
        this.target = binding
        this.first = holder
        this.second = scope
        this.number = number
    }
}
