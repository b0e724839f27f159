/*
 * Uncaught exception handler that passes the failing thread and its throwable to
 * DocApplication.recordThreadCrash and does nothing else itself.
 */
package com.qualetro.obfuscated;

import com.qualetro.core.DocApplication;

public final class DocApplicationExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        DocApplication.recordThreadCrash(thread, th);
    }
}
