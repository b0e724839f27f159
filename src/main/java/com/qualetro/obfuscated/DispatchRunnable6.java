/*
 * Holds a single two-argument static callback until run is called, so it can be handed to an
 * executor or handler as a plain Runnable. The constructor records caseId, a target and an
 * argument as Object, and run casts both to the types its case needs before forwarding them.
 * Thirty branches cover media metrics, media source events, camera preview and recording,
 * playback, network type, fonts, window layout and several app screens. Nothing checks that the
 * stored objects match caseId, so a mismatch shows up only as a ClassCastException when run
 * executes.
 */
package com.qualetro.obfuscated;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.View;
import android.widget.EditText;

import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoOutput;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Consumer;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.effect.PassthroughShaderProgram;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.quarero.samvaad.TinodeSDK.PromisedReply;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.renvotro.renvotroCamera.internal.ui.preview.PreviewActivity;
import com.qualetro.mychat.ui.event.mlkit.ScannerActivity;
import com.qualetro.mychat.ui.pdf.PdfDisplay;
import com.qualetro.mychat.ui.story.ui.StoryTagAndMessageHandler;

import java.util.List;
import java.util.concurrent.Executor;

/* Runs one of several callbacks, chosen by caseId, on the stored target and argument. */
public final class DispatchRunnable6 implements Runnable {
    /**
     * Selects the branch in run; it is fixed at construction and never changes.
     */
    public final int caseId;
    /**
     * Usually the object whose callback runs, but cases 9, 18 and 19 differ: a NetworkTypeObserver
     * passed second, an array of replies, or an Executor passed second.
     */
    public final Object target;
    /**
     * Payload for the chosen callback; its required type depends entirely on caseId.
     */
    public final Object argument;

    /**
     * Typed shortcut that fixes caseId to 1, the NetworkEvent branch of run.
     */
    public DispatchRunnable6(MediaMetricsListener target, NetworkEvent argument) {
        this.caseId = 1;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Typed shortcut that fixes caseId to 2, the PlaybackErrorEvent branch.
     */
    public DispatchRunnable6(MediaMetricsListener target, PlaybackErrorEvent argument) {
        this.caseId = 2;
        this.target = target;
        this.argument = argument;
    }

    /**
     * General form: the caller must pair caseId with the types that branch casts to, for example
     * caseId 13 needs a PdfDisplay target and a List argument.
     */
    public DispatchRunnable6(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Cases 0 to 4 all call MediaMetricsListener helpers, each with a different event type, so
        // the number alone decides which event class the argument must be.
        switch (caseId) {
            case 0:
                MediaMetricsListener.d((MediaMetricsListener) target, (TrackChangeEvent) argument);
                return;
            case 1:
                MediaMetricsListener.c((MediaMetricsListener) target, (NetworkEvent) argument);
                return;
            case 2:
                MediaMetricsListener.a((MediaMetricsListener) target, (PlaybackErrorEvent) argument);
                return;
            case 3:
                MediaMetricsListener.b((MediaMetricsListener) target, (PlaybackMetrics) argument);
                return;
            case 4:
                MediaMetricsListener.e((MediaMetricsListener) target, (PlaybackStateEvent) argument);
                return;
            case 5:
                // Here target is cast to a Consumer and argument to a MediaSourceEventListener,
                // the reverse of the owner-first pattern most cases follow.
                MediaSourceEventListener.EventDispatcher.a((Consumer) target, (MediaSourceEventListener) argument);
                return;
            case 6:
                MetadataImageReader.a((MetadataImageReader) target, (ImageReaderProxy.OnImageAvailableListener) argument);
                return;
            case 7:
                MultipleInputVideoGraph.b((MultipleInputVideoGraph) target, (Exception) argument);
                return;
            case 8:
                NetworkTypeObserver.a((NetworkTypeObserver) target, (NetworkTypeObserver.Listener) argument);
                return;
            case 9:
                // Argument order is swapped: the stored Context goes first and the target observer
                // second.
                androidx.media3.common.util.NetworkTypeObserver.a((Context) argument, (androidx.media3.common.util.NetworkTypeObserver) target);
                return;
            case 10:
                // Cases 10 and 11 differ only in which OfflineLicenseHelper is used, the
                // exoplayer2 or the media3 one; both take a SettableFuture.
                OfflineLicenseHelper.d((OfflineLicenseHelper) target, (SettableFuture) argument);
                return;
            case 11:
                androidx.media3.exoplayer.drm.OfflineLicenseHelper.b((androidx.media3.exoplayer.drm.OfflineLicenseHelper) target, (SettableFuture) argument);
                return;
            case 12:
                PassthroughShaderProgram.a((PassthroughShaderProgram) target, (Exception) argument);
                return;
            case 13:
                PdfDisplay.onPagesLoaded((PdfDisplay) target, (List) argument);
                return;
            case 14:
                PreloadMediaSource.C((PreloadMediaSource) target, (Timeline) argument);
                return;
            case 15:
                Preview.u((Preview.SurfaceProvider) target, (SurfaceRequest) argument);
                return;
            case 16:
                Preview.t((Preview) target, (CameraInternal) argument);
                return;
            case 17:
                PreviewActivity.onViewClicked((PreviewActivity) target, (View) argument);
                return;
            case 18:
                // Target holds an array of PromisedReply and argument a single reply; both are
                // passed as they are.
                PromisedReply.completeAllOf((PromisedReply[]) target, (PromisedReply) argument);
                return;
            case 19:
                // The stored Executor sits in target yet is passed second, after the Runnable held
                // in argument.
                Recorder.c((Runnable) argument, (Executor) target);
                return;
            case 20:
                Recorder.g((Recorder) target, (VideoOutput.SourceState) argument);
                return;
            case 21:
                RemovalListeners.a((RemovalListener) target, (RemovalNotification) argument);
                return;
            case 22:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) target, (Typeface) argument);
                return;
            case 23:
                ScannerActivity.onCameraProviderReady((ScannerActivity) target, (ListenableFuture) argument);
                return;
            case 24:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) target, (WindowLayoutInfo) argument);
                return;
            case 25:
                // Cases 25 and 26 mirror each other for the exoplayer2 and media3
                // SimpleBasePlayer, each given a ListenableFuture.
                SimpleBasePlayer.h((SimpleBasePlayer) target, (ListenableFuture) argument);
                return;
            case 26:
                androidx.media3.common.SimpleBasePlayer.q((androidx.media3.common.SimpleBasePlayer) target, (ListenableFuture) argument);
                return;
            case 27:
                // Cases 27 and 28 likewise mirror each other for the two SphericalGLSurfaceView
                // classes, each given a SurfaceTexture.
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) target, (SurfaceTexture) argument);
                return;
            case 28:
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.b((androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) target, (SurfaceTexture) argument);
                return;
            // Any caseId not matched above, such as 29 or a negative value, lands here and needs
            // an EditText target and a Context argument.
            default:
                StoryTagAndMessageHandler.showKeyboard((EditText) target, (Context) argument);
                return;
        }
    }
}
