/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.core.exception.QBResponseException;

/** A request: perform() runs it here; performAsync runs it and hands the result to the callback on the main thread. */
public class Performer<T> {
    public interface Work<T> { T run() throws QBResponseException; }

    private static final Handler main = new Handler(Looper.getMainLooper());
    private final Work<T> work;

    public Performer(Work<T> work) { this.work = work; }

    public T perform() throws QBResponseException { return work.run(); }

    public void performAsync(final QBEntityCallback<T> callback) {
        try {
            final T result = work.run();
            main.post(() -> { if (callback != null) callback.onSuccess(result, new Bundle()); });
        } catch (final QBResponseException e) {
            main.post(() -> { if (callback != null) callback.onError(e); });
        }
    }
}
