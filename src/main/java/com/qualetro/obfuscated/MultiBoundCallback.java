/*
 * Implements nine unrelated library and app callback interfaces in one class; each implemented
 * method forwards the three stored objects plus its own callback arguments to a single static
 * helper, across Media3, CameraX, Firebase data transport and Crashlytics, Material tabs,
 * transitions, messaging registration and a dashboard fragment. The three fields are typed Object
 * and only gain a meaning from the interface the instance is called through, where each method
 * casts them to the types its helper needs. An instance built for one role throws
 * ClassCastException if invoked through another, and only attachCompleter reads kind.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.Transformer;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.qualetro.core.FCMClientManager;
import com.qualetro.feature.composite.cme.model.CmeTabUIModel;
import com.qualetro.feature.composite.cme.view.fragments.CmeDashboardFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiBoundCallback implements TabLayoutMediator.TabConfigurationStrategy, Continuation, SynchronizationGuard.CriticalSection, CallbackToFutureAdapter.Resolver, DefaultTrackSelector.TrackInfo.Factory, OnCompleteListener, CancellationSignal.OnCancelListener, Consumer, ListenerSet.Event {
    /**
     * Consulted only by attachCompleter, where 3 selects the single-surface processor and any
     * other value the dual one.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind sits second in the argument list, between the first and second objects.
     */
    public MultiBoundCallback(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        // The listener set passes each registered MediaSourceEventListener here; first, second and
        // third must be the event dispatcher, period id and load data.
        MediaSourceEventListener listener = (MediaSourceEventListener) obj;
        MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.first, (MediaSource.MediaPeriodId) this.second, (MediaLoadData) this.third, listener);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.kind;
        // Kind 3 means first is a DefaultSurfaceProcessor; any other kind assumes a
        // DualSurfaceProcessor, so a mismatched kind throws at the cast. Both paths pass the
        // DynamicRange and Map from second and third along with the completer.
        if (i == 3) {
            return DefaultSurfaceProcessor.i((DefaultSurfaceProcessor) this.first, (DynamicRange) this.second, (Map) this.third, completer);
        }
        return DualSurfaceProcessor.i((DualSurfaceProcessor) this.first, (DynamicRange) this.second, (Map) this.third, completer);
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int i, TrackGroup trackGroup, int[] supports) {
        // The selector supplies i, the track group and the support array; the parameters and two
        // strings come from the stored fields, and the helper's list is returned as is.
        return DefaultTrackSelector.j((DefaultTrackSelector.Parameters) this.first, (String) this.second, (String) this.third, i, trackGroup, supports);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Runs inside the SynchronizationGuard's critical section; the scheduler, transport
        // context and event all come from the fields.
        return DefaultScheduler.a((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Called once per registered Transformer.Listener, so every listener the event reaches
        // gets the same result and exception.
        Transformer.c((Transformer) this.first, (ExportResult) this.second, (ExportException) this.third, (Transformer.Listener) obj);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        // Runs when the cancellation signal fires; the two Runnables and the Transition stored
        // here go to FragmentTransitionSupport.d.
        FragmentTransitionSupport.d((Runnable) this.first, (Transition) this.second, (Runnable) this.third);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Called when the task completes by success, failure or cancellation; the task itself is
        // passed along so the handler can tell which.
        FCMClientManager.handleRegistrationResult((FCMClientManager) this.first, (Context) this.second, (FCMClientManager.RegistrationCompletedHandler) this.third, task);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // The mediator calls this once per tab position i; the fragment, the tab list and a tab
        // model come from the fields.
        CmeDashboardFragment.onConfigureCmeTab((CmeDashboardFragment) this.first, (ArrayList) this.second, (CmeTabUIModel) this.third, tab, i);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The continuation's result is whatever CrashlyticsTasks.a returns; the completion source,
        // flag and token source in the fields are shared with that helper.
        return CrashlyticsTasks.a((TaskCompletionSource) this.first, (AtomicBoolean) this.second, (CancellationTokenSource) this.third, task);
    }
}
