/*
 * A Runnable that stores two objects and, on run(), passes them to the one static method that kind
 * selects. The targets span audio sinks, surface processors, download helpers, fragments, views
 * and a location callback. Each case casts target and argument to the types its method needs, so a
 * mismatched kind throws ClassCastException when run. Kinds 0 to 28 have their own cases, and any
 * other value, negative ones included, runs the location consumer case. Nothing is returned;
 * effects come only from the delegated method.
 */
package com.qualetro.obfuscated;

import android.app.job.JobParameters;
import android.content.Context;
import android.location.Location;
import android.media.AudioTrack;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.transformer.ExperimentalFrameExtractor;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;
import com.qualetro.feature.composite.dxfeed.adapter.DxFeedHtmlViewerDelegateAdapter;
import com.qualetro.feature.composite.dxfeed.views.DxFeedDetailHtmlView;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment;
import com.qualetro.feature.composite.utils.DotsIndicatorView;
import com.qualetro.model.ConsentModel;
import com.qualetro.mychat.ui.profile.fragment.DialogClinicProgressFragment;

import java.io.IOException;
import java.util.ArrayList;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class DispatchRunnable4 implements Runnable {

    // Selects which call run() forwards to.
    public final int kind;

    /**
     * Despite its name, in cases 0, 5, 8, 22, 24 and the default branch this value is passed to
     * the method after or alongside argument rather than as a receiver.
     */
    public final Object target;

    public final Object argument;

    /**
     * Stores values without validation; the kind/type pairing is only checked by the casts in
     * run().
     */
    public DispatchRunnable4(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    ConditionVariable condition = (ConditionVariable) argument;
                    // The AudioTrack from target goes first and the condition variable from
                    // argument goes second.
                    DefaultAudioSink.a((AudioTrack) target, condition);
                    return;
                }
            case 1:
                // Cases 1, 10, 12 and 18 use androidx.media3 classes that share simple names with
                // the imported com.google.android.exoplayer2 classes used in cases 0, 9 and 11.
                // The fully qualified names keep them apart.
                androidx.media3.exoplayer.audio.DefaultAudioSink.a((AudioSink.Listener) target,
                        (AudioSink.AudioTrackConfig) argument);
                return;
            case 2:
                DefaultSpecialEffectsController.c((DefaultSpecialEffectsController) target,
                        (SpecialEffectsController.Operation) argument);
                return;
            case 3:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) target, (SurfaceRequest) argument);
                return;
            case 4:
                DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) target, (SurfaceOutput) argument);
                return;
            case 5:
                {
                    DeferrableSurface surface = (DeferrableSurface) target;
                    // The order is reversed here: the String held in argument is passed first and
                    // the surface from target second.
                    DeferrableSurface.c((String) argument, surface);
                    return;
                }
            case 6:
                DialogClinicProgressFragment.handleConsent((DialogClinicProgressFragment) target, (ConsentModel) argument);
                return;
            case 7:
                DispatchQueue.a((DispatchQueue) target, (Runnable) argument);
                return;
            case 8:
                {
                    DotsIndicatorView indicatorView = (DotsIndicatorView) argument;
                    // The ViewPager2 from target is passed first and the indicator view second.
                    DotsIndicatorView.attachPager((ViewPager2) target, indicatorView);
                    return;
                }
            case 9:
                // Cases 9 and 11 use the exoplayer2 DownloadHelper, and cases 10 and 12 use its
                // media3 counterpart with the same argument types.
                DownloadHelper.c((DownloadHelper) target, (IOException) argument);
                return;
            case 10:
                androidx.media3.exoplayer.offline.DownloadHelper.b((androidx.media3.exoplayer.offline.DownloadHelper) target,
                        (IOException) argument);
                return;
            case 11:
                DownloadHelper.f((DownloadHelper) target, (DownloadHelper.Callback) argument);
                return;
            case 12:
                androidx.media3.exoplayer.offline.DownloadHelper.e((androidx.media3.exoplayer.offline.DownloadHelper) target,
                        (androidx.media3.exoplayer.offline.DownloadHelper.Callback) argument);
                return;
            case 13:
                // These are dual-processor counterparts of cases 3 and 4, split the same way
                // between a SurfaceRequest and a SurfaceOutput.
                DualSurfaceProcessor.g((DualSurfaceProcessor) target, (SurfaceRequest) argument);
                return;
            case 14:
                DualSurfaceProcessor.f((DualSurfaceProcessor) target, (SurfaceOutput) argument);
                return;
            case 15:
                DxFeedDetailHtmlView.renderWithContext((DxFeedDetailHtmlView) target, (Context) argument);
                return;
            case 16:
                DxFeedHtmlViewerDelegateAdapter.ViewHolder.onViewPosted((View) target,
                        (DxFeedHtmlViewerDelegateAdapter.ViewHolder) argument);
                return;
            case 17:
                EncoderImpl.m((EncoderImpl) target, (CallbackToFutureAdapter.Completer) argument);
                return;
            case 18:
                ExperimentalFrameExtractor.g((ExperimentalFrameExtractor) target,
                        (androidx.media3.common.util.ConditionVariable) argument);
                return;
            case 19:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) target,
                        (ArrayList) argument);
                return;
            case 20:
                // Cases 20 and 21 both deliver a Violation: case 20 pairs it with a policy, case
                // 21 with a String target.
                FragmentStrictMode.b((FragmentStrictMode.Policy) target, (Violation) argument);
                return;
            case 21:
                FragmentStrictMode.a((String) target, (Violation) argument);
                return;
            case 22:
                {
                    GRFeedDelegateAdapterV2.ViewHolder holder = (GRFeedDelegateAdapterV2.ViewHolder) argument;
                    // The posted View is passed first and the holder second, matching case 16.
                    GRFeedDelegateAdapterV2.ViewHolder.onViewPosted((View) target, holder);
                    return;
                }
            case 23:
                GrandRoundFragment.onRecyclerViewPosted((GrandRoundFragment) target, (RecyclerView) argument);
                return;
            case 24:
                {
                    HandlerContext handlerContext = (HandlerContext) argument;
                    // The continuation from target is passed first and the handler context second.
                    HandlerContext.a((CancellableContinuation) target, handlerContext);
                    return;
                }
            case 25:
                // Here target and argument are both image reader proxies.
                ImageAnalysis.t((SafeCloseImageReaderProxy) target, (SafeCloseImageReaderProxy) argument);
                return;
            case 26:
                ImageDownload.a((ImageDownload) target, (TaskCompletionSource) argument);
                return;
            case 27:
                JobInfoSchedulerService.a((JobInfoSchedulerService) target, (JobParameters) argument);
                return;
            case 28:
                LiveDataObservable.c((LiveDataObservable) target, (CallbackToFutureAdapter.Completer) argument);
                return;
            default:
                {
                    Location location = (Location) argument;
                    // Reached for kind 29 and for every value without its own case.
                    LocationManagerCompat.a((Consumer) target, location);
                    return;
                }
        }
    }
}
