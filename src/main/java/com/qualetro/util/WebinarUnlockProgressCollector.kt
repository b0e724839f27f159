/*
 * Accumulates watched video time for one list item and refreshes its unlock progress. start
 * collects GlobalVideoSqsLogManager's flow in the given scope, so collection stops when that scope
 * is cancelled. Each Message event whose productId equals the item's id adds its videoTimeConsumed
 * to the shared DoubleRef, then passes the running total, totalTime and the GIF drawable to
 * handler.calculateProgress.
 */
package com.qualetro.util

import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.utils.GlobalVideoSqsLogManager
import com.qualetro.mychat.ui.docktalk.utils.VideoEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref
import pl.droidsonroids.gif.GifDrawable

internal class WebinarUnlockProgressCollector (val docTalkModel: Any?, val ref: Ref.DoubleRef, val handler: DocVideoDetailListener, val drawable: GifDrawable) {

    internal fun start(scope: CoroutineScope) {
        GlobalVideoSqsLogManager.collect()
            .onEach { event ->
                if (event is VideoEvents.Message) {
                    val mAdapterItem = docTalkModel
                    if (mAdapterItem is DcDocTalkBModel) {
                        val productId = event.productId
                        // Accumulate the watched time for this item and refresh the unlock progress
                        if (mAdapterItem.id != null && productId == mAdapterItem.id) {
                            // For example, a total of 30.0 followed by an event with 12.5 gives
                            // 42.5; because the ref is shared, the total outlives each event and
                            // is visible to whoever else holds it.
                            ref.element = event.videoTimeConsumed + ref.element
                            handler.calculateProgress(ref.element, event.totalTime, drawable)
                        }
                    }
                }
            }
            .launchIn(scope)
    }
}
