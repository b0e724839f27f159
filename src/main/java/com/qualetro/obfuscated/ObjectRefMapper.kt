/*
 * Passes one shared object holder and the input to one of four static functions picked by the type
 * code, casting the input to the type each branch needs. Any code other than 0, 1 or 2 reaches the
 * last branch, and the same holder is reused on every call.
 */
package com.qualetro.obfuscated

import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.ui.layout.Placeable
import androidx.room.AmbiguousColumnResolver
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.TreeJsonEncoderKt

class ObjectRefMapper(private val type: Int, private val ref: Ref.ObjectRef<Any?>) : Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        return when(type) {
            0 -> AmbiguousColumnResolver.c(ref ,result as List<String>,)
            1 -> FlowLayoutKt.e(ref ,result as Placeable,)
            2 -> FlowLayoutKt.d(ref ,result as Placeable,)
            else-> TreeJsonEncoderKt.a(ref,result as JsonElement,)
        }
    }
}
