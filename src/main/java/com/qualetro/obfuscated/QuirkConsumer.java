/*
 * Feeds an object into one of seven static library calls through androidx Consumer. It captures no
 * target, so the consumed value is the only input, and its type must match the kind.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class QuirkConsumer implements Consumer {
    /**
     * The only state here; it alone decides how accept casts its argument.
     */
    public final int kind;

    public QuirkConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 3 pass QuirkSettings to the DeviceQuirks classes of the camera core, video,
        // view and camera2 packages. Kinds 4 and 5 pass a String to IntentSanitizer a and b. Any
        // other value passes a VideoSpec.Builder to Recorder.n.
        switch (this.kind) {
            case 0:
                DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 1:
                androidx.camera.video.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 2:
                androidx.camera.view.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 3:
                androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                return;
            case 4:
                IntentSanitizer.a((String) obj);
                return;
            case 5:
                IntentSanitizer.b((String) obj);
                return;
            default:
                Recorder.n((VideoSpec.Builder) obj);
                return;
        }
    }
}
