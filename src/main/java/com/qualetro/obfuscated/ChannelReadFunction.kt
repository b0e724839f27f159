/*
 * Function object that hands each ByteBuffer, together with a shared Ref.IntRef and a readable
 * channel, to one of two helpers picked by mode, and returns that helper's result.
 */
package com.qualetro.obfuscated

import io.ktor.network.sockets.CIOReaderKt
import io.ktor.util.BufferViewJvmKt
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.jvm.internal.Ref

class ChannelReadFunction(
    @JvmField val countRef: Ref.IntRef?,
    @JvmField val channel: ReadableByteChannel?,
    @JvmField val mode: Int
) : (ByteBuffer) -> Any? {

    override fun invoke(buffer: ByteBuffer): Any? {
        // Only mode 0 goes to BufferViewJvmKt; every other value goes to CIOReaderKt.
        return when (mode) {
            0 -> BufferViewJvmKt.b(countRef, channel, buffer)
            else -> CIOReaderKt.a(countRef, channel, buffer)
        }
    }
}
