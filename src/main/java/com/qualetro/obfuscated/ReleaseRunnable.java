/*
 * Single Runnable that, depending on the type fixed at construction, runs one of twenty-nine
 * actions on the stored target. The targets range from library classes (ads media source, Compose
 * view and content capture, CameraX control, carousels, closing futures, activity and dialog,
 * workers) to app screens (bookmark auto-play check, sheet and tooltip dismissal, alert builder,
 * banner paging, search focus). The target is cast inside each case, so the caller must pair each
 * type with an object of the class that case expects.
 */
package com.qualetro.obfuscated;

import android.hardware.camera2.CameraDevice;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.clevertap.android.sdk.variables.CTVariables;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.quarero.samvaad.TinodeSDK.Connection;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.common.util.concurrent.ClosingFuture;
import com.qualetro.feature.composite.bookmark_listing.screens.BookmarkTabFragment;
import com.qualetro.feature.composite.cme.utils.CustomTooltip;
import com.qualetro.feature.composite.cme.view.fragments.CmeQuestionFragment;
import com.qualetro.feature.composite.cme.view.fragments.CmeVideoFragment;
import com.qualetro.feature.composite.cme.view.fragments.CmeVideoFragment$setupVideoPlayer$1$1;
import com.qualetro.mychat.ui.community.fragments.CommunityDetailFragment;
import com.qualetro.mychat.ui.community.fragments.CommunityDetailFragment$initViewModel$1;
import com.qualetro.mychat.ui.dialog.DCBottomSheetListFragment;
import com.qualetro.mychat.ui.docktalk.listener.DCBannerPagerScrollListener;
import com.qualetro.mychat.ui.inapp.DCAlertCustomUtil;
import com.qualetro.mychat.ui.story.ui.BottomSheetStoryRepostV2;

import kotlinx.coroutines.Job;

public final class ReleaseRunnable implements Runnable {
    /**
     * Selects the action: cases cover 0 through 27, and every other value takes the default
     * branch.
     */
    public final int type;
    /**
     * Declared as Object because its class differs per type, so a mismatch throws
     * ClassCastException only when run() executes, not at construction.
     */
    public final Object target;

    public ReleaseRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case ends with break, so exactly one action runs per call, and any exception it
        // throws propagates to whatever runs this Runnable.
        switch (this.type) {
            case 0:
                AdsMediaSource.y((AdsMediaSource) this.target);
                break;
            case 1:
                AndroidComposeView.c((AndroidComposeView) this.target);
                break;
            case 2:
                AndroidComposeViewAccessibilityDelegateCompat.b((AndroidComposeViewAccessibilityDelegateCompat) this.target);
                break;
            case 3:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) this.target);
                break;
            case 4:
                BookmarkTabFragment.runBookmarkAutoPlayCheck((BookmarkTabFragment) this.target);
                break;
            case 5:
                BottomSheetStoryRepostV2.dismissSheet((BottomSheetStoryRepostV2) this.target);
                break;
            case 6:
                CTVariables.a((CTVariables) this.target);
                break;
            case 7:
                Camera2CameraControl.d((Camera2CameraControl) this.target);
                break;
            // Cases 8 to 12 call an instance method on the target itself rather than passing it to
            // a static helper; case 9, for example, closes a camera device.
            case 8:
                ((Camera2CameraControlImpl) this.target).A();
                break;
            case 9:
                ((CameraDevice) this.target).close();
                break;
            case 10:
                ((ImageCapture.ScreenFlash) this.target).clear();
                break;
            // Cases 11 and 12 notify CameraStateRegistry listeners that an open or a configure is
            // now available.
            case 11:
                ((CameraStateRegistry.OnOpenAvailableListener) this.target).onOpenAvailable();
                break;
            case 12:
                ((CameraStateRegistry.OnConfigureAvailableListener) this.target).onConfigureAvailable();
                break;
            case 13:
                Carousel.f((Carousel) this.target);
                break;
            case 14:
                CarouselLayoutManager.a((CarouselLayoutManager) this.target);
                break;
            // The target is cast to AutoCloseable rather than a concrete class, so any closeable
            // object can be used with type 15.
            case 15:
                ClosingFuture.a((AutoCloseable) this.target);
                break;
            case 16:
                CmeQuestionFragment.finishAfterSaveAndExit((CmeQuestionFragment) this.target);
                break;
            case 17:
                CmeVideoFragment$setupVideoPlayer$1$1.showPlayerControllers((CmeVideoFragment) this.target);
                break;
            case 18:
                CommunityDetailFragment$initViewModel$1.updateToolBarForCurrentPage((CommunityDetailFragment) this.target);
                break;
            case 19:
                ComponentActivity.c((ComponentActivity) this.target);
                break;
            case 20:
                ComponentDialog.a((ComponentDialog) this.target);
                break;
            case 21:
                Connection.runConnection((Connection) this.target);
                break;
            case 22:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) this.target);
                break;
            // Unlike case 22, which passes the worker, this case expects a coroutine Job as its
            // target.
            case 23:
                ConstraintTrackingWorker.a((Job) this.target);
                break;
            case 24:
                CoroutineWorker.a((CoroutineWorker) this.target);
                break;
            case 25:
                CustomTooltip.dismissTooltipFor((CustomTooltip) this.target);
                break;
            // The target here is a dialog builder, not a dialog, and it is handed to the app's
            // alert helper.
            case 26:
                DCAlertCustomUtil.showAlertBuilder((CFAlertDialog.Builder) this.target);
                break;
            case 27:
                DCBannerPagerScrollListener.scrollToNextPage((DCBannerPagerScrollListener) this.target);
                break;
            // Serves type 28 and also any value outside 0 to 27, so an unexpected type requests
            // search focus instead of failing.
            default:
                DCBottomSheetListFragment.requestSearchFocus((DCBottomSheetListFragment) this.target);
                break;
        }
    }
}
