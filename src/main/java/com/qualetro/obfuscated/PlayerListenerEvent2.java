/*
 * One object that can serve as a listener event for both the Media3 and ExoPlayer2 ListenerSet,
 * and as a SynchronizationGuard critical section. invoke uses kind to pick among four static
 * callbacks and passes them the listener supplied by the set. Kinds 0 and 1 cast first and second
 * to an event time and a media item; kinds 2 and up cast them to two PositionInfo values. execute
 * ignores kind and always calls Uploader.f with first, second and index.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;

public final class PlayerListenerEvent2 implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, SynchronizationGuard.CriticalSection {
    public final int kind;
    /**
     * Carried alongside the two objects and passed on unchanged by every branch of invoke and by
     * execute.
     */
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * The two constructors differ only in parameter order: this one takes the int first, the other
     * takes the two objects first. Both set the same four fields.
     */
    public PlayerListenerEvent2(int index, Object first, Object second, int kind) {
        this.kind = kind;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Works only when first is an Uploader and second is a TransportContext; otherwise the
        // casts throw ClassCastException.
        return Uploader.f((Uploader) this.first, (TransportContext) this.second, this.index);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int index = this.index;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                // Kind 0 uses the Media3 types. obj is the listener that the set is currently
                // notifying.
                DefaultAnalyticsCollector.n0((AnalyticsListener.EventTime) first, (MediaItem) second, index, (AnalyticsListener) obj);
                return;
            case 1:
                // Kind 1 mirrors kind 0 using the ExoPlayer2 classes of the same names.
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.I((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) first,
                        (com.google.android.exoplayer2.MediaItem) second, index, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
            case 2:
                // Kind 2 passes index first, followed by both PositionInfo values.
                SimpleBasePlayer.c(index, (Player.PositionInfo) first, (Player.PositionInfo) second, (Player.Listener) obj);
                return;
            default:
                // Every kind from 3 up, and any negative kind, reaches this Media3
                // SimpleBasePlayer variant.
                androidx.media3.common.SimpleBasePlayer.G(index, (androidx.media3.common.Player.PositionInfo) first,
                        (androidx.media3.common.Player.PositionInfo) second, (androidx.media3.common.Player.Listener) obj);
                return;
        }
    }

    public PlayerListenerEvent2(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
