/*
 * A one-argument Kotlin function holding a CompletableJob. invoke casts its argument to Throwable,
 * a cast that lets null through. It then passes the job and the cause to a static helper from
 * Ktor's HTTP request lifecycle code (kind 0) or its websocket ping-pong code (any other kind) and
 * returns that helper's result.
 */
package com.qualetro.obfuscated;

import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.websocket.PingPongKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableJob;

public final class JobCancellationHandler implements Function1 {
    public final int kind;
    public final CompletableJob job;

    public JobCancellationHandler(CompletableJob job, int kind) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final Object invoke(Object cause) {
        Object result;
        switch (kind) {
            case 0:
                result = HttpRequestLifecycleKt.a(job, (Throwable)cause);
                break;
            default:
                result = PingPongKt.a(job, (Throwable)cause);
                break;
        }
        return result;
    }

}
