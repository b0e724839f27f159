/*
 * Adapts several schedulers to the Executor interface by handing each command, unchanged, to the
 * scheduling target fixed at construction; the target's type must match kind.
 */
package com.qualetro.obfuscated;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.HandlerWrapper;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractIdleService;

import java.util.concurrent.Executor;

/**
 * {@link java.util.concurrent.Executor} that runs commands through a target chosen by {@code kind}.
 */
public final class ExecutorDispatcher implements Executor {

    public final int kind;
    public final Object target;

    public ExecutorDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable command) {
        // Kinds 0 and 1 use Guava service helpers, 2 and 4 post to a Handler or HandlerWrapper, 3
        // runs on a background state handler, and 5 and 6 use the ExoPlayer and Media3
        // SimpleBasePlayer, which are distinct classes.
        switch (kind) {
            case 0:
                AbstractExecutionThreadService.a((AbstractExecutionThreadService) target, command);
                break;
            case 1:
                AbstractIdleService.a((AbstractIdleService) target, command);
                break;
            // Posting only enqueues the command on the handler's looper, so execute returns before
            // the command runs.
            case 2:
                ((Handler) target).post(command);
                break;
            case 3:
                ((BackgroundThreadStateHandler) target).runInBackground(command);
                break;
            case 4:
                ((HandlerWrapper) target).post(command);
                break;
            case 5:
                SimpleBasePlayer.v((SimpleBasePlayer) target, command);
                break;
            case 6:
                androidx.media3.common.SimpleBasePlayer.n((androidx.media3.common.SimpleBasePlayer) target, command);
                break;
            // Any kind above 6 treats the target as a Choreographer.
            default:
                TextInputServiceAndroid_androidKt.b((Choreographer) target, command);
                break;
        }
    }
}
