/*
 * Runnable that hands a stored Camera2CameraControl and future completer to one of three static
 * methods, picked by a selector set in the constructor, so the pair can be run later on whatever
 * executor receives it.
 */
package com.qualetro.obfuscated;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2ControlRunnable implements Runnable {
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;
    public final int selector;

    /**
     * The last argument is the selector: 0 and 1 pick fixed methods, and any other value, such as
     * 2, takes the default branch.
     */
    public Camera2ControlRunnable(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int i) {
        this.selector = i;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                Camera2CameraControl.c(this.control, this.completer);
                return;
            case 1:
                Camera2CameraControl.f(this.control, this.completer);
                return;
            default:
                Camera2CameraControl.h(this.control, this.completer);
                return;
        }
    }
}
