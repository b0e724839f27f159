/*
 * Adapts three static handlers to the three-argument Function3 interface, choosing one by mode.
 * Modes 0 and 1 read the arguments as a Throwable, a value and a CoroutineContext and forward
 * them, with the stored receiver and extra, to BufferedChannel or MutexImpl. The remaining mode
 * reads a SpanStyle and two integers and forwards them to a Spannable helper.
 */
package com.qualetro.obfuscated;

import android.text.Spannable;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

public final class ChannelOrMutexHandler implements Function3 {

    /**
     * Its runtime type depends on mode: a Function1 for mode 0, a MutexImpl for mode 1 and a
     * Spannable otherwise.
     */
    public final Object receiver;
    /**
     * Passed through untouched in modes 0 and 1, cast to Function4 in the default mode.
     */
    public final Object extra;
    // Selects which target method this instance forwards to.
    public final int mode;

    public ChannelOrMutexHandler(Object receiver, Object extra, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Throwable throwable = (Throwable) obj;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                // The Throwable taken from obj is placed before obj2 in the forwarded call, so the
                // argument order differs from invoke's own.
                return BufferedChannel.c((Function1) receiver, extra, throwable, obj2, coroutineContext);
            case 1:
                Throwable throwable2 = (Throwable) obj;
                CoroutineContext coroutineContext2 = (CoroutineContext) obj3;
                return MutexImpl.d((MutexImpl) receiver, extra, throwable2, obj2, coroutineContext2);
            default:
                SpanStyle spanStyle = (SpanStyle) obj;
                // Unboxing throws NullPointerException if obj2 or obj3 is null, and
                // ClassCastException if either is not an Integer.
                int intValue = ((Integer) obj2).intValue();
                int intValue2 = ((Integer) obj3).intValue();
                return SpannableExtensions_androidKt.a((Spannable) receiver, (Function4) extra, spanStyle, intValue, intValue2);
        }
    }
}
