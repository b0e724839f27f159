/*
 * One object serves three unrelated callback interfaces, each reading the same four fields under
 * different types. execute runs an Uploader step inside a synchronization guard, and
 * attachCompleter hands a frame-extractor call a future completer. handle passes two strings,
 * session data and a provider to a Crashlytics proxy. Which method is usable depends on what the
 * object was built with, since a value of the wrong type makes that method's cast throw
 * ClassCastException.
 */
package com.qualetro.obfuscated;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.transformer.ExperimentalFrameExtractor;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class TransportUploadTask implements Deferred.DeferredHandler, CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection {
    public final long timestamp;
    public final Object uploader;
    public final Object events;
    public final Object transportContext;

    /**
     * Typed constructor matching execute: the uploader, events and context keep the types execute
     * casts them back to.
     */
    public TransportUploadTask(Uploader uploader, Iterable iterable, TransportContext transportContext, long j) {
        this.uploader = uploader;
        this.events = iterable;
        this.transportContext = transportContext;
        this.timestamp = j;
    }

    /**
     * This path needs the generic constructor, given an ExperimentalFrameExtractor, a
     * ListenableFuture, the timestamp and then SeekParameters.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ExperimentalFrameExtractor.b((ExperimentalFrameExtractor) this.uploader, (ListenableFuture) this.events, this.timestamp, (SeekParameters) this.transportContext, completer);
    }

    /**
     * Passes the fields back in construction order: uploader, events, transport context,
     * timestamp.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return Uploader.b((Uploader) this.uploader, (Iterable) this.events, (TransportContext) this.transportContext, this.timestamp);
    }

    /**
     * This path needs two Strings and then StaticSessionData in the object slots, again set
     * through the generic constructor.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((String) this.uploader, (String) this.events, this.timestamp, (StaticSessionData) this.transportContext, provider);
    }

    /**
     * Untyped constructor in which the long comes third, unlike the typed one where it comes last.
     */
    public TransportUploadTask(Object obj, Object obj2, long j, Object obj3) {
        this.uploader = obj;
        this.events = obj2;
        this.timestamp = j;
        this.transportContext = obj3;
    }
}
