/*
 * CameraX factory provider that builds a Camera2-backed CameraFactory on demand, passing the
 * context, thread config, camera selector and timeout through unchanged.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class Camera2FactoryProvider implements CameraFactory.Provider {
    @Override // androidx.camera.core.impl.CameraFactory.Provider
    public final CameraFactory newInstance(Context context, CameraThreadConfig threadConfig, CameraSelector availableCamerasSelector, long timeoutMs) throws InitializationException {
        // A new factory is built on every call, and an InitializationException from construction
        // reaches the caller.
        return new Camera2CameraFactory(context, threadConfig, availableCamerasSelector, timeoutMs);
    }
}
