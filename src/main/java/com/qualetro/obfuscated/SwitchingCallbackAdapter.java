package com.qualetro.obfuscated;

import android.hardware.camera2.CameraCharacteristics;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.inbox.CTInboxController;
import com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener;
import com.clevertap.android.sdk.task.OnFailureListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.renvotro.renvotroCamera.internal.RenvotroCamera;
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel;
import com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment;
import com.qualetro.feature.composite.channel.fragments.ChannelDetailTabFragment;
import com.qualetro.feature.composite.cme.view.fragments.CmeAllTabListFragment;
import com.qualetro.feature.composite.cme.view.fragments.CmeCompleteTabListFragment;
import com.qualetro.feature.composite.cme.view.fragments.CmeOtherTabListFragment;
import com.qualetro.feature.composite.cme.view.fragments.CmeUpcomingTabListFragment;
import com.qualetro.mychat.ui.channel.DCChannelFullScreenFragemnt;
import com.qualetro.mychat.ui.channel.DCChannelMainFragment;
import com.qualetro.mychat.ui.cme.utils.DCAnalyticsUtil;
import com.qualetro.mychat.ui.cme.viewmodel.DCAddSkpPointVM;
import com.qualetro.mychat.ui.imageeditor.TextEditorDialogFragment;
import com.qualetro.mychat.ui.network.chat.group_chat.DCChatDialogDetailSheet;
import com.qualetro.mychat.ui.network.chatq.DCChatEditImageFragment;
import com.qualetro.service.DCAppkillService;
import com.zhihu.matisse.internal.ui.BasePreviewActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;

/**
 * One instance fills exactly one callback role, chosen by the interface it is registered as and by
 * selector. All interface methods exist, but only the one that matches how the instance was built
 * finds a target of the right type; any other one throws ClassCastException at its cast.
 */
public final class SwitchingCallbackAdapter implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, OnApplyWindowInsetsListener, AccessibilityViewCommand, OnFailureListener, CameraCharacteristicsProvider, RotationProvider.Listener, SwipeRefreshLayout.OnRefreshListener, OnInitCleverTapIDListener, ActivityResultCallback, Deferred.DeferredHandler, Continuation, RenvotroCamera.CameraCallback, Realm.Transaction, TextEditorDialogFragment.TextEditor {
    /**
     * Selector numbers are shared by every switch below, so one value means different things per
     * interface. For example, 6 picks Camera2CameraControlImpl in attachCompleter but falls to the
     * default branch in onRefresh. A value a switch does not list never fails there; it silently
     * takes that switch's default.
     */
    public final int selector;
    /**
     * Kept as Object and cast on each call. Its runtime type must match the branch the selector
     * reaches. It is final and never reassigned.
     */
    public final Object target;

    public SwitchingCallbackAdapter(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only 0, 6 and 9 name a specific owner. Every other selector, including numbers meant for
        // other interfaces, casts target to CameraX. CallbackToFutureAdapter uses the returned
        // object only as the future's debug label.
        switch (this.selector) {
            case 0:
                return AudioSource.a((AudioSource) this.target, completer);
            case 6:
                return Camera2CameraControlImpl.g((Camera2CameraControlImpl) this.target, completer);
            case 9:
                return CameraRepository.b((CameraRepository) this.target, completer);
            default:
                return CameraX.d((CameraX) this.target, completer);
        }
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        // Runs inside the write transaction the caller opened. If the call throws, Realm cancels
        // the transaction, so nothing partial is committed. Only 24 expects a JSONArray target;
        // every other value expects the app-kill service.
        switch (this.selector) {
            case 24:
                DCAnalyticsUtil.collectAnalyticsLogs((JSONArray) this.target, realm);
                return;
            default:
                DCAppkillService.markPendingDrafts((DCAppkillService) this.target, realm);
                return;
        }
    }

    @Override // androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
    public final Object get(CameraCharacteristics.Key key) {
        // No switch here: selector is ignored, and target must always be a
        // CameraCharacteristicsCompat.
        return ((CameraCharacteristicsCompat) this.target).get(key);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Selector is ignored; target must be a CrashlyticsNativeComponentDeferredProxy.
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // ListenerSet calls this once per registered listener. The target stays fixed while obj
        // changes to each PreloadManagerListener in turn. Selector 1 expects a MediaSource target;
        // any other value expects a PreloadException.
        switch (this.selector) {
            case 1:
                BasePreloadManager.e((MediaSource) this.target, (PreloadManagerListener) obj);
                return;
            default:
                BasePreloadManager.d((PreloadException) this.target, (PreloadManagerListener) obj);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result must be a Map; anything else throws at the cast.
        DCChatDialogDetailSheet.onGalleryPermissionResult((DCChatDialogDetailSheet) this.target, (Map) obj);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return BasePreviewActivity.k((BasePreviewActivity) this.target, view, windowInsetsCompat);
    }

    @Override // com.renvotro.renvotroCamera.internal.RenvotroCamera.CameraCallback
    public final void onComplete(CameraOutputModel cameraOutputModel) {
        DCAddSkpPointVM.onMediaCaptured((DCAddSkpPointVM) this.target, cameraOutputModel);
    }

    @Override // com.qualetro.mychat.ui.imageeditor.TextEditorDialogFragment.TextEditor
    public final void onDone(String str, int i) {
        DCChatEditImageFragment.addTextWithColor((DCChatEditImageFragment) this.target, str, i);
    }

    @Override // com.clevertap.android.sdk.task.OnFailureListener
    public final void onFailure(Object obj) {
        // Here target is an ArrayList rather than an owning object, and obj must be an Exception.
        CTInboxController.b((ArrayList) this.target, (Exception) obj);
    }

    @Override // com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener
    public final void onInitCleverTapID(String str) {
        CleverTapAPI.a((CleverTapAPI) this.target, str);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Eight swipe-refresh owners share this switch. Any selector other than 11, 12, 14–17 and
        // 26 refreshes DCChannelMainFragment, so a new owner needs its own case before the
        // default.
        switch (this.selector) {
            case 11:
                ChannelDetailFragment.onSwipeRefresh((ChannelDetailFragment) this.target);
                return;
            case 12:
                ChannelDetailTabFragment.refreshFromSwipe((ChannelDetailTabFragment) this.target);
                return;
            case 14:
                CmeAllTabListFragment.onSwipeRefresh((CmeAllTabListFragment) this.target);
                return;
            case 15:
                CmeCompleteTabListFragment.onSwipeRefresh((CmeCompleteTabListFragment) this.target);
                return;
            case 16:
                CmeOtherTabListFragment.handleSwipeRefresh((CmeOtherTabListFragment) this.target);
                return;
            case 17:
                CmeUpcomingTabListFragment.onSwipeRefresh((CmeUpcomingTabListFragment) this.target);
                return;
            case 26:
                DCChannelFullScreenFragemnt.onSwipeRefresh((DCChannelFullScreenFragemnt) this.target);
                return;
            default:
                DCChannelMainFragment.triggerSwipeRefresh((DCChannelMainFragment) this.target);
                return;
        }
    }

    @Override // androidx.camera.view.RotationProvider.Listener
    public final void onRotationChanged(int i) {
        CameraController.b((CameraController) this.target, i);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // 21 expects a Runnable target, and every other value expects a SuccessContinuation.
        // Whatever is returned becomes the result of the task that Tasks chains after this one.
        switch (this.selector) {
            case 21:
                return CrashlyticsWorker.d((Runnable) this.target, task);
            default:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
        }
    }
}
