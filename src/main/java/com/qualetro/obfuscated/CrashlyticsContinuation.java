/*
 * Adapts a Callable into a Play services Tasks Continuation. When the preceding Task finishes,
 * then passes the callable and that task to one of four static CrashlyticsWorker methods chosen by
 * mode. It returns that method's result as the continuation's value.
 */
package com.qualetro.obfuscated;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CrashlyticsContinuation implements Continuation {
    public final Callable callable;
    public final int mode;

    public CrashlyticsContinuation(Callable callable, int i) {
        this.mode = i;
        this.callable = callable;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int i = this.mode;
        Callable callable = this.callable;
        // Mode 0 uses b, 1 uses g and 2 uses a. Any other value uses f.
        switch (i) {
            case 0:
                return CrashlyticsWorker.b(callable, task);
            case 1:
                return CrashlyticsWorker.g(callable, task);
            case 2:
                return CrashlyticsWorker.a(callable, task);
            default:
                return CrashlyticsWorker.f(callable, task);
        }
    }
}
