/*
 * Captures up to five values, a Boolean and an integer selector at construction, then in run()
 * casts the stored values back to the types one target function expects and calls it. The three
 * constructors fill the same immutable fields in their own layouts: one fixes the selector to 2,
 * and the other two take it as a parameter. A selector must be paired with values of the types its
 * branch casts to, because a mismatched non-null value throws ClassCastException only when run()
 * executes, not when the object is built.
 */
package com.qualetro.obfuscated

import android.view.ViewGroup
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView
import com.qualetro.feature.composite.webinar.views.TimerNudgeView
import com.qualetro.feature.composite.webinar.views.UnlockedMessage
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.util.DCGlobalBindable
import java.io.IOException
import java.io.Serializable
import kotlin.jvm.internal.Ref
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.viewmodel.DCParentVM

/** Runnable that forwards its captured arguments to one of several handlers, chosen by [selector]. */
public class DeferredCall : Runnable {
    /**
     * Picks the branch in run(): 0, 1, 2 and 3 each name a target, and any other value, negatives
     * included, falls to the else branch.
     */
    @JvmField public val selector: Int
    @JvmField public val first: Any?
    @JvmField public val second: Any?
    @JvmField public val third: Any?
    @JvmField public val fourth: Any?
    @JvmField public val fifth: Serializable?
    @JvmField public val flag: Boolean

    /**
     * Fixes selector to 2 and stores the arguments in slot order, so run() hands them to
     * EventDispatcher.b in the order they arrived.
     */
    public constructor(
        eventDispatcher: MediaSourceEventListener.EventDispatcher?,
        mediaSourceEventListener: MediaSourceEventListener?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?,
        iOException: IOException?,
        z: Boolean
    ) {
        this.selector = 2
        this.first = eventDispatcher
        this.second = mediaSourceEventListener
        this.third = loadEventInfo
        this.fourth = mediaLoadData
        this.fifth = iOException
        this.flag = z
    }

    override fun run() {
        when (selector) {
            0 -> DCGlobalBindable.runFeedBinding(
                first as DCFeedAdapterPVM?, second as Ref.ObjectRef<*>?, third as DcAdapterFeedBinding?,
                fourth as DCParentVM?, flag, fifth as String?
            )
            1 -> DcStateManagerConstraintLayout.applyState(
                first as DcStateManagerConstraintLayout?, second as Boolean?, third as Int?,
                fourth as DCParentVM?, flag, fifth as Ref.BooleanRef?
            )
            2 -> MediaSourceEventListener.EventDispatcher.b(
                first as MediaSourceEventListener.EventDispatcher?, second as MediaSourceEventListener?,
                third as LoadEventInfo?, fourth as MediaLoadData?, fifth as IOException?, flag
            )
            // Slots four and five are read crosswise here: the third constructor stores num in
            // fourth and str in fifth, so a call built as (fn, view, msg, "x", 5, true, 3) reaches
            // the target as (fn, view, msg, "x", 5, true).
            3 -> TimerNudgeLandscapeView.runUnlockPreviewCallback(
                first as Function1<*, *>?, second as TimerNudgeLandscapeView?, third as UnlockedMessage?,
                fifth as String?, fourth as Int?, flag
            )
            else -> TimerNudgeView.showUnlockedAfterPreview(
                first as Function1<*, *>?, second as TimerNudgeView?, third as UnlockedMessage?,
                fifth as String?, fourth as Int?, flag
            )
        }
    }

    /**
     * Matches the layouts of branches 0 and 1: the Serializable parameter lands in second, which
     * branch 0 reads as a Ref.ObjectRef and branch 1 as a Boolean.
     */
    public constructor(
        obj: Any?,
        serializable: Serializable?,
        obj2: Any?,
        vm: DCParentVM?,
        z: Boolean,
        serializable2: Serializable?,
        i: Int
    ) {
        this.selector = i
        this.first = obj
        this.second = serializable
        this.third = obj2
        this.fourth = vm
        this.flag = z
        this.fifth = serializable2
    }

    public constructor(
        function: Function1<*, *>?,
        group: ViewGroup?,
        message: UnlockedMessage?,
        str: String?,
        num: Int?,
        z: Boolean,
        i: Int
    ) {
        this.selector = i
        this.first = function
        this.second = group
        this.third = message
        this.fifth = str
        this.fourth = num
        this.flag = z
    }
}
