/*
 * Handler.Callback that forwards each Message to a static method on the object given at
 * construction, with the kind naming that object's class. Kinds 0 to 3 are concatenating media
 * sources, 4 and 5 download managers, 6 and 7 listener sets, and any other kind a
 * PlayerNotificationManager. Even kinds up to 6 use the com.google.android.exoplayer2 classes, and
 * odd kinds up to 7 use the androidx.media3 ones. The boolean from the target method is returned
 * to the Handler as whether the message was handled.
 */
package com.qualetro.obfuscated;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource2;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ConcatenatingMessageHandler implements Handler.Callback {
    public final int kind;
    /**
     * The target is held as Object so one class can serve every kind. It must be an instance of
     * the class its kind casts to, or handleMessage throws ClassCastException.
     */
    public final Object target;

    public ConcatenatingMessageHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Any kind from 8 upward, or below 0, reaches the PlayerNotificationManager branch.
        switch (this.kind) {
            case 0:
                return ConcatenatingMediaSource.k((ConcatenatingMediaSource) this.target, message);
            case 1:
                return androidx.media3.exoplayer.source.ConcatenatingMediaSource.w((androidx.media3.exoplayer.source.ConcatenatingMediaSource) this.target, message);
            case 2:
                return ConcatenatingMediaSource2.k((ConcatenatingMediaSource2) this.target, message);
            case 3:
                return androidx.media3.exoplayer.source.ConcatenatingMediaSource2.w((androidx.media3.exoplayer.source.ConcatenatingMediaSource2) this.target, message);
            case 4:
                return DownloadManager.a((DownloadManager) this.target, message);
            case 5:
                return androidx.media3.exoplayer.offline.DownloadManager.b((androidx.media3.exoplayer.offline.DownloadManager) this.target, message);
            case 6:
                return ListenerSet.b((ListenerSet) this.target, message);
            case 7:
                return androidx.media3.common.util.ListenerSet.b((androidx.media3.common.util.ListenerSet) this.target, message);
            default:
                return PlayerNotificationManager.a((PlayerNotificationManager) this.target, message);
        }
    }
}
