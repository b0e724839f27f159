package com.qualetro.obfuscated;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.camera.video.VideoCapture;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.Format;
import androidx.media3.transformer.SurfaceAssetLoader;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.TransactionExecutor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.qualetro.feature.composite.webinar.adapters.model.NotifyMeUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel;
import com.qualetro.feature.composite.webinar.autoplay.WebinarAutoplayUsageExample;
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSuggestionBottomSheetFragment;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetFragment;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;
import com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment;
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager;

import io.realm.mongodb.sync.Sync;
import io.realm.mongodb.sync.SyncSession;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * One Runnable type serves many call sites: kind picks the target, and receiver and argument are
 * passed to it. Nothing is checked at construction, so a receiver or argument of the wrong type
 * fails with ClassCastException only when run() executes, on whatever thread runs it.
 */
public final class TaggedRunnable implements Runnable {
    // Selects which handler run() dispatches to.
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Parameter order is receiver, argument, kind. Fields are final and set once.
     */
    public TaggedRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts both fields to that kind's types. Adding or renumbering a kind means
        // every constructor call using the old numbers must change too.
        switch (this.kind) {
            case 0:
                SurfaceAssetLoader.b((SurfaceAssetLoader) this.receiver, (Format) this.argument);
                return;
            case 1:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) this.receiver, (SurfaceRequest) this.argument);
                return;
            case 2:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) this.receiver, (SurfaceOutput) this.argument);
                return;
            case 3:
                Sync.a((Sync) this.receiver, (SyncSession) this.argument);
                return;
            case 4:
                TakePictureManager.b((TakePictureManager) this.receiver, (RequestWithCallback) this.argument);
                return;
            case 5:
                TakePictureRequest.c((TakePictureRequest) this.receiver, (ImageProxy) this.argument);
                return;
            case 6:
                TakePictureRequest.d((TakePictureRequest) this.receiver, (Bitmap) this.argument);
                return;
            case 7:
                TakePictureRequest.b((TakePictureRequest) this.receiver, (ImageCapture.OutputFileResults) this.argument);
                return;
            case 8:
                TakePictureRequest.a((TakePictureRequest) this.receiver, (ImageCaptureException) this.argument);
                return;
            case 9:
                // Here the receiver is a Runnable and the argument a CountDownLatch, not an
                // instance of the called class.
                Threads.a((Runnable) this.receiver, (CountDownLatch) this.argument);
                return;
            case 10:
                TimeLimiter.a((TimeLimiter) this.receiver, (StartStopToken) this.argument);
                return;
            case 11:
                // Order is reversed compared with most cases: the Runnable is first and the
                // executor second.
                TransactionExecutor.a((Runnable) this.receiver, (TransactionExecutor) this.argument);
                return;
            case 12:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.receiver, (Uri) this.argument);
                return;
            case 13:
                UserMetadata.b((UserMetadata) this.receiver, (List) this.argument);
                return;
            case 14:
                VideoCapture.u((VideoCapture) this.receiver, (DeferrableSurface) this.argument);
                return;
            case 15:
                // Two dispatchers share the simple name EventDispatcher. Kinds 15, 17 and 18 use
                // the com.google.android.exoplayer2 one, and 16, 19 and 20 use the androidx.media3
                // one. Using a kind from the wrong set fails the cast.
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.receiver, (VideoSize) this.argument);
                return;
            case 16:
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.f((androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.receiver, (androidx.media3.common.VideoSize) this.argument);
                return;
            case 17:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) this.receiver, (String) this.argument);
                return;
            case 18:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.receiver, (Exception) this.argument);
                return;
            case 19:
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.b((androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.receiver, (Exception) this.argument);
                return;
            case 20:
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.i((androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.receiver, (String) this.argument);
                return;
            case 21:
                ViewTransition.a((ViewTransition) this.receiver, (View[]) this.argument);
                return;
            case 22:
                WebinarAutoplayUsageExample.onRecyclerViewReady((WebinarAutoplayUsageExample) this.receiver, (RecyclerView) this.argument);
                return;
            case 23:
                WebinarDetailFragment.handleWebinar((WebinarDetailFragment) this.receiver, (WebinarUiModel) this.argument);
                return;
            case 24:
                WebinarDetailFragment.handleSuggestionSheet((WebinarDetailFragment) this.receiver, (WebinarSuggestionBottomSheetFragment) this.argument);
                return;
            case 25:
                WebinarDetailFragment.handleNotifyMe((WebinarDetailFragment) this.receiver, (NotifyMeUiModel) this.argument);
                return;
            case 26:
                // The receiver is the ConstraintLayout and the argument the fragment, the reverse
                // of kinds 23–27.
                WebinarDetailFragment.handleLayout((ConstraintLayout) this.receiver, (WebinarDetailFragment) this.argument);
                return;
            case 27:
                WebinarDetailFragment.handlePollSheet((WebinarDetailFragment) this.receiver, (PollBottomSheetFragment) this.argument);
                return;
            case 28:
                // The receiver is the RecyclerView and the argument the saved Parcelable state to
                // restore into it.
                WebinarHomeFragment.restoreListState((RecyclerView) this.receiver, (Parcelable) this.argument);
                return;
            default:
                // Catches kind 29 and every value outside 0–28, including negatives. Any such kind
                // needs a String receiver and a WebinarDetailActivity argument.
                WebinarPipManager.handlePipRequest((String) this.receiver, (WebinarDetailActivity) this.argument);
                return;
        }
    }
}
