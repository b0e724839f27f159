/*
 * Adapts one object to many single-method callback interfaces from camera, media, navigation,
 * image loading, Firebase, Play services tasks and UI libraries, so that one class can be handed
 * to whichever API wants a listener. Each callback casts the stored target to the type that
 * callback expects and forwards the call and its arguments to a helper, returning the helper's
 * result where the interface needs one. Where several targets share an interface, the kind picks
 * the branch, and callbacks without a switch ignore kind. Both fields are final, so a delegate
 * stays bound to one target and one kind for its whole life.
 */
package com.qualetro.obfuscated;

import android.graphics.Canvas;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.camera.video.Recorder;
import androidx.camera.view.PreviewView;
import androidx.camera.view.impl.ZoomGestureDetector;
import androidx.compose.ui.platform.FocusFinderCompat;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.ts.SeiReader;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coil3.EventListener;
import coil3.ImageLoader;
import coil3.request.ImageRequest;

import com.clevertap.android.sdk.pushnotification.PushProviders;
import com.clevertap.android.sdk.task.OnSuccessListener;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.renvotro.renvotroCamera.internal.ui.RenvotroCameraActivity;
import com.renvotro.renvotroCamera.internal.ui.preview.PreviewActivity;
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFilterFragment;
import com.qualetro.feature.composite.grandround.fragments.OnlineEventListFragment;
import com.qualetro.mychat.ui.event.mlkit.QRCodeAnalyzer;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.List;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Register a delegate only with the interfaces whose branch matches its target's type. Any other
 * method casts the target to an unrelated type and throws ClassCastException, and each switch
 * default sends every unlisted kind to its last branch.
 */
