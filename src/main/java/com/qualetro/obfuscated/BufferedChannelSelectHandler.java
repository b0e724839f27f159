package com.qualetro.obfuscated;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * Function3 wrapper that forwards its arguments, together with the captured
 * payload, channel and select instance, to {@code BufferedChannel.a(...)}.
 */
public final class BufferedChannelSelectHandler implements Function3 {

    /** Opaque payload forwarded as the first argument. */
    public final Object payload;

    /** Target channel. */
    public final BufferedChannel channel;

    /** Select instance. */
    public final SelectInstance select;

    /**
     * @param channel target {@link BufferedChannel}
     * @param select  {@link SelectInstance}
     * @param payload opaque value forwarded to the static helper
     */
    public BufferedChannelSelectHandler(BufferedChannel channel, SelectInstance select, Object payload) {
        this.payload = payload;
        this.channel = channel;
        this.select = select;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first and third arguments are cast to Throwable and CoroutineContext, and a wrong
        // type throws ClassCastException. The middle argument is forwarded uncast.
        Throwable throwable = (Throwable) obj;
        CoroutineContext coroutineContext = (CoroutineContext) obj3;
        BufferedChannel channel = this.channel;
        SelectInstance selectInstance = this.select;
        // The payload goes first here even though it is the last constructor argument. The
        // captured channel and select instance follow it.
        return BufferedChannel.a(this.payload, channel, selectInstance, throwable, obj2, coroutineContext);
    }
}
