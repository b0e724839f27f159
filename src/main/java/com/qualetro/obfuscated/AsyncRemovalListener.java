/*
 * Guava cache removal listener that does not handle notifications itself: each one is passed,
 * together with the stored delegate listener and executor, to RemovalListeners.b.
 */
package com.qualetro.obfuscated;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class AsyncRemovalListener implements RemovalListener {
    public final Executor executor;
    public final RemovalListener delegate;

    /**
     * The listener comes before the executor here, which is the reverse of the field order.
     */
    public AsyncRemovalListener(RemovalListener removalListener, Executor executor) {
        this.executor = executor;
        this.delegate = removalListener;
    }

    @Override // com.google.common.cache.RemovalListener
    public final void onRemoval(RemovalNotification removalNotification) {
        RemovalListeners.b(this.executor, this.delegate, removalNotification);
    }
}
