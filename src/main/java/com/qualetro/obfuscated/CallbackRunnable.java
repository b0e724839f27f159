/*
 * Defers a single callback as a Runnable. The constructor stores a target object and an integer
 * kind. Each call to run() switches on the kind, casts the target to the type that branch expects
 * and passes it to a single static or instance method. Instances share no state, and calling run()
 * again repeats the same dispatch. Kinds 0 through 28 each have their own branch, and every other
 * value, negative ones included, falls to the default branch.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.transformer.WatchdogTimer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.qualetro.feature.composite.databinding.FragmentWebinarCommentBottomSheetBinding;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment;
import com.qualetro.feature.composite.webinar.screens.detail.SmartVideoOptionsFragment;
import com.qualetro.feature.composite.webinar.screens.detail.SmartVideoQualityFragment;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;
import com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment;
import com.qualetro.feature.composite.webinar.views.SurveyNudgeLandscapeView;
import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView;
import com.qualetro.feature.composite.webinar.views.WebinarViewRestriction;
import com.qualetro.mychat.ui.story.listeners.StoryPageChangeListener;
import com.qualetro.mychat.ui.story.ui.ShareTemplateFragment;
import com.qualetro.mychat.ui.story.ui.StoryCreateFragment;
import com.qualetro.mychat.ui.story.ui.StoryRepostFragment;

import java.util.List;

// Shared Runnable whose kind selects which callback runs on the target
public final class CallbackRunnable implements Runnable {

    /**
     * Picks the switch branch in run(). It is final and set only in the constructor, so a given
     * instance always makes the same call.
     */
    public final int kind;

    /**
     * Object handed to the selected callback. Its runtime type must match the cast in the branch
     * chosen by kind, or run() throws ClassCastException. It is not null-checked here.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second. Swapping them at a call site fails to compile,
     * because an Object cannot be passed where an int is expected.
     */
    public CallbackRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each case makes exactly one call and then breaks, so a single run() never reaches more
        // than one callback.
        switch (this.kind) {
            case 0:
                ShareTemplateFragment.showScreenshotControls((ShareTemplateFragment) this.target);
                break;
            case 1:
                SilentAudioStream.a((AudioStream.AudioStreamCallback) this.target);
                break;
            case 2:
                SmartVideoOptionsFragment.removeFragment((SmartVideoOptionsFragment) this.target);
                break;
            case 3:
                SmartVideoQualityFragment.removeFromFragmentManager((SmartVideoQualityFragment) this.target);
                break;
            // Kinds 4 and 5 take two different SphericalGLSurfaceView classes from separate
            // packages. The fully qualified name in kind 5 is what tells them apart.
            case 4:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.target);
                break;
            case 5:
                com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.a((com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView) this.target);
                break;
            case 6:
                SsMediaSource.b((SsMediaSource) this.target);
                break;
            case 7:
                StoryCreateFragment.applyRestoredVisibility((StoryCreateFragment) this.target);
                break;
            case 8:
                StoryPageChangeListener.handlePostedPageChange((StoryPageChangeListener) this.target);
                break;
            case 9:
                StoryRepostFragment.triggerShowNudge((StoryRepostFragment) this.target);
                break;
            case 10:
                StyledPlayerControlView.a((StyledPlayerControlView) this.target);
                break;
            case 11:
                SurfaceProcessorNode.c((SurfaceProcessorNode) this.target);
                break;
            // Kind 12 calls an instance method on the target directly instead of passing it to a
            // static helper. Kind 19 works the same way with onTimeout.
            case 12:
                ((androidx.camera.view.f) this.target).onSurfaceNotInUse();
                break;
            case 13:
                SurveyNudgeLandscapeView.onAutoHideTimeout((SurveyNudgeLandscapeView) this.target);
                break;
            case 14:
                TextInputLayout.a((TextInputLayout) this.target);
                break;
            case 15:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
                break;
            case 16:
                TimerNudgeLandscapeView.hideIfVisible((TimerNudgeLandscapeView) this.target);
                break;
            case 17:
                UserMetadata.a((UserMetadata) this.target);
                break;
            case 18:
                VideoCapture.v((VideoCapture) this.target);
                break;
            case 19:
                ((WatchdogTimer.Listener) this.target).onTimeout();
                break;
            // Kinds 20 to 24 all use static helpers on the comment bottom sheet fragment, but each
            // passes a different target: a RecyclerView, a List, a binding, the fragment itself or
            // a comment model. For kind 21 the List is raw, so its element type is not checked at
            // this point.
            case 20:
                WebinarCommentBottomSheetFragment.scrollRecyclerToTop((RecyclerView) this.target);
                break;
            case 21:
                WebinarCommentBottomSheetFragment.applyCommentsSmoothly((List) this.target);
                break;
            case 22:
                WebinarCommentBottomSheetFragment.handleUiState2((FragmentWebinarCommentBottomSheetBinding) this.target);
                break;
            case 23:
                WebinarCommentBottomSheetFragment.handleViewCreated((WebinarCommentBottomSheetFragment) this.target);
                break;
            case 24:
                WebinarCommentBottomSheetFragment.applyCommentUpdate((WebinarCommentUiModel) this.target);
                break;
            case 25:
                WebinarDetailFragment.playExoPlayer((ExoPlayer) this.target);
                break;
            case 26:
                WebinarDetailFragment.showRecommendationsPanelAction((ConstraintLayout) this.target);
                break;
            case 27:
                WebinarHomeFragment.onSubmitListCompleted((WebinarHomeFragment) this.target);
                break;
            case 28:
                WebinarViewRestriction.applyPendingRestriction((WebinarViewRestriction) this.target);
                break;
            // Any kind without its own case, for example 29 or -1, arrives here. It casts the
            // target to WorkInitializer, so a target of any other type throws ClassCastException.
            default:
                WorkInitializer.b((WorkInitializer) this.target);
                break;
        }
    }
}
