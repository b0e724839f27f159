/*
 * Packages a target object and a boolean so that a static callback can run later as a Runnable.
 * The two constructors differ only in argument order and store the same fields. run casts target
 * to the type its case expects and calls the static method chosen by type. These methods span
 * audio renderer events, camera, chat connection state, onboarding, media download, Lottie loading
 * and view utilities.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStreamImpl;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;

import com.airbnb.lottie.LottieCompositionFactory;
import com.quarero.samvaad.TinodeSDK.Connection;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.material.internal.ViewUtils;
import com.qualetro.mychat.ui.network.chatq.DCChatMessageFragment;
import com.qualetro.mychat.ui.network.chatq.DCChatMessageFragment$registerListerForSamvaad$samvaadChatMessageUpdateListener$1;
import com.qualetro.mychat.ui.onboarding.viewmodel.DCOnBoardingProfessionVM;

import java.io.InputStream;

import src.dcapputils.network.DCNFSocket;

/**
 * Runnable that forwards a target object and a boolean flag to the handler selected by {@code type}.
 */
public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final boolean flag;

    public SwitchRunnable(Object target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    public SwitchRunnable(boolean flag, Object target, int type) {
        this.type = type;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        // Read into locals once; the fields are final, so the values cannot change during the
        // call.
        Object target = this.target;
        boolean flag = this.flag;
        // A null target passes every cast; what happens next depends on the method that is called.
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) target, flag);
                return;
            case 1:
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.a((androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) target, flag);
                return;
            case 2:
                AudioStreamImpl.a((AudioStream.AudioStreamCallback) target, flag);
                return;
            case 3:
                Camera2CameraControl.e((Camera2CameraControl) target, flag);
                return;
            case 4:
                Connection.notifyConnectionState((Connection) target, flag);
                return;
            case 5:
                // This handler, like the one for type 7, takes the flag first and the target
                // second.
                DCChatMessageFragment$registerListerForSamvaad$samvaadChatMessageUpdateListener$1.applyUserBlockedStatus(flag, (DCChatMessageFragment) target);
                return;
            case 6:
                // Here target must be a String rather than a handler object; any other type throws
                // ClassCastException.
                DCNFSocket.notifyWithFlag((String) target, flag);
                return;
            case 7:
                DCOnBoardingProfessionVM.handleItemClicked(flag, (DCOnBoardingProfessionVM) target);
                return;
            case 8:
                DownloadHelper.d((DownloadHelper) target, flag);
                return;
            case 9:
                LottieCompositionFactory.e((InputStream) target, flag);
                return;
            case 10:
                PreCacheHelper.c((PreCacheHelper) target, flag);
                return;
            // Type 11 and any other unmatched value treat target as a View; a wrong object type
            // throws ClassCastException.
            default:
                ViewUtils.a((View) target, flag);
                return;
        }
    }
}
