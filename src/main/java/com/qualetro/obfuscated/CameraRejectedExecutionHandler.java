/*
 * Rejection handler for a ThreadPoolExecutor that forwards each refused task, together with the
 * pool that refused it, to a static call on CameraExecutor.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.CameraExecutor;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        CameraExecutor.a(runnable, threadPoolExecutor);
    }
}
