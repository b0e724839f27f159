package com.qualetro.obfuscated;

import com.renvotro.renvotroCamera.internal.RenvotroCamera;
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel;
import com.qualetro.mychat.ui.cme.viewmodel.DCAddSkpPointVM;

/**
 * The camera callback of the CME SKP point form (selector 23, the only one the app creates): the
 * captured media goes to its view model. The other callback roles this class once filled were
 * copies of library and screen lambdas that nothing in the app creates.
 */
public final class SwitchingCallbackAdapter implements RenvotroCamera.CameraCallback {
    public final int selector;
    /**
     * Kept as Object and cast on each call: the DCAddSkpPointVM the media goes to. It is final and
     * never reassigned.
     */
    public final Object target;

    public SwitchingCallbackAdapter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // com.renvotro.renvotroCamera.internal.RenvotroCamera.CameraCallback
    public final void onComplete(CameraOutputModel cameraOutputModel) {
        DCAddSkpPointVM.onMediaCaptured((DCAddSkpPointVM) this.target, cameraOutputModel);
    }
}
