/*
 * Executor that chooses its target from the kind given at construction. Kinds 0 and 1 go to two
 * ArchTaskExecutor entry points, kind 2 runs the task inline, and every other value goes to
 * PlaybackVideoGraphWrapper.
 */
package com.qualetro.obfuscated;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    // Selects where the runnable is dispatched; 2 runs it on the calling thread.
    public final int kind;

    public DispatchExecutor(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ArchTaskExecutor.a(runnable);
                break;
            case 1:
                ArchTaskExecutor.b(runnable);
                break;
            case 2:
                // Runs on the calling thread, so any exception the runnable throws comes straight
                // out of execute.
                runnable.run();
                break;
            // Every kind outside 0–2, negatives included, ends up here.
            default:
                PlaybackVideoGraphWrapper.a(runnable);
                break;
        }
    }
}
