/*
 * Adapts one object to many callback interfaces from camera, media, navigation, text layout, task
 * and data-transport libraries. Each callback forwards to a static method and passes the two
 * stored objects along with the callback's own arguments. Only attachCompleter, invoke, execute,
 * create and onComplete switch on the selector. accept, onNavigationItemSelected,
 * onTransformationInfoUpdate and measure ignore it and always call a single target. Casts happen
 * at call time, not at construction. If an instance is built with values that do not fit the
 * interface it is later called through, the call fails with ClassCastException.
 */
package com.qualetro.obfuscated;

import android.content.Intent;
import android.media.Image;
import android.view.MenuItem;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.VideoCapture;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.Transformer;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.EnhancedIntentService;
import com.qualetro.mychat.ui.event.mlkit.QRCodeAnalyzer;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackAdapter implements ListenerSet.Event, SurfaceRequest.TransformationInfoListener,
        DefaultTrackSelector.TrackInfo.Factory, OnCompleteListener, CallbackToFutureAdapter.Resolver, Consumer,
        NavigationView.OnNavigationItemSelectedListener, TextRangeScopeMeasurePolicy,
        androidx.media3.common.util.ListenerSet.Event, SynchronizationGuard.CriticalSection {
    /**
     * Chooses the forwarding target in the five switching methods. A value with no matching case
     * falls to that switch's default branch, so no selector is ever rejected.
     */
    public final int selector;
    /**
     * Passed as the first argument of every target. Its required type depends on which interface
     * method is called and, where a switch exists, on the selector.
     */
    public final Object first;
    /**
     * Passed as the second argument of every target and cast per branch. In create it is an int
     * array for selector 3 and a String otherwise.
     */
    public final Object second;

    /**
     * Performs no type or null checks. The selector is the last parameter even though it is the
     * first field assigned.
     */
    public CallbackAdapter(Object first, Object second, int i) {
        this.selector = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Ignores the selector. Every call passes the dispatcher held in first, the load data held in
     * second and the consumed listener to MediaSourceEventListener.EventDispatcher.e.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.first, (MediaLoadData) this.second, (MediaSourceEventListener) obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Selectors 6, 9 and 11 pick the three named targets. Every other value, for example 0,
        // reaches the VideoCapture branch. The returned object goes back to
        // CallbackToFutureAdapter, which uses it as the future's debug tag.
        switch (this.selector) {
            case 6:
                return InternalImageProcessor.a((InternalImageProcessor) this.first, (ImageProcessor.Request) this.second, completer);
            case 9:
                return ProcessCameraProvider.c((ProcessCameraProvider) this.first, (CameraX) this.second, completer);
            case 11:
                return SurfaceRequest.g((SurfaceRequest) this.first, (AtomicReference) this.second, completer);
            default:
                return VideoCapture.x((VideoCapture) this.first, (SessionConfig.Builder) this.second, completer);
        }
    }

    // Implements both the exoplayer2 and the media3 ListenerSet.Event
    @Override
    public final void invoke(Object obj) {
        // Selector 0 sends Metadata and 1 sends a VideoSize, both with the event time in first.
        // Any other value, such as 2 or 6, treats first as a Transformer and second as an
        // ExportResult. In every case the listener being notified arrives as obj.
        switch (this.selector) {
            case 0:
                DefaultAnalyticsCollector.W((AnalyticsListener.EventTime) this.first, (Metadata) this.second, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (AnalyticsListener) obj);
                return;
            default:
                Transformer.b((Transformer) this.first, (ExportResult) this.second, (Transformer.Listener) obj);
                return;
        }
    }

    /**
     * Ignores the selector. The boolean from NavigationUI.a is returned unchanged; for this
     * listener type, true tells NavigationView to show the item as selected.
     */
    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.a((NavController) this.first, (NavigationView) this.second, menuItem);
    }

    /**
     * Ignores the selector. Each transformation update is forwarded with the processor in first
     * and the request in second.
     */
    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.first, (SurfaceRequest) this.second, transformationInfo);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Selector 14 casts second to an Iterable. Any other value casts it to a HashMap. The
        // target's return value becomes the result of the critical section.
        switch (this.selector) {
            case 14:
                return Uploader.e((Uploader) this.first, (Iterable) this.second);
            default:
                return Uploader.h((Uploader) this.first, (HashMap) this.second);
        }
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] supports) {
        // The track index, group and support flags are passed through unchanged, after the stored
        // parameters and the branch-specific second value.
        switch (this.selector) {
            case 3:
                return DefaultTrackSelector.f((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, i, trackGroup, supports);
            default:
                return DefaultTrackSelector.i((DefaultTrackSelector.Parameters) this.first, (String) this.second, i, trackGroup, supports);
        }
    }

    /**
     * Ignores the selector and returns TextLinkScope.c's result for the stored scope and annotated
     * range.
     */
    @Override // androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
    public final TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textRangeLayoutMeasureScope) {
        return TextLinkScope.c((TextLinkScope) this.first, (AnnotatedString.Range) this.second, textRangeLayoutMeasureScope);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Selector 5 forwards the service and intent. Any other value casts first to ImageProxy
        // and second to android.media.Image before handing the completed task to QRCodeAnalyzer.
        switch (this.selector) {
            case 5:
                EnhancedIntentService.b((EnhancedIntentService) this.first, (Intent) this.second, task);
                return;
            default:
                QRCodeAnalyzer.closeOnComplete$lambda$0((ImageProxy) this.first, (Image) this.second, task);
                return;
        }
    }
}
