/*
 * Defers a single call as a Runnable. The constructor captures a target and an integer kind, and
 * run() selects a branch from the kind, casts the target and passes it to one method. Kinds 0 to
 * 28 each map to their own branch, and any other value uses the default branch. Instances are
 * independent and keep no state beyond the two final fields, so running one again repeats the same
 * call.
 */
package com.qualetro.obfuscated;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.FullyDrawnReporter;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.compose.material.ripple.RippleHostView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.exoplayer.MetadataRetriever;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.transformer.ExperimentalFrameExtractor;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.firebase.installations.FirebaseInstallations;
import com.renvotro.renvotroCamera.internal.ui.RenvotroCameraActivity;
import com.qualetro.feature.composite.dxfeed.detail.DxCardDetailFragment;
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment;
import com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment;
import com.qualetro.feature.composite.webinar.views.PollNudgeLandscapeView;
import com.qualetro.mychat.ui.story.ui.ShareBottomSheet;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

// Shared Runnable whose kind selects which callback runs on the target
public final class DispatchRunnable5 implements Runnable {

    /**
     * Branch selector for run(). It is final, so the dispatch never changes after construction.
     */
    public final int kind;

    /**
     * Argument for the chosen callback. In several branches it is not the class that owns the
     * helper, for example a TextView, an ImageView, an AtomicBoolean or an InputStream.
     */
    public final Object target;

    /**
     * Parameter order is target then kind. An instance built with the wrong kind only fails later,
     * when run() casts the target.
     */
    public DispatchRunnable5(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        // One call per case followed by break, so exactly one branch runs on each invocation.
        switch (this.kind) {
            case 0:
                DxCardDetailFragment.runOnResumeCheck((DxCardDetailFragment) this.target);
                break;
            case 1:
                // Kind 1 passes an AtomicBoolean instead of an extractor instance. Because the
                // flag object itself is shared, the helper can act on a value that other holders
                // of the same AtomicBoolean also see.
                ExperimentalFrameExtractor.e((AtomicBoolean) this.target);
                break;
            case 2:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                break;
            case 3:
                Fragment.a((Fragment) this.target);
                break;
            case 4:
                FragmentManager.c((FragmentManager) this.target);
                break;
            case 5:
                FullyDrawnReporter.a((FullyDrawnReporter) this.target);
                break;
            case 6:
                GrandRoundFragment.makeFabGone((TextView) this.target);
                break;
            // Kinds 7, 16, 20 and 27 call instance methods on the target directly. The others pass
            // the target to a static helper.
            case 7:
                ((HlsSampleStreamWrapper.Callback) this.target).onPrepared();
                break;
            case 8:
                LikeListBottomSheetFragment.resetLikeIconScale((ImageView) this.target);
                break;
            case 9:
                // Kinds 9 and 10 use the same factory class with different inputs: a JsonReader
                // for kind 9 and an InputStream for kind 10.
                LottieCompositionFactory.j((JsonReader) this.target);
                break;
            case 10:
                LottieCompositionFactory.i((InputStream) this.target);
                break;
            case 11:
                LottieTask.a((LottieTask) this.target);
                break;
            case 12:
                MaterialTimePicker.b((MaterialTimePicker) this.target);
                break;
            case 13:
                MatisseActivity.k((MatisseActivity) this.target);
                break;
            case 14:
                MetadataRetriever.b((MetadataRetriever) this.target);
                break;
            case 15:
                MultipleInputVideoGraph.c((MultipleInputVideoGraph) this.target);
                break;
            case 16:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                break;
            case 17:
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) this.target);
                break;
            case 18:
                PollNudgeLandscapeView.onAutoHideTimeout((PollNudgeLandscapeView) this.target);
                break;
            case 19:
                PreCacheHelper.a((PreCacheHelper) this.target);
                break;
            case 20:
                ((Preview) this.target).l();
                break;
            case 21:
                ProcessCameraProvider.b((ProcessCameraProvider) this.target);
                break;
            case 22:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                break;
            case 23:
                // Kind 23 hands an Encoder to a static helper declared on Recorder. Callers must
                // therefore store the encoder, not the recorder, as the target.
                Recorder.j((Encoder) this.target);
                break;
            case 24:
                RippleHostView.a((RippleHostView) this.target);
                break;
            case 25:
                // The helper lives on the generated observer class but receives the
                // RoomTrackingLiveData that owns it.
                RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData) this.target);
                break;
            case 26:
                RenvotroCameraActivity.a((RenvotroCameraActivity) this.target);
                break;
            case 27:
                ((ImageCapture.ScreenFlashListener) this.target).onCompleted();
                break;
            case 28:
                SearchBar.h((SearchBar) this.target);
                break;
            // Reached for kind 29 and for any kind outside 0 to 28, such as -1. The target must
            // then be a ShareBottomSheet.
            default:
                ShareBottomSheet.onAdapterDataSet((ShareBottomSheet) this.target);
                break;
        }
    }
}
