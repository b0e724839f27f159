/*
 * Adapts a Camera2CameraControl into a CallbackToFutureAdapter resolver, where selector picks
 * which of three static Camera2CameraControl methods receives the completer and supplies the value
 * attachCompleter returns.
 */
package com.qualetro.obfuscated;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2ControlResolver implements CallbackToFutureAdapter.Resolver {
    public final int selector;
    public final Camera2CameraControl cameraControl;

    public Camera2ControlResolver(Camera2CameraControl camera2CameraControl, int i) {
        this.selector = i;
        this.cameraControl = camera2CameraControl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.selector) {
            case 0:
                return Camera2CameraControl.a(this.cameraControl, completer);
            case 1:
                return Camera2CameraControl.g(this.cameraControl, completer);
            // Any selector other than 0 or 1, for example 2 or -1, lands here.
            default:
                return Camera2CameraControl.b(this.cameraControl, completer);
        }
    }
}
