/*
 * Supplies CameraX with a UseCaseConfigFactory by handing each newInstance call's Context to
 * Camera2Config.a.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class CameraConfigProvider2 implements UseCaseConfigFactory.Provider {
    @Override // androidx.camera.core.impl.UseCaseConfigFactory.Provider
    public final UseCaseConfigFactory newInstance(Context context) {
        return Camera2Config.a(context);
    }
}
