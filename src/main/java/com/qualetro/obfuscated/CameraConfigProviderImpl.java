/*
 * Implements CameraConfigProvider without state, passing each CameraInfo and Context straight to a
 * static method on that interface and returning its CameraConfig.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

public final class CameraConfigProviderImpl implements CameraConfigProvider {
    @Override
    public final CameraConfig getConfig(CameraInfo cameraInfo, Context context) {
        return CameraConfigProvider.a(cameraInfo, context);
    }
}
