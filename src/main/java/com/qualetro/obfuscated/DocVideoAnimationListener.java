package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel;
import com.qualetro.util.DCGlobalBindable$bindDocVideoDetailAdapter$5;
import com.qualetro.util.DCGlobalBindable$bindDocVideoDetailAdapter$5$cmeLayoutDisable$2;

import pl.droidsonroids.gif.AnimationListener;

/**
 * GIF animation listener whose variant is set by the constructor. The (model, callback) form sets
 * 0, and the (callback, DcDocTalkBModel) form sets 1.
 */
public final class DocVideoAnimationListener implements AnimationListener {
    // 0 and 1 pick the callback matching the constructor that was used.
    public final int variant;
    public final DCGlobalBindable$bindDocVideoDetailAdapter$5 adapterCallback;
    public final Object model;

    public DocVideoAnimationListener(Object model, DCGlobalBindable$bindDocVideoDetailAdapter$5 adapterCallback) {
        this.variant = 0;
        this.model = model;
        this.adapterCallback = adapterCallback;
    }

    @Override // pl.droidsonroids.gif.AnimationListener
    public final void onAnimationCompleted(int i) {
        switch (this.variant) {
            case 0:
                DCGlobalBindable$bindDocVideoDetailAdapter$5.enableCmeLayoutOnZero(this.model, this.adapterCallback, i);
                return;
            default:
                // This cast holds only because variant 1 is set solely by the constructor that
                // takes a DcDocTalkBModel.
                DCGlobalBindable$bindDocVideoDetailAdapter$5$cmeLayoutDisable$2.enableCmeLayoutOnResult(this.adapterCallback, (DcDocTalkBModel) this.model, i);
                return;
        }
    }

    /**
     * Same fields as the first constructor, but model is typed, which the cast in
     * onAnimationCompleted relies on.
     */
    public DocVideoAnimationListener(DCGlobalBindable$bindDocVideoDetailAdapter$5 adapterCallback, DcDocTalkBModel model) {
        this.variant = 1;
        this.adapterCallback = adapterCallback;
        this.model = model;
    }
}
