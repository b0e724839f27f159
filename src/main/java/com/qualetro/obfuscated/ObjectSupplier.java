/*
 * Produces one of eight objects on each get call through Guava's Supplier interface. These cover
 * the ExoPlayer and androidx.media3 versions of three player helpers, plus two lock-related
 * objects, and the selector stored at construction decides which is returned.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ObjectSupplier implements Supplier {

    // Selects which object is supplied.
    public final int kind;

    public ObjectSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Cases 0 to 5 come in pairs. The com.google.android.exoplayer2 class comes first and its
        // androidx.media3 counterpart second.
        switch (this.kind) {
            case 0:
                return DataSourceBitmapLoader.b();
            case 1:
                return androidx.media3.datasource.DataSourceBitmapLoader.b();
            case 2:
                return DefaultPlaybackSessionManager.a();
            case 3:
                return androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager.a();
            case 4:
                // Both load-control cases build a new instance on every call, so separate get
                // calls do not share one object.
                return new DefaultLoadControl();
            case 5:
                return new androidx.media3.exoplayer.DefaultLoadControl();
            case 6:
                return Striped.b();
            // Any selector above 6 or below 0 yields a new ReentrantReadWriteLock on each call.
            default:
                return new ReentrantReadWriteLock();
        }
    }
}
