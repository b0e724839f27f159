/*
 * androidx Function whose kind picks one of six conversions of its single argument, mostly for
 * CameraX and WorkManager. It either builds a DefaultSurfaceProcessor from a DynamicRange or
 * passes a List, Long or VideoEncoderConfig to a static method. The argument type is fixed by
 * kind, and a mismatch throws ClassCastException at the cast.
 */
package com.qualetro.obfuscated;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.encoder.VideoEncoderConfig;
import androidx.camera.video.internal.encoder.VideoEncoderInfoImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.PreferenceUtils;

import java.util.List;

public final class SwitchFunction implements Function {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 constructs a new processor on every apply; nothing is reused between
                // calls.
                return new DefaultSurfaceProcessor((DynamicRange) obj);
            case 1:
                List list = (List) obj;
                return ImageCapture.s(list);
            case 2:
                return PreferenceUtils.a((Long) obj);
            case 3:
                List requestList = (List) obj;
                return RequestMonitor.b(requestList);
            case 4:
                return VideoEncoderInfoImpl.a((VideoEncoderConfig) obj);
            // Kinds 5 and up, and any negative kind, treat the argument as a list for WorkSpec.a.
            default:
                List specList = (List) obj;
                return WorkSpec.a(specList);
        }
    }
}
