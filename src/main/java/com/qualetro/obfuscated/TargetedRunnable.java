/*
 * Runnable that binds one target object and one int. When run, it calls one of sixteen static
 * methods chosen by kind, each taking the target cast to its own type plus the int. One class thus
 * stands for many deferred actions, among them audio and camera callbacks, list scroll and insert
 * updates, player state changes, a toast and touch-area expansion. kind implies the target's type,
 * so a wrong pairing fails only when run, with ClassCastException.
 */
package com.qualetro.obfuscated;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.view.CameraController;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.qualetro.atomdesign.component.SocialActionView;
import com.qualetro.mychat.DCNavigationItemAdp;
import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBinding;
import com.qualetro.mychat.parentviewmodel.DCNaviationItemAdpPVM;
import com.qualetro.mychat.ui.channel.DCNewChannelListFragment;
import com.qualetro.mychat.ui.channel.DCNewChannelListFragment$onCreateView$2;
import com.qualetro.mychat.ui.docktalk.adapter.DcDocDetailAdapter;
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM;
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM$registerWebinarReloadEmitListner$1;
import com.qualetro.mychat.ui.sample.fragment.DCNewDrugListFragment;
import com.qualetro.mychat.ui.sample.fragment.DCNewDrugListFragment$onCreateView$2;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcDetailPlayerVM;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcDetailPlayerVM$initPlayBackListener$1;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcPlayerVM;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcPlayerVM$initPlayBackListener$1;
import com.qualetro.util.DocVideoDetailPollListener;

import src.dcapputils.rguicomponent.uiclasses.RGCustomApiToast;

public final class TargetedRunnable implements Runnable {
    /**
     * Selects the branch in run. Kind 15, and any value outside 0 to 14, reaches
     * TakePictureRequest.e.
     */
    public final int kind;
    /**
     * Untyped so that every kind can share the field. Its real type is the cast in the matching
     * case, for example String for kind 11.
     */
    public final Object target;
    /**
     * Passed unchanged as the int argument of every branch; the handler that each kind calls
     * decides what it means.
     */
    public final int value;

    /**
     * Both constructors set the same fields and differ only in whether the int or the target comes
     * first, so either order builds an identical runnable. kind is always the last parameter.
     */
    public TargetedRunnable(int value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    public TargetedRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object obj = this.target;
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher) obj, value);
                return;
            case 1:
                BufferedAudioStream.d((BufferedAudioStream) obj, value);
                return;
            case 2:
                CameraController.c((CameraController) obj, value);
                return;
            case 3:
                // Cases 3, 7, 10 and 11 take the int first and the target second, the reverse of
                // the other branches.
                DocVideoDetailPollListener.Companion.updatePollIcon(value, (DcDocVideoDetailAdapterBinding) obj);
                return;
            case 4:
                DCNavigationItemAdp.MyViewHolder.dispatchItemClick((DCNaviationItemAdpPVM) obj, value);
                return;
            case 5:
                DCNewChannelListFragment$onCreateView$2.scrollFilterOnFragment((DCNewChannelListFragment) obj, value);
                return;
            case 6:
                DCNewDrugListFragment$onCreateView$2.scrollFilterToPosition((DCNewDrugListFragment) obj, value);
                return;
            case 7:
                DcDetailPlayerVM$initPlayBackListener$1.runPlayerStateChanged(value, (DcDetailPlayerVM) obj);
                return;
            case 8:
                DcDocDetailAdapter.notifyInsertedAt((DcDocDetailAdapter) obj, value);
                return;
            case 9:
                DcDocTalkNewDetailVM$registerWebinarReloadEmitListner$1.reloadWebinarData((DcDocTalkNewDetailVM) obj, value);
                return;
            case 10:
                DcPlayerVM$initPlayBackListener$1.handlePlayerStateChanged(value, (DcPlayerVM) obj);
                return;
            case 11:
                // Kind 11 is the only branch whose target is a String.
                RGCustomApiToast.showToast(value, (String) obj);
                return;
            case 12:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) obj, value);
                return;
            case 13:
                SideSheetBehavior.b((SideSheetBehavior) obj, value);
                return;
            case 14:
                // Kind 14 expects an AppCompatImageButton rather than a SocialActionView.
                SocialActionView.expandTouchArea((AppCompatImageButton) obj, value);
                return;
            default:
                TakePictureRequest.e((TakePictureRequest) obj, value);
                return;
        }
    }
}
