/*
 * Holds an event's arguments in four generic fields and replays them as one of three callback
 * types: a track-selection dialog callback, an ExoPlayer or media3 listener-set event, or a media3
 * Consumer. Each constructor fills source, info, data and index differently, and each callback
 * method casts them back. An instance must therefore be used only through the callback its
 * constructor prepared. invoke picks a collector by kind, while onTracksSelected and accept ignore
 * kind.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.qualetro.mychat.ui.video_componet.player_utils.DCTrackSelectionDialogBuilder;

import java.util.List;

public final class ListenerEventForwarder implements DCTrackSelectionDialogBuilder.DialogCallback, ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, Consumer {
    public final int kind;
    public final Object source;
    public final int index;
    public final Object info;
    public final Object data;

    /**
     * Fixes kind at 0 and stores the track selector, its parameters, an index and the track
     * groups; onTracksSelected reads them back together with the dialog's result.
     */
    public ListenerEventForwarder(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters, int index, TrackGroupArray trackGroupArray) {
        this.kind = 0;
        this.source = defaultTrackSelector;
        this.info = parameters;
        this.index = index;
        this.data = trackGroupArray;
    }

    /**
     * Stores load-event data used either by the default branch of invoke or by accept. source is
     * an event time for the first and an event dispatcher for the second.
     */
    public ListenerEventForwarder(Object source, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int index, int kind) {
        this.kind = kind;
        this.source = source;
        this.info = loadEventInfo;
        this.data = mediaLoadData;
        this.index = index;
    }

    /**
     * The argument order differs from the other constructors: index and kind come first, then the
     * three objects, which kinds 1 and 2 read as an event time and two position infos.
     */
    public ListenerEventForwarder(int index, int kind, Object source, Object info, Object data) {
        this.kind = kind;
        this.source = source;
        this.index = index;
        this.info = info;
        this.data = data;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object listener) {
        switch (this.kind) {
            case 1:
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) this.source, this.index, (Player.PositionInfo) this.info, (Player.PositionInfo) this.data, (AnalyticsListener) listener);
                return;
            case 2:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.P((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.source, this.index, (androidx.media3.common.Player.PositionInfo) this.info, (androidx.media3.common.Player.PositionInfo) this.data, (androidx.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
            // Every kind other than 1 or 2 lands here and treats the fields as load-event data,
            // including kind 0, whose fields hold track-selection objects instead.
            default:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.p((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.source, (LoadEventInfo) this.info, (MediaLoadData) this.data, this.index, (androidx.media3.exoplayer.analytics.AnalyticsListener) listener);
                return;
        }
    }

    @Override // com.qualetro.mychat.ui.video_componet.player_utils.DCTrackSelectionDialogBuilder.DialogCallback
    public void onTracksSelected(boolean isDisabled, List list) {
        DCTrackSelectionDialogBuilder.applyTrackSelection((DefaultTrackSelector) this.source, (DefaultTrackSelector.Parameters) this.info, this.index, (TrackGroupArray) this.data, isDisabled, list);
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object listener) {
        // Casts regardless of kind, so source must be a media3
        // MediaSourceEventListener.EventDispatcher here.
        MediaSourceEventListener.EventDispatcher.c((MediaSourceEventListener.EventDispatcher) this.source, (LoadEventInfo) this.info, (MediaLoadData) this.data, this.index, (MediaSourceEventListener) listener);
    }
}
