/*
 * Packs two objects, a long and a variant into one instance that can serve as an ExoPlayer or
 * Media3 listener event, a future resolver or a critical section. Only invoke reads variant. The
 * same fields mean different things in each use: event time and payload for invoke, future and
 * scheduler for attachCompleter, uploader and transport context for execute.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Both ListenerSet.Event interfaces declare a generic invoke that erases to invoke(Object), so one
 * method serves both, and variant is what tells them apart.
 */
public final class ListenerEventDispatcher implements ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection {
    // Selects the analytics collector used by invoke().
    public final int variant;
    public final Object target;
    public final Object argument;
    public final long timeValue;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // Variant 0 treats target as an exoplayer2 EventTime and obj as its
                // AnalyticsListener, and any other variant uses the media3 types, so a wrong
                // variant for the set throws ClassCastException when invoked.
                DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) this.target, this.argument, this.timeValue, analyticsListener);
                return;
            default:
                androidx.media3.exoplayer.analytics.AnalyticsListener analyticsListener2 = (androidx.media3.exoplayer.analytics.AnalyticsListener) obj;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.h0((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target, this.argument, this.timeValue, analyticsListener2);
                return;
        }
    }

    public ListenerEventDispatcher(Object obj, Object obj2, long j, int i) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
        this.timeValue = j;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.d((ListenableFuture) this.target, (ScheduledExecutorService) this.argument, this.timeValue, completer);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return Uploader.g((Uploader) this.target, (TransportContext) this.argument, this.timeValue);
    }
}
