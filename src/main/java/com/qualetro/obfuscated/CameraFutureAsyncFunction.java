/*
 * AsyncFunction for chaining camera futures. It forwards the previous stage's result and the
 * stored source object to one of three static helpers, chosen by the case index, and returns the
 * next ListenableFuture. The source's runtime type depends on the index: a ListenableFuture for 0
 * and 1, a Function1 otherwise.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.streamsharing.VirtualCameraControl;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;

public final class CameraFutureAsyncFunction implements AsyncFunction {
    public final int caseIndex;
    /**
     * Held as Object and cast inside each case, so a source that does not match its index fails
     * with ClassCastException only when apply runs.
     */
    public final Object source;

    public CameraFutureAsyncFunction(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return VirtualCameraControl.c((ListenableFuture) this.source, (CameraCapturePipeline) obj);
            case 1:
                return VirtualCameraControl.b((ListenableFuture) this.source, (Void) obj);
            default:
                return ProcessCameraProvider.a((Function1) this.source, obj);
        }
    }
}
