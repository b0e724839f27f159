/*
 * Activity result callback that passes a result map to the post media handler: selector 0 goes to
 * onGalleryPermissionResult and any other value goes to onCameraPermissionResult.
 */
package com.qualetro.obfuscated;

import androidx.activity.result.ActivityResultCallback;

import com.qualetro.mychat.ui.newpost.util.DQPostMediaHandler;

import java.util.Map;

public final class MediaPickerResultCallback implements ActivityResultCallback {
    public final DQPostMediaHandler handler;
    public final int selector;

    public MediaPickerResultCallback(DQPostMediaHandler dQPostMediaHandler, int i) {
        this.selector = i;
        this.handler = dQPostMediaHandler;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.selector) {
            case 0:
                DQPostMediaHandler.onGalleryPermissionResult(this.handler, (Map) obj);
                return;
            default:
                DQPostMediaHandler.onCameraPermissionResult(this.handler, (Map) obj);
                return;
        }
    }
}
