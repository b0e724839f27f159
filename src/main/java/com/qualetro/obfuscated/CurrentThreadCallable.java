/*
 * Returns whichever thread executes call, so submitting it to an executor yields that executor's
 * worker thread.
 */
package com.qualetro.obfuscated;

import java.util.concurrent.Callable;

public final class CurrentThreadCallable implements Callable {
    @Override
    public final Object call() {
        return Thread.currentThread();
    }
}