public final class CallbackDelegate
        implements BinarySearchSeeker.SeekTimestampConverter, FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter, ReorderingBufferQueue.OutputConsumer, SwipeRefreshLayout.OnRefreshListener, ImageAnalysis.Analyzer, ResolutionFilter, EventListener.Factory, CallbackToFutureAdapter.Resolver, CanvasCompat.CanvasOperation, OnApplyWindowInsetsListener, NavigationBarView.OnItemSelectedListener, ZoomGestureDetector.OnZoomGestureListener, CacheWriter.ProgressListener, androidx.media3.datasource.cache.CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory, OnSuccessListener, OnFailureListener, TrackSelectionUtil.AdaptiveTrackSelectionFactory, androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory, SurfaceRequest.TransformationInfoListener, Deferred.DeferredHandler, ReadOnlyProperty, AccessibilityManagerCompat.TouchExplorationStateChangeListener, Continuation {
    /**
     * Branch selector, fixed at construction. Only consume, onRefresh, run, onApplyWindowInsets
     * and onProgress read it. For example, kind 3 sends onRefresh to the filter fragment, while
     * kind 0 or any other value sends it to the event list fragment.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call, stored as Object and cast separately in each callback. The
     * delegate holds this reference, so it keeps the target reachable for as long as the delegate
     * itself is reachable.
     */
    public final Object target;

    /**
     * No check is made that target and kind agree, so a mismatch only shows up later as a
     * ClassCastException inside the callback.
     */
    public CallbackDelegate(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // The adaptive selection asked for by the definition is answered by the random track
        // selection factory held as target.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    /**
     * There are two createProgressiveMediaExtractor overloads because the media3 and exoplayer2
     * factory interfaces take different PlayerId types. This one casts target to the media3
     * ExtractorsFactory.
     */
    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public androidx.media3.exoplayer.source.ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override // androidx.compose.ui.platform.FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter
    public View get(View view, View view2) {
        // Returns whichever view the focus finder helper picks for the two views, and the target
        // must be a FocusFinderCompat.
        return FocusFinderCompat.a((FocusFinderCompat) this.target, view, view2);
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public void onTouchExplorationStateChanged(boolean z) {
        // The new touch-exploration flag goes unchanged to the search bar target, with true
        // meaning touch exploration has just turned on.
        SearchBar.g((SearchBar) this.target, z);
    }

    @Override // coil3.EventListener.Factory
    public EventListener create(ImageRequest imageRequest) {
        // The target here is an EventListener rather than a factory, and it is combined with each
        // request to give that request's listener.
        return ImageLoader.Builder.e((EventListener) this.target, imageRequest);
    }

    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long timeUsToTargetTime(long j) {
        // Converts a seek time in microseconds into the FLAC sample number, so the binary search
        // compares sample numbers instead of times. For example, at 44100 Hz a time of 2,000,000
        // µs maps to sample 88200.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    @Override // androidx.camera.view.impl.ZoomGestureDetector.OnZoomGestureListener
    public boolean onZoomEvent(ZoomGestureDetector.ZoomEvent zoomEvent) {
        // The preview view helper's boolean goes back to the gesture detector unchanged.
        return PreviewView.a((PreviewView) this.target, zoomEvent);
    }

    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public void consume(long j, ParsableByteArray parsableByteArray) {
        // Kind 2 routes the time and byte buffer to the fragmented MP4 extractor, and every other
        // kind sends them to the SEI reader, so the target must match that choice.
        switch (this.kind) {
            case 2:
                FragmentedMp4Extractor.c((FragmentedMp4Extractor) this.target, j, parsableByteArray);
                return;
            default:
                SeiReader.a((SeiReader) this.target, j, parsableByteArray);
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        switch (this.kind) {
            case 3:
                GrandRoundFilterFragment.handleSwipeRefresh((GrandRoundFilterFragment) this.target);
                return;
            default:
                OnlineEventListFragment.refreshList((OnlineEventListFragment) this.target);
                return;
        }
    }

    /**
     * The target is itself an Analyzer, and each incoming ImageProxy is passed with it to the
     * ImageAnalysis helper rather than straight to the target.
     */
    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public void analyze(ImageProxy imageProxy) {
        ImageAnalysis.u((ImageAnalysis.Analyzer) this.target, imageProxy);
    }

    @Override // androidx.camera.core.resolutionselector.ResolutionFilter
    public List filter(List list, int i) {
        // Candidate sizes are filtered against the Size held as target. The size list and the
        // rotation in degrees pass through, and the helper's list is returned.
        return ImageAnalysis.v((Size) this.target, list, i);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The completer goes to the LiveData observable helper, and the returned object becomes
        // the tag CallbackToFutureAdapter attaches to the future for debugging.
        return LiveDataObservable.a((LiveDataObservable) this.target, completer);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        // Kind 8 draws through the maskable frame layout, and every other kind through the
        // navigation view, each given the same canvas.
        switch (this.kind) {
            case 8:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.b((NavigationView) this.target, canvas);
                return;
        }
    }

    /**
     * Kind 9 goes to MatisseActivity and 13 to PreviewActivity. Every other kind goes to
     * RenvotroCameraActivity, whose insets result is returned.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 9:
                return MatisseActivity.l((MatisseActivity) this.target, view, windowInsetsCompat);
            case 13:
                return PreviewActivity.l((PreviewActivity) this.target, view, windowInsetsCompat);
            default:
                return RenvotroCameraActivity.b((RenvotroCameraActivity) this.target, view, windowInsetsCompat);
        }
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // NavigationUI's answer for the item against the stored NavController is returned, and the
        // navigation bar shows the item as selected only when that answer is true.
        return NavigationUI.e((NavController) this.target, menuItem);
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public void onProgress(long j, long j2, long j3) {
        // One method serves both CacheWriter.ProgressListener interfaces because their signatures
        // match. Kind 15 targets the exoplayer2 downloader and every other kind the media3 one,
        // with the three long values passed unchanged.
        switch (this.kind) {
            case 15:
                ProgressiveDownloader.a((ProgressiveDownloader) this.target, j, j2, j3);
                return;
            default:
                androidx.media3.exoplayer.offline.ProgressiveDownloader.a((androidx.media3.exoplayer.offline.ProgressiveDownloader) this.target, j, j2, j3);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(com.google.android.exoplayer2.analytics.PlayerId playerId) {
        // This is the exoplayer2 counterpart of the media3 extractor factory method, casting
        // target to the exoplayer2 ExtractorsFactory.
        return com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory.a((com.google.android.exoplayer2.extractor.ExtractorsFactory) this.target, playerId);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public com.google.android.exoplayer2.trackselection.ExoTrackSelection createAdaptiveTrackSelection(com.google.android.exoplayer2.trackselection.ExoTrackSelection.Definition definition) {
        // This is the exoplayer2 counterpart of the media3 adaptive selection method, differing
        // only in the Definition and factory types it uses.
        return com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory.a((com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // Each transformation update from the surface request is forwarded to the recorder target.
        Recorder.m((Recorder) this.target, transformationInfo);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        // Runs once the deferred component becomes available, handing its provider and the
        // Crashlytics remote-config listener target to the proxy helper.
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
    }

    @Override // kotlin.properties.ReadOnlyProperty
    public Object getValue(Object obj, KProperty kProperty) {
        // Unlike the other callbacks, the target is passed uncast together with the owner object
        // and property, so any target type is accepted here.
        return SavedStateHandleSaverKt.e(this.target, obj, kProperty);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // A failed task's exception is reported through the QR code analyzer's scan-error path.
        QRCodeAnalyzer.emitScanError((QRCodeAnalyzer) this.target, exc);
    }

    @Override // com.clevertap.android.sdk.task.OnSuccessListener
    public void onSuccess(Object obj) {
        // The success value is cast to Void, so the task must complete with null, and any other
        // value throws ClassCastException.
        PushProviders.a((PushProviders) this.target, (Void) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Whatever the coordinator helper returns for the finished task becomes the result of the
        // continued task.
        return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
    }
}
