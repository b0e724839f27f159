/*
 * CameraX CameraFilter that narrows a camera list using one stored argument. It hands the list to
 * a Camera2CameraCoordinator helper or a CameraInfoInternal helper, chosen by the branch number,
 * and returns that helper's list.
 */
package com.qualetro.obfuscated;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.List;

public final class CameraFilterImpl implements CameraFilter {
    public final int selector;

    // A camera id (String) for case 0, otherwise a CameraInfoInternal.
    public final Object argument;

    public CameraFilterImpl(Object obj, int selector) {
        this.selector = selector;
        this.argument = obj;
    }

    @Override // androidx.camera.core.CameraFilter
    public final List filter(List cameras) {
        switch (this.selector) {
            case 0:
                // A non-String argument with selector 0, or a non-CameraInfoInternal argument with
                // any other selector, throws ClassCastException when filter runs, not when the
                // object is built.
                return Camera2CameraCoordinator.a((String) this.argument, cameras);
            default:
                return CameraInfoInternal.a((CameraInfoInternal) this.argument, cameras);
        }
    }
}
