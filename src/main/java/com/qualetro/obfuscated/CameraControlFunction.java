/*
 * Adapts one camera operation to an androidx Function: apply unboxes its argument and forwards it
 * to the stored target. For kinds 0 to 2 the target must be a CameraController.
 */
package com.qualetro.obfuscated;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.CameraController;

import kotlin.jvm.functions.Function1;

public final class CameraControlFunction implements Function {
    public final Object target;
    public final int kind;

    /**
     * target is held as Object and cast inside apply, so the object passed here must match the
     * kind.
     */
    public CameraControlFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a non-null Boolean; otherwise the cast or unboxing throws.
                return ((CameraController) this.target).enableTorch(((Boolean) obj).booleanValue());
            case 1:
                // Kinds 1 and 2 both expect a non-null Float argument.
                return ((CameraController) this.target).setLinearZoom(((Float) obj).floatValue());
            case 2:
                return ((CameraController) this.target).setZoomRatio(((Float) obj).floatValue());
            default:
                return ((ProcessCameraProvider.Companion) null).a((Function1) this.target, obj);
        }
    }
}
