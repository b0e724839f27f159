/*
 * A single callback object that implements eleven listener and function interfaces from ExoPlayer
 * and media3, Compose snapshots, Google Play tasks, datatransport, OkHttp and SwipeRefreshLayout.
 * It holds one untyped target plus a kind. Each interface method casts target to the type it
 * needs, so an instance is meant to be used only through the interface its target fits; through
 * any other method the cast fails. Methods that contain a switch use kind to choose among target
 * types, and the remaining methods ignore kind.
 */
package com.qualetro.obfuscated;

import android.view.Display;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.media3.common.FlagSet;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.transformer.Transformer;
import androidx.media3.transformer.WatchdogTimer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.qualetro.feature.composite.webinar.fragment.WebinarCompletedListFragment;
import com.qualetro.feature.composite.webinar.fragment.WebinarListingFragment;
import com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment;
import com.qualetro.feature.composite.webinar.screens.list.WebinarListFragment;

import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class MultiListener implements ListenerSet.Event, androidx.media3.common.util.ListenerSet.IterationFinishedEvent, ObserverHandle, Consumer, OnCompleteListener, WatchdogTimer.Listener, SynchronizationGuard.CriticalSection, EventListener.Factory, Continuation, VideoFrameReleaseHelper.DisplayHelper.Listener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    /**
     * The runtime type of target has to match what the receiving interface method casts it to, and
     * the chosen kind has to match the type expected by that method's switch.
     */
    public final Object target;

    public MultiListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 4:
                SubtitleExtractor.a((SubtitleExtractor) target, (CuesWithTiming) object);
                break;
            default:
                ((ImmutableList.Builder) target).add((CuesWithTiming) object);
                break;
        }
    }

    @Override
    public final EventListener create(Call call) {
        // Each new OkHttp Call is passed, together with the stored EventListener, to a static Util
        // helper, and its result is returned. Kind is not consulted.
        return Util.a((EventListener) target, call);
    }

    @Override
    public final void dispose() {
        // Disposing the observer handle hands the stored SnapshotObserver to a static helper. Kind
        // is ignored.
        SnapshotObserverKt.b((SnapshotObserver) target);
    }

    @Override
    public final Object execute() {
        Object apply;
        switch (kind) {
            case 8:
                apply = ((EventStore) target).cleanUp();
                break;
            case 9:
                apply = ((ClientHealthMetricsStore) target).loadClientMetrics();
                break;
            case 10:
                apply = Uploader.c((Uploader) target);
                break;
            default:
                apply = WorkInitializer.a((WorkInitializer) target);
                break;
        }
        return apply;
    }

    @Override
    public final void invoke(Object object) {
        // This is the ExoPlayer ListenerSet event, where object is a Player.Listener. Kind 0 pairs
        // it with the stored Tracks, and any other kind pairs it with the stored MediaMetadata.
        switch (kind) {
            case 0:
                SimpleBasePlayer.C((Tracks) target, (Player.Listener) object);
                break;
            default:
                SimpleBasePlayer.z((MediaMetadata) target, (Player.Listener) object);
                break;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // When the Play task completes, it is passed with the stored CompletableDeferred to a
        // static coroutine TasksKt helper.
        TasksKt.b((CompletableDeferred) target, task);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        // A change of the default display is forwarded, together with the stored
        // VideoFrameReleaseHelper, to a static helper.
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) target, display);
    }

    @Override
    public final void onRefresh() {
        // Kinds 14, 15 and 16 go to three webinar fragments. Any other value is cast to
        // WebinarListingFragment, so a target of another type fails at that cast.
        switch (kind) {
            case 14:
                WebinarCompletedListFragment.handleSwipeRefresh((WebinarCompletedListFragment) target);
                break;
            case 15:
                WebinarHomeFragment.onSwipeRefreshTriggered((WebinarHomeFragment) target);
                break;
            case 16:
                WebinarListFragment.onSwipeRefresh((WebinarListFragment) target);
                break;
            default:
                WebinarListingFragment.onSwipeRefresh((WebinarListingFragment) target);
                break;
        }
    }

    @Override
    public final void onTimeout() {
        // When the watchdog expires, the stored Transformer is passed to a static helper.
        Transformer.a((Transformer) target);
    }

    @Override
    public final Object then(Task task) {
        // Acts as a Task continuation: the CountDownLatch and the task go to a Crashlytics Utils
        // helper, and its return value becomes the continuation's result.
        return Utils.a((CountDownLatch) target, task);
    }

    @Override
    public final void invoke(Object object, FlagSet flagSet) {
        // This is the media3 iteration-finished event. Each listener is passed, with the
        // accumulated FlagSet, to a helper of the stored media3 SimpleBasePlayer.
        androidx.media3.common.SimpleBasePlayer.t((androidx.media3.common.SimpleBasePlayer)target, (androidx.media3.common.Player.Listener)object, flagSet);
    }
}
