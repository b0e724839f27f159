/*
 * Wraps one of two repository extraction calls in a Callable so it can run later. The call is
 * chosen by case and given the shared Ref box.
 */
package com.qualetro.obfuscated

import com.qualetro.mychat.ui.channel.repo.`DCChannelRepo$getChannelDetail$1`
import com.qualetro.mychat.ui.fragment.repo.`DCNudgeListRepo$getRelatedElementList$1`

import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref

import org.json.JSONException

/**
 * Callable that dispatches to one of two repository callbacks by case.
 */
class RepoCallable(
    val case: Int,
    val ref: Ref.ObjectRef<Any?>
) : Callable<Any?> {
    @Throws(JSONException::class)
    override fun call(): Any? = when (case) {
        0 -> (`DCChannelRepo$getChannelDetail$1`.extractMixList(ref))
        else -> `DCNudgeListRepo$getRelatedElementList$1`.extractRelatedElements(ref)
    }
}
