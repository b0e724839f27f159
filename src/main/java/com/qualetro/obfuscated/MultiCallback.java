/*
 * Bundles many unrelated callback interfaces into one class, so a single instance made from a
 * target object and an integer code can be registered as any of them. Each callback casts the
 * stored target to the type it expects, then either calls a static handler on that type with the
 * callback's arguments or calls the target directly. Only onActivityResult, onComplete and
 * onRefresh read the code; the other methods ignore it and assume the target matches the interface
 * the instance is registered as. A mismatched target or code shows up only when the callback
 * fires, as a ClassCastException.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.common.audio.SpeedChangingAudioProcessor;
import androidx.media3.common.util.TimestampConsumer;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.TimestampAdjustment;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.renvotro.renvotroCamera.internal.RenvotroCamera;
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel;
import com.qualetro.feature.composite.doctalk.fragment.DoctalkListingFragment;
import com.qualetro.feature.composite.dxfeed.listing.DxListingFragment;
import com.qualetro.feature.composite.grandround.fragments.EventListFragment;
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment;
import com.qualetro.mychat.ui.cme.fragment.DcAddSkpPointFragment;
import com.qualetro.mychat.ui.dialog.DCSuccessDialog;
import com.qualetro.mychat.ui.docktalk.DocTalkActivity;
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkListFragment;
import com.qualetro.mychat.ui.dx.DxWebViewFragment;
import com.qualetro.mychat.ui.feed.c.DQFeedPostingService;
import com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundVM;
import com.qualetro.mychat.ui.network.chat.group_chat.DcChatCreateGroupFragNew;
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatCreateGroupVM;
import com.qualetro.mychat.ui.network.chatsamvaad.viewmodel.DCSamvaadChatMessageVM;
import com.qualetro.mychat.ui.newpost.fragment.DQVideoEditBottomSheetFragment;
import com.qualetro.mychat.ui.newpost.viewmodel.DQPostFragmentVM;
import com.qualetro.mychat.ui.notification.fragment.DcNotificationFragment;
import com.qualetro.mychat.ui.onboarding.DCUploadDocumentFragment;
import com.qualetro.mychat.ui.onboarding.viewmodel.DCSelectUniversityVM;
import com.qualetro.mychat.ui.sample.DrugSampleActivity;
import com.qualetro.mychat.ui.verify.viewModel.DCUploadAssociationVM;
import com.qualetro.mychat.ui.webview.DcWebViewFullScreenActivity;
import com.qualetro.mychat.ui.webview.fragment.DcWebViewFragment;

import io.realm.Realm;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public final class MultiCallback implements RenvotroCamera.CameraCallback, OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, Realm.Transaction, Realm.Transaction.OnError, GlShaderProgram.ErrorListener, RequirementsWatcher.Listener, androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener, TimestampAdjustment.TimestampMap, Transformer, EventSource.Factory, BinarySearchSeeker.SeekTimestampConverter {
    /**
     * Read only by the three switching callbacks, whose explicit case values do not overlap with
     * one another.
     */
    public final int type;
    /**
     * Held as Object and cast inside each callback, so its real type must match whichever
     * interface the instance is handed out as.
     */
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        // Passes the target, cast to EventGDTLogger, and the incoming object, cast to
        // SessionEvent, to EventGDTLogger.a and returns its result unchanged.
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    /**
     * Forwards the input time and the consumer to the target's speed-adjusted time lookup, so the
     * output time reaches the consumer from SpeedChangingAudioProcessor, not through a return
     * value.
     */
    @Override // androidx.media3.effect.TimestampAdjustment.TimestampMap
    public void calculateOutputTimeUs(long j, TimestampConsumer timestampConsumer) {
        ((SpeedChangingAudioProcessor) this.target).getSpeedAdjustedTimeAsync(j, timestampConsumer);
    }

    @Override // io.realm.Realm.Transaction
    public void execute(Realm realm) {
        // Runs inside the transaction Realm opens for the caller, and the posting service receives
        // that same Realm instance to write through.
        DQFeedPostingService.executeTransaction((DQFeedPostingService) this.target, realm);
    }

    @Override // okhttp3.sse.EventSource.Factory
    public EventSource newEventSource(Request request, EventSourceListener eventSourceListener) {
        // The target must be an OkHttpClient; it is passed with the request and listener to
        // EventSources.a, whose result becomes the new event source.
        return EventSources.a((OkHttpClient) this.target, request, eventSourceListener);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Permission codes 5, 9, 10 and 16 receive a Map, and the rest receive an ActivityResult.
        // Any unlisted code, for example 3, lands on DrugSampleActivity, so a wrong code casts the
        // target to that activity.
        switch (this.type) {
            case 5:
                DCUploadDocumentFragment.onPermissionResult((DCUploadDocumentFragment) this.target, (Map) obj);
                return;
            case 8:
                DQVideoEditBottomSheetFragment.onActivityResultReceived((DQVideoEditBottomSheetFragment) this.target, (ActivityResult) obj);
                return;
            case 9:
                DcAddSkpPointFragment.onPermissionResult((DcAddSkpPointFragment) this.target, (Map) obj);
                return;
            case 10:
                DcChatCreateGroupFragNew.onPermissionResult((DcChatCreateGroupFragNew) this.target, (Map) obj);
                return;
            case 15:
                DcWebViewFragment.onActivityResultReceived((DcWebViewFragment) this.target, (ActivityResult) obj);
                return;
            case 16:
                DcWebViewFullScreenActivity.onPermissionResult((DcWebViewFullScreenActivity) this.target, (Map) obj);
                return;
            case 18:
                DocTalkActivity.onActivityResultReceived((DocTalkActivity) this.target, (ActivityResult) obj);
                return;
            default:
                DrugSampleActivity.onActivityResultReceived((DrugSampleActivity) this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The dialog's handler decides which insets are returned to the view system.
        return DCSuccessDialog.applyWindowInsets((DCSuccessDialog) this.target, view, windowInsetsCompat);
    }

    @Override // com.renvotro.renvotroCamera.internal.RenvotroCamera.CameraCallback
    public void onComplete(CameraOutputModel cameraOutputModel) {
        // Codes 0, 1, 4 and 7 each pick a view model; every other code, for example 2, is treated
        // as DcChatCreateGroupVM.
        switch (this.type) {
            case 0:
                DCSamvaadChatMessageVM.onCameraOutput((DCSamvaadChatMessageVM) this.target, cameraOutputModel);
                return;
            case 1:
                DCSelectUniversityVM.onCameraOutput((DCSelectUniversityVM) this.target, cameraOutputModel);
                return;
            case 4:
                DCUploadAssociationVM.onCameraOutput((DCUploadAssociationVM) this.target, cameraOutputModel);
                return;
            case 7:
                DQPostFragmentVM.onCameraOutput((DQPostFragmentVM) this.target, cameraOutputModel);
                return;
            default:
                DcChatCreateGroupVM.onCameraOutput((DcChatCreateGroupVM) this.target, cameraOutputModel);
                return;
        }
    }

    /**
     * Forwards the error unchanged to the target, which must be a VideoFrameProcessor.Listener.
     */
    @Override // androidx.media3.effect.GlShaderProgram.ErrorListener
    public void onError(VideoFrameProcessingException videoFrameProcessingException) {
        ((VideoFrameProcessor.Listener) this.target).onError(videoFrameProcessingException);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Six codes each pick a list fragment; any other code, for example 20, falls through to
        // EventListFragment.
        switch (this.type) {
            case 3:
                DCTabItemListFragment.onSwipeRefresh((DCTabItemListFragment) this.target);
                return;
            case 12:
                DcDoctalkListFragment.onSwipeRefresh((DcDoctalkListFragment) this.target);
                return;
            case 14:
                DcNotificationFragment.onSwipeRefresh((DcNotificationFragment) this.target);
                return;
            case 19:
                DoctalkListingFragment.onSwipeRefresh((DoctalkListingFragment) this.target);
                return;
            case 23:
                DxListingFragment.onSwipeRefresh((DxListingFragment) this.target);
                return;
            case 24:
                DxWebViewFragment.onSwipeRefresh((DxWebViewFragment) this.target);
                return;
            default:
                EventListFragment.onSwipeRefresh((EventListFragment) this.target);
                return;
        }
    }

    /**
     * Overload for the com.google.android.exoplayer2 listener; the target must be that package's
     * DownloadManager, passed with the watcher and the int to its static method b.
     */
    @Override // com.google.android.exoplayer2.scheduler.RequirementsWatcher.Listener
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        com.google.android.exoplayer2.offline.DownloadManager.b((com.google.android.exoplayer2.offline.DownloadManager) this.target, requirementsWatcher, i);
    }

    /**
     * Media3 counterpart of the overload above. Both fit on one class because the two watcher
     * parameter types differ, and each casts the target to its own DownloadManager.
     */
    @Override // androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener
    public void onRequirementsStateChanged(androidx.media3.exoplayer.scheduler.RequirementsWatcher requirementsWatcher, int i) {
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, i);
    }

    /**
     * Realm's error callback for a transaction; the throwable is handed unchanged to the
     * grand-round view model.
     */
    @Override // io.realm.Realm.Transaction.OnError
    public void onError(Throwable th) {
        DcGrandRoundVM.onTransactionError((DcGrandRoundVM) this.target, th);
    }

    /**
     * Converts the incoming microsecond time into a sample number through the target's FLAC stream
     * metadata, so the seeker searches in sample numbers rather than microseconds.
     */
    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }
}
