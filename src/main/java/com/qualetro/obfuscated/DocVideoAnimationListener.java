package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel;
import com.qualetro.util.CmeLayoutDisableListener;
import com.qualetro.util.DocVideoDetailListener;

import pl.droidsonroids.gif.AnimationListener;

/**
 * GIF animation listener of the CME unlock animation: once its first loop completes, the detail row's
 * CME layout is enabled for the model.
 */
public final class DocVideoAnimationListener implements AnimationListener {
    public final DocVideoDetailListener adapterCallback;
    public final Object model;

    @Override // pl.droidsonroids.gif.AnimationListener
    public final void onAnimationCompleted(int i) {
        // This cast holds only because the constructor takes a DcDocTalkBModel.
        CmeLayoutDisableListener.Companion.enableCmeLayoutOnResult(this.adapterCallback, (DcDocTalkBModel) this.model, i);
    }

    /**
     * The model is typed, which the cast in onAnimationCompleted relies on.
     */
    public DocVideoAnimationListener(DocVideoDetailListener adapterCallback, DcDocTalkBModel model) {
        this.adapterCallback = adapterCallback;
        this.model = model;
    }
}
