/*
 * Acts as a CameraX CameraFilter: the camera list goes to CameraFilters.a when mode is 0 and to
 * CameraFilters.b for any other mode, and that call's result is returned as is.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class CameraFilterDispatcher implements CameraFilter {
    public final int mode;

    public CameraFilterDispatcher(int i) {
        this.mode = i;
    }

    @Override // androidx.camera.core.CameraFilter
    public final List filter(List list) {
        switch (this.mode) {
            case 0:
                return CameraFilters.a(list);
            default:
                return CameraFilters.b(list);
        }
    }
}
