/*
 * ThreadFactory that hands thread creation to one of four utility methods, two from exoplayer2 and
 * two from media3, each given the stored name and the runnable.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int caseId;
    public final String threadName;

    public NamedThreadFactory(String threadName, int caseId) {
        this.caseId = caseId;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // 0 and 1 use the exoplayer2 Util; 2 and any other value use the media3 Util. The returned
        // Thread is whatever that helper builds.
        switch (caseId) {
            case 0:
                return Util.b(threadName, runnable);
            case 1:
                return Util.d(threadName, runnable);
            case 2:
                return androidx.media3.common.util.Util.e(threadName, runnable);
            default:
                return androidx.media3.common.util.Util.d(threadName, runnable);
        }
    }
}
